/*
 * Serves two dialog buttons chosen by action. Action 0 archives every banner in Banner.ENTRIES
 * except four listed ones and then switches to the current tab. Any other action launches
 * ClearAllWishesAction in the scope of the activity's banner view model.
 */
package app.wish.ui;

import common.EventLogger;
import analytics.Analytics;
import collections.CollectionUtils;
import collections.IterableUtils;
import coroutines.CoroutineLaunchers;
import lifecycle.ViewModelScopes;
import app.loadout.Banner;
import app.ui.UiState;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.cytetra.genshinwishsim.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class BannerDialogListener implements DialogInterface.OnClickListener {

	public final MainActivity activity;
	public final int action;

	public BannerDialogListener(MainActivity activity, int action) {
		this.action = action;

		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {

		switch (action) {
			case 0: {
				MainActivity owner = activity;

				EventLogger.logEvent(Analytics.getInstance(), "ArchiveInactiveConfirm");

				// Every banner except the ones still running gets archived
				List list = EventLogger.listOf(new Banner[]{
					Banner.Escoffier, Banner.Navia3,
					Banner.Weapon81, Banner.Permanent});
				List banners = CollectionUtils.toList(Banner.ENTRIES);
				// The stored value is replaced, not merged, so a listed banner that was archived
				// earlier drops out of the archive.
				Iterable iterable = (Iterable) CollectionUtils.minus(banners, (Iterable) list);

				ArrayList pastBanners = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable));

				for (Banner banner : (Iterable<Banner>) iterable) {
					pastBanners.add(banner.name());
				}

				SharedPreferences sharedPref = owner.getSharedPreferences("GENSHINWISHSIM", 0);
				Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putString("ARCHIVE_PAST_BANNERS", CollectionUtils.joinToString(pastBanners, ",", null, null, null, 62));
				editor.apply();

				owner.selectCurrentTab();

				return;
			}
			default: {
				MainActivity owner = activity;

				// Gets the view model through getValue() and hands ClearAllWishesAction to launch
				// with that model's scope; no preferences are touched on this path.
				CoroutineLaunchers.launch(ViewModelScopes.scopeOf((UiState) owner.bannerViewModel.getValue()), null, new ClearAllWishesAction(owner, null), 3);

				return;
			}
		}

	}

}
