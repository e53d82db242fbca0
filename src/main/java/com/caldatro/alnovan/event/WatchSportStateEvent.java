package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 手表运动状态事件: the watch's sport state, or -10 when it did not answer.
 */
public class WatchSportStateEvent extends ActivityRecord {
    public int state;
    public int sportMode;

    public WatchSportStateEvent(int state, int sportMode) {
        this.state = state;
        this.sportMode = sportMode;
    }
}
