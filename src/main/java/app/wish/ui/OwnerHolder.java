package app.wish.ui;

/**
 * Holds a fixed reference to the owner, set once and never reassigned.
 */
public final class OwnerHolder {
    public final SettingsFragment2 owner;

    public OwnerHolder(SettingsFragment2 owner) {
        this.owner = owner;
    }
}
