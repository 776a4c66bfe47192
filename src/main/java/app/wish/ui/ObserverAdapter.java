package app.wish.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 as a LiveData Observer. The kind is stored but changes nothing in any method.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int i, Function1 function1) {
        this.kind = i;
        switch (i) {
            case 1:
                this.callback = function1;
                break;
            default:
                this.callback = function1;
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

    /**
     * Adapters are equal when their callbacks are equal. The same function wrapped twice therefore
     * counts as one observer under equals and hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 function1 = ((ObserverAdapter) ((FunctionAdapter) obj)).callback;
                return Intrinsics.areEqual(this.callback, function1);
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 function12 = ((ObserverAdapter) ((FunctionAdapter) obj)).callback;
                return Intrinsics.areEqual(this.callback, function12);
        }
    }

    /**
     * Uses the callback's hash, which keeps hashCode consistent with equals.
     */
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
