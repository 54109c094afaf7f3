#!/usr/bin/env bash
# Unzip classes.jar (and libs/*.jar) of every .aar in <aar dir> into <classes dir>.
# usage: aar-classes.sh <aar dir> <classes dir>
set -euo pipefail
AARS=${1:?aar dir}
CLASSES=${2:?classes dir}
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
rm -rf "$CLASSES"; mkdir -p "$CLASSES"   # this module has no sources: its classes are the aars'
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
n=0
for aar in "$AARS"/*.aar; do
  [ -f "$aar" ] || continue
  rm -rf "$tmp"/*
  unzip -qo "$aar" 'classes.jar' 'libs/*' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$CLASSES" 2>/dev/null
  done
  n=$((n+1))
done
echo "aar-classes: $n aars -> $CLASSES"
