/*
 * Serializable VoidFuncRt that holds a VoidFunc and a Supplier1 exception factory, both final.
 * call forwards them with the argument array to CheckedUtil._lambda$uncheck$5b7ace8e$1.
 * callWithRuntimeException hands this instance and its varargs array to VoidFuncVarargsBridge.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.lang.func.VoidFunc;

import app.lang.func.VoidFuncVarargsBridge;

import java.io.Serializable;

public final class UncheckedVoidFuncVarargs implements CheckedUtil.VoidFuncRt, Serializable {
	public final VoidFunc action;
	public final Supplier1 exceptionSupplier;

	public UncheckedVoidFuncVarargs(VoidFunc action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final void call(Object[] args) {
		CheckedUtil._lambda$uncheck$5b7ace8e$1(this.action, this.exceptionSupplier, args);
	}

	/**
	 * With no arguments, args arrives as an empty array rather than null.
	 */
	public void callWithRuntimeException(Object... args) {
		VoidFuncVarargsBridge.callWithRuntimeException(this, args);
	}
}
