#!/usr/bin/env bash
# aapt.sh BASEDIR BUILDDIR EXTRA_PACKAGES (from Maven's generate-sources): unzips the AARs that Maven
# copied to BUILDDIR/aar/{main,test}, puts their jars into BUILDDIR/classes (test ones into
# test-classes), and runs Debian's aapt (v1) over src/main/res and the AARs' res/ against Debian's
# framework-res.apk: R.java for the app, EXTRA_PACKAGES and each AAR to BUILDDIR/generated-sources/r,
# the packed resources to BUILDDIR/resources.ap_ for Robolectric.
set -euo pipefail
base=$1 build=$2 extra=${3:-}
fw=${FRAMEWORK_RES_APK:-/usr/share/android-framework-res/framework-res.apk}

# kapt sees target/classes and must not find classes that an earlier run generated
rm -rf "$build/classes" "$build/generated-sources/r"
mkdir -p "$build/classes" "$build/test-classes" "$build/generated-sources/r"

unjar() { # unzip exits 11 when nothing but the excluded manifest was in the jar
  unzip -qq -o "$1" -x 'META-INF/MANIFEST.MF' -d "$2" || [ $? -eq 11 ]
}
explode() { # explode AAR CLASSDIR
  local dir=${1%.aar}
  rm -rf "$dir"
  unzip -qq -o "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unjar "$j" "$2"; fi
  done
}

res_args=(-S "$base/src/main/res")
packages=($extra)
for aar in "$build"/aar/main/*.aar; do
  explode "$aar" "$build/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 refuses <id name="x"/> and a format on a framework attr in a styleable
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1))
  fi
done
for aar in "$build"/aar/test/*.aar; do
  if [ -f "$aar" ]; then explode "$aar" "$build/test-classes"; fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$build/generated-sources/r" -F "$build/resources.ap_"
