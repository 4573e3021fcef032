#!/bin/sh
# Starts the MIDlet suite in MicroEmulator's window (press F2 in its launcher to start it).
# Usage: ./run.sh [music folder]   (default: ~/Music); the phone sees that folder as its one root.
set -e
cd "$(dirname "$0")"
[ -f target/MidletEX.jar ] && [ -f target/host.classpath ] || mvn -B -q package -DskipTests
music=$(cd "${1:-$HOME/Music}" && pwd)
# The phone's home: MicroEmulator keeps its config (the JSR-75 root) and the RMS under it.
home="$HOME/.midletex"
config="$home/.microemulator"
mkdir -p "$config"
cat > "$config/config2.xml" <<XML
<config><extensions><extension><className>org.microemu.cldc.file.FileSystem</className>
<properties><property name="fsRoot" value="$(dirname "$music")/"/><property name="fsSingle" value="$(basename "$music")"/></properties>
</extension></extensions></config>
XML
# No sound card: play through the stand-in in stubs/sound, a PulseAudio null sink.
if ! grep -qs '^ *[0-9]' /proc/asound/cards; then
  stubs/sound/start.sh
  export ALSA_CONFIG_PATH="$PWD/stubs/sound/asound-pulse.conf" PULSE_COOKIE=/tmp/pulse-null/cookie
fi
exec java -Duser.home="$home" -cp "$(cat target/host.classpath)" org.microemu.app.Main \
  --resizableDevice 240 320 --impl org.microemu.cldc.file.FileSystem target/MidletEX.jar
