/*
 * Adapts a caller-supplied comparator into an object that implements both j$.util.Comparator and
 * java.util.Comparator. compare passes the wrapped comparator and both elements to
 * BoundedPriorityQueue's constructor lambda, which decides how the wrapped result is used. The
 * reversing and chaining methods go to the Comparator$_CC defaults with this wrapper as the first
 * comparison.
 */
package app.collection;

import cn.hutool.core.collection.BoundedPriorityQueue;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class ComparatorWrapper implements j$.util.Comparator, Comparator {
    /**
     * Stored as given, with no null check, and handed to the lambda on every comparison.
     */
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return BoundedPriorityQueue._lambda$new$0(comparator, obj, obj2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        // This parameter shadows the field and orders only the extracted keys, used when this
        // wrapper's compare returns zero.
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
