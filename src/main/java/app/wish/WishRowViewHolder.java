/*
 * Holds a star row binding, a text color built from the given int, and four-star and five-star
 * colors read as ints from the same color resources that ResultRowViewHolder reads. The two index
 * lists are checked for null in the constructor and stored as passed, not copied, so later changes
 * by the caller show through.
 */
package app.wish;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bindings.StarRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WishRowViewHolder extends RecyclerView.ViewHolder {
    public final StarRowBinding binding;
    public final int fiveStarColor;
    public final List fourStarIndices;
    public final int fourStarColor;
    public final ColorStateList textColor;
    public final List fiveStarIndices;

    public WishRowViewHolder(FrameLayout frameLayout, int color, ArrayList fourStarIndices, ArrayList fiveStarIndices) {
        super(frameLayout);
        Intrinsics.checkNotNullParameter(fourStarIndices, "fourStarIndices");
        Intrinsics.checkNotNullParameter(fiveStarIndices, "fiveStarIndices");
        this.fourStarIndices = fourStarIndices;
        this.fiveStarIndices = fiveStarIndices;
        this.binding = StarRowBinding.bind(frameLayout);
        ColorStateList valueOf = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        this.textColor = valueOf;
        this.fourStarColor = ContextCompat.getColor(frameLayout.getContext(), 2131099748);
        this.fiveStarColor = ContextCompat.getColor(frameLayout.getContext(), 2131099747);
    }
}
