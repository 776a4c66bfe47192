/*
 * Array-backed list exposing the first count slots of a possibly longer array; get, size and the
 * bulk copy all bound reads by count rather than by the array length.
 */
package collect;

import base.EventLogger;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance; ImmutableList.create returns it for a count of 0.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient int count;
    public final transient Object[] elements;

    public RegularImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] dst) {
        Object[] elements = this.elements;
        int count = this.count;
        System.arraycopy(elements, 0, dst, 0, count);
        return count;
    }

    @Override // collect.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is checked against count by EventLogger.checkElementIndex, and a null slot
        // fails requireNonNull.
        EventLogger.checkElementIndex(index, this.count);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }
}
