/*
 * Presents a j$.util.stream.Collector as a platform java.util.stream.Collector, as the mirror of
 * B0. The factory a returns null for null, the platform collector held by a B0, or else a new C0.
 * Each accessor converts the matching part of the held collector to its platform form.
 */
package j$;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

public final class C0 implements Collector {
    final j$.util.stream.Collector a;

    private C0(j$.util.stream.Collector delegate) {
        this.a = delegate;
    }

    public static Collector a(j$.util.stream.Collector delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof B0) {
            return ((B0) delegate).a;
        }
        return new C0(delegate);
    }

    @Override // java.util.stream.Collector
    public BiConsumer accumulator() {
        return q_2.a(this.a.accumulator());
    }

    @Override // java.util.stream.Collector
    public Set characteristics() {
        return toPlatformCharacteristics(this.a.characteristics());
    }

    /**
     * Characteristics are matched by enum constant name, and a name without a platform constant
     * makes valueOf throw IllegalArgumentException. Each call builds a fresh HashSet, so callers
     * may change the result without affecting the held collector.
     */
    private static Set<Collector.Characteristics> toPlatformCharacteristics(Set<?> source) {
        Set<Collector.Characteristics> result = new HashSet<>();
        for (Object c : source) {
            result.add(Collector.Characteristics.valueOf(((Enum<?>) c).name()));
        }
        return result;
    }

    @Override // java.util.stream.Collector
    public BinaryOperator combiner() {
        return t_2.a(this.a.combiner());
    }

    @Override // java.util.stream.Collector
    public Function finisher() {
        return I.a(this.a.finisher());
    }

    @Override // java.util.stream.Collector
    public Supplier supplier() {
        return $r8$wrapper$java$util$function$Supplier$_WRP.convert(this.a.supplier());
    }
}
