#!/usr/bin/env bash
# Android resources for a plain-Maven build (called by exec-maven-plugin in generate-sources).
#
# in : <main dir>/AndroidManifest.xml, <main dir>/res, <main dir>/assets (optional)
#      <build dir>/aars/main/*.aar   (copied by maven-dependency-plugin, runtime scope)
#      <build dir>/aars/test/*.aar   (test-only aars, e.g. androidx.test:monitor from Robolectric)
# out: <build dir>/android/resources.ap_           binary resources apk (Robolectric loads it)
#      <build dir>/android/R.txt                   every symbol with its final id
#      <build dir>/android/AndroidManifest.xml     the manifest Robolectric reads
#      <build dir>/android/assets/                 aar assets + the app's assets (app wins)
#      <build dir>/generated-sources/r/**/R.java   app R (constant ids) + one R per library package
#      <build dir>/test-classes/                   classes of the test-only aars (Robolectric needs
#                                                  androidx.test:monitor at run time; kotlinc would not
#                                                  see them there: tests must not compile against them)
#      <build dir>/test-classes/com/android/tools/test_config.properties
#
# Steps: unzip each aar's res/, AndroidManifest.xml, R.txt; patch aar res for aapt v1 (Debian's
# aapt 10, API 29 framework); pin the numbers of the decompiled R$id/R$layout (gen-public-xml.sh,
# into a copy of the app's res); aapt package with the app's res first (it wins) and every aar's res;
# write each library's R from its R.txt with the app's final ids (what AGP does).
#
# usage: android-res.sh <main dir> <build dir>
set -euo pipefail

MAIN=${1:?main dir}
OUT=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$MAIN/AndroidManifest.xml
R_DECOMPILED=("$MAIN/java/com/ixvalix/leaves/R\$id.java" "$MAIN/java/com/ixvalix/leaves/R\$layout.java")

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

AAR=$OUT/aar
AND=$OUT/android
GEN=$OUT/generated-sources/r
rm -rf "$AAR" "$AND" "$GEN"
mkdir -p "$AAR" "$AND/assets" "$GEN" "$OUT/test-classes/com/android/tools"
shopt -s nullglob

# --- 1. unpack ---------------------------------------------------------------------------------
for f in "$OUT"/aars/main/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qo "$f" 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
done
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
for f in "$OUT"/aars/test/*.aar; do
  rm -rf "${tmp:?}"/*
  unzip -qo "$f" 'classes.jar' 'libs/*' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$OUT/test-classes" 2>/dev/null
  done
done

# --- 2. make aar res digestible for aapt v1 ---------------------------------------------------
#   <id name="x"/>                      -> <item type="id" name="x"/>        (aapt2-only shorthand)
#   <attr format=".." name="android:x"> -> <attr name="android:x">          (re-typing a framework attr)
#   ="@id/x" in layout/xml/...          -> ="@+id/x"                        (forward references)
values=("$AAR"/*/res/values*/*.xml)
[ ${#values[@]} -gt 0 ] && sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "${values[@]}"
find "$AAR" -path '*/res/*' -name '*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'

# --- 3. fixed ids: the app's res plus the <public> pins of the decompiled R$id/R$layout -------
cp -r "$MAIN/res" "$AND/res"
for d in "$AND/res" "$AAR"/*/res; do                 # every resource that exists, "type name"
  for f in "$d"/*/*; do
    dir=${f%/*}; dir=${dir##*/}; name=${f##*/}
    echo "${dir%%-*} ${name%%.*}"
  done
done | sort -u > "$AND/existing.txt"
bash "$(dirname "$0")/gen-public-xml.sh" "$AND/res/values" "$AND/existing.txt" "${R_DECOMPILED[@]}"

# --- 4. aapt -----------------------------------------------------------------------------------
res_args=(-S "$AND/res")                           # first -S wins on duplicates: the app
for d in "$AAR"/*/res; do res_args+=(-S "$d"); done
for d in "$AAR"/*/assets; do cp -r "$d/." "$AND/assets/"; done    # libraries' assets,
[ -d "$MAIN/assets" ] && cp -r "$MAIN/assets/." "$AND/assets/"      # then the app's (wins)
asset_args=()
[ -n "$(ls -A "$AND/assets")" ] && asset_args=(-A "$AND/assets")
cp "$MANIFEST" "$AND/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$AND/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -F "$AND/resources.ap_" -J "$GEN" --output-text-symbols "$AND"

# --- 5. one R per library package: the library's symbols (its R.txt), the app's final values ---
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")
declare -A rtxt=()                                 # package -> R.txt files (aars may share one)
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(pkg_of "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && rtxt[$pkg]+="$d/R.txt "
done
for pkg in "${!rtxt[@]}"; do
  dest="$GEN/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$dest")"
  # shellcheck disable=SC2086
  cat ${rtxt[$pkg]} | awk -v pkg="$pkg" '
    FNR==NR { want[$2" "$3]=1; next }              # library R.txt: "int type name 0x0"
    ($2" "$3) in want {                            # app R.txt line for the same symbol
      type=$2; name=$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      line="    public static " ($1=="int[]" ? "final int[] " : "final int ") name " = " v ";"
      if (!(type in body)) order[++n]=type
      body[type]=body[type] line "\n"
    }
    END {
      print "/* generated by tools/android-res.sh */"
      print "package " pkg ";"
      print "public final class R {"
      for (i=1;i<=n;i++) { t=order[i]; printf "  public static final class %s {\n%s  }\n", t, body[t] }
      print "}"
    }' - "$AND/R.txt" > "$dest"
done

# --- 6. Robolectric's build-system API (read from the test classpath) -------------------------
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$AND/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_merged_assets=$AND/assets
android_custom_package=$APP_PKG
EOF
echo "android-res: $(ls "$AAR" | wc -l) aars, $(find "$GEN" -name R.java | wc -l) R classes, $(wc -l < "$AND/R.txt") symbols"
