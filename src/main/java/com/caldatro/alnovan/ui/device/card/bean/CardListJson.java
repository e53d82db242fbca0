/*
 * Response wrapper whose data payload holds two card lists: DoorCard cards under mifare and
 * TrafficCard cards under nfc.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class CardListJson extends BaseResponse {

    private CardListInfo data;

    public CardListInfo getData() {
        return data;
    }

    public void setData(CardListInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing CardListJson. Both lists
     * are null until assigned.
     */
    public class CardListInfo {
        public List<DoorCard.Card> mifare;
        public List<TrafficCard.Card> nfc;
    }
}
