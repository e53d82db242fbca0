/*
 * Shared function that passes its argument to IterUtil's toListMap lambda and then returns that
 * same argument unchanged.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;

import j$.util.function.Function;

public final class ListMapFunction implements Function {
    public static final ListMapFunction INSTANCE = new ListMapFunction();

    @Override
    public final Object apply(Object obj) {
        IterUtil._lambda$toListMap$0(obj);
        return obj;
    }
}
