/*
 * Stand-in for the native motion library "LibMotionALG" (unserved; the app only has its JNI entry
 * points in com.brarivia.hayloufun.LibMotionALG). Only getGPSSpeed is called on the sport path, so
 * only it is here. Written from its callers (SportMapHelper): they pass the point, the distance run
 * so far in metres and the sport's duration in seconds, and read back a speed in km/h (3600 divided
 * by it is the pace in seconds per km).
 *
 * The speed is taken over the span since the previous call: (distance - last distance) over
 * (duration - last duration), in km/h. A first call, or one whose duration or distance went back
 * (a new sport), gives the average since the start.
 *
 * The Maven build compiles it with gcc into target/native/libLibMotionALG.so, which surefire puts
 * on java.library.path.
 */
#include <jni.h>

static int has_last = 0;
static float last_distance = 0.0f;
static int last_duration = 0;

JNIEXPORT jfloat JNICALL Java_com_brarivia_hayloufun_LibMotionALG_getGPSSpeed(
        JNIEnv *env, jclass clazz, jfloat lat, jfloat lng, jfloat distance, jint duration,
        jint gpsQuality) {
    (void) env;
    (void) clazz;
    (void) lat;
    (void) lng;
    (void) gpsQuality;
    float span_distance = distance;
    int span_duration = duration;
    if (has_last && duration > last_duration && distance >= last_distance) {
        span_distance = distance - last_distance;
        span_duration = duration - last_duration;
    }
    has_last = 1;
    last_distance = distance;
    last_duration = duration;
    if (span_duration <= 0) {
        return 0.0f;
    }
    return span_distance / (float) span_duration * 3.6f;
}
