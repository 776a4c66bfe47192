/*
 * Saves one boolean setting each time its switch changes, with kind selecting the key: 0 writes
 * SHOW_WISH_ANIM, 1 writes MUTE_SOUNDS and any other value writes SKIP_METEOR_ONLY. The new
 * checked state is stored as-is in the activity's shared preferences through apply(), which queues
 * the disk write without blocking the click.
 */
package app.wish.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final WishDialog fragment;

    public CheckChangeListener(WishDialog fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        int i = this.kind;
        Fragment owner = this.fragment;

        switch (i) {
            case 0: {
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // so a change that fires after detachment fails here.
                SharedPreferences sharedPref = owner.requireActivity().getSharedPreferences("GENSHINWISHSIM", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("SHOW_WISH_ANIM", isChecked);
                editor.apply();

                return;
            }


            case 1: {
                SharedPreferences sharedPref = owner.requireActivity().getSharedPreferences("GENSHINWISHSIM", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("MUTE_SOUNDS", isChecked);
                editor.apply();

                return;
            }


            // Any kind other than 0 or 1 lands here, including negative values.
            default: {
                SharedPreferences sharedPref = owner.requireActivity().getSharedPreferences("GENSHINWISHSIM", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("SKIP_METEOR_ONLY", isChecked);
                editor.apply();
                return;
            }

        }

    }

}
