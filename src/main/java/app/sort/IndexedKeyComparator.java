/*
 * Comparator that delegates each comparison, together with a stored IndexedComparator and key
 * Function, to CompareUtil._lambda$comparingIndexed$2. It implements both java.util.Comparator and
 * j$.util.Comparator. reversed and every thenComparing variant pass this instance to the matching
 * Comparator$_CC static, so any composed comparator still calls this compare first. Both fields
 * are final and fixed at construction.
 */
package app.sort;

import cn.hutool.core.comparator.CompareUtil;
import cn.hutool.core.comparator.IndexedComparator;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class IndexedKeyComparator implements Comparator, j$.util.Comparator {
	public final IndexedComparator indexedComparator;
	/**
	 * This is a j$.util.function.Function, not java.util.function.Function, so callers must supply
	 * the j$ type.
	 */
	public final Function keyFunction;

	public IndexedKeyComparator(IndexedComparator indexedComparator, Function keyFunction) {
		this.indexedComparator = indexedComparator;
		this.keyFunction = keyFunction;
	}

	public final int compare(Object a, Object b) {
		return CompareUtil._lambda$comparingIndexed$2(this.indexedComparator, this.keyFunction, a, b);
	}

	public Comparator reversed() {
		return Comparator$_CC.$default$reversed(this);
	}

	/**
	 * The extractor overloads use j$.util.function types, so java.util.function lambdas typed as
	 * those interfaces are not accepted here.
	 */
	public Comparator thenComparing(Function function) {
		return Comparator$_CC.$default$thenComparing(this, function);
	}

	public Comparator thenComparing(Function function, Comparator comparator) {
		return Comparator$_CC.$default$thenComparing(this, function, comparator);
	}

	public Comparator thenComparing(Comparator other) {
		return Comparator$_CC.$default$thenComparing(this, other);
	}

	public Comparator thenComparingDouble(ToDoubleFunction function) {
		return Comparator$_CC.$default$thenComparingDouble(this, function);
	}

	public Comparator thenComparingInt(ToIntFunction function) {
		return Comparator$_CC.$default$thenComparingInt(this, function);
	}

	public Comparator thenComparingLong(ToLongFunction function) {
		return Comparator$_CC.$default$thenComparingLong(this, function);
	}
}
