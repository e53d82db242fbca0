/*
 * This RxJava BiFunction takes a byte array and a Long tick and passes both to the command event's
 * static handleCmdTick. It returns the array unchanged.
 */
package app.watch.eventops;

import com.caldatro.alnovan.service.watch.alnovan.event.AlnovanCmdEvent;

import io.reactivex.functions.BiFunction;

public final class AlnovanCmdApplier implements BiFunction {
    public static final AlnovanCmdApplier INSTANCE = new AlnovanCmdApplier();

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        byte[] bArr = (byte[]) obj;
        AlnovanCmdEvent.handleCmdTick(bArr, (Long) obj2);
        return bArr;
    }
}
