/*
 * Wraps a bean class in a serializable no-argument function whose call returns the result of
 * BeanUtil's getBeanDesc lambda for that class.
 */
package app.bean;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.func.Func0;

import f.a.a.p.o0.h_2;

import java.io.Serializable;

public final class BeanDescSupplier implements Func0, Serializable {
    public final Class beanClass;

    public BeanDescSupplier(Class beanClass) {
        this.beanClass = beanClass;
    }

    @Override
    public final Object call() throws Exception {
        return BeanUtil._lambda$getBeanDesc$e7c7684d$1(beanClass);
    }

    @Override
    public Object callWithRuntimeException() {
        // Routes through h_2.a with this supplier rather than invoking call directly.
        return h_2.a(this);
    }
}
