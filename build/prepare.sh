#!/bin/sh
# Runs at generate-sources: unpacks the AARs (their classes go onto the class path through
# target/classes), makes R and the resource package with Debian's aapt, and lays out the
# first commit's sources less the files listed in build/excluded.txt.
set -e
# Arguments: project dir, app package, build dir, and optionally a comma-separated list of
# excluded files to compile all the same (to try whether they compile now).
base="$1"; pkg="$2"; t="${3:-$base/target}"; include="$4"
cd "$base"

unpack() { # $1 = dir of .aar files, $2 = where their classes go
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    mkdir -p "$2"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' >/dev/null 2>&1
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' >/dev/null 2>&1; done
  done
  return 0
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

# aapt v1 can't read some newer resource forms of the AARs: rewrite them in place.
resdirs=""
for d in "$t"/aar/*/; do
  r="$d/res"; [ -d "$r" ] || continue
  rm -rf "$r"/*-v3[0-9] "$r"/*-v3[0-9]-*
  find "$r" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    {} +
  resdirs="$resdirs -S $r"
done
# ids that AAR layouts use before any file declares them
mkdir -p "$t/aar-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$t"/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$t/aar-ids/values/ids.xml"

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $resdirs -S "$t/aar-ids" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  > "$t/aapt.log" 2>&1 || { cat "$t/aapt.log"; exit 1; }
[ -f "$t/resources.ap_" ] || { echo "aapt failed"; exit 1; }

# Library classes read <their package>.R: give each one a class whose nested classes extend the app's.
rj="$t/generated-sources/r/$(echo "$pkg" | tr . /)/R.java"
sed -i -E 's/public static final class/public static class/' "$rj"
kinds=$(grep -oE 'public static class [a-z]+' "$rj" | awk '{print $4}')
# The rewards SDK's own code reads velnenix.com.flyy.R, which gets the same kind of class.
for d in "$t"/aar/*/ velnenix.com.flyy; do
  if [ "$d" = velnenix.com.flyy ]; then p=$d; else
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1); fi
  [ -n "$p" ] && [ "$p" != "$pkg" ] || continue
  f="$t/generated-sources/r/$(echo "$p" | tr . /)/R.java"
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$f"
done

# The first commit's sources, less the excluded ones (one path or folder prefix a line).
rm -rf "$t/src-included"; mkdir -p "$t/src-included"
(cd src/main/java && find . -type f | sed 's#^\./##' | sort) |
  awk -v inc="$include" 'BEGIN { split(inc, keep, ",") }
       NR==FNR { sub(/[ \t]*#.*/, ""); if ($0 == "") next; for (k in keep) if (keep[k] == $0) next; ex[++n] = $0; next }
       { for (i = 1; i <= n; i++) if (index($0, ex[i]) == 1) next; print }' build/excluded.txt - |
  while read -r f; do mkdir -p "$t/src-included/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$t/src-included/$f"; done
