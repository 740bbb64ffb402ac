#!/usr/bin/env bash
# Build step run by maven-antrun at generate-sources (see pom.xml):
#  1. unpacks each AAR listed in target/aar-list.txt and puts its classes on the class path,
#  2. links the app's and the libraries' resources with aapt into R.java and target/resources.ap_,
#  3. builds the native library stand-in (stubs/jni) as target/libnative-lib.so.
set -euo pipefail
target=$1 framework=$2 javahome=$3
base=$(cd "$target/.." && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

res_args=() packages=()
while read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
      # aapt1 rejects three forms that newer AAR resources use.
      find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr[^>]*\) format="[^"]*"\([^>]*name="android:\)/\1\2/g' \
        -e 's/\(<attr[^>]*name="android:[^"]*"[^>]*\) format="[^"]*"/\1/g' \
        -e 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$target/aar-list.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

gcc -shared -fPIC -I"$javahome/include" -I"$javahome/include/linux" \
  -o "$target/libnative-lib.so" "$base/stubs/jni/native-lib.c"
