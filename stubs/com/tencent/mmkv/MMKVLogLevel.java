// Stand-in for MMKV (com.tencent:mmkv; served, but it needs a native library that a JVM lacks): log levels.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
