# Unpacks target/aar's AARs into target/classes; aapt makes all R classes and target/res.apk.
set -e
cd target; rm -rf x gen; mkdir -p classes gen x
P=; S=
for a in aar/*.aar; do
 d=x/$(basename $a .aar); unzip -qo $a -d $d
 [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
 [ -d $d/res ] && S="$S -S $d/res"
 P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
 -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
