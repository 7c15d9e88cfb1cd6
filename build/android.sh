#!/usr/bin/env bash
# Unpacks the support library AARs (classes into target/classes, test AARs into
# target/test-classes) and makes R and target/android/resources.ap_ with aapt.
set -e
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/aapt $t/android
res=()
pkgs=
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  for a in $t/aars/$kind/*.aar; do
    d=$t/aar/$(basename $a .aar)
    mkdir -p $d
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f $j ] && unzip -qo $j -d $out -x 'META-INF/*'
    done
    [ $kind = main ] || continue
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -J $t/generated-sources/aapt --extra-packages $pkgs -F $t/android/resources.ap_
