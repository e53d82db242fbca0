/*
 * This RxJava BiFunction takes a byte array and a Long tick and passes both to
 * TestEntity.handleCmdTick. It returns the array unchanged.
 */
package app.watch.eventops;

import com.caldatro.alnovan.service.watch.alnovan.event.TestEntity;

import io.reactivex.functions.BiFunction;

public final class TestEntityApplier implements BiFunction {
    public static final TestEntityApplier INSTANCE = new TestEntityApplier();

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        byte[] bArr = (byte[]) obj;
        TestEntity.handleCmdTick(bArr, (Long) obj2);
        return bArr;
    }
}
