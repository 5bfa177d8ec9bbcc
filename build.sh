#!/bin/sh
# Links the resources at the ids in R.java, then builds and tests the app.
set -e
mkdir -p target/test-classes
awk '/class/ { t = $(NF - 1) } /int/ { printf "com.ralnerex.science32029:%s/%s = 0x%x\n", t, $4, $6 }' \
    src/main/java/com/ralnerex/science32029/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
