/*
 * Presents a platform java.util.stream.LongStream as a j$.util.stream.LongStream by converting
 * arguments into platform functional types, calling the held stream and converting results back.
 * LongStream results return through a0, DoubleStream results through D0.a0, generic BaseStream
 * results through z0.a0, and OptionalLong results through j$.time.d_2.k. The factory a0 returns
 * null for null, the a field of an H0 without a new layer, and otherwise a new G0.
 */
package j$;

import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.LongBinaryOperator;
import j$.util.function.LongFunction;
import j$.util.function.Supplier;
import j$.util.stream.DoubleStream;
import j$.util.stream.IntStream;
import j$.util.stream.LongStream;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class G0 implements LongStream {
    final java.util.stream.LongStream a;

    private G0(java.util.stream.LongStream delegate) {
        this.a = delegate;
    }

    public static LongStream a0(java.util.stream.LongStream delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof H0) {
            return ((H0) delegate).a;
        }
        return new G0(delegate);
    }

    @Override // j$.util.stream.LongStream
    public void M(j$.util.function.G action) {
        // M and f both run an action per element through a0.a, which here names the class a0, not
        // this class's a0 method. M uses forEachOrdered and keeps encounter order even on a
        // parallel stream, while f uses forEach, which makes no order promise.
        this.a.forEachOrdered(a0.a(action));
    }

    @Override // j$.util.stream.LongStream
    public boolean P(j$.util.function.H predicate) {
        // P, T and c map to anyMatch, allMatch and noneMatch, and each converts its predicate with
        // e0.a.
        return this.a.anyMatch(e0.a(predicate));
    }

    @Override // j$.util.stream.LongStream
    public Object R(Supplier supplier, j$.util.function.L accumulator, BiConsumer combiner) {
        // The supplier, accumulator and combiner each pass through their own converter, and the
        // container built by the platform collect is returned as is.
        return this.a.collect($r8$wrapper$java$util$function$Supplier$_WRP.convert(supplier), q0.a(accumulator), q_2.a(combiner));
    }

    @Override // j$.util.stream.LongStream
    public boolean T(j$.util.function.H predicate) {
        return this.a.allMatch(e0.a(predicate));
    }

    @Override // j$.util.stream.LongStream
    public LongStream U(j$.util.function.H predicate) {
        return a0(this.a.filter(e0.a(predicate)));
    }

    @Override // j$.util.stream.LongStream
    public DoubleStream asDoubleStream() {
        return D0.a0(this.a.asDoubleStream());
    }

    @Override // j$.util.stream.LongStream
    public j$.util.p_2 average() {
        return j$.time.d_2.i(this.a.average());
    }

    @Override // j$.util.stream.LongStream
    public Stream boxed() {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.boxed());
    }

    @Override // j$.util.stream.LongStream
    public boolean c(j$.util.function.H predicate) {
        return this.a.noneMatch(e0.a(predicate));
    }

    @Override // j$.util.stream.BaseStream
    public void close() {
        this.a.close();
    }

    @Override // j$.util.stream.LongStream
    public long count() {
        return this.a.count();
    }

    @Override // j$.util.stream.LongStream
    public LongStream distinct() {
        return a0(this.a.distinct());
    }

    @Override // j$.util.stream.LongStream
    public void f(j$.util.function.G consumer) {
        this.a.forEach(a0.a(consumer));
    }

    @Override // j$.util.stream.LongStream
    public j$.util.r_2 findAny() {
        return j$.time.d_2.k(this.a.findAny());
    }

    @Override // j$.util.stream.LongStream
    public j$.util.r_2 findFirst() {
        return j$.time.d_2.k(this.a.findFirst());
    }

    @Override // j$.util.stream.LongStream
    public j$.util.r_2 h(LongBinaryOperator op) {
        // h is the reduce without an identity, so its result is empty for an empty stream. reduce
        // below takes an identity, which an empty stream returns directly.
        return j$.time.d_2.k(this.a.reduce(Y.a(op)));
    }

    @Override // j$.util.stream.LongStream
    public DoubleStream i(f0 mapper) {
        // The f0 mapper is unwrapped by reading its a field, with null passed on as null. s at the
        // end does the same with an h0 mapper for mapToInt.
        return D0.a0(this.a.mapToDouble(mapper == null ? null : mapper.a));
    }

    @Override // j$.util.stream.BaseStream
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override // j$.util.stream.LongStream
    public PrimitiveIterator.OfLong iterator() {
        return f_2.a(this.a.iterator());
    }

    @Override // j$.util.stream.BaseStream
    public Iterator iterator_2() {
        // iterator_2 casts to the platform BaseStream and returns its untyped Iterator, while
        // iterator above gives the PrimitiveIterator.OfLong from f_2.a.
        return ((BaseStream) this.a).iterator();
    }

    @Override // j$.util.stream.LongStream
    public LongStream limit(long maxSize) {
        return a0(this.a.limit(maxSize));
    }

    @Override // j$.util.stream.LongStream
    public LongStream m(j$.util.function.G consumer) {
        return a0(this.a.peek(a0.a(consumer)));
    }

    @Override // j$.util.stream.LongStream
    public Stream mapToObj(LongFunction mapper) {
        // mapToObj and the flat-mapping n share the c0.a conversion of a LongFunction.
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.mapToObj(c0.a(mapper)));
    }

    @Override // j$.util.stream.LongStream
    public j$.util.r_2 max() {
        return j$.time.d_2.k(this.a.max());
    }

    @Override // j$.util.stream.LongStream
    public j$.util.r_2 min() {
        return j$.time.d_2.k(this.a.min());
    }

    @Override // j$.util.stream.LongStream
    public LongStream n(LongFunction mapper) {
        return a0(this.a.flatMap(c0.a(mapper)));
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream onClose(Runnable closeHandler) {
        // Methods typed by the j$ BaseStream interface wrap their result through z0.a0. The
        // LongStream-typed parallel, sequential, skip, sorted and the like wrap through this
        // class's a0.
        return z0.a0(this.a.onClose(closeHandler));
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream parallel_2() {
        return z0.a0(((BaseStream) this.a).parallel());
    }

    @Override // j$.util.stream.LongStream
    public LongStream parallel() {
        return a0(this.a.parallel());
    }

    @Override // j$.util.stream.LongStream
    public long reduce(long identity, LongBinaryOperator op) {
        return this.a.reduce(identity, Y.a(op));
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream sequential_2() {
        return z0.a0(((BaseStream) this.a).sequential());
    }

    @Override // j$.util.stream.LongStream
    public LongStream sequential() {
        return a0(this.a.sequential());
    }

    @Override // j$.util.stream.LongStream
    public LongStream skip(long n) {
        return a0(this.a.skip(n));
    }

    @Override // j$.util.stream.LongStream
    public LongStream sorted() {
        return a0(this.a.sorted());
    }

    @Override // j$.util.stream.LongStream
    public Spliterator.c_2 spliterator_2() {
        // spliterator_2 converts the platform Spliterator.OfLong with m_2.a, while spliterator
        // converts the untyped platform Spliterator with h_2.a.
        return m_2.a(this.a.spliterator());
    }

    @Override // j$.util.stream.BaseStream
    public Spliterator spliterator() {
        return h_2.a(((BaseStream) this.a).spliterator());
    }

    @Override // j$.util.stream.LongStream
    public long sum() {
        return this.a.sum();
    }

    @Override // j$.util.stream.LongStream
    public j$.util.o_2 summaryStatistics() {
        // Running summaryStatistics consumes the stream. An Error follows because there is no
        // conversion to j$.util.o_2 here, so no value is ever returned.
        this.a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.LongSummaryStatistics");
    }

    @Override // j$.util.stream.LongStream
    public LongStream t(j$.util.function.I mapper) {
        // t maps each long to a long after k0.a converts the j$.util.function.I mapper, and the
        // result stays a j$ LongStream.
        return a0(this.a.map(k0.a(mapper)));
    }

    @Override // j$.util.stream.LongStream
    public long[] toArray() {
        return this.a.toArray();
    }

    @Override // j$.util.stream.BaseStream
    public j$.util.stream.BaseStream unordered() {
        return z0.a0(this.a.unordered());
    }

    @Override // j$.util.stream.LongStream
    public IntStream s(h0 mapper) {
        return $r8$wrapper$java$util$stream$IntStream$_V_WRP.convert(this.a.mapToInt(mapper == null ? null : mapper.a));
    }
}
