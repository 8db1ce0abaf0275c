#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, resources rewritten for Debian's aapt v1 by
# tools/rewrite-res.py), stages the app's res (navigation/ -> xml/), and runs aapt: R.java for the
# app and every library package, and target/resources.ap_ that Robolectric loads.
set -euo pipefail
base=$1 target=$2
aars=$target/aars classes=$target/classes gen=$target/generated-sources/r
stamp=$classes/.aars-unpacked
mkdir -p "$aars" "$classes" "$gen"
aarlist=$(ls "$target/aar-files")
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$aarlist" ]; then
  for f in "$target"/aar-files/*.aar; do
    n=$(basename "$f" .aar); d=$aars/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || [ $? -eq 11 ]
    done
  done
  python3 "$base/tools/rewrite-res.py" "$aars"
  printf '%s' "$aarlist" > "$stamp"
fi
# The app's res, with navigation graphs moved to xml/ (aapt v1 has no navigation type).
app=$target/app-res
rm -rf "$app"; cp -r "$base/src/main/res" "$app"
if [ -d "$app/navigation" ]; then mkdir -p "$app/xml"; find "$app/navigation" -name '*.xml' -exec mv -t "$app/xml/" {} +; rm -rf "$app/navigation"; fi
{ grep -rl '@navigation/' "$app" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
python3 "$base/tools/rewrite-res.py" --app "$app"
args=(-S "$app") pkgs=()
for d in $(ls -d "$aars"/*/ | sort); do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != com.rensavan.smartsari ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$gen" "$target/resources.ap_"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_" 2>&1 | grep -v "has no default translation" || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# R.navigation.* as copies of the R.xml.* fields, so code that names R.navigation compiles.
find "$gen" -name R.java | while read -r r; do
  python3 - "$r" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r"public static final class xml \{(.*?)\n    \}", s, re.S)
if m and "class navigation" not in s:
    s = s.replace(m.group(0), m.group(0) + "\n    public static final class navigation {" + m.group(1) + "\n    }", 1)
    open(p, "w").write(s)
PY
done
