#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin copied
# into target/aars, puts their classes into target/classes (test-only AARs into
# target/test-classes), and links their resources with the app's through aapt2. The R classes
# go to target/generated-sources/r and the linked resources (manifest and assets too) to
# target/app.ap_, which Robolectric reads. androidx.cardview keeps its R from src/main/java, whose
# ids are pinned with --stable-ids.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/aapt $t/generated-sources/r
mkdir -p $t/aar $t/aapt $t/classes $t/test-classes $t/generated-sources/r
packages=()
res=()
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -q -o "$aar" -d "$dir"
  out=$t/test-classes
  [ -f "$t/aars/main/$name.aar" ] && out=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/aapt/$name.zip"
    res+=(-R "$t/aapt/$name.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
  fi
done

# "public static final int Base_CardView = 0x7f120013;" in class style becomes
# "com.seldeza.invitaioncard:style/Base.CardView = 0x7f120013".
awk '/static final class/ { type = $5 }
     /static final int [A-Za-z_]+ = 0x/ && type != "styleable" {
       name = $5; if (type == "style") gsub(/_/, ".", name)
       sub(/;/, "", $7); print "com.seldeza.invitaioncard:" type "/" name " = " $7 }' \
  src/main/java/androidx/cardview/R.java > $t/aapt/stable-ids.txt

aapt2 compile --dir src/main/res -o $t/aapt/app.zip
aapt2 link -o $t/app.ap_ --manifest src/main/AndroidManifest.xml -I "$framework" \
  --java $t/generated-sources/r --auto-add-overlay -A src/main/assets \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  --stable-ids $t/aapt/stable-ids.txt "${res[@]}" -R $t/aapt/app.zip
