/*
 * Presents a platform java.util.stream.Collector as a j$.util.stream.Collector. Each of the five
 * accessors fetches the platform part and converts it to its j$ counterpart. The factory a maps
 * null to null, returns the a field of a C0 instead of wrapping it again, and otherwise makes a
 * new B0.
 */
package j$;

import j$.util.function.BiConsumer;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;
import j$.util.function.Supplier;
import j$.util.stream.Collector;

import java.util.HashSet;
import java.util.Set;

public final class B0 implements Collector {
    final java.util.stream.Collector a;

    private B0(java.util.stream.Collector delegate) {
        this.a = delegate;
    }

    public static Collector a(java.util.stream.Collector delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof C0) {
            return ((C0) delegate).a;
        }
        return new B0(delegate);
    }

    @Override // j$.util.stream.Collector
    public BiConsumer accumulator() {
        return $r8$wrapper$java$util$function$BiConsumer$_V_WRP.convert(this.a.accumulator());
    }

    @Override // j$.util.stream.Collector
    public Set characteristics() {
        // The platform values are turned into this library's values of the same names.
        Set result = new HashSet();
        for (Object c : this.a.characteristics()) {
            // Matching is by enum constant name, so valueOf throws IllegalArgumentException if a
            // platform characteristic has no constant of the same name. A new set is built on each
            // call.
            result.add(Collector.Characteristics.valueOf(((Enum) c).name()));
        }
        return result;
    }

    @Override // j$.util.stream.Collector
    public BinaryOperator combiner() {
        return s.a(this.a.combiner());
    }

    @Override // j$.util.stream.Collector
    public Function finisher() {
        return $r8$wrapper$java$util$function$Function$_V_WRP.convert(this.a.finisher());
    }

    @Override // j$.util.stream.Collector
    public Supplier supplier() {
        return s0.a(this.a.supplier());
    }
}
