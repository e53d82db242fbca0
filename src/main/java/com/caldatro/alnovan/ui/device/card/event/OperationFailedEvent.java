/*
 * Holds a failure type meant to be DISCONNECT or ERROR. The constructor accepts any int without
 * checking it.
 */
package com.caldatro.alnovan.ui.device.card.event;

public class OperationFailedEvent {

    public static final int DISCONNECT = 0;
    public static final int ERROR = 1;

    /**
     * 操作类型
     * <p>
     * 0.设备断开连接
     * 1.其它错误
     */
    public int type;

    public OperationFailedEvent(int type){
        this.type = type;
    }
}
