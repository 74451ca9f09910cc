#!/usr/bin/env bash
# Resources for Robolectric's binary mode, built with Debian's aapt (v1) against its API-29
# framework-res.apk, plus R.java for the app and for every AAR package.
#   usage: aapt-res.sh <project root: src/main/res, src/main/AndroidManifest.xml> <target dir> <folder of unpacked AARs>...
# Writes: <target>/aapt/resources.ap_, <target>/generated-sources/r/**/R.java,
#         <target>/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
APP=$(cd "$1" && pwd); shift
OUT=$(mkdir -p "$1" && cd "$1" && pwd); shift
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${AAPT_MAX_API:-29}   # API level of that framework-res.apk (Android 10)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
MANIFEST=$APP/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

WORK=$OUT/aapt
RDIR=$OUT/generated-sources/r
CFG=$OUT/generated-test-resources/aapt/com/android/tools
rm -rf "$WORK" "$RDIR" "$CFG"; mkdir -p "$WORK/libres" "$RDIR" "$CFG"

# android:attr names the framework knows; newer ones are filtered out of library resources
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$WORK/framework-attrs.txt"

# stage copies: app res first (highest priority), then each AAR's res without -vNN>MAX_API folders
mkdir -p "$WORK/app"; cp -r "$APP/src/main/res" "$WORK/app/res"
pkgs=(); sargs=(); n=0
for aardir in "$@"; do
  while IFS= read -r man; do
    d=$(dirname "$man")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    compgen -G "$d/res/*" >/dev/null || continue   # no res, or an empty res folder
    n=$((n+1)); dst="$WORK/libres/$(printf %03d $n)-$pkg"; mkdir -p "$dst"
    for q in "$d"/res/*; do
      base=$(basename "$q")
      if [[ $base =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAX_API )); then continue; fi
      cp -r "$q" "$dst/"
    done
    sargs+=(-S "$dst")
  done < <(find "$aardir" -name AndroidManifest.xml -not -path "$aardir/*/res/*" | sort)
done
python3 "$HERE/filter-res.py" "$WORK/framework-attrs.txt" "$WORK/app/res" "$WORK"/libres/*

# in-tree packages whose code imports their own R (tools/r-packages.txt)
[ -f "$HERE/r-packages.txt" ] && pkgs+=($(cat "$HERE/r-packages.txt"))

ASSETS=$APP/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$WORK/assets; mkdir -p "$ASSETS"; }
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$WORK/app/res" "${sargs[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$RDIR" -F "$WORK/resources.ap_"

# R: the app's R (final ids) becomes the single source of values; every AAR package gets a
# tiny R whose nested classes extend the app's (static fields resolve through the superclass).
python3 "$HERE/patch-r.py" "$RDIR" "$APP_PKG" "$WORK" $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG")

cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$WORK/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
echo "aapt-res: $(find "$RDIR" -name R.java | wc -l) R.java, $(du -h "$WORK/resources.ap_" | cut -f1) resources.ap_"
