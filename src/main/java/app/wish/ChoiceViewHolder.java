/*
 * Holds the bound choice button and four end icons, each built through a StarIconSupplier with its
 * own slot number: empty 1, plain 0, primary 3, secondary 2. These numbers must match the cases in
 * StarIconSupplier.loadDrawable. ChoiceAdapter reads one icon on each bind.
 */
package app.wish;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ChoiceItemBinding;
import lazy.LazyValue;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final LazyValue emptyIcon;
    public final LazyValue plainIcon;
    public final LazyValue primaryIcon;
    public final LazyValue secondaryIcon;
    public final ChoiceItemBinding binding;
    /**
     * Copied from the adapter so the bind code can read the icon mode from the holder.
     */
    public final boolean useFeaturedIcons;

    public ChoiceViewHolder(RelativeLayout relativeLayout, boolean useFeaturedIcons) {
        super(relativeLayout);
        this.useFeaturedIcons = useFeaturedIcons;
        this.binding = ChoiceItemBinding.bind(relativeLayout);
        this.emptyIcon = new LazyValue(new StarIconSupplier(this, 1));
        this.plainIcon = new LazyValue(new StarIconSupplier(this, 0));
        this.primaryIcon = new LazyValue(new StarIconSupplier(this, 3));
        this.secondaryIcon = new LazyValue(new StarIconSupplier(this, 2));
    }
}
