#!/bin/sh -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/gen target/res/values
echo "<resources>$(awk '/class/{t=$5}/int/{t=="style"&&gsub("_",".",$4);print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}' src/main/java/mere/ram/octopus/R.java)</resources>" >target/res/values/public.xml
for aar in target/dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
done
sed -i 's/<id /<item type="id" /g' target/dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf ' -S %s' src/main/res $cap/res target/dependency/*/res target/res) -A src/main/assets -A $cap/assets -I target/dependency/android-all-*.jar -J target/gen --custom-package com.getcapacitor.android --extra-packages $(grep -Pho 'package="\K[^"]*' target/dependency/*/AndroidManifest.xml | paste -sd:) -F target/app.apk
javac -d target/classes -cp "target/classes:target/dependency/*" $(find target/gen $cap/java -name '*.java')
mvn "${@:-test}"
