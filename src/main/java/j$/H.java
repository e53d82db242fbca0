package j$;

import java.util.function.DoubleUnaryOperator;

/**
 * Presents a j$ C as a platform DoubleUnaryOperator.
 */
public final class H implements DoubleUnaryOperator {
    final j$.util.function.C a;

    private H(j$.util.function.C delegate) {
        this.a = delegate;
    }

    public static DoubleUnaryOperator a(j$.util.function.C delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof G) {
            return ((G) delegate).a;
        }
        return new H(delegate);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator andThen(DoubleUnaryOperator after) {
        j$.util.function.C c = this.a;
        j$.util.function.C wrap = G.b(after);
        // Composition is done on the held C, and the result is converted back to a platform
        // operator.
        return a(c.andThen(wrap));
    }

    @Override // java.util.function.DoubleUnaryOperator
    public double applyAsDouble(double operand) {
        return this.a.applyAsDouble(operand);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator compose(DoubleUnaryOperator before) {
        j$.util.function.C c = this.a;
        j$.util.function.C wrap = G.b(before);
        // The result is wrapped back through H, so the caller still gets a platform
        // operator.
        return a(c.compose(wrap));
    }
}
