#!/bin/bash
# Links the sources that are in the build into one folder, the compilers' source root.
#   include-sources.sh BASEDIR OUTDIR [EXTRA_LIST]
# BASEDIR/included-sources.txt lists them, one a line, relative to src/main/java: a package
# folder (taken whole) or a single .kt/.java file; '#' starts a comment. EXTRA_LIST, a file of
# the same form, adds its entries for one build (-Dokuru.extra.includes=FILE), to try files out.
set -euo pipefail
BASE=$1; OUT=$2; EXTRA=${3:-}; SRC=$BASE/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
n=0
while read -r line; do
  p=${line%%#*}; p=$(echo "$p" | xargs)
  [ -n "$p" ] || continue
  [ -e "$SRC/$p" ] || { echo "include-sources: no such file: src/main/java/$p" >&2; exit 1; }
  # a file or folder inside a folder that is in already is in with it
  d=$(dirname "$p"); up=$d; inside=
  while [ "$up" != . ]; do [ -L "$OUT/$up" ] && inside=1; up=$(dirname "$up"); done
  [ -z "$inside" ] || continue
  [ ! -e "$OUT/$p" ] || continue  # listed twice
  mkdir -p "$OUT/$d"
  ln -s "$SRC/$p" "$OUT/$p"
  n=$((n + 1))
done < <(cat "$BASE/included-sources.txt"; [ -z "$EXTRA" ] || cat "$EXTRA")
echo "include-sources: $n entries"
