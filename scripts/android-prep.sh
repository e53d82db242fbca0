#!/usr/bin/env bash
# Android build step for plain Maven (run by maven-antrun-plugin in generate-sources):
#  1. unpacks every AAR copied by maven-dependency-plugin: classes.jar (+ libs/*.jar) go into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. aapt (v1) compiles app res + all AAR res into target/resources.ap_ and generates R.java
#     for the app package and extra app packages; a slim R.java per AAR package from its R.txt
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage: android-prep.sh <project basedir> <build dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=${APP_PKG:?set APP_PKG, e.g. com.example.app}   # R package; manifest package if absent
EXTRA_APP_PKGS=${EXTRA_APP_PKGS:-}                          # more packages for the app R (a:b)
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-35}        # used only if the manifest lacks them
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
unz() { # unz <zip> <dest> [patterns...]  (unzip if present, else the JDK's jar tool)
  local z=$1 d=$2; shift 2; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qo "$z" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]
  else (cd "$d" && jar xf "$z"); fi; }   # fallback extracts everything
fixres() { # rewrite aapt2-only constructs in an unpacked AAR res/ so that aapt (v1) accepts them
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # <macro name="m">value</macro> (material >= 1.9): inline every @macro/m, then drop the macros
  local macros; macros=$(grep -h -o '<macro name="[^"]*">[^<]*</macro>' "$1"/values*/*.xml 2>/dev/null || true)
  if [ -n "$macros" ]; then
    sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' <<< "$macros" |
      awk -F'\t' '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); printf "s#@macro/%s([<\"])#%s\\1#g\n", $1, v }' > "$1/.macros.sed"
    grep -rl '@macro/' "$1" --include='*.xml' | xargs -r sed -i -E -f "$1/.macros.sed"
    find "$1" -path '*/values*/*.xml' -exec sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
    rm -f "$1/.macros.sed"
  fi; }
explode() { # explode <aar-files dir> <unpack dir> <classes dir>
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$2/$(basename "$f" .aar); rm -rf "$d"
    unz "$(cd "$(dirname "$f")" && pwd)/$(basename "$f")" "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt
    if [ -d "$d/res" ]; then fixres "$d/res"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$(cd "$(dirname "$j")" && pwd)/$(basename "$j")" "$3"; fi   # keep META-INF/*.kotlin_module (Kotlin top-level fns)
    done
  done; }
MANIFEST=$BASE/src/main/AndroidManifest.xml
STAMP=$T/android-prep.stamp   # up to date: skip (mvn clean removes target/ and the stamp)
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" \
     "$T/aar-files" "$0" "$T/../pom.xml" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"; exit 0; fi
mkdir -p "$T/classes" "$T/test-classes"
explode "$T/aar-files/main" "$T/aar/main" "$T/classes"
explode "$T/aar-files/test" "$T/aar/test" "$T/test-classes"
# a stand-in in stubs/ replaces the library's class of the same name: drop the library's copy
( [ -d "$BASE/stubs" ] || exit 0; cd "$BASE/stubs" && find . -name '*.java' -o -name '*.kt' ) | sed 's#^\./##; s#\.[a-z]*$##' |
  while read -r c; do rm -f "$T/classes/$c.class" "$T/classes/$c"'$'*.class; done

# AGP-era manifests often lack package= (namespace lives in build.gradle) and <uses-sdk>:
# aapt (v1) needs the package, Robolectric reads targetSdkVersion from this text manifest
if ! grep -q 'package="' "$MANIFEST" || ! grep -q '<uses-sdk' "$MANIFEST"; then
  grep -q 'package="' "$MANIFEST" && P="" || P=" package=\"$APP_PKG\""
  grep -q '<uses-sdk' "$MANIFEST" && U="" || U="<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\"/>"
  sed -e "0,/<manifest/s#<manifest#<manifest$P#" -e "0,/<application/s#<application#$U<application#" \
    "$MANIFEST" > "$T/AndroidManifest.xml"
  MANIFEST=$T/AndroidManifest.xml
fi
RES=(-S "$BASE/src/main/res")        # first -S wins on duplicates: app overrides libraries
LIBS=()
for d in "$T"/aar/main/*/; do
  d=${d%/}; [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then LIBS+=("$d"); fi   # non-empty R.txt: the AAR's code reads its own R
done
R=$T/generated-sources/r; rm -rf "$R"; mkdir -p "$R"
ASSETS=""; if [ -d "$BASE/src/main/assets" ]; then ASSETS=$BASE/src/main/assets; fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" -I "$FRAMEWORK" -J "$R" ${ASSETS:+-A "$ASSETS"} \
  --output-text-symbols "$T" -F "$T/resources.ap_"

# R.java per library, holding only the symbols of the AAR's own R.txt (as AGP does) with the
# app's final ids; aapt --extra-packages would put every symbol in every package (~60 MB of Java)
for d in "${LIBS[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || continue
  out=$R/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "$d/R.txt" | awk -v pkg="$pkg" '
    NR == FNR { v[$2 " " $3] = $0; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {\n  private R() {}" }
    ($2 " " $3) in v {
      n = split(v[$2 " " $3], f, " "); val = f[4]; for (i = 5; i <= n; i++) val = val " " f[i]
      if ($2 != cur) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; cur = $2 }
      print "    public static final " f[1] " " f[3] " = " val ";" }
    END { if (cur != "") print "  }"; print "}" }' "$T/R.txt" - > "$out"
done

# R.java for each more package the code imports R from (a:b): the symbols that the code names as
# R.type.name, with the app's ids (all symbols in each would be megabytes of Java apiece)
grep -rhoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' "$BASE/src/main/java" "$BASE/stubs" 2>/dev/null |
  awk -F. '{ print $2 " " $3 }' | sort -u > "$T/R-used.txt"
for pkg in ${EXTRA_APP_PKGS//:/ }; do
  out=$R/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "$T/R.txt" | awk -v pkg="$pkg" '
    NR == FNR { u[$1 " " $2] = 1; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {\n  private R() {}" }
    ($2 " " $3) in u || ($2 == "styleable" && $1 == "int" && (($2 " " $3) in u)) {
      n = split($0, f, " "); val = f[4]; for (i = 5; i <= n; i++) val = val " " f[i]
      if ($2 != cur) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; cur = $2 }
      print "    public static final " f[1] " " f[3] " = " val ";" }
    END { if (cur != "") print "  }"; print "}" }' "$T/R-used.txt" - > "$out"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
