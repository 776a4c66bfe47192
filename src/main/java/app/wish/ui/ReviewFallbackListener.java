/*
 * Completion listener for a review flow task that clears the fragment's total wish count once the
 * flow finishes, whether or not the task succeeded.
 */
package app.wish.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFallbackListener implements OnCompleteListener {
    public final BaseWishFragment fragment;

    public ReviewFallbackListener(BaseWishFragment baseWishFragment) {
        this.fragment = baseWishFragment;
    }

    @Override
    public final void onComplete(Task task) {
        int i = BaseWishFragment.STUB_VALUE;
        BaseWishFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");

        // Runs on success and failure alike; the task itself is never read.
        fragment.clearTotalWishCount();
    }
}
