# Unpacks the AARs' classes into target/classes and makes R.java and resources.ap_ with Debian's aapt.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/android/aapt $T/aars
unz() { unzip -qo "$@" || [ $? = 11 ]; }
S=(-S src/main/res); PK=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unz "$f" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d"
    if [ -f "$d/classes.jar" ]; then unz "$d/classes.jar" -x META-INF/MANIFEST.MF -d $T/classes; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" -x META-INF/MANIFEST.MF -d $T/classes; fi; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
  fi
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); PK+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# Debian's framework-res is API 29: it lacks the mediaProcessing service type, which aapt only checks.
sed 's/|mediaProcessing//' src/main/AndroidManifest.xml > $T/android/aapt/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M $T/android/aapt/AndroidManifest.xml -I $FW "${S[@]}" \
  --extra-packages "$(IFS=:; echo "${PK[*]}")" -J $T/generated-sources/r -F $T/android/resources.ap_
cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
