/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value is passed
 * straight to the wrapped callback, whatever the kind. equals and hashCode are both based on the
 * callback, so two adapters wrapping the same function are equal and hash alike.
 */
package app.wish.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    /**
     * Both constructor branches store the callback the same way; the kind only matters for the
     * switches below, where every branch also behaves alike.
     */
    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object implementing both interfaces is cast to ObserverAdapter and compared by
        // callback with Intrinsics.areEqual, which treats two nulls as equal.
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((ObserverAdapter) ((FunctionAdapter) obj)).callback);
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((ObserverAdapter) ((FunctionAdapter) obj)).callback);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
