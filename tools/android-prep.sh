#!/usr/bin/env bash
# Does what Maven cannot do for an Android app: called by maven-antrun-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR into target/aar-files/.
#  0. unpacks each AAR to target/aars/<artifactId>-<version>/
#  1. puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes (so javac and surefire see them)
#  2. runs Debian's aapt: R.java for the app (+ small R classes for every library package) and the resources apk
#  3. writes com/android/tools/test_config.properties, which Robolectric reads, into target/test-classes
set -euo pipefail
BASEDIR=$1 TARGET=$2 APP_PACKAGE=$3 FRAMEWORK=$4
AARS=$TARGET/aars
# extract zip $1 into dir $2 (unzip is much faster than a JVM per archive; jar is the fallback)
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unpack AARs (skipping native libs); a version already unpacked is kept, one no longer used is dropped
mkdir -p "$AARS"
CHANGED=
for dir in "$AARS"/*/; do
  [ -d "$dir" ] || continue
  [ -f "$TARGET/aar-files/$(basename "$dir").aar" ] || { rm -rf "$dir"; CHANGED=1; }
done
for aar in "$TARGET"/aar-files/*.aar; do
  [ -f "$aar" ] || continue
  out=$AARS/$(basename "$aar" .aar)
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    extract "$aar" "$out"; rm -rf "$out/jni"
    CHANGED=1
  fi
done

# 1. AAR classes into target/classes (again after a change of AARs or a clean of target/classes)
mkdir -p "$TARGET/classes"
STAMP=$TARGET/classes/.aar-classes
if [ -n "$CHANGED" ] || [ ! -f "$STAMP" ]; then
  for jar in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    extract "$jar" "$TARGET/classes"
  done
  rm -f "$TARGET/classes/META-INF/MANIFEST.MF"
  touch "$STAMP"
fi

# 2. aapt: app res first (wins), then each library's res as an overlay
RES_ARGS=(-S "$BASEDIR/src/main/res")
PACKAGES=()
for dir in "$AARS"/*/; do
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
done
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/android"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" \
  -F "$TARGET/android/resources.ap_"
# Library code reads its own <package>.R$<type> fields. Instead of aapt --extra-packages (a full 1.5 MB
# copy of R.java per library package), the app's R nested classes are made non-final and each library
# gets a tiny R whose nested classes extend them: the JVM resolves inherited static fields.
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PACKAGE.R.$t { private $t() {} }"; done
    echo "}"
  } > "$dir/R.java"
done

# 3. Robolectric build-system properties (read from the test class path)
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prep: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PACKAGES[@]} library packages"
