/*
 * One Wishable constant, Weapon, answers every query with fixed values: featured, rarity THREE,
 * weapon type None, element Physical and splash id 0. Only getDisplayName does any work, reading
 * the name resource stored in its WishData. getName instead returns that WishData's fixed display
 * text.
 */
package app.loadout;

import com.cytetra.genshinwishsim.GenshinApp;
import com.cytetra.genshinwishsim.R;

import checks.NullChecks;

public enum ThreeStar implements Wishable {
    /**
     * Mask 28 = 4 + 8 + 16, so the null weapon and elemental become None and Physical, and the
     * splash becomes 0.
     */
    Weapon(new WishData(R.string.wish_weapon, "✦✦✦ Weapon", null, null, 0, 28));

    public final WishData wishData;

    ThreeStar(WishData mWishData) {
        this.wishData = mWishData;
    }

    @Override
    public boolean getFeatured() {
        // Fixed at true for this constant, with no dependence on any banner or state.
        return true;
    }

    @Override
    public WishData getData() {
        return this.wishData;
    }

    @Override
    public Rarity getRarity() {
        return Rarity.THREE;
    }

    /**
     * The name is resolved from the string resource on every call, so it follows the current
     * locale; withStar adds the three-star prefix.
     */
    @Override
    public String getDisplayName(boolean withStar) {
        // Both branches read the same resource and fail fast if it comes back null. The starred
        // branch only adds a prefix, so a resolved name N becomes "✦✦✦ N".
        if (withStar) {
            GenshinApp app = GenshinApp.instance;
            String string = com.bumptech.glide.d_2.r().getString(this.wishData.stringResId, new Object[0]);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            return "✦✦✦ ".concat(string);
        }
        GenshinApp app = GenshinApp.instance;
        String string = com.bumptech.glide.d_2.r().getString(this.wishData.stringResId, new Object[0]);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public WeaponType getWeaponType() {
        return WeaponType.None;
    }

    @Override
    public Elemental getElemental() {
        return Elemental.Physical;
    }

    @Override
    public int getSplashResId() {
        return 0;
    }

    /**
     * Returns the fixed display text, not the localized resource.
     */
    public String getName() {
        return this.wishData.display;
    }
}
