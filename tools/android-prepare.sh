#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path, gives the library
# methods whose JVM names hold '-' a '_' copy that javac can call, and makes R with Debian's aapt.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AAR classes and resources, once per clean build
if [ ! -f "$T/aar-unpacked.stamp" ] || [ tools/DashNames.java -nt "$T/aar-unpacked.stamp" ]; then
  rm -rf "$T/classes" "$T/test-classes"
  rm -rf "$T/aar-x" "$T/aapt-res"
  mkdir -p "$T/classes" "$T/test-classes" "$T/aapt-res"
  for scope in compile provided runtime test; do
    [ -d "$T/aar/$scope" ] || continue
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    for aar in "$T/aar/$scope"/*.aar; do
      name=$(basename "$aar" .aar)
      x="$T/aar-x/$scope/$name"
      mkdir -p "$x"
      unzip -q -o "$aar" -d "$x"
      for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
      done
      if [ "$scope" != test ] && [ -d "$x/res" ]; then
        cp -r "$x/res" "$T/aapt-res/$name"
        # aapt v1 (Android 10) reads neither <id name=".."/> nor the API 31 attribute lStar
        find "$T/aapt-res/$name" -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"\s*\/>/d' {} +
      fi
    done
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
  # javac cannot write the Kotlin names that hold '-': add a '_' copy of each such method
  java -cp "$T/tools/asm.jar:$T/tools/asm-tree.jar" tools/DashNames.java "$T/classes" "$T/test-classes"
  touch "$T/aar-unpacked.stamp"
fi

# R for the app and every library package
packages=$(for m in "$T"/aar-x/{compile,provided,runtime}/*/AndroidManifest.xml; do
  if [ -f "$m" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; fi
done | sort -u | paste -sd:)
res_args=()
for r in "$T"/aapt-res/*; do res_args+=(-S "$r"); done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$packages"
# androidx.core reads ColorStateListItem_android_lStar, removed above: give it lStar's index
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e \
  's/(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar=$2;/' {} +

# Robolectric's view of the merged app
assets=src/main/assets; [ -d "$assets" ] || { assets="$T/empty-assets"; mkdir -p "$assets"; }
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$(cd "$assets" && pwd)
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.dortevio.elimika
P
