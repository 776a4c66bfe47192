/*
 * Zero-argument Kotlin function that, when invoked, returns the value from the host activity's
 * e(); the kind passed to the constructor is stored, but every kind takes the same path.
 */
package app.wish.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelSupplier(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 0:
                this.fragment = fragment;
                return;
            case 1:
                this.fragment = fragment;
                return;
            default:
                this.fragment = fragment;
                return;
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity,
     * so this must only run while it is attached.
     */
    public final k0.b_2 defaultFactory() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().e();
            case 1:
                return this.fragment.requireActivity().e();
            default:
                return this.fragment.requireActivity().e();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return defaultFactory();
            case 1:
                return defaultFactory();
            default:
                return defaultFactory();
        }
    }
}
