/*
 * Holds one real-time heart reading. The no-argument constructor sets every field to 0.
 */
package com.brarivia.protocol.data.bean

data class RealHeart constructor(
    var heartValue:Int,
    val minHeart:Int,
    val maxHeart:Int,
    var timestamp:Int=0,
    val lastHeart:Int=0,
    val lastHrTimestamps:Int=0,
    val floorIndex:Int=0,
    val state:Int=0) {
    constructor() : this(0,0,0,0,0,0)
}
