#!/usr/bin/env bash
# Runs Debian's aapt over the app's res and every unpacked library's res: writes the R classes
# (the app's with final ids, one per library package) and the resource APK, and tells Robolectric
# where the APK, the manifest and the assets are.
set -euo pipefail
aar_dir=$1
classes=$2
target=$3
cd "$(dirname "$0")"
# Each library's .aar (copied by Maven) is unpacked beside it, and its classes into $classes.
for aar in "$aar_dir"/*.aar; do
    lib=${aar%.aar}
    [ "$lib/AndroidManifest.xml" -nt "$aar" ] && continue
    rm -rf "$lib"
    unzip -q -o "$aar" -d "$lib"
    for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    touch "$lib/AndroidManifest.xml"
done
args=(-S src/main/res)
packages=()
for lib in "$aar_dir"/*/; do
    [ -f "$lib/AndroidManifest.xml" ] || continue
    [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] && args+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=ir.braderix.sivanmag
PROPS
