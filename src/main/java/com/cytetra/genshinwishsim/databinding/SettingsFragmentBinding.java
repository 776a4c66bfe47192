/*
 * Binds the settings_fragment layout: a ConstraintLayout root holding two buttons, three switches
 * and a custom-wish group made of a slider, up and down image buttons, a title and an amount text.
 * inflate builds the layout and hands its root to bind. bind checks each required child by id in a
 * fixed order and throws a NullPointerException naming the first one absent, so a binding object
 * exists only when every field is non-null. Callers read the public final fields directly and take
 * the root from getRoot.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cytetra.genshinwishsim.R;

public final class SettingsFragmentBinding implements ViewBinding {
    /**
     * Same object as main; kept private so the root is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button archiveButton;

    @NonNull
    public final Button clearAllResultsButton;

    @NonNull
    public final TextView customWishAmount;

    @NonNull
    public final RelativeLayout customWishGroup;

    @NonNull
    public final Slider customWishSlider;

    @NonNull
    public final ImageButton customWishSliderDown;

    @NonNull
    public final ImageButton customWishSliderUp;

    @NonNull
    public final TextView customWishTitle;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SwitchMaterial muteToggle;

    @NonNull
    public final SwitchMaterial skipMeteorOnlyToggle;

    @NonNull
    public final SwitchMaterial wishAnimToggle;

    private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button archiveButton, @NonNull Button clearAllResultsButton,
            @NonNull TextView customWishAmount, @NonNull RelativeLayout customWishGroup,
            @NonNull Slider customWishSlider, @NonNull ImageButton customWishSliderDown,
            @NonNull ImageButton customWishSliderUp, @NonNull TextView customWishTitle,
            @NonNull ConstraintLayout main, @NonNull SwitchMaterial muteToggle,
            @NonNull SwitchMaterial skipMeteorOnlyToggle, @NonNull SwitchMaterial wishAnimToggle) {
        this.rootView = rootView;
        this.archiveButton = archiveButton;
        this.clearAllResultsButton = clearAllResultsButton;
        this.customWishAmount = customWishAmount;
        this.customWishGroup = customWishGroup;
        this.customWishSlider = customWishSlider;
        this.customWishSliderDown = customWishSliderDown;
        this.customWishSliderUp = customWishSliderUp;
        this.customWishTitle = customWishTitle;
        this.main = main;
        this.muteToggle = muteToggle;
        this.skipMeteorOnlyToggle = skipMeteorOnlyToggle;
        this.wishAnimToggle = wishAnimToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the third argument stays false. Attachment
        // happens through addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in alphabetical field order. id is overwritten before each one, so on a
            // break it always names the view that was being checked.
            id = R.id.archive_button;
            Button archiveButton = rootView.findViewById(id);
            if (archiveButton == null) {
                break missingId;
            }

            id = R.id.clear_all_results_button;
            Button clearAllResultsButton = rootView.findViewById(id);
            if (clearAllResultsButton == null) {
                break missingId;
            }

            id = R.id.customWishAmount;
            TextView customWishAmount = rootView.findViewById(id);
            if (customWishAmount == null) {
                break missingId;
            }

            id = R.id.customWishGroup;
            RelativeLayout customWishGroup = rootView.findViewById(id);
            if (customWishGroup == null) {
                break missingId;
            }

            id = R.id.customWishSlider;
            // Slider and SwitchMaterial come from the Material Components library. findViewById's
            // generic result is cast to the declared type, so a view with this id but another
            // class throws ClassCastException rather than the missing-id exception.
            Slider customWishSlider = rootView.findViewById(id);
            if (customWishSlider == null) {
                break missingId;
            }

            id = R.id.customWishSliderDown;
            ImageButton customWishSliderDown = rootView.findViewById(id);
            if (customWishSliderDown == null) {
                break missingId;
            }

            id = R.id.customWishSliderUp;
            ImageButton customWishSliderUp = rootView.findViewById(id);
            if (customWishSliderUp == null) {
                break missingId;
            }

            id = R.id.customWishTitle;
            TextView customWishTitle = rootView.findViewById(id);
            if (customWishTitle == null) {
                break missingId;
            }

            // main needs no null check, since it is the root cast to ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mute_toggle;
            SwitchMaterial muteToggle = rootView.findViewById(id);
            if (muteToggle == null) {
                break missingId;
            }

            id = R.id.skip_meteor_only_toggle;
            SwitchMaterial skipMeteorOnlyToggle = rootView.findViewById(id);
            if (skipMeteorOnlyToggle == null) {
                break missingId;
            }

            id = R.id.wish_anim_toggle;
            SwitchMaterial wishAnimToggle = rootView.findViewById(id);
            if (wishAnimToggle == null) {
                break missingId;
            }

            return new SettingsFragmentBinding((ConstraintLayout) rootView, archiveButton,
                    clearAllResultsButton, customWishAmount, customWishGroup, customWishSlider,
                    customWishSliderDown, customWishSliderUp, customWishTitle, main, muteToggle,
                    skipMeteorOnlyToggle, wishAnimToggle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, a missing mute_toggle yields a name ending in id/mute_toggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
