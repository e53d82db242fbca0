package com.caldatro.alnovan.db.observer;

/**
 * Argument-free callback; the listener must reload step data itself.
 */
public interface ObserverManager$OnStepChangeListener {
    void onStepChange();
}
