#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs, puts their classes on the
# class path (target/classes), compiles and links all resources with aapt2 against Debian's framework-res.apk,
# and writes R.java for the app and for each library package.
set -euo pipefail
base=${1:-.}
cd "$base"
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/aapt2-flat $t/generated-sources/r $t/classes

aars=$(cd $t/aars && find . -name '*.aar' | sort)
for a in $aars; do
  d=$t/aar/${a%.aar}
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$t/aars/$a" -d "$d"; }
done

stamp=$(echo "$aars" | md5sum | cut -d' ' -f1)
if [ "$(cat $t/aar-classes.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $t/classes && mkdir -p $t/classes
  for a in $aars; do
    d=$t/aar/${a%.aar}
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      case "$a" in
        */com/google/dagger/dagger-android*|*/com/squareup/picasso/picasso/*)
          java -cp "$t/tools/*" tools/Jetify.java "$j" "$j.jetified"
          unzip -qqo "$j.jetified" -d $t/classes ;;
        *) unzip -qqo "$j" -d $t/classes ;;
      esac
    done
  done
  echo "$stamp" > $t/aar-classes.stamp
fi

links=()
libs=()
assets=()
for a in $aars; do
  d=$t/aar/${a%.aar}
  name=$(basename "${a%.aar}")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$t/aapt2-flat/$name.zip
    [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
    links+=(-R "$z")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -f "$d/R.txt" ] && libs+=("$(python3 - "$d/AndroidManifest.xml" <<'PY'
import re,sys
print(re.search(r'package="([^"]+)"', open(sys.argv[1]).read()).group(1))
PY
)=$d/R.txt")
done

rm -f $t/aapt2-flat/app.zip
aapt2 compile --dir src/main/res -o $t/aapt2-flat/app.zip
links+=(-R $t/aapt2-flat/app.zip)
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")

rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt2 link -I $fw --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" "${assets[@]}" \
  --java $t/generated-sources/r --output-text-symbols $t/R.txt -o $t/resources.ap_
python3 tools/lib_r.py $t/R.txt $t/generated-sources/r com.evverix.evverix "${libs[@]}"
