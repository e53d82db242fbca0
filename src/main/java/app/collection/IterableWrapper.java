/*
 * Presents one existing iterator as an Iterable for both the j$.lang and java.lang interfaces.
 * forEach and spliterator_2 use the Iterable$_CC defaults with this object.
 */
package app.collection;

import cn.hutool.core.collection.IterUtil;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

public final class IterableWrapper implements j$.lang.Iterable, Iterable {
    public final Iterator iterator;

    public IterableWrapper(Iterator it) {
        this.iterator = it;
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Iterator iterator() {
        // Each call passes the stored iterator to IterUtil's asIterable lambda and returns that
        // same object, so a second traversal resumes where the first one stopped.
        Iterator it = iterator;
        IterUtil._lambda$asIterable$3(it);
        return it;
    }

    @Override
    public Spliterator spliterator_2() {
        return Iterable$_CC.$default$spliterator(this);
    }
}
