/*
 * Both overrides only delegate to the base class, so this event behaves exactly like
 * AlnovanCmdEvent.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

public class FactoryTestEvent extends AlnovanCmdEvent {

    @Override
    public void parseBleData(int waitCmdId, byte[] data) {
        super.parseBleData(waitCmdId, data);
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
    }
}
