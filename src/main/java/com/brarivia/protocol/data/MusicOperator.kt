/*
 * Seven music actions, each paired with a distinct Int code.
 */
package com.brarivia.protocol.data

enum class MusicOperator(val code: Int) {
    PLAY(126),
    PAUSE(127),
    PREVIOUS(88),
    NEXT(87),
    SYNC_MUSIC_TO_DEVICE(3000),
    VOLUME_INCREASE(1000),
    VOLUME_DECREASE(2000)


}
