/*
 * Ten banner kinds, each tied at construction to a name string resource and a color resource,
 * which callers read directly from the two public final fields.
 */
package app.loadout;

import com.cytetra.genshinwishsim.R;

/**
 * Each banner pairs a name string resource with a color resource; iconResId holds a color, not a
 * drawable.
 */
public enum BannerType {
    Permanent(R.string.banner_permanent, R.color.icon_permanent),
    Weapon(R.string.banner_weapon, R.color.icon_weapon),
    Chronicled(R.string.banner_chronicled, R.color.icon_chronicled),
    Pyro(R.string.banner_pyro, R.color.icon_pyro),
    Cryo(R.string.banner_cryo, R.color.icon_cryo),
    Electro(R.string.banner_electro, R.color.icon_electro),
    Hydro(R.string.banner_hydro, R.color.icon_hydro),
    Geo(R.string.banner_geo, R.color.icon_geo),
    Anemo(R.string.banner_anemo, R.color.icon_anemo),
    Dendro(R.string.banner_dendro, R.color.icon_dendro);

    public final int nameResId;
    public final int iconResId;

    /**
     * Both ids are stored once and never reassigned, so each constant keeps its pair for the life
     * of the process.
     */
    BannerType(int mNameResId, int mIconResId) {
        this.nameResId = mNameResId;
        this.iconResId = mIconResId;
    }
}
