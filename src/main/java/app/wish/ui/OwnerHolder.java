/*
 * Keeps a final reference to the WishSettingsFragment given at construction.
 */
package app.wish.ui;

public final class OwnerHolder {
    public final WishSettingsFragment owner;

    public OwnerHolder(WishSettingsFragment owner) {
        this.owner = owner;
    }
}
