/*
 * Presents a platform DoubleToLongFunction as a j$.util.function.B whose applyAsLong calls the
 * held function. The factory a returns null for null, the platform function held by an F, or else
 * a new E.
 */
package j$;

import java.util.function.DoubleToLongFunction;

public final class E implements j$.util.function.B {
    final DoubleToLongFunction a;

    private E(DoubleToLongFunction delegate) {
        this.a = delegate;
    }

    public static j$.util.function.B a(DoubleToLongFunction delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof F) {
            return ((F) delegate).a;
        }
        return new E(delegate);
    }

    @Override // j$.util.function.B
    public long applyAsLong(double d) {
        return this.a.applyAsLong(d);
    }
}
