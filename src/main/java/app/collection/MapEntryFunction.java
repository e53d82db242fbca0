package app.collection;

import cn.hutool.core.collection.IterUtil;

import j$.util.function.Function;

/**
 * Shared function that hands its argument to IterUtil's toMap lambda and then returns that same
 * argument unchanged.
 */
public final class MapEntryFunction implements Function {
    public static final MapEntryFunction INSTANCE = new MapEntryFunction();

    @Override
    public final Object apply(Object obj) {
        IterUtil._lambda$toMap$2(obj);
        return obj;
    }
}
