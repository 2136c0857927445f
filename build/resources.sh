#!/usr/bin/env bash
# Build step run by Maven (pom.xml, generate-sources): unpacks the AARs that Maven copied under
# target/aars (their classes into target/classes, test AARs' into target/test-aar-classes) and
# compiles the app's resources together with the libraries' through Debian's aapt, writing the R
# classes of the app and of every library package, and target/resources.ap_ for Robolectric. The
# libraries' assets and the app's are merged into target/assets, as an Android build merges them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar" "$target/generated-sources/r" "$target/assets"
mkdir -p "$target/aar" "$target/assets" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aars/*.aar "$target"/aars-test/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  classes="$target/classes"
  case "$aar" in */aars-test/*) classes="$target/test-aar-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  [ "$classes" = "$target/classes" ] || continue
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$target/assets"; fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
cp -r src/main/assets/. "$target/assets"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -A "$target/assets" \
  --custom-package com.sydetor.sevenminute \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
