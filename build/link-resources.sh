#!/usr/bin/env bash
# Unpacks each AAR of target/aar, puts its classes on the class path (target/classes, or
# target/test-classes for the test-only ones), and links the app's Android resources with every unpacked AAR's res/ through Debian's aapt2.
# The ids of src/main/ids/R$*.java (the first commit's id table) are kept with --stable-ids;
# R is generated for the app and for each library package. Writes the linked apk and
# Robolectric's test_config.properties.
# R goes to target/src-main, the one source root of the build.
# usage: link-resources.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1
target=$2
aars=$target/aar
out=$target/res-link
gen=$target/src-main
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"
mkdir -p "$out/flat" "$gen" "$target/classes" "$target/test-classes"

for f in "$aars"/*.aar; do
  dir=${f%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$f" ] && continue
  rm -rf "$dir"; unzip -qo "$f" -d "$dir"
  case $(basename "$dir") in monitor|tracing) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
  done
done

# stable ids: "com.bellabex.tuning:type/name = 0x7f..." from each "int name = value;" line
for f in "$base"/src/main/ids/R\$*.java; do
  type=$(basename "$f" .java); type=${type#R\$}
  [ "$type" = styleable ] && continue
  sed -nE 's/^ *public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);.*/\1 \2/p' "$f" |
    while read -r name value; do printf 'com.bellabex.tuning:%s/%s = 0x%08x\n' "$type" "$name" "$value"; done
done > "$out/ids.txt"

libs=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
    libs+=(-R "$out/flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$out/flat/app.zip"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/app.apk" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${libs[@]}" -R "$out/flat/app.zip" --auto-add-overlay --stable-ids "$out/ids.txt" \
  --java "$gen" --extra-packages "$extra" --no-version-vectors

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.bellabex.tuning
EOF
