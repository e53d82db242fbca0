/*
 * Holds a platform DoubleToIntFunction and exposes it through a, which calls applyAsInt. The
 * factory b returns null for null, the C held by a D, or else a new C.
 */
package j$;

import java.util.function.DoubleToIntFunction;

public final class C {
    final DoubleToIntFunction a;

    private C(DoubleToIntFunction delegate) {
        this.a = delegate;
    }

    public static C b(DoubleToIntFunction delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof D) {
            return ((D) delegate).a;
        }
        return new C(delegate);
    }

    public int a(double d) {
        return this.a.applyAsInt(d);
    }
}
