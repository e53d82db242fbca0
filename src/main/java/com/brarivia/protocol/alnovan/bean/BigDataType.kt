/*
 * Gives each kind of bulk transfer its integer type code.
 */
package com.brarivia.protocol.alnovan.bean

enum class BigDataType(val dataType: Int) {
    PLATE(1),
    RES(2),
    FONT(3),
    LANGUAGE(7);
}
