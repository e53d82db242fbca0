/*
 * Enumerates time units from milliseconds up to days, smallest first.
 */
package com.brarivia.lib_base.utils.global;

public enum ConstUtils$TimeUnit {
    MSEC,
    SEC,
    MIN,
    HOUR,
    DAY
}
