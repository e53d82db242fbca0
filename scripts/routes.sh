#!/usr/bin/env bash
# ARouter's route tables for the built @Route classes: arouter-compiler's RouteProcessor, run by
# javac over the compiled classes (Kotlin and Java alike), then its output compiled into
# target/classes. Usage: routes.sh <build dir> <compile class path file>
set -euo pipefail
T=$(cd "$1" && pwd); CP="$T/classes:$(cat "$2")"
# up to date (no class newer than the tables): nothing to do
if [ -f "$T/routes.stamp" ] && [ -z "$(find "$T/classes" -newer "$T/routes.stamp" -print -quit)" ]; then
  echo "routes: up to date"; exit 0; fi
OUT=$T/generated-sources/routes; rm -rf "$OUT"; mkdir -p "$OUT"
CLASSES=$({ grep -RlE '^@Route\(' "$T/src-built" "$T/kotlin-built" --include=*.kt --include=*.java || true; } | while read -r f; do
  pkg=$(grep -m1 -oE '^package [A-Za-z0-9_.]+' "$f" | cut -d' ' -f2); echo "$pkg.$(basename "${f%.*}")"; done)
[ -n "$CLASSES" ] || exit 0
# RouteProcessor also looks up the support library's Fragment, which this AndroidX app lacks:
# a bare class of that name, on the processor's class path only
mkdir -p "$T/routes-shim/android/support/v4/app"
echo 'package android.support.v4.app; public class Fragment {}' > "$T/routes-shim/android/support/v4/app/Fragment.java"
javac -d "$T/routes-shim" "$T/routes-shim/android/support/v4/app/Fragment.java"
javac -proc:only -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -AAROUTER_MODULE_NAME=app -cp "$CP:$T/routes-shim" -s "$OUT" -d "$T/classes" $CLASSES
find "$OUT" -name '*.java' > "$T/routes-sources.txt"
javac -nowarn -proc:none -d "$T/classes" -cp "$CP" @"$T/routes-sources.txt"
echo "routes: $(echo $CLASSES | wc -w) route classes"
touch "$T/routes.stamp"
