/*
 * Routes clicks from the settings screen by action. Actions 0 to 3, 5 and 6 each pass a section
 * title and its body views to SettingsFragment.toggleSection. Action 4 opens a fixed web page
 * through openUrl, and any other action asks the hosting activity to restore its banner views.
 */
package app.wish.ui;

import common.EventLogger;

import android.view.View;
import android.widget.TextView;

import com.cytetra.genshinwishsim.view.MainActivity;

import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

	public final SettingsFragment fragment;
	/**
	 * Chooses the section or command, and stays fixed for the life of the handler.
	 */
	public final int action;

	public ClickHandler(SettingsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {

		switch (action) {
			case 0: {
				SettingsFragment settings = fragment;

				// binding is re-read and null-checked before each field read;
				// Intrinsics.checkNotNull throws NullPointerException when the fragment holds no
				// binding, so these clicks only work while it has one.
				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.disclaimerTitle;
				Intrinsics.checkNotNullExpressionValue(va, "disclaimerTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vb = binding.disclaimerLine2;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vc = binding.disclaimerLine3;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vd = binding.disclaimerLine1;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				// The title is passed on its own, followed by the body lines in the order 2, 3, 1,
				// 4.
				settings.toggleSection(va, EventLogger.listOf(new TextView[]{vb, vc, vd, binding.disclaimerLine4}));

				return;
			}
			case 1: {
				SettingsFragment settings = fragment;

				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.creditsTitle;
				Intrinsics.checkNotNullExpressionValue(va, "creditsTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vb = binding.creditsLine2;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vc = binding.creditsLine4;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vd = binding.creditsLine3;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				// The credits body lines are passed in the order 2, 4, 3, 1.
				settings.toggleSection(va, EventLogger.listOf(new TextView[]{vb, vc, vd, binding.creditsLine1}));

				return;
			}
			case 2: {
				SettingsFragment settings = fragment;

				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.localizationTitle;
				Intrinsics.checkNotNullExpressionValue(va, "localizationTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				// Sections with one body view wrap it with singletonList, so toggleSection always
				// receives a list.
				settings.toggleSection(va, EventLogger.singletonList(binding.localizationText));

				return;
			}
			case 3: {
				SettingsFragment settings = fragment;

				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.adTitle;
				Intrinsics.checkNotNullExpressionValue(va, "adTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView vb = binding.adDescription;
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				// The ad section passes both its description and its toggle as body views.
				settings.toggleSection(va, EventLogger.listOf(new TextView[]{vb, binding.adToggle}));

				return;
			}
			case 4:
				fragment.openUrl("https://app-homepage.example");

				return;
			case 5: {
				SettingsFragment settings = fragment;

				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.themeTitle;
				Intrinsics.checkNotNullExpressionValue(va, "themeTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				settings.toggleSection(va, EventLogger.singletonList(binding.themeGroup));

				return;
			}
			case 6: {
				SettingsFragment settings = fragment;

				SettingsBinding binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				TextView va = binding.developerMessageTitle;
				Intrinsics.checkNotNullExpressionValue(va, "developerMessageTitle");
				binding = settings.binding;
				Intrinsics.checkNotNull(binding);
				settings.toggleSection(va, EventLogger.singletonList(binding.developerMessage));

				return;
			}
			default: {
				SettingsFragment settings = fragment;

				// listener may be null, in which case the click does nothing; when it is set it
				// must be a MainActivity, since it is cast before restoreBannerViews is called.
				SettingsListener listener = settings.listener;
				if (listener != null) {
					((MainActivity) listener).restoreBannerViews();
				}

				return;
			}
		}

	}

}
