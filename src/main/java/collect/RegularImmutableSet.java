/*
 * Hash set as built by ImmutableSet.construct: elements lists the unique values in first-seen
 * order, table holds them at probed slots for contains, mask is table length minus one, and
 * hashSum is the precomputed set hash. Iteration runs over a lazily cached list view of elements.
 */
package collect;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] NULL_ARRAY = null;
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashSum;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    static {
        Object[] empty = new Object[0];
        // EMPTY shares one zero-length array as elements and table; contains checks table.length
        // first, so it returns false without probing.
        EMPTY = new RegularImmutableSet(empty, 0, empty, 0, 0);
    }

    public RegularImmutableSet(Object[] elements, int hashSum, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashSum = hashSum;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override // collect.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Object[] table = this.table;
        if (obj != null && table.length != 0) {
            // Probing starts at f_2.G(obj) while construct placed elements starting from
            // f_2.F(hashCode); a stored element is found only if both give the same start. The
            // search stops at the first empty slot, which exists because construct keeps the load
            // at or below 0.7.
            int index = com.bumptech.glide.f_2.G(obj);
            while (true) {
                index &= this.mask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                index++;
            }
        }
        return false;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override // collect.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override // collect.ImmutableSet, java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.hashSum;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        // The list view is built on the first iteration and cached in asList for later calls.
        if (immutableList == null) {
            immutableList = createAsList();
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public final ImmutableList createAsList() {
        Object[] elements = this.elements;
        // Passing size makes the view ignore trailing null slots when elements was not trimmed.
        return ImmutableList.create(this.size, elements);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }
}
