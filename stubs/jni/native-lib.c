/*
 * Stand-in for the app's native library "native-lib", whose own strings are hidden from readers.
 * It holds no values: each function returns a setting of this machine (an environment variable
 * named in the README), or an empty string when the setting is unset.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_norlero_myperiod_tracker_appBase_utils_AdConstants_strADBANNER(JNIEnv *env, jclass cls) {
    return setting(env, "MYPERIOD_AD_BANNER");
}

JNIEXPORT jstring JNICALL
Java_com_norlero_myperiod_tracker_appBase_utils_AdConstants_strADFULL(JNIEnv *env, jclass cls) {
    return setting(env, "MYPERIOD_AD_FULL");
}

JNIEXPORT jstring JNICALL
Java_com_norlero_myperiod_tracker_appBase_utils_AdConstants_strAdNative(JNIEnv *env, jclass cls) {
    return setting(env, "MYPERIOD_AD_NATIVE");
}

JNIEXPORT jstring JNICALL
Java_com_norlero_myperiod_tracker_backupRestore_ZipUnZipAsync_stringSystemFile(JNIEnv *env, jclass cls) {
    return setting(env, "MYPERIOD_ZIP_PASSWORD");
}
