/*
 * Presents a C as a platform DoubleToIntFunction by calling the platform function stored in that
 * C.
 */
package j$;

import java.util.function.DoubleToIntFunction;

public final class D implements DoubleToIntFunction {
    C a;

    @Override // java.util.function.DoubleToIntFunction
    public int applyAsInt(double value) {
        return this.a.a.applyAsInt(value);
    }
}
