#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each AAR on the class path,
# then lets Debian's aapt make R for the app and for each AAR's package, and tells Robolectric
# where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aars/unpacked && mkdir -p $t/aars/unpacked $t/classes $t/test-classes $t/generated-sources/r
res_args=() pkgs=()
for aar in $t/aars/main/*.aar; do
  d=$t/aars/unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in $t/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  d=$t/aars/unpacked/test-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/test-classes -x 'META-INF/*'
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.telvefen
PROPS
