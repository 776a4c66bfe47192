/*
 * A RecyclerView adapter that labels each pull with its row number and a gap count. The
 * constructor walks the list once and records the row numbers of four- and five-star pulls in two
 * lists. onCreateViewHolder hands those lists and defaultColor to every holder. onBindViewHolder
 * then looks up the current row in the matching list to find the next older pull of that rarity.
 * The lists are built only once, so they describe the list as it was when the adapter was made.
 */
package app.wish;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bindings.StarRowBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Rarity;
import app.loadout.Wishable;
import text.TextConcat;

/**
 * Lists every pull in order. Each row shows its number and, for rarer pulls, how many rows back
 * the previous pull of that rarity was.
 */
public final class PullHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Passed unchanged to every WishRowViewHolder when it is created.
     */
    public final int defaultColor;
    /**
     * Row numbers of five-star pulls, in the descending order the constructor appends them, for
     * example 90 before 20.
     */
    public final ArrayList fiveStarIndices;
    public final ArrayList fourStarIndices;
    /**
     * Held as given, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List items;

    public PullHistoryAdapter(int defaultColor, List list) {
        this.items = list;
        this.defaultColor = defaultColor;
        this.fourStarIndices = new ArrayList();
        this.fiveStarIndices = new ArrayList();
        // Rows are numbered from the end of the list: with 10 items, index 0 is 10 and index 9 is
        // 1. Each index list therefore holds descending numbers.
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Wishable wishable = (Wishable) it.next();
            int nextIndex = index + 1;
            // The two checks are independent, but an item has only one rarity, so at most one list
            // gains its row number.
            if (wishable.getRarity() == Rarity.FOUR) {
                this.fourStarIndices.add(Integer.valueOf(this.items.size() - index));
            }
            if (wishable.getRarity() == Rarity.FIVE) {
                this.fiveStarIndices.add(Integer.valueOf(this.items.size() - index));
            }
            index = nextIndex;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        // The cast holds because onCreateViewHolder only ever creates WishRowViewHolder instances.
        WishRowViewHolder wishRowViewHolder = (WishRowViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(wishRowViewHolder, "holder");
        List list = this.items;
        Wishable wishable = (Wishable) list.get(position);
        int size = list.size();
        Intrinsics.checkNotNullParameter(wishable, "item");
        // Rarity alone does not choose the color. A five-star must be a BannerItem and a four-star
        // a Character; anything else gets the default color.
        if (wishable.getRarity() == Rarity.FIVE && (wishable instanceof BannerItem)) {
            ((TextView) wishRowViewHolder.binding.label).setTextColor(wishRowViewHolder.fiveStarColor);
        } else if (wishable.getRarity() == Rarity.FOUR && (wishable instanceof Character)) {
            ((TextView) wishRowViewHolder.binding.label).setTextColor(wishRowViewHolder.fourStarColor);
        } else {
            ((TextView) wishRowViewHolder.binding.label).setTextColor(wishRowViewHolder.textColor);
        }
        // Uses the same numbering as the constructor, size minus position, so the value matches
        // entries in the index lists.
        int adapterPosition = size - wishRowViewHolder.getAdapterPosition();
        // Ordinal 0 gets no suffix. Ordinals 1 and 2 use the four- and five-star lists. Any other
        // ordinal throws.
        int ordinal = wishable.getRarity().ordinal();
        // Distance to the next older pull of the same rarity
        if (ordinal != 0) {
            if (ordinal == 1) {
                List list2 = wishRowViewHolder.fourStarIndices;
                // Because numbers descend, the next entry is the previous pull of the same rarity.
                int indexOf = list2.indexOf(Integer.valueOf(adapterPosition)) + 1;
                Integer num2 = null;
                if (indexOf >= 0 && indexOf <= CollectionsKt.getLastIndex(list2)) {
                    num2 = (Integer) list2.get(indexOf);
                }
                // Example: five-stars at rows 90 and 20. Row 90 shows "(70)". Row 20 is the last
                // entry with nothing after it, so it subtracts 0 and shows "(20)".
                str = TextConcat.concat("(", adapterPosition - (num2 != null ? num2.intValue() : 0), ")");
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                // Same lookup as the four-star branch, over the five-star row numbers.
                List list3 = wishRowViewHolder.fiveStarIndices;
                int indexOf2 = list3.indexOf(Integer.valueOf(adapterPosition)) + 1;
                Integer num3 = null;
                if (indexOf2 >= 0 && indexOf2 <= CollectionsKt.getLastIndex(list3)) {
                    num3 = (Integer) list3.get(indexOf2);
                }
                str = TextConcat.concat("(", adapterPosition - (num3 != null ? num3.intValue() : 0), ")");
            }
        } else {
            str = "";
        }
        ((TextView) wishRowViewHolder.binding.label).setText(adapterPosition + ". " + wishable.getDisplayName(true) + " " + str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        FrameLayout frameLayout = (FrameLayout) StarRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        // Holders share the lists built in the constructor.
        ArrayList arrayList = this.fourStarIndices;
        ArrayList arrayList2 = this.fiveStarIndices;
        return new WishRowViewHolder(frameLayout, this.defaultColor, arrayList, arrayList2);
    }
}
