/*
 * Receives the loaded poster image and shows it as the poster view's background, and clears that
 * background when the load is cleared. Both callbacks do nothing once the dialog's binding is
 * null.
 */
package app.wish.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import config.ConfigProvider;
import imageloading.ImageTarget;
import kotlin.jvm.internal.Intrinsics;

public final class PosterImageTarget extends ImageTarget {
    public final WishSplashDialog fragment;

    public PosterImageTarget(WishSplashDialog fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ConfigProvider binding = this.fragment.binding;
        if (binding != null) {
            Intrinsics.checkNotNull(binding);
            ((ImageView) binding.posterView).setBackground(null);
        }
    }

    @Override
    public final void onResourceReady(Object o) {
        ConfigProvider binding;

        // The cast runs before the binding check, so a result that is not a Drawable throws even
        // when the binding is gone.
        Drawable resource = (Drawable) o;
        binding = this.fragment.binding;
        if (binding != null) {
            ((ImageView) binding.posterView).setBackground(resource);
        }
    }
}
