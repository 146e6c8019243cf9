#!/usr/bin/env bash
# build.sh [test|start]: packages the AARs and resources (the prepare pass of pom.xml), then
# builds and runs the tests (default) or starts the app (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -Dprepare generate-resources
case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false -Dsurefire.useFile=false ;;
esac
