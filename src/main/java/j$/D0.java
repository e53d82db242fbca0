/*
 * Presents a platform java.util.stream.DoubleStream as a j$.util.stream.DoubleStream. Each call
 * converts its j$ functional arguments into platform ones, runs the platform operation on the held
 * stream and converts the result back. DoubleStream results go through a0, generic BaseStream
 * results through z0.a0, and optional results through j$.time.d_2.i. The factory a0 returns null
 * for null, the a field of an E0 without adding a layer, and otherwise a new D0. Primitive results
 * such as count, sum and toArray pass through unchanged.
 */
package j$;

import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.Supplier;
import j$.util.stream.DoubleStream;
import j$.util.stream.IntStream;
import j$.util.stream.LongStream;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class D0 implements DoubleStream {
    final java.util.stream.DoubleStream a;

    private D0(java.util.stream.DoubleStream delegate) {
        this.a = delegate;
    }

    public static DoubleStream a0(java.util.stream.DoubleStream delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof E0) {
            return ((E0) delegate).a;
        }
        return new D0(delegate);
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream A(j$.util.function.C mapper) {
        // H.a turns the j$.util.function.C mapper into a platform DoubleUnaryOperator, and it
        // hands back the original operator when the mapper is a G wrapping one.
        return a0(this.a.map(H.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public Stream B(j$.util.function.z mapper) {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.mapToObj(z.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean C(j$.util.function.A predicate) {
        // noneMatch here, allMatch in G and anyMatch in L share the B.a predicate conversion. A
        // null predicate stays null and reaches the platform call as is.
        return this.a.noneMatch(B.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean G(j$.util.function.A predicate) {
        return this.a.allMatch(B.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean L(j$.util.function.A predicate) {
        return this.a.anyMatch(B.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public void Y(j$.util.function.y action) {
        this.a.forEachOrdered(x.a(action));
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 average() {
        // The platform OptionalDouble from average, findAny, findFirst, max, min and the
        // identity-free reduce is passed through j$.time.d_2.i to get the j$.util.p_2 return type.
        return j$.time.d_2.i(this.a.average());
    }

    @Override // j$.util.stream.DoubleStream
    public Stream boxed() {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.boxed());
    }

    @Override // j$.util.stream.BaseStream
    public void close() {
        this.a.close();
    }

    @Override // j$.util.stream.DoubleStream
    public long count() {
        return this.a.count();
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream d(j$.util.function.y consumer) {
        return a0(this.a.peek(x.a(consumer)));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream distinct() {
        return a0(this.a.distinct());
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 findAny() {
        return j$.time.d_2.i(this.a.findAny());
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 findFirst() {
        return j$.time.d_2.i(this.a.findFirst());
    }

    @Override // j$.util.stream.BaseStream
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override // j$.util.stream.DoubleStream
    public PrimitiveIterator.OfDouble iterator() {
        return b.a(this.a.iterator());
    }

    /**
     * iterator gives the typed PrimitiveIterator.OfDouble via b.a. iterator_2 serves the j$
     * BaseStream signature instead: it casts to the platform BaseStream and returns that stream's
     * plain Iterator unchanged.
     */
    @Override // j$.util.stream.BaseStream
    public Iterator iterator_2() {
        return ((BaseStream) this.a).iterator();
    }

    @Override // j$.util.stream.DoubleStream
    public void j(j$.util.function.y action) {
        this.a.forEach(x.a(action));
    }

    @Override // j$.util.stream.DoubleStream
    public IntStream k(C mapper) {
        // The C mapper is unwrapped by reading its a field directly rather than through a
        // converter, and a null mapper is passed on as null.
        return $r8$wrapper$java$util$stream$IntStream$_V_WRP.convert(this.a.mapToInt(mapper == null ? null : mapper.a));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream limit(long maxSize) {
        return a0(this.a.limit(maxSize));
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 max() {
        return j$.time.d_2.i(this.a.max());
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 min() {
        return j$.time.d_2.i(this.a.min());
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream onClose(Runnable closeHandler) {
        // onClose and unordered return the j$ BaseStream type, so their results go through z0.a0
        // rather than through this class's a0.
        return z0.a0(this.a.onClose(closeHandler));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream p(j$.util.function.A predicate) {
        return a0(this.a.filter(B.a(predicate)));
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream parallel_2() {
        // parallel_2 and sequential_2 satisfy the BaseStream-typed signatures, while parallel and
        // sequential return a DoubleStream through a0. Both pairs act on the same held stream.
        return z0.a0(((BaseStream) this.a).parallel());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream parallel() {
        return a0(this.a.parallel());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream q(j$.util.function.z mapper) {
        return a0(this.a.flatMap(z.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public LongStream r(j$.util.function.B mapper) {
        // The mapToLong result is wrapped as a j$ LongStream by G0.a0, the long counterpart of
        // this class.
        return G0.a0(this.a.mapToLong(F.a(mapper)));
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream sequential_2() {
        return z0.a0(((BaseStream) this.a).sequential());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream sequential() {
        return a0(this.a.sequential());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream skip(long n) {
        return a0(this.a.skip(n));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream sorted() {
        return a0(this.a.sorted());
    }

    @Override // j$.util.stream.DoubleStream
    public Spliterator.a spliterator_2() {
        // spliterator_2 gets Spliterator.a from the platform Spliterator.OfDouble via i_2.a, while
        // spliterator converts the untyped platform Spliterator through h_2.a.
        return i_2.a(this.a.spliterator());
    }

    @Override // j$.util.stream.BaseStream
    public Spliterator spliterator() {
        return h_2.a(((BaseStream) this.a).spliterator());
    }

    @Override // j$.util.stream.DoubleStream
    public double sum() {
        return this.a.sum();
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.m_2 summaryStatistics() {
        // The platform summary is computed first, which consumes the stream and runs the pipeline.
        // An Error is then thrown because there is no conversion to j$.util.m_2 here, so callers
        // never get a value.
        this.a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.DoubleSummaryStatistics");
    }

    @Override // j$.util.stream.DoubleStream
    public double[] toArray() {
        return this.a.toArray();
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream unordered() {
        return z0.a0(this.a.unordered());
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.p_2 w(j$.util.function.x op) {
        return j$.time.d_2.i(this.a.reduce(v.a(op)));
    }

    @Override // j$.util.stream.DoubleStream
    public Object x(Supplier supplier, j$.util.function.J accumulator, BiConsumer combiner) {
        // Each of the three collect arguments goes through its own converter before the platform
        // collect runs. The container the platform builds is returned as is.
        return this.a.collect($r8$wrapper$java$util$function$Supplier$_WRP.convert(supplier), m0.a(accumulator), q_2.a(combiner));
    }

    @Override // j$.util.stream.DoubleStream
    public double z(double identity, j$.util.function.x op) {
        // The identity is passed unchanged, so an empty stream returns it, and only the operator
        // needs conversion by v.a.
        return this.a.reduce(identity, v.a(op));
    }
}
