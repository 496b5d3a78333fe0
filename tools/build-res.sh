#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): puts the sources that are in the build under target/in-build-src
# (src/main/java less the files named in out-of-build.txt), unpacks the AAR libraries (classes into
# target/classes), makes their resources readable by Debian's aapt 10, compiles all resources into
# target/resources.ap_ with R classes for the app and each library package, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/aapt-r $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

python3 tools/res_tools.py sources

# The AARs, in declaration order (dependents before their dependencies).
mapfile -t AARS < <(grep -o '/[^ ]*\.aar' $T/aars.list)
printf '%s\n' "${AARS[@]}" | sort > $T/aars.now
if [ -f $T/aars.extracted ] && [ -n "$(comm -23 $T/aars.extracted $T/aars.now)" ]; then
  rm -rf $T/classes && mkdir -p $T/classes   # an AAR left the build: its classes go too
fi
for aar in "${AARS[@]}"; do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  fi
  if ! grep -qxF "$aar" $T/aars.extracted 2>/dev/null; then
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    echo "$aar" >> $T/aars.extracted
  fi
done
sort -o $T/aars.extracted $T/aars.extracted

STAMP=$( (cat $T/aars.now; cat src/main/AndroidManifest.xml tools/res_tools.py tools/build-res.sh;
          find src/main/res -type f -print0 | sort -z | xargs -0 cat 2>/dev/null) | md5sum | cut -d' ' -f1)
if [ "$(cat $T/res.stamp 2>/dev/null)" != "$STAMP" ]; then
  RES=()
  for aar in "${AARS[@]}"; do
    d=$T/aars/$(basename "$aar" .aar)
    [ -d "$d/res" ] && RES+=("$d")
  done
  python3 tools/res_tools.py fixup "${RES[@]}"
  ARGS=(-S src/main/res)
  for d in "${RES[@]}"; do ARGS+=(-S "$T/aapt-res/$(basename "$d")"); done
  ARGS+=(-S $T/aapt1-ids)
  [ -d src/main/assets ] && ARGS+=(-A src/main/assets)
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
    "${ARGS[@]}" -J $T/aapt-r --output-text-symbols $T -F $T/resources.ap_ >/dev/null
  ALL=(); for aar in "${AARS[@]}"; do ALL+=("$T/aars/$(basename "$aar" .aar)"); done
  python3 tools/res_tools.py rclasses com.milarex.exchange "${ALL[@]}"
  echo "$STAMP" > $T/res.stamp
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.milarex.exchange
EOF
