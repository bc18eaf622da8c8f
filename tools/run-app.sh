#!/usr/bin/env bash
# The start: launches the app's launcher activity (Activity_SplashScreen) under Robolectric, the app's host here,
# with the server replacement of stubs/ running on this machine, and runs the commands as a user's taps and typing.
#   tools/run-app.sh wait dump "shot target/start.png"       # commands as arguments
#   printf 'wait\ndump\n' | tools/run-app.sh                  # or on stdin (interactive works too)
# Commands: dump | click ID | longclick ID | text ID VALUE | item ID N | longitem ID N | menu ID | back | wait | shot FILE
#   | scroll ID | tap ID X Y | draw ID | pick FILE | grant | push KEY=VALUE|KEY=VALUE | notification | quit (README.md says more)
# -Dstubserver.data=FILE (in RUN_APP_OPTS) names another data file for the server replacement.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${BUILD_DIR:-target}")
mvn -q -B test-compile dependency:build-classpath -Dbuild.dir="$out" \
  -Dmdep.includeScope=test -Dmdep.outputFile="$out/run-app.classpath" </dev/null  # keep stdin for the app
repo=$(sed -n 's#^\(.*\)/org/robolectric/robolectric/.*#\1#p' <(tr ':' '\n' < "$out/run-app.classpath") | head -1)
java=java
[ -n "${JAVA_HOME:-}" ] && java="$JAVA_HOME/bin/java"
exec "$java" \
  -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 --add-opens=java.base/java.io=ALL-UNNAMED \
  ${repo:+-Dmaven.repo.local="$repo"} \
  -Djdk.net.hosts.file=stubs/hosts -Dstubserver.dir="$out/stubserver" \
  -Djavax.net.ssl.trustStore="$out/stubserver/truststore.p12" -Djavax.net.ssl.trustStorePassword=stubserver \
  ${RUN_APP_OPTS:-} \
  -cp "$out/test-classes:$out/classes:$(cat "$out/run-app.classpath")" \
  com.dd.pdmobile.devtools.AppRunner "$@"
