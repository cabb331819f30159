#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): copies the source files listed in sources.list into
# target/app-src, puts each unpacked AAR's classes on the class path (target/classes, or
# target/test-aar-classes for the test AARs), and links the app's res with the AARs' res through
# Debian's aapt into R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. The listed sources, and nothing else.
rm -rf $T/app-src && mkdir -p $T/app-src
listed=$(grep -v '^\s*\(#\|$\)' sources.list || true)
{ grep -v '^stubs/' <<<"$listed" || true; } | (cd src/main/java && xargs -r cp --parents -t ../../../$T/app-src)
{ grep '^stubs/' <<<"$listed" || true; } | sed 's#^stubs/##' | (cd stubs && xargs -r cp --parents -t ../$T/app-src)

# 2. The AARs (copied by maven-dependency-plugin) unpacked, and their classes.
mkdir -p $T/classes $T/test-aar-classes
aars=$(cd $T/aar-files && find . -name '*.aar' | sort)
if [ "$(cat $T/aar/.classes-done 2>/dev/null)" != "$aars" ]; then
  rm -rf $T/aar
  for a in $(cd $T/aar-files && find . -name '*.aar'); do
    mkdir -p "$T/aar/$(dirname "$a")" && unzip -qo "$T/aar-files/$a" -d "$T/aar/$(dirname "$a")"
  done
  for m in $(find $T/aar -name AndroidManifest.xml); do
    d=$(dirname "$m"); out=$T/classes
    case "$d" in $T/aar/androidx/test/*) out=$T/test-aar-classes;; esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
  echo "$aars" > $T/aar/.classes-done
fi

# 3. R and the compiled resources. aapt links against the API 29 framework, so qualifiers that it
#    can't read are left out of the AARs' res (tools/filter_res.py).
rm -rf $T/aar-res && mkdir -p $T/aar-res/compat/values $T/generated-sources/r
echo '<resources><attr name="android_lStar" format="float"/></resources>' > $T/aar-res/compat/values/attrs.xml
res_args=(-S src/main/res -S $T/aar-res/compat)
pkgs=()
for m in $(find $T/aar -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  case "$d" in $T/aar/androidx/test/*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$T/aar-res/$(echo "$d" | sed "s#^$T/aar/##; s#/#_#g")
    python3 tools/filter_res.py "$d/res" "$r"
    res_args+=(-S "$r")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

# 4. Where Robolectric finds them.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.obtezo.bbrowser
PROPS
