/*
 * Read-only, random-access list base whose read methods are built on the subclass's get(int) and
 * size(), while the indexed mutators shown here throw UnsupportedOperationException. Iteration
 * goes through listIterator, which hands back TermsFragment cursors, and subList returns this
 * list, the shared empty list or a SubList view over it. Null is treated as never present, so
 * lookups for it return -1 without scanning.
 */
package collect;

import base.EventLogger;
import compare.Equality;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared cursor returned for every empty list, built over RegularImmutableList.EMPTY at
     * position 0.
     */
    public static final TermsFragment EMPTY_ITERATOR = new TermsFragment(RegularImmutableList.EMPTY, 0);

    /**
     * Wraps elements directly without copying and reads only the first count slots; a count of 0
     * yields the shared EMPTY instance whatever the array holds, and callers must not change the
     * array afterwards.
     */
    public static RegularImmutableList create(int count, Object[] elements) {
        return count == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, count);
    }

    @Override // collect.ImmutableCollection
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        List list;
        int size;
        if (obj != this) {
            if (!(obj instanceof List) || (size = size()) != (list = (List) obj).size()) {
                return false;
            }
            // RandomAccess lists are compared by index; other lists by walking both iterators,
            // where a leftover element in the other list makes them unequal.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!Equality.equal(get(i), list.get(i))) {
                        return false;
                    }
                }
            } else {
                Iterator it = iterator();
                Iterator otherIt = list.iterator();
                while (it.hasNext()) {
                    if (!otherIt.hasNext() || !Equality.equal(it.next(), otherIt.next())) {
                        return false;
                    }
                }
                return !otherIt.hasNext();
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // get requires non-null elements, so null is reported absent at once.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final TermsFragment listIterator(int index) {
        // The index is validated by EventLogger.checkPositionIndex before any cursor is made, and
        // empty lists share EMPTY_ITERATOR instead of allocating.
        EventLogger.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new TermsFragment(this, index);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        EventLogger.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range covering the whole list returns this, an empty range returns the shared EMPTY,
        // otherwise a SubList view starts at fromIndex. Example: size 5, subList(1, 4) has length
        // 3, giving new SubList(this, 1, 3).
        return length == size() ? this : length == 0 ? RegularImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }
}
