#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links the app's resources and theirs with
# Debian's aapt (R into target/generated-sources/r, resources and assets into target/app-res.apk),
# puts the AARs' classes on the class path and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=() packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case "$name" in
    monitor|espresso-idling-resource|core-*test*) out=$T/test-classes; test_only=1 ;;
    *) out=$T/classes; test_only=0 ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ $test_only = 0 ] && [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name="x"/>, nor a format on an android: attr in a
    # declare-styleable, nor a forward "@id/" reference in a layout.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  -A src/main/assets -J $T/generated-sources/r --extra-packages "$extra" -F $T/app-res.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bralerix.logodesign
PROPS
