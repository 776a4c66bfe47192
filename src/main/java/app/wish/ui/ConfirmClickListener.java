/*
 * Handles a dialog's confirm click for one of two hosts, chosen by mode. Mode 0 treats the host as
 * a WishFragment, increments a stored notice counter and resets its wishes. Any other mode treats
 * the host as a ChartCourseFragment and dismisses its dialog.
 */
package app.wish.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import runtime.NullChecks;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * mode must match the host's class: 0 needs a WishFragment and anything else needs a
     * ChartCourseFragment, otherwise the cast in onClick throws.
     */
    public final int mode;
    public final androidx.fragment.app.b_2 host;

    public ConfirmClickListener(int m_, androidx.fragment.app.b_2 o_) {
        this.mode = m_;
        this.host = o_;
    }

    @Override
    public final void onClick(DialogInterface dlg, int amt) {
        int mode = this.mode;
        androidx.fragment.app.b_2 target = this.host;
        switch (mode) {
            case 0:
                WishFragment this$0 = (WishFragment) target;
                int stub = WishFragment.STUB_VALUE;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.R();
                SharedPreferences prefs = context.getSharedPreferences("GENSHINWISHSIM", 0);
                NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // A missing key reads as 0, so the first confirm stores 1 and a stored 3 becomes
                // 4.
                int count = prefs.getInt("LINKED_BANNER_NOTICE_COUNT", 0) + 1;
                SharedPreferences prefs2 = context.getSharedPreferences("GENSHINWISHSIM", 0);
                NullChecks.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = prefs2.edit();
                editor.putInt("LINKED_BANNER_NOTICE_COUNT", count);
                editor.apply();
                // The reset runs only after the incremented count has been put and applied.
                this$0.resetWishes();
                return;
            default:
                ChartCourseFragment fragment = (ChartCourseFragment) target;
                int sentinel = ChartCourseFragment.sentinelIndex;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.dismissDialog(false, false);
                return;
        }
    }
}
