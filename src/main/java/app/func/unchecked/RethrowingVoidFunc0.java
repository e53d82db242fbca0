/*
 * Serializable VoidFunc0Rt that holds an action and one fixed RuntimeException instance. call()
 * forwards both to CheckedUtil._lambda$uncheck$a3c5d001$1. callWithRuntimeException only hands
 * this instance to VoidFunc0Bridge. Both fields are final and set once in the constructor.
 */
package app.func.unchecked;

import cn.hutool.core.exceptions.CheckedUtil;
import cn.hutool.core.lang.func.VoidFunc0;

import app.lang.func.VoidFunc0Bridge;

import java.io.Serializable;

public final class RethrowingVoidFunc0 implements CheckedUtil.VoidFunc0Rt, Serializable {
	public final VoidFunc0 action;
	public final RuntimeException exception;

	public RethrowingVoidFunc0(VoidFunc0 action, RuntimeException exception) {
		this.action = action;
		this.exception = exception;
	}

	public final void call() {
		CheckedUtil._lambda$uncheck$a3c5d001$1(this.action, this.exception);
	}

	public void callWithRuntimeException() {
		VoidFunc0Bridge.callWithRuntimeException(this);
	}
}
