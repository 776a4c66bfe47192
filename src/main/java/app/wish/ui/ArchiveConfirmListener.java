/*
 * Handles confirmation of archiving one banner. It logs the event, appends the banner's name to
 * the stored comma-separated archive list if the name is not there yet, and then switches the
 * activity to its current tab.
 */
package app.wish.ui;

import common.EventLogger;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.cytetra.genshinwishsim.view.MainActivity;

import java.util.ArrayList;

import analytics.Analytics;
import app.loadout.Banner;
import collections.CollectionUtils;
import prefs.BannerPrefs;

public final class ArchiveConfirmListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Banner banner;

    public ArchiveConfirmListener(MainActivity activity, Banner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        MainActivity owner = this.activity;
        Banner target = this.banner;

        EventLogger.logEvent(Analytics.getInstance(), "ArchiveConfirm");

        ArrayList<String> pastBanners = BannerPrefs.getArchivedBanners(owner);

        // A name already in the list leaves the stored data untouched; for a stored list A and
        // banner B, the new value is A,B.
        if (!pastBanners.contains(target.name())) {
            pastBanners.add(target.name());

            SharedPreferences sharedPref = BannerPrefs.getPreferences(owner);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("ARCHIVE_PAST_BANNERS", CollectionUtils.joinToString(pastBanners, ",", null, null, null, 62));
            editor.apply();
        }

        // Runs whether or not anything was written.
        owner.selectCurrentTab();

    }

}
