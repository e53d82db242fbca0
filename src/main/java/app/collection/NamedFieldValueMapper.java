/*
 * Binds a field name into a serializable one-argument function; call passes the name and the
 * object to IterUtil's fieldValueAsMap f61513e lambda and returns its result.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;

import f.a.a.p.o0.i_2;

import java.io.Serializable;

public final class NamedFieldValueMapper implements Serializable, Func1 {
    public final String fieldName;

    public NamedFieldValueMapper(String str) {
        this.fieldName = str;
    }

    @Override
    public final Object call(Object obj) throws Exception {
        return IterUtil._lambda$fieldValueAsMap$f61513e$1(fieldName, obj);
    }

    @Override
    public Object callWithRuntimeException(Object obj) {
        // Goes through i_2.a with this function and the argument rather than calling call
        // directly.
        return i_2.a(this, obj);
    }
}
