#!/usr/bin/env bash
# Lays target/src-built: a tree of links to every file of src/main/java that is built, that is,
# every one not named in scripts/not-built.txt (or the file in $NOT_BUILT) (one path a line, relative to src/main/java;
# text after # is a note). Usage: src-tree.sh <project basedir> <build dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd); OUT=$T/src-built
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort > "$T/all-sources.txt"
sed 's/[[:space:]]*#.*$//; /^$/d' "${NOT_BUILT:-$BASE/scripts/not-built.txt}" | sort -u > "$T/not-built.sorted"
comm -23 "$T/all-sources.txt" "$T/not-built.sorted" | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$OUT/$f"
done
echo "src-tree: $(find "$OUT" -type l | wc -l) of $(wc -l < "$T/all-sources.txt") files built"
