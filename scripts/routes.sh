#!/usr/bin/env bash
# ARouter's route tables for the built @Route classes: arouter-compiler's RouteProcessor, run by
# javac over the compiled classes (Kotlin and Java alike), then its output compiled into
# target/classes. Usage: routes.sh <build dir> <compile class path file>
set -euo pipefail
T=$(cd "$1" && pwd); CP="$T/classes:$(cat "$2")"
OUT=$T/generated-sources/routes; rm -rf "$OUT"; mkdir -p "$OUT"
CLASSES=$({ grep -rlE '^@Route\(' "$T/src-built" --include=*.kt --include=*.java || true; } | while read -r f; do
  pkg=$(grep -m1 -oE '^package [A-Za-z0-9_.]+' "$f" | cut -d' ' -f2); echo "$pkg.$(basename "${f%.*}")"; done)
[ -n "$CLASSES" ] || exit 0
javac -proc:only -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -AAROUTER_MODULE_NAME=app -cp "$CP" -s "$OUT" -d "$T/classes" $CLASSES
find "$OUT" -name '*.java' > "$T/routes-sources.txt"
javac -nowarn -d "$T/classes" -cp "$CP" @"$T/routes-sources.txt"
echo "routes: $(echo $CLASSES | wc -w) route classes"
