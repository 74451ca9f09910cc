#!/usr/bin/env bash
# Copies the source tree (hard links where it can) to the folder the compilers read, less the files
# that the exclusion list names (one path a line, relative to the project root; '#' starts a comment).
# The stand-ins for outside code that no registry serves (stubs/sdk) are compiled with it.
#   usage: stage-sources.sh <src/main/java> <target/src> <build-excludes.txt> [<stubs/sdk>]
set -euo pipefail
SRC=$(cd "$1" && pwd); OUT=$2; EXCL=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$SRC/." "$OUT/" 2>/dev/null || cp -r "$SRC/." "$OUT/"
if [ -n "${4:-}" ] && [ -d "$4" ]; then cp -r "$4/." "$OUT/"; fi
n=0
while IFS= read -r line; do
  f=${line%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  rm -f "$OUT/${f#src/main/java/}"; n=$((n+1))
done < "$EXCL"
echo "stage-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files staged, $n excluded"
