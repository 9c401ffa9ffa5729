#!/usr/bin/env bash
# Installs what the build needs from Debian: aapt, the framework resources it links against, unzip.
set -euo pipefail
if ! dpkg -s aapt android-framework-res unzip >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip
fi
