/*
 * Holds one success flag, set at construction and left public and mutable.
 */
package com.caldatro.alnovan.ui.device.card.event;

public class CardActivationEvent {

    public boolean isSucceed;

    public CardActivationEvent(boolean isSucceed) {
        this.isSucceed = isSucceed;
    }
}
