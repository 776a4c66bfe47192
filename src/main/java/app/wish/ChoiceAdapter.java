/*
 * Lists BannerItem choices as buttons. The flag given to the constructor is passed to every
 * ChoiceViewHolder and decides which end icon a button shows; BannerItem.None gets a fixed label
 * and the empty icon instead. Each bind attaches a ClickDispatchListener of kind 1, which passes
 * the row's BannerItem to the callback. The choices list is stored as given, not copied.
 */
package app.wish;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.ChoiceItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.loadout.BannerItem;
import selection.ChoiceSelectionCallback;

public final class ChoiceAdapter extends RecyclerView.Adapter {
    public final boolean useFeaturedIcons;
    public final List choices;
    /**
     * Holds the ChoiceSelectionCallback as a Function1, so the callback must implement Function1;
     * it is invoked with the tapped BannerItem.
     */
    public final Function1 clickListener;

    public ChoiceAdapter(boolean useFeaturedIcons, ArrayList choices, ChoiceSelectionCallback callback) {
        this.useFeaturedIcons = useFeaturedIcons;
        this.choices = choices;
        this.clickListener = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.choices.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(choiceViewHolder, "holder");
        BannerItem bannerItem = (BannerItem) this.choices.get(position);
        Intrinsics.checkNotNullParameter(bannerItem, "choice");
        Function1 choiceClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(choiceClickListener, "onClickListener");
        BannerItem bannerItem2 = BannerItem.None;
        ChoiceItemBinding choiceItemBinding = choiceViewHolder.binding;
        // None is compared by identity, which holds because BannerItem is an enum; it gets a label
        // from a string resource and the empty icon and skips the featured check.
        if (bannerItem == bannerItem2) {
            ((Button) choiceItemBinding.button).setText(2131952085);
            ((Button) choiceItemBinding.button).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) choiceViewHolder.emptyIcon.getValue(), (Drawable) null);
        } else {
            ((Button) choiceItemBinding.button).setText(bannerItem.getDisplayName(false));
            Drawable drawable;
            // With featured icons on, a featured item gets primaryIcon and any other item gets
            // secondaryIcon; with them off, every item gets plainIcon. The drawable goes in the
            // end slot of the relative compound drawables, so its side follows the layout
            // direction.
            if (choiceViewHolder.useFeaturedIcons) {
                if (bannerItem.isFeatured()) {
                    drawable = (Drawable) choiceViewHolder.primaryIcon.getValue();
                } else {
                    drawable = (Drawable) choiceViewHolder.secondaryIcon.getValue();
                }
            } else {
                drawable = (Drawable) choiceViewHolder.plainIcon.getValue();
            }
            ((Button) choiceItemBinding.button).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        }
        ((Button) choiceItemBinding.button).setOnClickListener(new ClickDispatchListener(choiceClickListener, bannerItem, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates the row and passes its root to ChoiceViewHolder together with useFeaturedIcons;
        // the holder binds the views again and reads the flag at bind time.
        RelativeLayout relativeLayout = (RelativeLayout) ChoiceItemBinding.bind(from.inflate(2131558470, viewGroup, false)).root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        return new ChoiceViewHolder(relativeLayout, this.useFeaturedIcons);
    }
}
