/*
 * Provides a shared Hash32 whose int hash comes from CollUtil's group lambda; the Number-returning
 * hash defers to f.a.a.p.p0.b.a with this instance.
 */
package app.collection;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.hash.Hash32;

public final class GroupHasher implements Hash32 {
    public static final GroupHasher INSTANCE = new GroupHasher();

    @Override
    public Number hash(Object obj) {
        return f.a.a.p.p0.b.a(this, obj);
    }

    @Override
    public final int hash32(Object obj) {
        return CollUtil._lambda$group$5(obj);
    }
}
