/*
 * Turns a theme radio selection into a night mode, saves it as DISPLAY_THEME and applies it
 * through AppCompatDelegate. The mode is 2 for the dark button, 1 for the light button and -1 for
 * anything else, matching MODE_NIGHT_YES, MODE_NIGHT_NO and MODE_NIGHT_FOLLOW_SYSTEM. The mode is
 * saved and applied only when the fragment has a listener, which must be a MainActivity.
 */
package app.wish.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import com.cytetra.genshinwishsim.view.MainActivity;

import java.lang.ref.WeakReference;

import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public ThemeCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        SettingsFragment settings = fragment;

        // Stays at -1, follow-system, when the checked id matches neither theme button.
        int selectedTheme = -1;

        SettingsBinding binding = settings.binding;
        Intrinsics.checkNotNull(binding);

        if (i == binding.themeDark.getId()) {
            selectedTheme = 2;
        } else {
            binding = settings.binding;
            Intrinsics.checkNotNull(binding);

            if (i == binding.themeLight.getId()) {
                selectedTheme = 1;
            }

        }

        SettingsListener listener = settings.listener;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            // The flag is raised before the mode changes, so it is already set when the delegates
            // are reconfigured below.
            activity.changingTheme = true;

            SharedPreferences sharedPref = activity.getSharedPreferences("GENSHINWISHSIM", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("DISPLAY_THEME", selectedTheme);
            editor.apply();

            // Applies the night mode to every live delegate
            if (selectedTheme == -1 || selectedTheme == 0 || selectedTheme == 1 || selectedTheme == 2 || selectedTheme == 3) {
                // An unchanged mode skips the pass over the delegates entirely.
                if (AppCompatDelegate.sDefaultNightMode != selectedTheme) {
                    AppCompatDelegate.sDefaultNightMode = selectedTheme;
                    Object lock = AppCompatDelegate.sActivityDelegatesLock;
                    // The delegate list is static and shared, so it is walked under its lock;
                    // references whose delegates were collected come back null and are skipped.
                    synchronized (lock) {
                        for (WeakReference current : AppCompatDelegate.sActivityDelegates) {
                            AppCompatDelegate delegate = (AppCompatDelegate) current.get();
                            if (delegate != null) {
                                ((AppCompatDelegateImpl) delegate).applyApplicationSpecificConfig(true, true);
                            }
                        }
                    }
                }
            } else {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            }

        }

    }

}
