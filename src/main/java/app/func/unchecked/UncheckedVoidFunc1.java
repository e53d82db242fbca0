/*
 * Serializable VoidFunc1Rt that holds a VoidFunc1 and a Supplier1 exception factory, both fixed at
 * construction. call(arg) forwards the pair and the single argument to
 * CheckedUtil._lambda$uncheck$ad313ebc$1 and returns nothing. callWithRuntimeException passes this
 * instance and the argument to VoidFunc1Bridge.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.lang.func.VoidFunc1;

import app.lang.func.VoidFunc1Bridge;

import java.io.Serializable;

public final class UncheckedVoidFunc1 implements CheckedUtil.VoidFunc1Rt, Serializable {
	public final VoidFunc1 action;
	public final Supplier1 exceptionSupplier;

	public UncheckedVoidFunc1(VoidFunc1 action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final void call(Object arg) {
		CheckedUtil._lambda$uncheck$ad313ebc$1(this.action, this.exceptionSupplier, arg);
	}

	public void callWithRuntimeException(Object arg) {
		VoidFunc1Bridge.callWithRuntimeException(this, arg);
	}
}
