/*
 * Immutable value holder for one wishable item's string resource id, display text, weapon type,
 * element and splash id. The constructor applies flag-driven replacements before null-checking,
 * and equals, hashCode and toString cover all five fields.
 */
package app.loadout;

import com.google.android.gms.internal.measurement.L0_2;

import checks.NullChecks;

public final class WishData {
    public final int stringResId;
    public final String display;
    public final WeaponType weapon;
    public final Elemental elemental;
    public final int splashResId;

    /**
     * Bits in i replace arguments with fixed values: 4 sets weapon to None, 8 sets elemental to
     * Physical, 16 sets splashResId to 0. Example: i = 12 ignores both passed weapon and
     * elemental, so nulls there are accepted.
     */
    public WishData(int stringResId, String display, WeaponType weapon, Elemental elemental, int splashResId, int i) {
        if ((i & 4) != 0) {
            weapon = WeaponType.None;
        }
        if ((i & 8) != 0) {
            elemental = Elemental.Physical;
        }
        NullChecks.checkNotNullParameter(weapon, "weapon");
        NullChecks.checkNotNullParameter(elemental, "elemental");
        if ((i & 16) != 0) {
            splashResId = 0;
        }
        this.stringResId = stringResId;
        this.display = display;
        this.weapon = weapon;
        this.elemental = elemental;
        this.splashResId = splashResId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WishData)) {
            return false;
        }
        if (this.stringResId != ((WishData) other).stringResId) {
            return false;
        } else if (!NullChecks.areEqual(this.display, ((WishData) other).display)) {
            return false;
        } else if (this.weapon != ((WishData) other).weapon) {
            return false;
        } else if (this.elemental != ((WishData) other).elemental) {
            return false;
        } else return this.splashResId == ((WishData) other).splashResId;
    }

    @Override
    public int hashCode() {
        // Starts from L0_2.f over display and stringResId * 31, then folds in weapon, elemental
        // and splashResId with multiply-by-31 steps; enum hashCode is identity-based, so the
        // result can differ between processes.
        int hash = L0_2.f(this.display, this.stringResId * 31, 31);
        return ((((this.weapon.hashCode() + hash) * 31) + this.elemental.hashCode()) * 31) + this.splashResId;
    }

    @Override
    public String toString() {
        return "WishData(stringResId=" + this.stringResId + ", display=" + this.display + ", weapon=" + this.weapon + ", elemental=" + this.elemental + ", splashResId=" + this.splashResId + ")";
    }
}
