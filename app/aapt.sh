#!/usr/bin/env bash
# Makes R (for the app's package, com.dalmerio.maxunits and every library with resources) and the
# resource package that Robolectric loads, from the app's res and the libraries' res, with Debian's aapt.
# $1: src/main  $2: android-libs/target  $3: this module's target  $4: framework-res.apk
set -euo pipefail
main=$1; libs=$2; target=$3; framework=$4
mkdir -p "$target/generated-sources/r"
args=(-S "$main/res")
for res in "$libs"/res/*; do args+=(-S "$res"); done
extra=$( (echo com.dalmerio.maxunits; cat "$libs/packages.txt") | grep -v '^com.dalmerio.mc.client.android$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
