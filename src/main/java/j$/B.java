/*
 * Presents a j$.util.function.A as a platform DoublePredicate by forwarding test and by building
 * and, or and negate on the held object. The factory a maps null to null, returns the a field of
 * an instance of this package's A, and otherwise wraps.
 */
package j$;

import java.util.function.DoublePredicate;

public final class B implements DoublePredicate {
    final j$.util.function.A a;

    @Override // java.util.function.DoublePredicate
    public DoublePredicate and(DoublePredicate other) {
        j$.util.function.A wrapped;
        j$.util.function.A current = this.a;
        // The platform argument is converted with A.a before combining. The combined result is
        // then wrapped again by the factory a, so the caller gets a DoublePredicate.
        wrapped = A.a(other);
        return a(current.and(wrapped));
    }

    @Override // java.util.function.DoublePredicate
    public DoublePredicate negate() {
        return a(this.a.negate());
    }

    @Override // java.util.function.DoublePredicate
    public DoublePredicate or(DoublePredicate other) {
        j$.util.function.A wrapped;
        j$.util.function.A current = this.a;
        wrapped = A.a(other);
        return a(current.or(wrapped));
    }

    @Override // java.util.function.DoublePredicate
    public boolean test(double value) {
        // test calls the held delegate directly.
        return this.a.test(value);
    }

    private B(j$.util.function.A delegate) {
        this.a = delegate;
    }

    public static DoublePredicate a(j$.util.function.A delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof A) {
            return ((A) delegate).a;
        }
        return new B(delegate);
    }
}
