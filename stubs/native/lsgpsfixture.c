/*
 * Stand-in for the native GPS fixture library "lsgpsfixture" (unserved; the app only has its JNI
 * entry points in com.caldatro.gps.LsGpsJni). Written from its callers: each GPS fix of a sport is
 * passed in with a signal command (GpsSignal: 1 start, 0 natural fix, -1 stop) and a smoothed
 * latitude/longitude comes back as a com.caldatro.gps.GpsFixtureData.
 *
 * The filter: a start or stop command clears the history; each fix is then blended with the last
 * smoothed point, smoothed = last * factor + fix * (1 - factor), factor set by setSmoothFactor
 * (0..0.95, default 0.3). A fix older than the last one is ignored (the last point is returned).
 *
 * The Maven build compiles it with gcc into target/native/liblsgpsfixture.so, which surefire puts
 * on java.library.path.
 */
#include <jni.h>
#include <stdio.h>

static int has_last = 0;
static double last_lat = 0.0;
static double last_lon = 0.0;
static jlong last_time = 0;
static double smooth_factor = 0.3;

static jobject new_fixture_data(JNIEnv *env, double lat, double lon) {
    jclass cls = (*env)->FindClass(env, "com/caldatro/gps/GpsFixtureData");
    if (cls == NULL) {
        return NULL;
    }
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(DD)V");
    if (ctor == NULL) {
        return NULL;
    }
    return (*env)->NewObject(env, cls, ctor, lat, lon);
}

JNIEXPORT jobject JNICALL Java_com_caldatro_gps_LsGpsJni_doGpsFixture(
        JNIEnv *env, jclass clazz, jdouble latitude, jdouble longitude, jdouble altitude,
        jlong time, jdouble speed, jdouble orientation, jint command) {
    (void) clazz;
    (void) altitude;
    (void) speed;
    (void) orientation;
    if (command != 0) {
        has_last = 0;
    }
    if (!has_last) {
        has_last = 1;
        last_lat = latitude;
        last_lon = longitude;
        last_time = time;
    } else if (time >= last_time) {
        last_lat = last_lat * smooth_factor + latitude * (1.0 - smooth_factor);
        last_lon = last_lon * smooth_factor + longitude * (1.0 - smooth_factor);
        last_time = time;
    }
    return new_fixture_data(env, last_lat, last_lon);
}

JNIEXPORT jstring JNICALL Java_com_caldatro_gps_LsGpsJni_setSmoothFactor(
        JNIEnv *env, jclass clazz, jdouble factor) {
    (void) clazz;
    char text[64];
    if (factor < 0.0) {
        factor = 0.0;
    } else if (factor > 0.95) {
        factor = 0.95;
    }
    smooth_factor = factor;
    snprintf(text, sizeof(text), "smooth factor %.2f", smooth_factor);
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jstring JNICALL Java_com_caldatro_gps_LsGpsJni_getVersion(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, "lsgpsfixture stand-in 1.0");
}
