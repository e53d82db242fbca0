/*
 * Serializable FuncRt that holds a Func and a Supplier1 exception factory, both final. call
 * forwards them with the argument array to CheckedUtil._lambda$uncheck$6c25eb8b$1 and returns its
 * result. callWithRuntimeException hands this instance and its varargs array to FuncVarargsBridge.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.Func;
import cn.hutool.core.lang.func.Supplier1;

import app.lang.func.FuncVarargsBridge;

import java.io.Serializable;

public final class UncheckedFuncVarargs implements CheckedUtil.FuncRt, Serializable {
	public final Func action;
	public final Supplier1 exceptionSupplier;

	public UncheckedFuncVarargs(Func action, Supplier1 exceptionSupplier) {
		this.action = action;
		this.exceptionSupplier = exceptionSupplier;
	}

	public final Object call(Object[] args) {
		return CheckedUtil._lambda$uncheck$6c25eb8b$1(this.action, this.exceptionSupplier, args);
	}

	/**
	 * Called with no arguments, args is an empty array, not null.
	 */
	public Object callWithRuntimeException(Object... args) {
		return FuncVarargsBridge.callWithRuntimeException(this, args);
	}
}
