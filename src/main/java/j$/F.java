/*
 * Presents a j$.util.function.B as a platform DoubleToLongFunction, the reverse of E. The factory
 * a maps null to null and hands back the platform function inside an E, so a round trip through
 * E.a and F.a returns the original object.
 */
package j$;

import java.util.function.DoubleToLongFunction;

public final class F implements DoubleToLongFunction {
    final j$.util.function.B a;

    private F(j$.util.function.B delegate) {
        this.a = delegate;
    }

    public static DoubleToLongFunction a(j$.util.function.B delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof E) {
            return ((E) delegate).a;
        }
        return new F(delegate);
    }

    @Override // java.util.function.DoubleToLongFunction
    public long applyAsLong(double value) {
        return this.a.applyAsLong(value);
    }
}
