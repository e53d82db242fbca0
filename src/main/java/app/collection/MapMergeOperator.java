/*
 * Shared binary operator that gives both values to CollStreamUtil's group2Map lambda and returns
 * the first.
 */
package app.collection;

import cn.hutool.core.collection.CollStreamUtil;

import j$.util.function.BinaryOperator;

public final class MapMergeOperator implements BinaryOperator {
    public static final MapMergeOperator INSTANCE = new MapMergeOperator();

    @Override
    public final Object apply(Object obj, Object obj2) {
        CollStreamUtil._lambda$group2Map$2(obj, obj2);
        // Only obj is returned, so the first of the two values is the result.
        return obj;
    }
}
