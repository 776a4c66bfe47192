/*
 * Enumerates the elements, each carrying an icon resource id; Physical carries the literal 0
 * instead of an R.drawable entry.
 */
package app.loadout;

import com.cytetra.genshinwishsim.R;

public enum Elemental {
    Physical(0),
    Pyro(R.drawable.e_pyro),
    Cryo(R.drawable.e_cryo),
    Electro(R.drawable.e_electro),
    Hydro(R.drawable.e_hydro),
    Geo(R.drawable.e_geo),
    Anemo(R.drawable.e_anemo),
    Dendro(R.drawable.e_dendro);

    public final int iconResId;

    Elemental(int mIconResId) {
        this.iconResId = mIconResId;
    }
}
