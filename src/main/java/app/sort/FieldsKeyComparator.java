/*
 * Comparator for beans that hands the field-name array, the bean class and both operands to
 * FieldsComparator._lambda$new$0 on every comparison. It implements both java.util.Comparator and
 * j$.util.Comparator. Each composition method (reversed and the thenComparing variants) forwards
 * this instance to the matching static in Comparator$_CC. Both fields are read on every compare.
 */
package app.sort;

import cn.hutool.core.comparator.FieldsComparator;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class FieldsKeyComparator implements Comparator, j$.util.Comparator {
	/**
	 * The array reference is stored without a copy, so changing its elements after construction
	 * changes later comparisons.
	 */
	public final String[] fieldNames;
	public final Class beanClass;

	public FieldsKeyComparator(String[] fieldNames, Class beanClass) {
		this.fieldNames = fieldNames;
		this.beanClass = beanClass;
	}

	public final int compare(Object a, Object b) {
		return FieldsComparator._lambda$new$0(this.fieldNames, this.beanClass, a, b);
	}

	public Comparator reversed() {
		return Comparator$_CC.$default$reversed(this);
	}

	/**
	 * The key-extractor overloads take j$.util.function types, not java.util.function ones, so
	 * callers must pass j$ functional objects.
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
