/*
 * Binds a field name into a serializable one-argument function; call forwards the name and the
 * object to IterUtil's fieldValueAsMap ceda202c lambda and returns its result.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;

import f.a.a.p.o0.i_2;

import java.io.Serializable;

public final class FieldValueMapper implements Serializable, Func1 {
    /**
     * Set once in the constructor and always passed first to the lambda.
     */
    public final String fieldName;

    public FieldValueMapper(String str) {
        this.fieldName = str;
    }

    @Override
    public final Object call(Object obj) throws Exception {
        return IterUtil._lambda$fieldValueAsMap$ceda202c$1(fieldName, obj);
    }

    @Override
    public Object callWithRuntimeException(Object obj) {
        return i_2.a(this, obj);
    }
}
