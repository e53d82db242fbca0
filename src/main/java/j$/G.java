/*
 * Holds a platform DoubleUnaryOperator and exposes it as a j$.util.function.C, whose method a
 * calls the held operator's applyAsDouble. The factory b returns null for null, the C held by an
 * H, or else a new G.
 */
package j$;

import java.util.function.DoubleUnaryOperator;

public final class G implements j$.util.function.C {
    final DoubleUnaryOperator a;

    private G(DoubleUnaryOperator delegate) {
        this.a = delegate;
    }

    public static j$.util.function.C b(DoubleUnaryOperator delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof H) {
            return ((H) delegate).a;
        }
        return new G(delegate);
    }

    public double a(double d) {
        return this.a.applyAsDouble(d);
    }
}
