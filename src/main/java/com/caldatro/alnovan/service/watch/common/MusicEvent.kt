/*
 * Names four music events: initial state and volume, and syncing changes to each.
 */
package com.caldatro.alnovan.service.watch.common

enum class MusicEvent() {
    INIT_MUSIC_STATE,
    INIT_MUSIC_VOLUME,
    SYNC_MUSIC_STATE_CHANGE,
    SYNC_MUSIC_VOLUME_CHANGE;
}
