#!/usr/bin/env bash
# Copies the files that build-files.txt names (paths relative to src/main/java) into the staged
# source folder that the compilers read, so the build compiles exactly that list.
# BUILD_FILES_LIST may name another list (work in progress: try files before they join).
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
list=$(grep -v '^\s*\(#\|$\)' "${BUILD_FILES_LIST:-$base/build-files.txt}" | sort -u || true)
for f in $list; do [ -f "$f" ] || { echo "build-files.txt names a missing file: $f" >&2; exit 1; }; done
[ -z "$list" ] || printf '%s\n' $list | xargs cp --parents -t "$out"
