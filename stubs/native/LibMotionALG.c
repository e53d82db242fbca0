/*
 * Stand-in for the native motion library "LibMotionALG" (unserved; the app only has its JNI entry
 * points in com.brarivia.hayloufun.LibMotionALG). Only getGPSSpeed (the sport path) and getSleepScore
 * (the sleep cards and details) are called, so only they are here. Written from their callers.
 *
 * getGPSSpeed (SportMapHelper): they pass the point, the distance run so far in metres and the
 * sport's duration in seconds, and read back a speed in km/h (3600 divided by it is the pace in
 * seconds per km).
 *
 * The speed is taken over the span since the previous call: (distance - last distance) over
 * (duration - last duration), in km/h. A first call, or one whose duration or distance went back
 * (a new sport), gives the average since the start.
 *
 * getSleepScore (SleepScoreHelper): they pass a night's minutes asleep, its deep sleep's share of
 * the night, its wakings, the wakings per minute and the minute of the day it began, and read back
 * a score of 0 to 100 (under 60 poor, 90 and over very good). A plain score: up to 60 for the time
 * asleep (none up to 4 hours, full at 8), up to 25 for the deep share (full at a quarter), 15 less
 * 5 a waking. A night without sleep scores 0.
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

JNIEXPORT jint JNICALL Java_com_brarivia_hayloufun_LibMotionALG_getSleepScore(
        JNIEnv *env, jclass clazz, jint sleepMinutes, jfloat deepRatio, jint wakeTimes,
        jfloat wakeRate, jint startMinute) {
    (void) env;
    (void) clazz;
    (void) wakeRate;
    (void) startMinute;
    if (sleepMinutes <= 0) {
        return 0;
    }
    float asleep = sleepMinutes >= 480 ? 60.0f : sleepMinutes <= 240 ? 0.0f : 60.0f * (float) (sleepMinutes - 240) / 240.0f;
    float deep = deepRatio > 0.0f ? (deepRatio >= 0.25f ? 25.0f : 25.0f * deepRatio / 0.25f) : 0.0f;
    int wakings = wakeTimes > 0 ? wakeTimes : 0;
    float awake = wakings >= 3 ? 0.0f : 15.0f - 5.0f * (float) wakings;
    return (jint) (asleep + deep + awake + 0.5f);
}
