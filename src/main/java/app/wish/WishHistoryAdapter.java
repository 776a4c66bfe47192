/*
 * Sums up a list of pulls as one row per distinct item with its count. The constructor counts each
 * Wishable in a LinkedHashMap, turns the entries into WishResults and sorts them once.
 * onBindViewHolder colors the label by rarity, using the colors held by ResultRowViewHolder, and
 * writes the count into the label text. Featured four-star and five-star items show an "R" count,
 * and other items a count taken from string resources.
 */
package app.wish;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.L0_2;
import com.cytetra.genshinwishsim.GenshinApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bindings.StarRowBinding;
import kotlin.jvm.internal.Intrinsics;
import app.loadout.Rarity;
import app.loadout.WishResult;
import app.loadout.Wishable;
import coordinator.behavior.ViewComparator;

public final class WishHistoryAdapter extends RecyclerView.Adapter {
    public final int defaultColor;
    public final ArrayList results;

    public WishHistoryAdapter(int defaultColor, List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "data");
        this.defaultColor = defaultColor;
        ArrayList arrayList = new ArrayList();
        // Keys are matched with the Wishable's equals and hashCode, and the linked map keeps the
        // order in which items were first seen; because Collections.sort is stable, entries the
        // comparator treats as equal keep that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        // Count how often each item was pulled
        while (true) {
            Object obj = null;
            if (!it.hasNext()) {
                break;
            }
            Wishable wishable = (Wishable) it.next();
            // A seen item has its stored count raised by one, and a first sighting stores 1; for
            // example, the pulls A, B, A give A→2 and B→1.
            Integer num = (Integer) linkedHashMap.get(wishable);
            if (num != null) {
                obj = Integer.valueOf(num.intValue() + 1);
            }
            if (obj != null) {
                linkedHashMap.put(wishable, obj);
            } else {
                linkedHashMap.put(wishable, 1);
            }
        }
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry next = (Map.Entry) it2.next();
            arrayList.add(new WishResult((Wishable) next.getKey(), ((Number) next.getValue()).intValue()));
        }
        // Zero or one result is left unsorted; a longer list is sorted with a ViewComparator of
        // kind 3, a different kind from the one PoolHistoryAdapter uses.
        if (arrayList.size() > 1) {
            ViewComparator viewComparator = new ViewComparator(3);
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, viewComparator);
            }
        }
        this.results = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.results.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        ResultRowViewHolder resultRowViewHolder = (ResultRowViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(resultRowViewHolder, "holder");
        WishResult wishResult = (WishResult) this.results.get(position);
        Intrinsics.checkNotNullParameter(wishResult, "wishResult");
        Wishable wishable = wishResult.wishable;
        // Starts from the holder's default color; only FIVE and FOUR rarity replace it.
        ColorStateList colorStateList = resultRowViewHolder.defaultColor;
        // Color here depends on rarity alone, without the type checks PullHistoryAdapter makes.
        if (wishable.getRarity() == Rarity.FIVE) {
            colorStateList = resultRowViewHolder.fiveStarColor;
        } else if (wishable.getRarity() == Rarity.FOUR) {
            colorStateList = resultRowViewHolder.fourStarColor;
        }
        StarRowBinding starRowBinding = resultRowViewHolder.binding;
        ((TextView) starRowBinding.label).setTextColor(colorStateList);
        int count = wishResult.count;
        // A featured three-star shows the name, then " x" and the count. Other featured items show
        // " R" and the count up to 5, so 3 gives "R3". Above 5 the label is the name, then " R5 +
        // ", then a string resource filled with count − 5, so 8 gives 3.
        if (wishable.isFeatured()) {
            if (wishable.getRarity() == Rarity.THREE) {
                str = wishable.getDisplayName(true) + " x" + count;
            } else if (count <= 5) {
                str = wishable.getDisplayName(true) + " R" + count;
            } else {
                String displayName = wishable.getDisplayName(true);
                Object[] args = {Integer.valueOf(count - 5)};
                GenshinApp app = GenshinApp.instance;
                String string = com.bumptech.glide.d_2.r().getString(2131952039, Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                str = L0_2.j(displayName, " R5 + ", string);
            }
        } else if (count == 1) {
            str = wishable.getDisplayName(true);
        } else if (count <= 7) {
            Object[] args2 = {Integer.valueOf(count - 1)};
            GenshinApp app = GenshinApp.instance;
            String string2 = com.bumptech.glide.d_2.r().getString(2131951795, Arrays.copyOf(args2, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            str = L0_2.j(wishable.getDisplayName(true), " ", string2);
        } else {
            String displayName3 = wishable.getDisplayName(true);
            Object[] args3 = {6};
            GenshinApp app = GenshinApp.instance;
            String string3 = com.bumptech.glide.d_2.r().getString(2131951795, Arrays.copyOf(args3, 1));
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Object[] args4 = {Integer.valueOf(count - 7)};
            String string4 = com.bumptech.glide.d_2.r().getString(2131952039, Arrays.copyOf(args4, 1));
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            str = displayName3 + " " + string3 + " + " + string4;
        }
        ((TextView) starRowBinding.label).setText(str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FrameLayout frameLayout = (FrameLayout) StarRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        // Passes the adapter's default color int to each holder, which turns it into a
        // ColorStateList once.
        return new ResultRowViewHolder(frameLayout, this.defaultColor);
    }
}
