/*
 * Handles a long press on a banner's archive button: when the owning fragment has an archive host,
 * it shows a confirmation dialog built from string resources, with confirm and cancel listeners,
 * then logs an "ArchiveInactiveTap" event.
 */
package app.wish.ui;

import alert.DialogParams;
import analytics.Analytics;
import app.loadout.Banner;
import dialogs.DialogBuilder;
import events.EventLogger;
import hosts.ArchiveHost;

import android.view.View;

import com.cytetra.genshinwishsim.view.MainActivity;

public final class ArchiveLongClickListener implements View.OnLongClickListener {

    public final BannerItemFragment fragment;
    public final Banner banner;

    public ArchiveLongClickListener(BannerItemFragment bannerItemFragment, Banner banner) {
        this.fragment = bannerItemFragment;
        this.banner = banner;
    }

    @Override
    public final boolean onLongClick(View view) {
        BannerItemFragment owner = this.fragment;
        ArchiveHost archiveHost = owner.archiveHost;
        if (archiveHost != null) {
            // The archive host must be a MainActivity, because both the dialog and its confirm
            // listener take one; any other host type makes this cast throw.
            MainActivity activity = (MainActivity) archiveHost;
            DialogBuilder builder = new DialogBuilder(activity, 0);
            DialogParams params = (DialogParams) builder.params;
            params.title = params.context.getText(2131951868);
            DialogParams params2 = (DialogParams) builder.params;
            params2.message = params2.context.getText(2131951867);
            builder.setPositiveButton(2131952056, new ArchiveConfirmListener(activity, 0));
            builder.setCancelListener(new DismissDialogListener(2));
            builder.show();
            EventLogger.log(Analytics.get(), "ArchiveInactiveTap");
        }
        // The press is reported as handled on both paths, so with no archive host it is consumed
        // silently, with no dialog and no event.
        return true;
    }
}
