#!/usr/bin/env bash
# Android build step that Maven lacks: unpacks the AARs that Maven copied into target/aar, joins their
# classes into target/classes, and makes R (the app's and each AAR package's) and resources.ap_ (resources
# and assets) with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$d/res" ]; then
    # aapt 1 does not know the short tag <id name="x"/> that newer AARs use.
    { grep -rlZ "<id name=" "$d/res" || true; } | xargs -0r sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g'
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
# Robolectric reads the compiled resources and manifest from here.
mkdir -p "$t/classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=com.jalsatra.rallatia\n' "$PWD/$t/resources.ap_" \
  > "$t/classes/com/android/tools/test_config.properties"
