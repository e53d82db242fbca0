/*
 * Carries a card and an optional command string, both public fields. The one-argument constructor
 * leaves cmd null. toString lists both fields.
 */
package com.caldatro.alnovan.ui.device.card.event;

import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;

public class CardInfoEvent {

    public TrafficCard.Card mCard;
    public String cmd;

    /**
     * cmd stays null here, so toString prints cmd='null'.
     */
    public CardInfoEvent(TrafficCard.Card card) {
        this.mCard = card;
    }

    public CardInfoEvent(TrafficCard.Card card, String cmd) {
        this.mCard = card;
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "CardInfoEvent{" +
                "mCard=" + mCard +
                ", cmd='" + cmd + '\'' +
                '}';
    }
}
