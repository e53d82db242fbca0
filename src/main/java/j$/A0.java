/*
 * Presents a j$.util.stream.BaseStream as a platform java.util.stream.BaseStream by holding it and
 * forwarding each call. The static a0 builds instances. It maps null to null. For a z0 it returns
 * that object's own a field rather than adding a layer, and for anything else it creates a fresh
 * A0.
 */
package j$;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.stream.BaseStream;

public final class A0 implements BaseStream {
    final j$.util.stream.BaseStream a;

    private A0(j$.util.stream.BaseStream delegate) {
        this.a = delegate;
    }

    public static BaseStream a0(j$.util.stream.BaseStream delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof z0) {
            return ((z0) delegate).a;
        }
        return new A0(delegate);
    }

    @Override // java.util.stream.BaseStream, java.lang.AutoCloseable
    public void close() {
        this.a.close();
    }

    @Override // java.util.stream.BaseStream
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override // java.util.stream.BaseStream
    public Iterator iterator() {
        return this.a.iterator_2();
    }

    @Override // java.util.stream.BaseStream
    public BaseStream onClose(Runnable closeHandler) {
        // Stream-returning calls such as onClose, parallel, sequential and unordered send their
        // result back through a0, so a chain like parallel().unordered() keeps yielding platform
        // streams.
        return a0(this.a.onClose(closeHandler));
    }

    @Override // java.util.stream.BaseStream
    public BaseStream parallel() {
        return a0(this.a.parallel_2());
    }

    @Override // java.util.stream.BaseStream
    public BaseStream sequential() {
        return a0(this.a.sequential_2());
    }

    @Override // java.util.stream.BaseStream
    public Spliterator spliterator() {
        return $r8$wrapper$java$util$Spliterator$_WRP.convert(this.a.spliterator());
    }

    @Override // java.util.stream.BaseStream
    public BaseStream unordered() {
        return a0(this.a.unordered());
    }
}
