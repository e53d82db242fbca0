package j$;

import java.util.function.DoublePredicate;

/**
 * Lets a j$ double predicate be used wherever the platform DoublePredicate is expected.
 */
public final class B implements DoublePredicate {
    final j$.util.function.A a;

    @Override // java.util.function.DoublePredicate
    public DoublePredicate and(DoublePredicate other) {
        j$.util.function.A wrapped;
        j$.util.function.A current = this.a;
        wrapped = A.a(other);
        // The cast assumes the held delegate is an A; any other type of delegate makes this throw
        // ClassCastException.
        return a(A.a(((A) current).a.and(a(wrapped))));
    }

    @Override // java.util.function.DoublePredicate
    public DoublePredicate negate() {
        return a(A.a(((A) this.a).a.negate()));
    }

    @Override // java.util.function.DoublePredicate
    public DoublePredicate or(DoublePredicate other) {
        j$.util.function.A wrapped;
        j$.util.function.A current = this.a;
        wrapped = A.a(other);
        return a(A.a(((A) current).a.or(a(wrapped))));
    }

    @Override // java.util.function.DoublePredicate
    public boolean test(double value) {
        // test relies on the same A cast as the combinators above.
        return ((A) this.a).a.test(value);
    }

    private B(j$.util.function.A delegate) {
        this.a = delegate;
    }

    public static DoublePredicate a(j$.util.function.A delegate) {
        if (delegate == null) {
            return null;
        }
        // Unwraps rather than nesting when the value already holds a platform predicate.
        if (delegate instanceof A) {
            return ((A) delegate).a;
        }
        return new B(delegate);
    }
}
