/*
 * Shared serializable one-argument function that hands its argument to IterUtil's toMap ed1d981b
 * lambda and returns that argument itself.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;

import f.a.a.p.o0.i_2;

import java.io.Serializable;

public final class ToMapFunction implements Serializable, Func1 {
    public static final ToMapFunction INSTANCE = new ToMapFunction();

    @Override
    public final Object call(Object p1) throws Exception {
        IterUtil._lambda$toMap$ed1d981b$1(p1);
        return p1;
    }

    @Override
    public Object callWithRuntimeException(Object p1) {
        // Delegates to i_2.a with this instance and the argument.
        return i_2.a(this, p1);
    }
}
