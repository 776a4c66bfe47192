/*
 * One click listener class serves several row types, and kind chooses between them. Kind 0 reports
 * a Banner to a BannerClickListener, and kind 1 passes a BannerItem to a Function1. Any other
 * value reports a Banner through the listener field of a BannerItemFragment. target and item must
 * have the types their kind expects; otherwise the cast in onClick throws a ClassCastException on
 * the first click.
 */
package app.wish;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.BannerClickListener;
import app.loadout.Banner;
import app.loadout.BannerItem;
import app.wish.ui.BannerItemFragment;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Enum item;

    public ClickDispatchListener(Object target, Enum item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BannerClickListener bannerClickListener = (BannerClickListener) this.target;
                Banner banner = (Banner) this.item;
                Intrinsics.checkNotNullParameter(bannerClickListener, "$onClickListener");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                bannerClickListener.onBannerClick(banner);
                return;
            case 1:
                Function1 choiceClickListener = (Function1) this.target;
                BannerItem bannerItem = (BannerItem) this.item;
                int defaultIndex = ChoiceViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(choiceClickListener, "$onClickListener");
                Intrinsics.checkNotNullParameter(bannerItem, "$choice");
                choiceClickListener.invoke(bannerItem);
                return;
            default:
                BannerItemFragment bannerItemFragment = (BannerItemFragment) this.target;
                Banner banner2 = (Banner) this.item;
                int defaultZero = BannerItemFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(bannerItemFragment, "this$0");
                // The fragment's listener is read when the click happens, not when this listener
                // is built, so it can be set or cleared in between; a null listener makes the
                // click do nothing.
                BannerClickListener bannerClickListener2 = bannerItemFragment.listener;
                if (bannerClickListener2 == null) {
                    return;
                }
                bannerClickListener2.onBannerClick(banner2);
                return;
        }
    }
}
