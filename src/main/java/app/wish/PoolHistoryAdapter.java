/*
 * Lists items with how many times each was pulled, starting from a map of Wishable to count. The
 * constructor turns each entry into a WishResult and sorts the results once. onBindViewHolder
 * picks a label color from the featured state in the FeaturedItemHolder and writes the count into
 * the label. It also shows a faint star when the item's name appears in recentList. The two color
 * ints become ColorStateLists lazily and are cached on each PoolRowViewHolder.
 */
package app.wish;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.L0_2;
import com.cytetra.genshinwishsim.GenshinApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import bindings.StarRowBinding;
import app.featured.FeaturedItemHolder;
import kotlin.jvm.internal.Intrinsics;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Rarity;
import app.loadout.WishResult;
import app.loadout.Wishable;
import coordinator.behavior.ViewComparator;

public final class PoolHistoryAdapter extends RecyclerView.Adapter {
    public final int defaultColor;
    public final int highlightColor;
    public final List recentList;
    public final ArrayList results;
    /**
     * Decides which five-star BannerItems and four-star Characters count as featured for this
     * pool; it is checked for null only at bind time, not in the constructor.
     */
    public final FeaturedItemHolder wishPool;

    public PoolHistoryAdapter(Map map, List list, FeaturedItemHolder wishPool, int highlightColor, int defaultColor) {
        super();
        Intrinsics.checkNotNullParameter(map, "data");
        Intrinsics.checkNotNullParameter(list, "recentList");
        this.recentList = list;
        this.wishPool = wishPool;
        this.highlightColor = highlightColor;
        this.defaultColor = defaultColor;
        ArrayList arrayList = new ArrayList();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            // Each count is read as a Number and unboxed, so any numeric map value works; the
            // map's iteration order matters only until the sort.
            arrayList.add(new WishResult((Wishable) next.getKey(), ((Number) next.getValue()).intValue()));
        }
        // A list of zero or one entry is left as it is; a longer one is sorted with a
        // ViewComparator of kind 4, and the rows follow that order.
        if (arrayList.size() > 1) {
            ViewComparator viewComparator = new ViewComparator(4);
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
        PoolRowViewHolder poolRowViewHolder = (PoolRowViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(poolRowViewHolder, "holder");
        WishResult wishResult = (WishResult) this.results.get(position);
        Intrinsics.checkNotNullParameter(wishResult, "wishResult");
        List list = this.recentList;
        Intrinsics.checkNotNullParameter(list, "recentList");
        FeaturedItemHolder featuredItemHolder = this.wishPool;
        Intrinsics.checkNotNullParameter(featuredItemHolder, "wishPool");
        int color = ContextCompat.getColor(poolRowViewHolder.itemView.getContext(), 2131099751);
        // The holder's ColorStateLists start null, are filled from this adapter's ints on the
        // holder's first bind and are reused on later binds.
        if (poolRowViewHolder.highlightColor == null) {
            poolRowViewHolder.highlightColor = ColorStateList.valueOf(this.highlightColor);
        }
        if (poolRowViewHolder.defaultColor == null) {
            poolRowViewHolder.defaultColor = ColorStateList.valueOf(this.defaultColor);
        }
        Wishable wishable = wishResult.wishable;
        // The highlight applies only when both rarity and type match the pool's check: a five-star
        // BannerItem the pool lists as a featured five-star, or a four-star Character it lists as
        // a featured four-star. Other featured items get the color resource read above, and the
        // rest get the default color.
        if ((wishable.getRarity() == Rarity.FIVE && (wishable instanceof BannerItem) && featuredItemHolder.isFeaturedFiveStar((BannerItem) wishable)) || (wishable.getRarity() == Rarity.FOUR && (wishable instanceof Character) && featuredItemHolder.isFeaturedFourStar((Character) wishable))) {
            ((TextView) poolRowViewHolder.binding.label).setTextColor(poolRowViewHolder.highlightColor);
        } else if (wishable.isFeatured()) {
            ((TextView) poolRowViewHolder.binding.label).setTextColor(color);
        } else {
            ((TextView) poolRowViewHolder.binding.label).setTextColor(poolRowViewHolder.defaultColor);
        }
        int count = wishResult.count;
        // A featured item shows the name, then " x" and the count; a count of 1 shows the name
        // alone. Counts 2 to 7 add a string resource filled with count − 1. Above 7 that string is
        // filled with 6 and a second string with count − 7, so a count of 10 gives the arguments 6
        // and 3.
        if (wishable.isFeatured()) {
            str = wishable.getDisplayName(true) + " x" + count;
        } else if (count == 1) {
            str = wishable.getDisplayName(true);
        } else if (count <= 7) {
            Object[] args = {Integer.valueOf(count - 1)};
            GenshinApp app = GenshinApp.instance;
            String string = com.bumptech.glide.d_2.r().getString(2131951795, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            str = L0_2.j(wishable.getDisplayName(true), " ", string);
        } else {
            String displayName = wishable.getDisplayName(true);
            Object[] args2 = {6};
            GenshinApp app = GenshinApp.instance;
            String string2 = com.bumptech.glide.d_2.r().getString(2131951795, Arrays.copyOf(args2, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Object[] args3 = {Integer.valueOf(count - 7)};
            String string3 = com.bumptech.glide.d_2.r().getString(2131952039, Arrays.copyOf(args3, 1));
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            str = displayName + " " + string2 + " + " + string3;
        }
        ((TextView) poolRowViewHolder.binding.label).setText(str);
        // Mark items that also appear in the recent list
        ((ImageView) poolRowViewHolder.binding.starIcon).setAlpha(0.0f);
        // Matches on getName equality, so a recent entry with the same name marks the row even if
        // it is another object; further matches set the same value again.
        for (Wishable wishable2 : (List<Wishable>) list) {
            if (Intrinsics.areEqual(wishable2.getName(), wishable.getName())) {
                ((ImageView) poolRowViewHolder.binding.starIcon).setAlpha(0.3f);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FrameLayout frameLayout = (FrameLayout) StarRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return new PoolRowViewHolder(frameLayout);
    }
}
