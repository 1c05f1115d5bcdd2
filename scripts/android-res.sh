#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has
# copied every AAR (direct and transitive) to target/aars/{main,test}/*.aar.
#  1. puts each AAR's classes.jar (+ libs/*.jar) onto the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/ -> R.java for the app package and
#     (via --extra-packages) one R class per library package, and a binary resource package
#     target/resources.ap_;
#  3. writes com/android/tools/test_config.properties so Robolectric (binary resources mode) finds
#     the manifest, the resource package and the R package.
# Usage: android-res.sh <project.basedir> <project.build.directory> <app package> <android-all.jar>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; ANDROID_ALL=$4
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN"

lib_res=(); pkgs=()
for scope in main test; do
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  [ -d "$AARS/$scope" ] || continue
  for aar in "$AARS/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    # test-only AARs: maven-dependency-plugin's excludeScope does not subtract the main ones
    [ "$scope" = test ] && [ -f "$AARS/main/${aar##*/}" ] && continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    fi
    # 1. classes
    stamp=$d/.extracted
    if [ ! -f "$stamp" ] || [ ! -d "$dest/META-INF" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest"
      done
      rm -f "$dest/META-INF/MANIFEST.MF"
      touch "$stamp"
    fi
    # 2. resources and package name
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      lib_res+=("$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
    fi
  done
done

extra=$(IFS=:; echo "${pkgs[*]}")

# skip aapt + javac R when nothing changed since the last run
STAMP=$OUT/android-res/stamp
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$AARS" "$HERE" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: resources up to date"
else

# library res/ rewritten for aapt v1 (see ResFix.java), all in one JVM
FIXED=$OUT/android-res/libs
res_args=()
todo=()
for r in "${lib_res[@]}"; do
  name=$(basename "$(dirname "$r")")
  if [ ! -d "$FIXED/$name" ] || [ "$r" -nt "$FIXED/$name" ]; then rm -rf "$FIXED/$name"; todo+=("$r" "$FIXED/$name"); fi
  res_args+=(-S "$FIXED/$name")
done
[ ${#todo[@]} -gt 0 ] && java "$HERE/ResFix.java" "${todo[@]}"

# framework attrs newer than API 29 (android:lStar, ...) as a second -I package (FrameworkSupplement.java)
SUPP=$OUT/android-res/framework-supplement
if [ ! -f "$SUPP.apk" ]; then
  max=$(aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource \(0x0101[0-9a-f]*\) android:attr\/.*/\1/p' | sort | tail -1)
  rm -rf "$SUPP"; java "$HERE/FrameworkSupplement.java" "$ANDROID_ALL" "$max" "$SUPP"
  aapt package -f -x -M "$SUPP/AndroidManifest.xml" -S "$SUPP/res" -F "$SUPP.apk"
fi

# aapt (v1, Android 10) knows no res/navigation type: feed the app's res through a copy where
# navigation*/ becomes xml*/ and @navigation/ becomes @xml/; R.navigation is added back below.
APPRES=$OUT/android-res/app
rm -rf "$APPRES"; mkdir -p "$APPRES"
nav_names=()
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res/." "$APPRES/"
  for nd in "$APPRES"/navigation*; do
    [ -d "$nd" ] || continue
    q=${nd##*/navigation}
    mkdir -p "$APPRES/xml$q"
    for f in "$nd"/*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml$q/"; done
    rmdir "$nd"
  done
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  # v1 also wants forward id references declared: @id/x -> @+id/x outside values/
  find "$APPRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'
fi
rm -rf "$GEN"; mkdir -p "$GEN"
app_res=(-S "$APPRES")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rc=0
aapt package -f -m --auto-add-overlay --no-version-vectors ${AAPT_EXTRA_ARGS:-} \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" -I "$SUPP.apk" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  --custom-package "$PKG" ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/resources.ap_" > "$OUT/android-res/aapt.log" 2>&1 || rc=$?
# the supplement package makes aapt warn a lot about the sparse extra package: hide those lines
grep -v -E 'INVALID TYPE CONFIG|entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #0101' "$OUT/android-res/aapt.log" || true
[ "$rc" = 0 ] || { echo "android-res.sh: aapt failed ($rc), see $OUT/android-res/aapt.log" >&2; exit 1; }

# R.navigation.<graph> as an alias of R.xml.<graph>
if [ ${#nav_names[@]} -gt 0 ]; then
  rjava=$GEN/${PKG//.//}/R.java
  navcls="    public static final class navigation {"
  for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    navcls+=" public static final int $n = xml.$n;"
  done
  navcls+=" }"
  # insert before the last closing brace of R
  sed -i '$d' "$rjava"; printf '%s\n}\n' "$navcls" >> "$rjava"
fi

# R.java files with their javadoc are ~95 MB: strip comments and compile them here straight into
# target/classes, so kotlinc/javac see them as classes instead of parsing them on every build
find "$GEN" -name R.java -print0 | xargs -0 sed -i -e '/^\s*\/\*\*/,/\*\//d' -e '/^\s*\/\*.*\*\/\s*$/d'
find "$GEN" -name R.java > "$OUT/android-res/r-files.txt"
javac --release 8 -nowarn -implicit:none -d "$OUT/classes" @"$OUT/android-res/r-files.txt" 2>&1 | grep -v -E '^warning: \[options\]|^1 warning|^3 warnings' || true
touch "$OUT/android-res/stamp"
fi  # up to date

# 3. Robolectric's build-system API (binary resources mode)
cfg=$OUT/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: R for $PKG + ${#pkgs[@]} library packages"
