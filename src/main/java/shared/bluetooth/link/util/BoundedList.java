package shared.bluetooth.link.util;

import java.util.ArrayList;

/**
 * A list that holds at most a fixed number of elements; adding to a full list throws
 * IllegalStateException instead of growing.
 */
public class BoundedList<E> extends ArrayList<E> {
    private final int maxSize;

    public BoundedList(int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E e) {
        if (size() >= maxSize) {
            throw new IllegalStateException("list is full (" + maxSize + ")");
        }
        return super.add(e);
    }
}
