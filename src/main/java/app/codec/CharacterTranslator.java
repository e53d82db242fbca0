package app.codec;

import cn.hutool.core.codec.Hashids;

import j$.util.function.Function;

/**
 * Stateless function used for character translation; a single shared instance suffices.
 */
public final class CharacterTranslator implements Function {
    public static final CharacterTranslator INSTANCE = new CharacterTranslator();

    @Override
    public final Object apply(Object obj) {
        // Result is discarded; the next statement throws a NullPointerException if control ever
        // returns.
        Hashids._lambda$translate$10((Character) obj);
        // the call above is not expected to return normally
        throw null;
    }
}
