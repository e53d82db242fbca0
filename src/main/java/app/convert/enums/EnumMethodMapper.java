/*
 * Function singleton that passes each Method to EnumConverter._lambda$null$4 and then returns that
 * same Method unchanged.
 */
package app.convert.enums;

import cn.hutool.core.convert.impl.EnumConverter;

import j$.util.function.Function;

import java.lang.reflect.Method;

public final class EnumMethodMapper implements Function {
	public static final EnumMethodMapper INSTANCE = new EnumMethodMapper();

	public final Object apply(Object method) {
		EnumConverter._lambda$null$4((Method) method);
		return method;
	}
}
