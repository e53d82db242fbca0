/*
 * Serializable VoidFunc0Rt that holds a VoidFunc0 and a Supplier1 exception factory, both final.
 * call() passes the pair to CheckedUtil._lambda$uncheck$2300d7df$1 and returns nothing.
 * callWithRuntimeException gives this instance to VoidFunc0Bridge. RethrowingVoidFunc0 stores one
 * ready-made exception; this class stores a factory instead.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.lang.func.VoidFunc0;

import app.lang.func.VoidFunc0Bridge;

import java.io.Serializable;

public final class UncheckedVoidFunc0 implements CheckedUtil.VoidFunc0Rt, Serializable {
	public final VoidFunc0 action;
	public final Supplier1 exceptionSupplier;

	public UncheckedVoidFunc0(VoidFunc0 action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final void call() {
		CheckedUtil._lambda$uncheck$2300d7df$1(this.action, this.exceptionSupplier);
	}

	public void callWithRuntimeException() {
		VoidFunc0Bridge.callWithRuntimeException(this);
	}
}
