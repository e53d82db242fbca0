/*
 * Captures a bean class and an ignore-case flag in a serializable no-argument function; call
 * passes both, in that order, to BeanUtil's getPropertyDescriptorMap lambda and returns its
 * result.
 */
package app.bean;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.func.Func0;

import f.a.a.p.o0.h_2;

import java.io.Serializable;

public final class PropertyDescriptorSupplier implements Func0, Serializable {
    public final Class beanClass;
    /**
     * Fixed at construction and only read when call forwards it to the BeanUtil lambda.
     */
    public final boolean ignoreCase;

    public PropertyDescriptorSupplier(Class beanClass, boolean ignoreCase) {
        this.beanClass = beanClass;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object call() throws Exception {
        return BeanUtil._lambda$getPropertyDescriptorMap$58f3b7cb$1(beanClass, ignoreCase);
    }

    @Override
    public Object callWithRuntimeException() {
        return h_2.a(this);
    }
}
