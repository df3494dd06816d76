#!/usr/bin/env bash
# Puts the AARs (copied by maven-dependency-plugin into target/aar-files) on the class path and runs
# Debian's aapt once over the app's, the stand-ins' (stubs/res) and the AARs' resources: R classes for
# every package, and the compiled resources that Robolectric loads
# (target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
app_pkgs=${2:-}  # more packages that get the app's R, colon-separated
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

res=() pkgs=()
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt is old: no <id name=.../> in values, no format on a framework attribute, and no
    # attribute newer than its framework (API 29)
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}${app_pkgs:+:$app_pkgs}")

aapt package -f -m --auto-add-overlay -J $t/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  --extra-packages "$extra" -I "$framework" -F $t/resources.ap_

# R classes straight onto the class path, where kotlinc and javac both find them
find $t/generated-sources/r -name R.java > $t/r-sources.txt
javac -nowarn -encoding UTF-8 --release 11 -d $t/classes @$t/r-sources.txt

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.branevan.game.commongamenew
PROPS
