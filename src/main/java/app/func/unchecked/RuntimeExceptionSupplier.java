/*
 * Supplier1 singleton that makes its argument the cause of a new RuntimeException; toSupplier
 * defers to Supplier1Bridge.
 */
package app.func.unchecked;

import cn.hutool.core.lang.func.Supplier1;

import app.lang.func.Supplier1Bridge;

import j$.util.function.Supplier;

public final class RuntimeExceptionSupplier implements Supplier1 {
	public static final RuntimeExceptionSupplier INSTANCE = new RuntimeExceptionSupplier();

	public final Object get(Object t) {
		// Any non-null argument that is not an Exception fails this cast with ClassCastException.
		return new RuntimeException((Exception) t);
	}

	public Supplier toSupplier(Object t) {
		return Supplier1Bridge.toSupplier(this, t);
	}
}
