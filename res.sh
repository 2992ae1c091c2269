# Builds R.java and the resource apk with Debian's aapt, unzips the AARs onto the class path and
# makes the question server's keystore (alias localhost, and alias other, whose certificate names another host).
set -e
cd "$(dirname "$0")"
t=target; pk=; res="-S src/main/res"
mkdir -p $t/classes $t/generated-sources/r
for f in $t/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; mkdir -p $d; (cd $d && jar xf ../$(basename $f))
  (cd $t/classes && jar xf ../../$d/classes.jar)
  if [ -d $d/res ]; then res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${pk#:} -M src/main/AndroidManifest.xml $res -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_
[ -f $t/stub.p12 ] || for a in localhost:dns:localhost,ip:127.0.0.1 other:dns:other.invalid; do
  keytool -genkeypair -keystore $t/stub.p12 -storetype PKCS12 -storepass changeit -keyalg RSA -alias ${a%%:*} -dname CN=${a%%:*} -ext SAN=${a#*:} -validity 3650
done
