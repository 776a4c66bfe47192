/*
 * Loads one of four end-icon drawables for a ChoiceViewHolder, chosen by slot: 0, 1 and 2 each
 * have their own case, and 3 or any other value uses the default case. The drawable is resolved
 * with the choice button's context, so the owner's binding must be set before invoke runs;
 * ChoiceViewHolder sets the binding before it creates its suppliers. invoke returns loadDrawable
 * for every slot, so all the switching happens in loadDrawable.
 */
package app.wish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StarIconSupplier extends Lambda implements Function0 {
    public final int slot;
    public final ChoiceViewHolder owner;

    public StarIconSupplier(ChoiceViewHolder choiceViewHolder, int slot) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.slot = slot;
        this.owner = choiceViewHolder;
    }

    public final Drawable loadDrawable() {
        Context context;
        switch (this.slot) {
            case 0:
                context = ((Button) this.owner.binding.button).getContext();
                return ContextCompat.getDrawable(context, 2131231075);
            case 1:
                context = ((Button) this.owner.binding.button).getContext();
                return ContextCompat.getDrawable(context, 2131231084);
            case 2:
                context = ((Button) this.owner.binding.button).getContext();
                return ContextCompat.getDrawable(context, 2131231100);
            default:
                context = ((Button) this.owner.binding.button).getContext();
                return ContextCompat.getDrawable(context, 2131231104);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.slot) {
            case 0:
                return loadDrawable();
            case 1:
                return loadDrawable();
            case 2:
                return loadDrawable();
            default:
                return loadDrawable();
        }
    }
}
