#!/usr/bin/env bash
# The start: builds, then runs the backend stand-in and the app in Robolectric from its launcher.
# usage: bash scripts/start.sh [STEPS_FILE]   (steps from the file, else from standard input)
# settings: -Dbackend.port (8089), -Dbackend.log (target/backend.log), -Ddevice.location (lat,lon)
# can be given in START_OPTS.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/start.cp \
  -Dmdep.includeScope=test < /dev/null >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED ${START_OPTS:-} -cp "target/test-classes:target/classes:$(cat target/start.cp)" \
  com.jalsatra.rallatia.start.AppStart "$@"
