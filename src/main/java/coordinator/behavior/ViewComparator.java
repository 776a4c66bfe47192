/*
 * Comparator whose kind picks what it sorts. Kind 0 sorts views by Z and kind 1 by top edge. Kind
 * 2 sorts Message objects by getWhen, and any other kind sorts wish results by rarity.
 */
package coordinator.behavior;

import P.Q_2;
import P.d0_2;

import android.os.Build;
import android.os.Message;
import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

import app.loadout.Rarity;
import app.loadout.WishResult;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    public final int compareViews(View view, View view2) {
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = d0_2.a;
                float otherZ = 0.0f;
                // Z is read only on API 21 and later; on older devices both views count as Z 0 and
                // compare equal.
                float viewZ = Build.VERSION.SDK_INT >= 21 ? Q_2.m(view) : 0.0f;
                if (Build.VERSION.SDK_INT >= 21) {
                    otherZ = Q_2.m(view2);
                }
                // Higher Z sorts first: Z 4 against Z 2 gives -1.
                if (viewZ > otherZ) {
                    return -1;
                }
                return viewZ < otherZ ? 1 : 0;
            default:
                // Ascending by top edge: a view at top 10 sorts before one at top 30, since 10 -
                // 30 is negative.
                return view.getTop() - view2.getTop();
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                return compareViews((View) obj, (View) obj2);
            case 2:
                Long when = ((Message) obj).getWhen();
                Long when2 = ((Message) obj2).getWhen();
                if (when != when2) {
                    return when.compareTo(when2);
                }
                return 0;
            case 3:
                // The arguments are swapped, so the higher rarity ordinal sorts first.
                Rarity rarity = ((WishResult) obj2).wishable.getRarity();
                Rarity rarity2 = ((WishResult) obj).wishable.getRarity();
                if (rarity != rarity2) {
                    return rarity.compareTo(rarity2);
                }
                return 0;
            default:
                Rarity rarity3 = ((WishResult) obj2).wishable.getRarity();
                Rarity rarity4 = ((WishResult) obj).wishable.getRarity();
                if (rarity3 != rarity4) {
                    return rarity3.compareTo(rarity4);
                }
                return 0;
        }
    }
}
