#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#   $1 = project basedir, $2 = project.build.directory, $3 = file with the AAR paths (':'-separated,
#   written by dependency:build-classpath with includeTypes=aar, runtime scope),
#   $4 = same for test scope (its extra entries go to target/test-classes), $5 = framework apk for aapt -I
# 1. unpacks every AAR into target/aars/<name>/
# 2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac/kotlinc/surefire see them
# 3. rewrites the AAR res/ for aapt v1 + API 29 (scripts/aapt1-compat.py), runs aapt over app res + AAR res
#    -> target/generated-sources/aapt/<app>/R.java + target/app.ap_, then library R stubs (scripts/r-stubs.py)
set -euo pipefail
BASE=$1; OUT=$2; LIST=$3; TEST_LIST=$4; FRAMEWORK=$5   # $6...: REPO:G:A:V of more AARs
# 0. target/main-sources = src/main/java minus the files that README.md's section "Left out of the
#    build" names, one "- `src/main/java/...`: reason" line each: that section is the one list.
SRC=$OUT/main-sources; rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
sed -n '/^## Left out of the build/,/^## /s/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' "$BASE/README.md" \
  | while read -r f; do rm -f "$SRC/$f"; done
mkdir -p "$BASE/stubs"
AARS=$OUT/aars; CLASSES=$OUT/classes; TEST_CLASSES=$OUT/test-classes; GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$AARS" "$GEN"; mkdir -p "$AARS" "$CLASSES" "$GEN"
RES_ARGS=(); PKGS=()
IFS=: read -r -a PATHS < "$LIST" || true   # no trailing newline -> read returns 1
for spec in "${@:6}"; do   # REPO:G:A:V, an AAR fetched without reading its POM
  IFS=: read -r repo g a v <<< "$spec"; aar=$repo/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$aar" ] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false
  PATHS+=("$aar")
done
for aar in "${PATHS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$AARS/$name
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
# test-only AARs (not in the runtime list): classes only, into target/test-classes
IFS=: read -r -a TPATHS < "$TEST_LIST" || true
mkdir -p "$TEST_CLASSES"
for aar in "${TPATHS[@]}"; do
  case ":$(cat "$LIST"):" in *":$aar:"*) continue;; esac
  name=$(basename "$aar" .aar); d=$AARS/test/$name; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$TEST_CLASSES"; done
done
rm -rf "$TEST_CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/module-info.class" "$TEST_CLASSES/META-INF/versions"
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "$EXTRA" | tr ':' '\n' > "$OUT/aapt-extra-packages.txt"
LIB_RES=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do LIB_RES+=("${RES_ARGS[$i]}"); done
FW_ATTRS=$OUT/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$FW_ATTRS"
python3 "$BASE/scripts/aapt1-compat.py" "$FW_ATTRS" "${LIB_RES[@]}"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$OUT/app.ap_"
{ set +x; } 2>/dev/null
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
python3 "$BASE/scripts/r-stubs.py" "$GEN" "$APP_PKG" "${PKGS[@]}"
# R.styleable fields of attrs renamed by aapt1-compat.py get their original names back
grep -rl 'aapt1compat_android_' "$GEN" | xargs -r sed -i 's/_aapt1compat_android_/_android_/g'
