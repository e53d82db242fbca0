/*
 * Pairs a next-command payload with an int type. Both are stored as given and exposed as public
 * fields.
 */
package com.caldatro.alnovan.ui.device.card.event;

import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;

public class NextCmdEvent {

    public OperationNextCommandJson nextCommandJson;
    public int type;

    public NextCmdEvent(OperationNextCommandJson json, int type) {
        this.nextCommandJson = json;
        this.type = type;
    }
}
