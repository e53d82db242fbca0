/*
 * Wraps a list of transaction details. The reference is stored directly, so later changes to that
 * list show through the event.
 */
package com.caldatro.alnovan.ui.device.card.event;

import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;

import java.util.List;

public class TransactionDetailsEvent {

    public List<TransactionDetails> list;

    public TransactionDetailsEvent(List<TransactionDetails> list) {
        this.list = list;
    }
}
