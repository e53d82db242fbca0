/*
 * Serializable Func1Rt that holds a Func1 and a Supplier1 exception factory, both fixed at
 * construction. call(arg) forwards the action, the factory and the single argument to
 * CheckedUtil._lambda$uncheck$5732f3b9$1 and returns its result. callWithRuntimeException passes
 * this instance and the argument to Func1Bridge.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.Supplier1;

import app.lang.func.Func1Bridge;

import java.io.Serializable;

public final class UncheckedFunc1 implements CheckedUtil.Func1Rt, Serializable {
	public final Func1 action;
	public final Supplier1 exceptionSupplier;

	public UncheckedFunc1(Func1 action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final Object call(Object arg) {
		return CheckedUtil._lambda$uncheck$5732f3b9$1(this.action, this.exceptionSupplier, arg);
	}

	public Object callWithRuntimeException(Object arg) {
		return Func1Bridge.callWithRuntimeException(this, arg);
	}
}
