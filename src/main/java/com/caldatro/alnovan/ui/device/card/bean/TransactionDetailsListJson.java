package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

/**
 * Response wrapper of the recharge/transaction list: the payload holds the page's TransactionDetails.
 */
public class TransactionDetailsListJson extends BaseResponse {

    private TransactionDetailsList data;

    public TransactionDetailsList getData() {
        return data;
    }

    public void setData(TransactionDetailsList data) {
        this.data = data;
    }

    public static class TransactionDetailsList {
        public List<TransactionDetails> list;
    }
}
