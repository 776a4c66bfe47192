/*
 * Set holding exactly one non-null element, returned by ImmutableSet.construct when one unique
 * value remains. Each method answers directly from that element, the hash equals the element's
 * hash as the Set sum rule gives, and toString wraps its text in brackets.
 */
package collect;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override // collect.ImmutableCollection
    public final int copyIntoArray(Object[] dst) {
        // dst needs at least one slot; returns 1 as the count written.
        dst[0] = this.element;
        return 1;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Relies on element.equals, so under the Object.equals contract a null argument yields
        // false.
        return this.element.equals(obj);
    }

    @Override // collect.ImmutableSet, java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }

    public final String toString() {
        String text = this.element.toString();
        // Capacity of text length plus 2 fits both brackets without growing.
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('[');
        sb.append(text);
        sb.append(']');
        return sb.toString();
    }
}
