/*
 * Read-only view of a wishable item: its data, rarity, look and naming, queried without knowing
 * the concrete class.
 */
package app.loadout;

public interface Wishable {
    boolean getFeatured();

    WishData getData();

    Rarity getRarity();

    String getDisplayName(boolean withStar);

    WeaponType getWeaponType();

    Elemental getElemental();

    int getSplashResId();

    String getName();
}
