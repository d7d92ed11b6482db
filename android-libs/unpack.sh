#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into $1/aar: classes into $1/classes, assets into
# $1/assets, res into $1/res/<aar> (rewritten where old aapt can't read it), and lists in $1/packages.txt
# the manifest package of each AAR that has resources, for aapt's --extra-packages.
set -euo pipefail
target=$1
rm -rf "$target/aar-x" "$target/res" "$target/assets"
mkdir -p "$target/aar-x" "$target/res" "$target/classes" "$target/assets"
: > "$target/packages.txt"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$target/aar-x/$name"
  unzip -q -o "$aar" -d "$x"
  [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  for jar in "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$target/res/$name"
    find "$target/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e '/%[sd].*%[sd]/ s#<string name="([^"]*)">#<string name="\1" formatted="false">#' {} +
    find "$target/res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "$x/assets" ] && cp -r "$x/assets/." "$target/assets/"
  if [ -s "$x/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 >> "$target/packages.txt"
  fi
done
# dagger-android-support 2.16 was built against the old support library: point its classes at AndroidX.
if [ -d "$target/classes/dagger/android/support" ]; then
  java "$(dirname "$0")/RenameClasses.java" "$target/classes/dagger/android/support" \
    android/support/v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity \
    android/support/v4/app/Fragment=androidx/fragment/app/Fragment \
    android/support/v7/app/AppCompatActivity=androidx/appcompat/app/AppCompatActivity \
    android/support/v7/app/AppCompatDialogFragment=androidx/appcompat/app/AppCompatDialogFragment \
    android/support/annotation/Nullable=androidx/annotation/Nullable
fi
# The synthetics plugin is built for the shaded embeddable compiler: point it at the compiler kotlin-maven-plugin runs.
rm -rf "$target/plugin/x" && mkdir -p "$target/plugin/x"
unzip -qq -o "$target"/plugin/kotlin-android-extensions-*.jar -d "$target/plugin/x"
java "$(dirname "$0")/RenameClasses.java" "$target/plugin/x" org/jetbrains/kotlin/com/intellij/=com/intellij/
(cd "$target/plugin/x" && jar cf ../android-extensions.jar .)
