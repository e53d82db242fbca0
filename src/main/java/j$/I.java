/*
 * Presents a j$.util.function.Function as a platform Function. The factory a returns null for
 * null, returns the platform function held by the Function wrapper class instead of stacking
 * wrappers, and otherwise makes a new I. andThen and compose convert their platform argument with
 * that wrapper's convert, compose on the held function, and wrap the result through a again.
 */
package j$;

import java.util.function.Function;

public final class I implements Function {
    final j$.util.function.Function a;

    private I(j$.util.function.Function delegate) {
        this.a = delegate;
    }

    public static Function a(j$.util.function.Function delegate) {
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof $r8$wrapper$java$util$function$Function$_V_WRP) {
            return (($r8$wrapper$java$util$function$Function$_V_WRP) delegate).a;
        }
        return new I(delegate);
    }

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return a(this.a.andThen($r8$wrapper$java$util$function$Function$_V_WRP.convert(after)));
    }

    @Override // java.util.function.Function
    public Object apply(Object input) {
        return this.a.apply(input);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return a(this.a.compose($r8$wrapper$java$util$function$Function$_V_WRP.convert(before)));
    }
}
