/*
 * Base for read-only sets plus the factory that builds them. construct deduplicates the input
 * through an open-addressed hash table sized by chooseTableSize and returns the shared empty set,
 * a SingletonImmutableSet or a RegularImmutableSet that keeps the table for lookups. equals
 * follows the java.util.Set contract, subclasses must supply hashCode, and the transient asList
 * field caches a list view that RegularImmutableSet fills on first iteration.
 */
package collect;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int UNUSED;
    public transient ImmutableList asList;

    static {
        UNUSED = 0;
    }

    /**
     * Returns a power-of-two table size keeping the load at or below 0.7: start from the smallest
     * power of two at least max(setSize, 2) and double while 0.7 of it is below that count.
     * Example: 6 starts at 8, 5.6 < 6, so it doubles to 16. Huge sizes get 2^30, or
     * IllegalArgumentException once they reach 2^30.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        boolean fits = false;
        if (max < 751619276) {
            int tableSize = Integer.highestOneBit(max - 1) << 1;
            while (true) {
                double d = tableSize;
                if (!(d * 0.7d < max)) {
                    return tableSize;
                }
                tableSize <<= 1;
            }
        } else {
            if (max < 1073741824) {
                fits = true;
            }
            if (!fits) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
    }

    /**
     * Only the first n entries are read and the array is reused: unique elements move to its front
     * and the rest are nulled, so the caller must not keep using it. A null entry throws
     * NullPointerException naming its index.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        int hashIndex = com.bumptech.glide.f_2.F(hashCode);
                        // Linear probing from the start slot; it ends because the table keeps free
                        // slots, and finding an equal element already placed means the duplicate
                        // is skipped.
                        while (true) {
                            int slot = hashIndex & mask;
                            Object existing = table[slot];
                            if (existing == null) {
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                // Summing only unique elements' hashes gives the Set.hashCode
                                // value.
                                hashSum += hashCode;
                                uniqueCount++;
                                break;
                            }
                            if (existing.equals(element)) {
                                break;
                            }
                            hashIndex++;
                        }
                    } else {
                        StringBuilder sb = new StringBuilder(20);
                        sb.append("at index ");
                        sb.append(i);
                        throw new NullPointerException(sb.toString());
                    }
                }
                Arrays.fill(elements, uniqueCount, n, (Object) null);
                if (uniqueCount == 1) {
                    Object onlyElement = elements[0];
                    Objects.requireNonNull(onlyElement);
                    return new SingletonImmutableSet(onlyElement);
                }
                // If duplicates left so few elements that a table under half the size would do,
                // rebuild from the compacted prefix. Example: construct(3, a, b, a) uses table 8;
                // two unique need 4, which is not below 4, so table 8 is kept.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, elements);
                }
                int length = elements.length;
                // The array is trimmed only when under three quarters is used; otherwise trailing
                // nulls stay and uniqueCount, not elements.length, marks the end.
                if (uniqueCount < (length >> 1) + (length >> 2)) {
                    elements = Arrays.copyOf(elements, uniqueCount);
                }
                return new RegularImmutableSet(elements, hashSum, table, mask, uniqueCount);
            }
            Object first = elements[0];
            Objects.requireNonNull(first);
            return new SingletonImmutableSet(first);
        }
        return RegularImmutableSet.EMPTY;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean equals(Object obj) {
        ImmutableSet immutableSet;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSet) {
            immutableSet = (ImmutableSet) obj;
        } else {
            immutableSet = null;
        }
        // Two RegularImmutableSets with different hash sums cannot be equal, so this skips the
        // containment scan.
        if (immutableSet != null && (this instanceof RegularImmutableSet) && (immutableSet instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // A NullPointerException or ClassCastException from containsAll counts as not
                // equal instead of propagating.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public abstract int hashCode();
}
