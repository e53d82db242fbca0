package com.caldatro.alnovan.db.observer;

/**
 * Argument-free callback; the listener must reload sport data itself.
 */
public interface ObserverManager$OnSporthangeListener {
    void onSportChange();
}
