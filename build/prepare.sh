#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, links all resources with
# Debian's aapt into R classes (one per package) and R2 copies, and tells Robolectric where they are.
set -euo pipefail
base=$1
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
pkgs=com.dorlevia.commonlibrary:com.dorlevia.modulemain:com.dorlevia.modulelogin:com.dorlevia.modulehome
pkgs=$pkgs:com.dorlevia.moduleclassify:com.dorlevia.modulefound:com.dorlevia.moduleshppingcart:com.dorlevia.modulemine
pkgs=$pkgs:com.haibin.calendarview
for f in "$t"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' 'module-info.class'
    done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$pkgs"
# ButterKnife's R2: the same constants as R
for r in $(find "$t/generated-sources/r/com/dorlevia" -name R.java); do
  sed 's/public final class R {/public final class R2 {/' "$r" > "$(dirname "$r")/R2.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
PROPS
