/*
 * Loads the wish history list once from WishHistorySource when the adapter is built and reports
 * its size as the item count, so this adapter does not see later history changes.
 */
package app.wish;

import java.util.List;

import history.WishHistorySource;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import pager.ActivityStateAdapter;

public final class ActivityListAdapter extends ActivityStateAdapter {
    public final List items;

    public ActivityListAdapter(HostActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.items = WishHistorySource.getHistory(activity);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
