/*
 * Serializable Func0Rt that pairs a Func0 with a Supplier1 exception factory. call() passes both
 * to CheckedUtil._lambda$uncheck$e9066ec4$1 and returns its result. callWithRuntimeException gives
 * this instance to Func0Bridge. Both fields are final and set once in the constructor.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.func.Supplier1;

import app.lang.func.Func0Bridge;

import java.io.Serializable;

public final class UncheckedFunc0 implements CheckedUtil.Func0Rt, Serializable {
	public final Func0 action;
	public final Supplier1 exceptionSupplier;

	public UncheckedFunc0(Func0 action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final Object call() {
		return CheckedUtil._lambda$uncheck$e9066ec4$1(this.action, this.exceptionSupplier);
	}

	public Object callWithRuntimeException() {
		return Func0Bridge.callWithRuntimeException(this);
	}
}
