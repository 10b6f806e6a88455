#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each unpacked AAR's classes on the class path
# (target/classes), then has Debian's aapt compile the app's and the AARs' resources into R classes
# and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

rm -rf "$aars" && mkdir -p "$aars"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  unzip -qo "$file" -d "$aars/$name"
done

res_args=()
packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt refuses a format on an attr that redefines a framework attribute, and the newer
    # <id name="…"/> tag (same as <item type="id" name="…"/>).
    find "$dir/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}

abs=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=customer.dlc.xcash
PROPS
