#!/bin/bash
# Unpacks the AARs and jars copied to target/aar into target/classes, and compiles the app's resources
# with the AARs' into target/app.ap_ and the R classes of the app and of each AAR package.
set -e
res=() pkgs=(com.prilania.commonlibrary)
mkdir -p target/classes target/generated-sources/r
for f in target/aar/*.jar; do unzip -qo "$f" -d target/classes -x 'META-INF/*'; done
for f in target/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_
