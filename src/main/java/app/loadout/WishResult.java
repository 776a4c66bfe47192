/*
 * Pairs a non-null Wishable with an integer count as an immutable value; equality compares both
 * fields and the hash is wishable's hash * 31 + count.
 */
package app.loadout;

import checks.NullChecks;

public final class WishResult {
    public final Wishable wishable;
    public final int count;

    /**
     * Only wishable is null-checked; count is stored as given, so zero or negative counts pass.
     */
    public WishResult(Wishable wishable, int i) {
        NullChecks.checkNotNullParameter(wishable, "wishable");
        this.wishable = wishable;
        this.count = i;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WishResult)) {
            return false;
        }
        if (!NullChecks.areEqual(this.wishable, ((WishResult) other).wishable)) {
            return false;
        }
        return this.count == ((WishResult) other).count;
    }

    @Override
    public int hashCode() {
        return (this.wishable.hashCode() * 31) + this.count;
    }

    @Override
    public String toString() {
        return "WishResult(wishable=" + this.wishable + ", count=" + this.count + ")";
    }
}
