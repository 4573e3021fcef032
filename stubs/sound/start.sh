#!/bin/sh
# Stand-in for the phone's sound device, with asound-pulse.conf: run.sh starts it.
# Start (or "stop") a private PulseAudio whose only output is a null sink that
# consumes audio in real time.  norewinds=1 caps the sink latency at 50 ms;
# without it an idle null sink renders 2 s ahead and clips start up to 2 s late.
# Pair with ALSA_CONFIG_PATH=<this dir>/asound-pulse.conf.
D=/tmp/pulse-null
export PULSE_RUNTIME_PATH=$D PULSE_STATE_PATH=$D
[ "$1" = stop ] && exec pulseaudio --kill
pulseaudio --check 2>/dev/null && exit 0
mkdir -p $D
exec pulseaudio --daemonize=yes -n --exit-idle-time=-1 --log-target=file:$D/log \
  --load="module-native-protocol-unix socket=$D/native auth-anonymous=1 auth-cookie-enabled=0" \
  --load="module-null-sink sink_name=null norewinds=1"
