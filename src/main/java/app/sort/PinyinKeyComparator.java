/*
 * Comparator that sends each comparison, with a stored PinyinComparator and key Function, to
 * CompareUtil._lambda$comparingPinyin$0. PinyinKeyedComparator has the same fields but routes to
 * _lambda$comparingPinyin$1, so the two are not interchangeable. reversed and all thenComparing
 * variants forward this instance to the matching Comparator$_CC static. Both fields are final and
 * fixed at construction.
 */
package app.sort;

import cn.hutool.core.comparator.CompareUtil;
import cn.hutool.core.comparator.PinyinComparator;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class PinyinKeyComparator implements Comparator, j$.util.Comparator {
	public final PinyinComparator pinyinComparator;
	/**
	 * This is a j$.util.function.Function, so callers must supply that type rather than
	 * java.util.function.Function.
	 */
	public final Function keyFunction;

	public PinyinKeyComparator(PinyinComparator pinyinComparator, Function keyFunction) {
		this.pinyinComparator = pinyinComparator;
		this.keyFunction = keyFunction;
	}

	public final int compare(Object a, Object b) {
		return CompareUtil._lambda$comparingPinyin$0(this.pinyinComparator, this.keyFunction, a, b);
	}

	public Comparator reversed() {
		return Comparator$_CC.$default$reversed(this);
	}

	/**
	 * The extractor overloads take j$.util.function types, which java.util.function objects do not
	 * implement.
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
