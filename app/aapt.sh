#!/usr/bin/env bash
# Makes R (for the app's package, com.dalmerio.maxunits and every library with resources) and the
# resource package that Robolectric loads, from the app's res and the libraries' res, with Debian's aapt.
# $1: src/main  $2: android-libs/target  $3: this module's target  $4: framework-res.apk
set -euo pipefail
main=$1; libs=$2; target=$3; framework=$4
mkdir -p "$target/generated-sources/r" "$target/generated-res/raw"
# The sounds that util/Sound names: short beeps (8 kHz, 8-bit mono WAV), made here to keep binaries out of git.
le32() { printf "$(printf '\\x%02x\\x%02x\\x%02x\\x%02x' $(($1 & 255)) $(($1 >> 8 & 255)) $(($1 >> 16 & 255)) $(($1 >> 24 & 255)))"; }
for sound in new_run:8:1600 successful_scan:4:800 unsuccessful_scan:16:1600 success_scan_zebra:4:800 unsuccessful_scan_zebra:16:1600; do
  IFS=: read -r name period samples <<< "$sound"
  {
    printf 'RIFF'; le32 $((36 + samples))
    printf 'WAVEfmt \x10\x00\x00\x00\x01\x00\x01\x00\x40\x1f\x00\x00\x40\x1f\x00\x00\x01\x00\x08\x00data'
    le32 "$samples"
    for ((i = 0; i < samples; i++)); do if (( i / period % 2 )); then printf '\xc0'; else printf '\x40'; fi; done
  } > "$target/generated-res/raw/$name.wav"
done
args=(-S "$main/res" -S "$target/generated-res")
for res in "$libs"/res/*; do args+=(-S "$res"); done
extra=$( (echo com.dalmerio.maxunits; cat "$libs/packages.txt") | grep -v '^com.dalmerio.mc.client.android$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" -A "$libs/assets" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
