#!/usr/bin/env bash
# Android resource step for a Maven build (no Android SDK, no Gradle).
# Called from exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# the compile-scope AARs to target/aar-files and the test-scope ones to target/aar-files-test.
#   tools/aapt.sh <basedir> <android-all.jar> <app package> <build dir>
# It
#  0. runs Jetifier over the AARs that still use the old support library;
#  1. unpacks every AAR to target/aars/<groupId>.<artifactId>-<version>/ and puts its classes.jar and libs/*.jar
#     into target/classes (test AARs: target/test-classes), so Maven's compilers and Surefire see them;
#  2. rewrites aapt2-only syntax in the AARs' res/ and in a copy of src/main/res so aapt v1 (Debian,
#     Android 10) accepts it, and drops resource dirs qualified above API 29 (aapt v1 gets only API 29's framework);
#  3. builds a tiny stub "android" package holding the framework resources newer than API 29 that the
#     resources name (their IDs read from android-all's android.R), passed to aapt as a second -I;
#  4. runs aapt once over the app's res + all AAR res/ dirs: R.java for the app package into
#     target/generated-sources/aapt, plus a small R for every AAR package whose nested classes extend the
#     app's, and the resource APK target/aapt/resources.apk;
#  5. merges assets into target/aapt/assets and writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd); ANDROID_ALL=$2; APP_PKG=$3; T=$4
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aars" "$T/aars-test" "$T/aapt" "$T/generated-sources/aapt"
mkdir -p "$T/aars" "$T/aars-test" "$T/aapt/assets" "$T/aapt/stub/res/values" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # aar-dir unpack-root classes-dir
  local src=$1 root=$2 cls=$3 f n
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$root/$n"
    (cd "$root/$n" && unzip -q -o "$f")
    for j in "$root/$n/classes.jar" "$root/$n"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$cls" && unzip -q -o "$j"); fi
    done
  done
}
# Jetifier (as Gradle's android.enableJetifier): rewrite support-library references (android.support.*) in the
# AARs that are not AndroidX themselves, e.g. SmartRefreshLayout's kernel. AndroidX/Material AARs are left alone.
rm -rf "$T/aar-jetified"; mkdir -p "$T/aar-jetified"
CAND=()
for f in "$T"/aar-files/*.aar; do
  case $(basename "$f") in androidx.*|com.google.android.material.*) cp "$f" "$T/aar-jetified/";; *) CAND+=("$f");; esac
done
[ ${#CAND[@]} -gt 0 ] && java -cp "$T/jetifier-lib/*" "$BASE/tools/Jetify.java" "$T/aar-jetified" "${CAND[@]}"
unpack "$T/aar-jetified" "$T/aars" "$T/classes"
unpack "$T/aar-files-test" "$T/aars-test" "$T/test-classes"

# framework resource names of API 29 (what aapt v1 can resolve through -I framework-res.apk)
aapt dump resources "$FW" 2>/dev/null | grep -oE "^ *spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z_0-9.]+" \
  | awk '{print $4}' | sed 's/^android://' | sort -u > "$T/aapt/fw-names.txt"

# the app's own res/ goes through the same rewriting, as a copy
APP_RES="$T/aapt/app-res"; mkdir -p "$APP_RES"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APP_RES/"

python3 - "$T" "$APP_RES" "$ANDROID_ALL" <<'PY'
import os, re, sys, glob, shutil, subprocess
T, app_res, android_all = sys.argv[1], sys.argv[2], sys.argv[3]
MAX_API = 29
res_dirs = [app_res] + sorted(d for d in glob.glob(T + '/aars/*/res') if os.listdir(d))
dropped = []
for d in res_dirs:                      # resources for API 30+ would need a newer framework
    for q in sorted(os.listdir(d)):
        m = re.search(r'-v(\d+)$', q)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(d, q)); dropped.append(('app' if d == app_res else d.split('/')[-2]) + '/' + q)
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
files = [os.path.join(r, f) for d in res_dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {m.group(1): m.group(2).strip() for t in texts.values() for m in MACRO.finditer(t)}
def expand(v, depth=0):
    return v if depth > 10 else re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v)
st = dict(id_tag=0, fw_attr_format=0, pct_dimen=0, macro=0, macro_ref=0, plus_id=0)
for f, t in texts.items():
    n = t
    # <id name="x"/> (aapt2 short form) -> <item type="id" name="x"/>
    n, c = re.subn(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', n); st['id_tag'] += c
    # <attr name="android:x" format="..."/> inside a styleable: aapt v1 refuses to re-declare a framework attr
    n, c = re.subn(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', n); st['fw_attr_format'] += c
    n, c2 = re.subn(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', n); st['fw_attr_format'] += c2
    # <dimen name="x">30%</dimen>: aapt v1 takes a fraction only as <item type="dimen">
    n, c = re.subn(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', n); st['pct_dimen'] += c
    # <macro> (aapt2 only): inline the value at every @macro/ reference
    n, c = MACRO.subn('', n); st['macro'] += c
    n, c = re.subn(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)]), n); st['macro_ref'] += c
    # layouts may name an id before the view that declares it: aapt v1 wants @+id there
    if os.path.basename(os.path.dirname(f)).split('-')[0] != 'values':
        n, c = re.subn(r'"@id/', '"@+id/', n); st['plus_id'] += c
    if n != t:
        open(f, 'w', encoding='utf-8').write(n)
print('aapt.sh: rewrote resources', st, 'dropped', dropped)

# framework names referenced by app + AAR resources that API 29 lacks -> stub package with the real IDs
fw = set(open(T + '/aapt/fw-names.txt').read().split())
want = set()
for d in res_dirs:
    for r, _, fs in os.walk(d):
        for f in fs:
            if not f.endswith('.xml'): continue
            t = open(os.path.join(r, f), encoding='utf-8').read()
            want |= {('attr', a) for a in re.findall(r'name="android:(\w+)"', t)}
            want |= {('attr', a) for a in re.findall(r'\sandroid:(\w+)\s*=', t)}
            want |= {('attr', a) for a in re.findall(r'\?android:(?:attr/)?(\w+)', t)}
            want |= set(re.findall(r'@android:(\w+)/(\w+)', t))
missing = sorted((ty, n) for ty, n in want if f'{ty}/{n}' not in fw)
ids = {}
for ty in sorted({ty for ty, _ in missing}):
    out = subprocess.run(['javap', '-constants', '-cp', android_all, f'android.R${ty}'], capture_output=True, text=True).stdout
    ids.update({(ty, m.group(1)): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)})
FORMAT = {'lStar': 'float'}
VALUE = {'color': '#00000000', 'dimen': '0dp', 'string': '', 'integer': '0', 'bool': 'false', 'drawable': '#00000000'}
pub, defs, unknown = [], [], []
for ty, n in missing:
    if (ty, n) not in ids: unknown.append(f'{ty}/{n}'); continue
    pub.append(f'  <public type="{ty}" name="{n}" id="0x{ids[(ty, n)]:08x}"/>')
    if ty == 'attr':
        fmt = FORMAT.get(n); defs.append(f'  <attr name="{n}"' + (f' format="{fmt}"' if fmt else '') + '/>')
    elif ty == 'style': defs.append(f'  <style name="{n}"/>')
    elif ty in VALUE: defs.append(f'  <item type="{ty}" name="{n}">{VALUE[ty]}</item>')
    else: unknown.append(f'{ty}/{n}')
if unknown:
    print('aapt.sh: framework names unknown to API 29 and not stubbed:', unknown, file=sys.stderr)
with open(T + '/aapt/stub/res/values/public.xml', 'w') as f: f.write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
with open(T + '/aapt/stub/res/values/defs.xml', 'w') as f: f.write('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
print('aapt.sh: stub framework resources', [p.split('"')[3] for p in pub])
PY

# stub "android" package (package id 0x01, -x) with the newer framework resources at their real IDs
cat > "$T/aapt/stub/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
INCLUDES=(-I "$FW")
if grep -q "<public" "$T/aapt/stub/res/values/public.xml"; then
  aapt package -x -f -M "$T/aapt/stub/AndroidManifest.xml" -S "$T/aapt/stub/res" -F "$T/aapt/framework-stub.apk"
  INCLUDES+=(-I "$T/aapt/framework-stub.apk")
fi

# resource dirs: the app's first (first -S wins in aapt v1), then every AAR's; packages for R.java
RES=(-S "$APP_RES")
PKGS=(uni.dcloud.io.uniplugin_module)   # the uni-app plug-in (io.dcloud.uniplugin) names its R so
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/aapt/assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/aapt/assets/"

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${INCLUDES[@]}" \
  -A "$T/aapt/assets" \
  -J "$T/generated-sources/aapt" \
  -F "$T/aapt/resources.apk" 2>&1 | grep -v "^ResourceType W" || true
APP_R="$T/generated-sources/aapt/${APP_PKG//.//}/R.java"
[ -f "$T/aapt/resources.apk" ] && [ -f "$APP_R" ] || { echo "aapt failed" >&2; exit 1; }

# Every library package needs an R with the same fields (aapt --extra-packages would write 76 full copies,
# ~200 MB of Java for javac). Instead: make the app's nested R classes non-final and give each library
# package an R whose nested classes extend them; the JVM resolves getstatic/getField through superclasses.
python3 - "$APP_R" "$APP_PKG" "$T/generated-sources/aapt" "${PKGS[@]}" <<'PY'
import os, re, sys
app_r, app_pkg, out, pkgs = sys.argv[1], sys.argv[2], sys.argv[3], sorted(set(sys.argv[4:]))
src = open(app_r, encoding='utf-8').read()
src = re.sub(r'/\*\*.*?\*/\s*', '', src, flags=re.S)           # drop aapt's javadoc (half the file)
src = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', src)
open(app_r, 'w', encoding='utf-8').write(src)
nested = re.findall(r'public static class (\w+) \{', src)
for p in pkgs:
    d = os.path.join(out, *p.split('.')); os.makedirs(d, exist_ok=True)
    body = ''.join(f'    public static final class {n} extends {app_pkg}.R.{n} {{}}\n' for n in nested)
    open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.apk
android_merged_assets=$T/aapt/assets
android_custom_package=$APP_PKG
EOF
echo "aapt.sh: R.java for $APP_PKG + ${#PKGS[@]} library packages, $(( ${#RES[@]} / 2 )) res dirs -> $T/aapt/resources.apk"
