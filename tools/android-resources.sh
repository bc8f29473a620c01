#!/bin/bash
# Android resource step for a Maven build without the Android SDK/Gradle.
#   android-resources.sh BASEDIR TARGETDIR AAPT FRAMEWORK_APK
# Reads TARGET/aar-main.txt and TARGET/aar-test.txt (':'-separated .aar paths written by
# maven-dependency-plugin:build-classpath, in pom declaration order = aapt priority order),
# then:
#   - unpacks each main AAR (res/, AndroidManifest.xml, classes.jar) under TARGET/aar/<name>/
#     and its classes into TARGET/classes (so they are on the compile and test classpath;
#     META-INF/*.kotlin_module must come along or Kotlin cannot see top-level functions
#     such as by viewModels(), commit {}, LiveData.map, viewModelScope)
#   - unpacks test AARs' classes (androidx.test:monitor, ...) into TARGET/test-classes
#   - rewrites AAR values XML into what aapt v1 accepts (tools/aapt1-sanitize.py)
#   - links app res + all AAR res with aapt v1 against framework-res.apk:
#       TARGET/generated-sources/r/<app package>/R.java
#       TARGET/resources.ap_                  (binary resources + manifest for Robolectric)
#   - writes one R.java per library package (tools/r-compact.py: the symbols of the AAR's
#     R.txt with the app's final ids; much faster than aapt --extra-packages, see note)
#   - writes TARGET/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; T=$2; AAPT=${3:-aapt}; FW=${4:-/usr/share/android-framework-res/framework-res.apk}
HERE=$(cd "$(dirname "$0")" && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install -y android-framework-res" >&2; exit 1; }

# --- up-to-date check: skip when nothing changed since the last run
STAMP=$T/aapt.stamp
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ] \
   && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] \
   && [ -z "$(find "$MANIFEST" "$APPRES" "$T/aar-main.txt" "$T/aar-test.txt" "$0" "$HERE/aapt1-sanitize.py" "$HERE/r-compact.py" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-resources: up to date"; exit 0
fi

rm -rf "$T/aar" "$T/generated-sources/r" "$T/aapt-app-ids"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

SARGS=()
IFS=: read -r -a MAIN <<< "$(tr -d "\n" < "$T/aar-main.txt")"
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$T/aar/$name
  mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' 'libs/*.jar' -d "$d" 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  [ -d "$d/res" ] && SARGS+=(-S "$d/res")
done

# test-only AARs (in aar-test.txt but not in aar-main.txt): classes only
IFS=: read -r -a TEST <<< "$(tr -d "\n" < "$T/aar-test.txt")"
for aar in "${TEST[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(tr -d '\n' < "$T/aar-main.txt"):" in *":$aar:"*) continue;; esac
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/test-classes"; fi
  done
  rm -rf "$tmp"
done

rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# aapt2-era XML -> aapt v1; also declares forward-referenced ids of the app in a separate dir
python3 "$HERE/aapt1-sanitize.py" --ids-only-into "$T/aapt-app-ids" "$APPRES"
python3 "$HERE/aapt1-sanitize.py" "$T"/aar/*/res

APPS=(-S "$APPRES"); [ -d "$T/aapt-app-ids" ] && APPS+=(-S "$T/aapt-app-ids")
ASSETARGS=(); [ -d "$ASSETS" ] && ASSETARGS=(-A "$ASSETS")
start=$(date +%s%N)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${APPS[@]}" "${SARGS[@]}" "${ASSETARGS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
echo "android-resources: aapt linked $(( ${#SARGS[@]} / 2 )) library res dirs in $(( ($(date +%s%N) - start) / 1000000 )) ms"

APPPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# shrink the R.java copies (library R = only the symbols in that AAR's R.txt)
python3 "$HERE/r-compact.py" "$T/generated-sources/r" "$APPPKG" "$T"/aar/*
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APPPKG
PROPS
touch "$STAMP"
