/*
 * Holds one element, which may be null, and a consumed flag that the first next() sets. After that
 * hasNext stays false, since nothing resets the flag.
 */
package collect;

import java.util.NoSuchElementException;

/**
 * Iterator over one element: yields it once, then throws NoSuchElementException.
 */
public final class SingletonIterator extends UnmodifiableIterator {
    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
