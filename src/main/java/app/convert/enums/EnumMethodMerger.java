/*
 * BinaryOperator singleton that hands both Methods to EnumConverter._lambda$null$5 and then
 * returns the first, so the existing entry is kept over the candidate.
 */
package app.convert.enums;

import cn.hutool.core.convert.impl.EnumConverter;

import j$.util.function.BinaryOperator;

import java.lang.reflect.Method;

public final class EnumMethodMerger implements BinaryOperator {
	public static final EnumMethodMerger INSTANCE = new EnumMethodMerger();

	public final Object apply(Object existing, Object candidate) {
		EnumConverter._lambda$null$5((Method) existing, (Method) candidate);
		return existing;
	}
}
