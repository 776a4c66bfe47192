/*
 * Enumerates weapon classes with an icon resource id each; None takes the literal -1 instead of an
 * R.drawable entry.
 */
package app.loadout;

import com.cytetra.genshinwishsim.R;

public enum WeaponType {
    None(-1),
    Bow(R.drawable.weapon_bow),
    Catalyst(R.drawable.weapon_catalyst),
    Claymore(R.drawable.weapon_claymore),
    Polearm(R.drawable.weapon_polearm),
    Sword(R.drawable.weapon_sword);

    public final int iconResId;

    WeaponType(int mIconResId) {
        this.iconResId = mIconResId;
    }
}
