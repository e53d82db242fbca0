/*
 * Binds a field name into a serializable one-argument function; call passes the name and the given
 * object to IterUtil's fieldValueMap lambda and returns what it gives.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;

import f.a.a.p.o0.i_2;

import java.io.Serializable;

public final class FieldValueMapFunc implements Serializable, Func1 {
    public final String fieldName;

    public FieldValueMapFunc(String str) {
        this.fieldName = str;
    }

    @Override
    public final Object call(Object obj) throws Exception {
        return IterUtil._lambda$fieldValueMap$a3f4a90f$1(fieldName, obj);
    }

    @Override
    public Object callWithRuntimeException(Object obj) {
        // Goes through i_2.a with this function and the argument instead of calling call itself.
        return i_2.a(this, obj);
    }
}
