/*
 * Dispatches clicks for a WishSettingsFragment by the index fixed at construction. Indexes 0 to 3
 * first call owner.Z(false, false) and then, only when the owner's listener is set, show the
 * history or analytics fragment, show the wish types, or build a dialog asking to clear all
 * wishes. Index 4 steps the owner's custom wish slider up, and every other index steps it down. A
 * non-null listener is cast to MainActivity, so it must be that class.
 */
package app.wish.ui;

import K1.w2_2;

import android.view.View;

import com.google.android.material.slider.Slider;
import com.cytetra.genshinwishsim.view.MainActivity;

import databinding.MenuBinding;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 4 falls to the step-down branch.
     */
    public final int index;
    public final WishSettingsFragment owner;

    public OptionClickListener(WishSettingsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int index = this.index;
        WishSettingsFragment owner = this.owner;
        switch (index) {
            case 0: {
                owner.Z(false, false);
                MenuListener listener = owner.listener;
                if (listener != null) {
                    ((MainActivity) listener).showFragment(new WishHistoryFragment());
                }
                return;
            }
            case 1: {
                owner.Z(false, false);
                MenuListener listener = owner.listener;
                if (listener != null) {
                    ((MainActivity) listener).showFragment(new AnalyticsFragment());
                }
                return;
            }
            case 2: {
                owner.Z(false, false);
                MenuListener listener = owner.listener;
                if (listener != null) {
                    ((MainActivity) listener).showWishTypes();
                }
                return;
            }
            case 3: {
                owner.Z(false, false);
                MenuListener listener = owner.listener;
                if (listener != null) {
                    // Ask for confirmation before clearing all wishes
                    MainActivity activity = (MainActivity) listener;
                    // The message comes from a string resource and is written into the builder's c
                    // object before j, i and g are called on the builder.
                    a2.b_2 builder = new a2.b_2(activity, 2132017490);
                    String message = activity.getString(2131951726);
                    ((g.f_2) builder.c).f = message;
                    builder.j(2131952192, new MainActivityDialogListener(activity, 1));
                    builder.i(new DialogActionListener(3));
                    builder.g();
                    w2_2.N(G2.a_2.a(), "ClearAllWishTap");
                }
                return;
            }
            case 4: {
                // Step the custom wish slider up, staying within its range
                MenuBinding binding = owner.binding;
                Slider slider = binding.customWishSlider;
                float value = slider.getValue();
                // Moves only when a full step still fits under valueTo: value 9, step 1, valueTo
                // 10 gives 10, which is allowed; at 10 the next tap changes nothing.
                if (!(slider.getStepSize() + value > slider.getValueTo())) {
                    float current = slider.getValue();
                    slider.setValue(slider.getStepSize() + current);
                    // The slider value is truncated to an int before it reaches updateWishCount.
                    owner.updateWishCount((int) slider.getValue());
                }
                return;
            }
            default: {
                // Step the custom wish slider down, staying within its range
                MenuBinding binding = owner.binding;
                Slider slider = binding.customWishSlider;
                // Mirror check at the bottom: value 1, step 1, valueFrom 1 would give 0, below the
                // start, so nothing changes and updateWishCount is not called.
                if (!(slider.getValue() - slider.getStepSize() < slider.getValueFrom())) {
                    slider.setValue(slider.getValue() - slider.getStepSize());
                    owner.updateWishCount((int) slider.getValue());
                }
                return;
            }
        }
    }
}
