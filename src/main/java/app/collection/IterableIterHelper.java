/*
 * Returns the given IterableIter itself, typed as a plain Iterator.
 */
package app.collection;

import cn.hutool.core.collection.IterableIter;

import java.util.Iterator;

public final class IterableIterHelper {
    public static Iterator asIterator(IterableIter iterableIter) {
        return iterableIter;
    }
}
