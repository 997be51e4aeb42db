#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes into target/classes, Robolectric's own into
# target/aar/test-classes), makes R.java and the resource package with Debian's aapt, and writes
# Robolectric's test_config.properties. Called by the build (generate-sources): android-hazirla.sh BASEDIR TARGET
set -euo pipefail
basedir=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar/test-classes" "$target/generated-sources/r" "$target/tmp" \
    "$target/test-classes/com/android/tools"

unpack() { # unpack AAR_DIR CLASSES_DIR
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
        fi
    done
}
unpack "$target/aar/uygulama" "$target/classes"
unpack "$target/aar/test" "$target/aar/test-classes"

res_args=(-S "$basedir/src/main/res")
packages=()
for dir in "$target"/aar/uygulama/*/; do
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    has_res=false
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n 1)" ]; then
        res_args+=(-S "$dir/res")
        has_res=true
    fi
    if $has_res || [ -s "$dir/R.txt" ]; then
        packages+=("$package")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$basedir/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_custom_package=com.example.bariscan.isletmeandroid
PROPS
