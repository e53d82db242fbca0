/*
 * Enumerates memory size units from bytes up through gigabytes, smallest first.
 */
package com.brarivia.lib_base.utils.global;

public enum ConstUtils$MemoryUnit {
    BYTE,
    KB,
    MB,
    GB
}
