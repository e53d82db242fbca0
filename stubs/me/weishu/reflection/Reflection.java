// Stand-in for FreeReflection (me.weishu:free_reflection, not on Maven Central): lifts the hidden-API
// restriction. A JVM host has no such restriction, so there is nothing to lift; returns 0 (success).
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        return 0;
    }
}
