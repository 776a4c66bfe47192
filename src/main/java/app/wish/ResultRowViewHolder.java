/*
 * Holds a star row binding and the three label colors that WishHistoryAdapter chooses from by
 * rarity. The five-star and four-star colors are read from color resources with this row's
 * context, once per holder. The default color comes from the int the adapter passes in, so each
 * bind only picks among the three.
 */
package app.wish;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bindings.StarRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRowViewHolder extends RecyclerView.ViewHolder {
    public final StarRowBinding binding;
    public final ColorStateList defaultColor;
    public final ColorStateList fiveStarColor;
    public final ColorStateList fourStarColor;

    public ResultRowViewHolder(FrameLayout frameLayout, int color) {
        super(frameLayout);
        this.binding = StarRowBinding.bind(frameLayout);
        this.fiveStarColor = ContextCompat.getColorStateList(frameLayout.getContext(), 2131099747);
        this.fourStarColor = ContextCompat.getColorStateList(frameLayout.getContext(), 2131099748);
        ColorStateList valueOf = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        this.defaultColor = valueOf;
    }
}
