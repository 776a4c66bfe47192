/*
 * Holds a star row binding and two color lists that start null; PoolHistoryAdapter fills them on
 * the first bind and reuses them afterwards.
 */
package app.wish;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.StarRowBinding;

public final class PoolRowViewHolder extends RecyclerView.ViewHolder {
    public final StarRowBinding binding;
    public ColorStateList defaultColor;
    public ColorStateList highlightColor;

    public PoolRowViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        this.binding = StarRowBinding.bind(frameLayout);
    }
}
