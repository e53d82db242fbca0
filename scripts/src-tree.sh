#!/usr/bin/env bash
# Lays the trees of links to the files that are built: of src/main/java every one not named in
# scripts/not-built.txt (or the file in $NOT_BUILT) (one path a line, relative to src/main/java;
# text after # is a note), its Java in target/src-built and its Kotlin in target/kotlin-built; the
# stand-ins of stubs/ likewise in target/stubs-built and target/kotlin-stubs. Links laid before stay
# as they were, so that the compilers see an unchanged tree as unchanged (and the Kotlin trees
# apart let the build leave Kotlin out when nothing it reads changed).
# Usage: src-tree.sh <project basedir> <build dir>
set -euo pipefail; export LC_ALL=C
BASE=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
lay() { # lay <tree> <folder the links point into> <ext>: links to the files of stdin with that ext
  local out=$T/$1; mkdir -p "$out"
  { grep "\.$3\$" || true; } | sort > "$T/$1.txt"
  (cd "$out" && find . -type l | sed 's#^\./##' | sort) > "$T/$1.linked"
  comm -13 "$T/$1.txt" "$T/$1.linked" | while read -r f; do rm -f "$out/$f"; done
  comm -23 "$T/$1.txt" "$T/$1.linked" | while read -r f; do
    mkdir -p "$out/$(dirname "$f")"; ln -s "$2/$f" "$out/$f"
  done
  find "$out" -mindepth 1 -type d -empty -delete; }
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort > "$T/all-sources.txt"
sed 's/[[:space:]]*#.*$//; /^$/d' "${NOT_BUILT:-$BASE/scripts/not-built.txt}" | sort -u > "$T/not-built.sorted"
comm -23 "$T/all-sources.txt" "$T/not-built.sorted" > "$T/built.txt"
lay src-built "$BASE/src/main/java" java < "$T/built.txt"
lay kotlin-built "$BASE/src/main/java" kt < "$T/built.txt"
(cd "$BASE/stubs" && find . -type f | sed 's#^\./##') > "$T/stubs.txt"
lay stubs-built "$BASE/stubs" java < "$T/stubs.txt"
lay kotlin-stubs "$BASE/stubs" kt < "$T/stubs.txt"
echo "src-tree: $(wc -l < "$T/built.txt") of $(wc -l < "$T/all-sources.txt") files built"
