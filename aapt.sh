#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aars.
# - extracts each AAR; classes.jar (+ libs/*.jar) goes into target/classes, which is on
#   the class path of kotlinc, javac and surefire;
# - aapt (Android 10) compiles app + library resources into target/app-res.apk (read by
#   Robolectric via test_config.properties) and writes R.java for the app and for every
#   library package with resources into target/generated-sources/r, compiled at the end.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar gen-res generated-sources/r && mkdir -p aar classes gen-res/xml gen-res/values generated-sources/r
resdirs=(../src/main/res gen-res) pkgs=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes -x META-INF/MANIFEST.MF; fi
  done
  if [ -d "$d/res" ]; then
    resdirs+=("$d/res")
    # aapt2-only syntax in AAR values -> aapt1: <id name=x/>; format= on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt1 predates res/navigation/: that folder is skipped (--ignore-assets); the graphs are
# compiled as res/xml and aliased as type "navigation", so @navigation/x and R.navigation.x work.
{ echo '<resources>'
  for f in ../src/main/res/navigation/*.xml; do
    [ -f "$f" ] || continue; n=$(basename "$f" .xml); cp "$f" gen-res/xml/
    echo "<item name=\"$n\" type=\"navigation\">@xml/$n</item>"
  done
  echo '</resources>'; } > gen-res/values/navigation.xml
# aapt1 rejects @id/x used before the @+id/x that defines it: predeclare every @+id.
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resdirs[@]}" | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > gen-res/values/ids.xml
sargs=(); for r in "${resdirs[@]}"; do sargs+=(-S "$r"); done
aapt package -f -m --auto-add-overlay \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!navigation' \
  -M ../src/main/AndroidManifest.xml "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F app-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# android:lStar (API 31) is unknown to this framework: core's lookup of it reads its lStar instead.
find generated-sources/r -name R.java -exec sed -i -E \
  's/(int ColorStateListItem_lStar ?= ?([0-9]+);)/\1 public static int ColorStateListItem_android_lStar = \2;/' {} +
# R classes are compiled here, straight into target/classes (kotlinc then reads them as
# classes instead of parsing ~70 MB of R.java).
javac -nowarn -encoding UTF-8 --release 17 -d classes $(find generated-sources/r -name R.java)
