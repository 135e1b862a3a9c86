#!/usr/bin/env bash
# Builds the app and runs it under Robolectric.
#   ./build.sh test    unpack the Android libraries, link the resources, compile, run all tests
#   ./build.sh start   the same build, then start the program (SplashActivity on to MainActivity)
#                      against stubs/'s REST service, and print what the screen shows
#   ./build.sh prepare only the steps before Maven: libraries, resources, source tree
set -euo pipefail
cd "$(dirname "$0")"
B=build
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=au.com.dortelio

libs() {
    # The AARs' classes and res/ are unpacked once, again only when aar-pom.xml or the Jetifier changes.
    [ -f $B/libs.stamp ] && [ $B/libs.stamp -nt aar-pom.xml ] && [ $B/libs.stamp -nt tools/Jetify.java ] && return
    rm -rf $B/aars $B/aar $B/classes-merge $B/test-merge
    mvn -q -f aar-pom.xml dependency:copy-dependencies -DoutputDirectory=$B/aars
    # material-calendarview is built on the old support library (android.support.v4 ViewPager):
    # Jetifier rewrites it to the AndroidX classes, as the app's Android build did.
    mvn -q -f tools/jetifier-pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$B/jetifier-cp.txt"
    local cal=$B/aars/material-calendarview-1.4.3.aar
    java -cp "$(cat $B/jetifier-cp.txt)" tools/Jetify.java $cal $B/jetified.aar
    mv $B/jetified.aar $cal
    mkdir -p $B/aar $B/classes-merge $B/test-merge
    for f in $B/aars/*.aar; do
        n=$(basename "$f" .aar); d=$B/aar/$n
        mkdir -p "$d"
        unzip -q -o "$f" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true
        target=$B/classes-merge
        case $n in monitor-*) target=$B/test-merge ;; esac
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d $target
        done
        [ -d "$d/res" ] && python3 tools/adapt-res.py "$d/res"
    done
    (cd $B/classes-merge && jar cf ../aar-classes.jar.tmp .) && mv $B/aar-classes.jar.tmp $B/aar-classes.jar
    (cd $B/test-merge && jar cf ../test-classes.jar .)
    rm -rf $B/classes-merge $B/test-merge
    touch $B/libs.stamp
}

resources() {
    # aapt links the app's res/ over the libraries' into build/res.apk (Robolectric reads it) and
    # writes R for the app; each library package gets an R whose classes extend the app's.
    if [ -f $B/res.stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $B/libs.stamp -newer $B/res.stamp | head -1)" ]; then
        return
    fi
    rm -rf $B/gen $B/r-classes; mkdir -p $B/gen $B/r-classes
    local res=() packages=()
    for d in $B/aar/*/; do
        if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
            res+=(-S "$d/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    done
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
        -I $FRAMEWORK -J $B/gen -F $B/res.apk.tmp
    mv $B/res.apk.tmp $B/res.apk
    local app_r=$B/gen/${APP_PACKAGE//.//}/R.java
    sed -i 's/public static final class/public static class/' "$app_r"
    local kinds
    kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$app_r")
    for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
        [ "$p" = "$APP_PACKAGE" ] && continue
        mkdir -p "$B/gen/${p//.//}"
        {
            echo "package $p;"
            echo "public final class R {"
            for k in $kinds; do echo "    public static class $k extends $APP_PACKAGE.R.$k {}"; done
            echo "}"
        } > "$B/gen/${p//.//}/R.java"
    done
    find $B/gen -name R.java > $B/r-sources.txt
    javac -nowarn -d $B/r-classes @$B/r-sources.txt
    (cd $B/r-classes && jar cf ../r-classes.jar.tmp .) && mv $B/r-classes.jar.tmp $B/r-classes.jar
    touch $B/res.stamp
}

sources() {
    # The build compiles the files that sources.txt names: paths under src/main/java or stubs/src.
    # The tree is built aside and swapped in, so that a build already reading it keeps its files.
    rm -rf $B/src.new; mkdir -p $B/src.new
    local f rel
    while IFS= read -r f; do
        [ -z "$f" ] && continue
        rel=${f#src/main/java/}; rel=${rel#stubs/src/}
        mkdir -p "$B/src.new/$(dirname "$rel")"
        ln -s "$PWD/$f" "$B/src.new/$rel"
    done < sources.txt
    rm -rf $B/src.old; if [ -d $B/src ]; then mv $B/src $B/src.old; fi
    mv $B/src.new $B/src; rm -rf $B/src.old
}

prepare() { mkdir -p $B; libs; resources; sources; }

case "${1:-test}" in
    prepare) prepare ;;
    test) prepare; mvn -B -ntp test ;;
    start) prepare; mvn -B -ntp -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dstart.print=true ;;
    *) echo "usage: $0 [test|start|prepare]" >&2; exit 2 ;;
esac
