/*
 * Handles the result of a review-info request. On success with fragment.m() non-null it launches
 * the Play review flow and chains ReviewFallbackListener onto it. Otherwise it clears the total
 * wish count at once, so every path ends with the count cleared.
 */
package app.wish.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public final BaseWishFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(BaseWishFragment baseWishFragment, ReviewManager reviewManager) {
        this.fragment = baseWishFragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        int i = BaseWishFragment.STUB_VALUE;
        BaseWishFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "request2");
        if (task.isSuccessful()) {
            if (fragment.m() == null) {
                fragment.clearTotalWishCount();
                return;
            }
            // getResult is read only after isSuccessful is true, since on a failed task it would
            // throw.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task task2 = reviewManager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
            Intrinsics.checkNotNullExpressionValue(task2, "launchReviewFlow(...)");
            // The count is cleared later by the fallback listener, not here, so it stays until the
            // flow completes.
            task2.addOnCompleteListener(new ReviewFallbackListener(fragment));
            return;
        }
        fragment.clearTotalWishCount();
    }
}
