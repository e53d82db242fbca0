/*
 * Supplies one shared stateless comparator that implements both j$.util.Comparator and
 * java.util.Comparator, so the same object serves either interface. compare hands both arguments
 * to CollUtil's create lambda and returns its result unchanged. Every other method builds a
 * reversed or chained comparator through the Comparator$_CC defaults, with this instance as the
 * base.
 */
package app.collection;

import cn.hutool.core.collection.CollUtil;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class CollComparator implements j$.util.Comparator, Comparator {
    /**
     * Has no fields, so this one instance can be shared wherever the ordering is needed.
     */
    public static final CollComparator INSTANCE = new CollComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return CollUtil._lambda$create$0(obj, obj2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        // The chained comparator consults compare here first and uses the extracted key only when
        // that returns zero; for example, two elements that compare as 0 here are then ordered by
        // their extracted keys.
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
