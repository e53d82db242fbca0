/*
 * Callbacks for an animation's start, end and each repeat.
 */
package com.caldatro.alnovan.utils;

public interface CountTimerUtil$AnimationState {
    //动画开始
    void start();
    //动画结束
    void end();
    //动画重复
    void repeat();

}
