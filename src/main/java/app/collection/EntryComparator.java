/*
 * Provides one shared stateless comparator over Map.Entry values for both j$.util.Comparator and
 * java.util.Comparator. compare casts each argument to Map.Entry and defers to CollUtil's
 * sortEntryToList lambda. The other methods return reversed or chained comparators built by
 * Comparator$_CC, in which this entry ordering is consulted first.
 */
package app.collection;

import cn.hutool.core.collection.CollUtil;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements j$.util.Comparator, Comparator {
    public static final EntryComparator INSTANCE = new EntryComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both casts happen before the lambda runs, so any argument that is not a Map.Entry fails
        // with ClassCastException.
        return CollUtil._lambda$sortEntryToList$4((Map.Entry) obj, (Map.Entry) obj2);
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
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        // The returned comparator falls back to the extracted double key only when the entry
        // comparison above returns zero.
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
