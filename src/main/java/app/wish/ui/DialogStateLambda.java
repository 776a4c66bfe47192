/*
 * Gives deferred access to a component host's view-model pieces: kind 0 returns its ViewModelStore
 * and any other kind returns its view-model factory, each fetched when invoke() runs rather than
 * at construction.
 */
package app.wish.ui;

import activity.ComponentHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogStateLambda extends Lambda implements Function0 {

    public final ComponentHost holder;
    public final int kind;

    public DialogStateLambda(ComponentHost holder, int i) {
        super(0);

        kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                return holder.getViewModelStore();

            default:
                return holder.getViewModelFactory();
        }

    }

}
