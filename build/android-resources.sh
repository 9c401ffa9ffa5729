#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path, builds the resource table with Debian's aapt
# and writes the R classes. Called by Maven in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/rtxt/java

res_args=()
: > $T/aar/libraries.txt
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects a few forms of newer AAR resources.
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
                 s#(<attr name="android:[^"]*") format="[^"]*"#\1#g;
                 s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g;
                 s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' "$f"
    done
    # ... and a forward @id/ reference in a layout (pictureselector).
    for f in "$dir"/res/layout*/*.xml; do [ -f "$f" ] || continue; sed -i 's#"@id/#"@+id/#g' "$f"; done
  fi
  if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out -x 'META-INF/*' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*' 2>/dev/null || true; done
  if [ -f "$T/aars/main/$name.aar" ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -f "$dir/R.txt" ] && echo "$pkg $dir/R.txt" >> $T/aar/libraries.txt
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -m -J $T/rtxt/java --output-text-symbols $T/rtxt \
  -F $T/resources.ap_
python3 build/write-r.py $T/rtxt/R.txt $T/aar/libraries.txt $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=yyxm.rcxg.fgdkj
PROPS
