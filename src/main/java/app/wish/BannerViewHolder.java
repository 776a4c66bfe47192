/*
 * Wraps a banner row root and binds its child views once when the holder is created, so every
 * later bind reuses the same view references.
 */
package app.wish;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public BannerViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        this.binding = c_2.a(frameLayout);
    }
}
