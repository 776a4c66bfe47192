package app.wish.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cytetra.genshinwishsim.R;

import runtime.NullChecks;
import views.ViewFinder;
import app.ui.EntryViewModel;
import runtime.Reflection;
import databinding.CustomWishBinding;
import functions.FragmentCallback;
import functions.FragmentProducer;
import lazy.LazyValue;
import prefs.Prefs;
import producers.OwnerProducer;
import support.DialogFragmentBase;

/**
 * Settings dialog for wish animations, sounds, skip mode, the custom wish amount and access to the
 * archive.
 */
public final class WishSettingsFragment extends DialogFragmentBase {
    /**
     * Set once to 0 in the static initializer and final afterwards.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Non-null only while attached to a host that implements SettingsHost. It is null before D,
     * after I, and whenever the context is some other type.
     */
    public SettingsHost listener;
    /**
     * Assigned only at the end of a successful F. O dereferences it through checkNotNull, so O can
     * run only after F has built the view.
     */
    public CustomWishBinding binding;
    /**
     * A lazy holder; each getValue() call in O and saveCustomWishAmount is cast to EntryViewModel,
     * the class passed in the constructor.
     */
    public final androidx.lifecycle.a0_2 viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The view model is resolved through one lazily created owner_. The store, extras and factory
     * producers all share it.
     */
    public WishSettingsFragment() {
        FragmentProducer producer_ = new FragmentProducer(this, 7);
        LazyValue owner_ = com.bumptech.glide.e_2.A(new OwnerProducer(producer_, 3));
        viewModel = com.bumptech.glide.f_2.l(
                this,
                Reflection.forClass(EntryViewModel.class),
                new StoreProducer(owner_, 2),
                new ExtrasProducer(owner_, 2),
                new FactoryProducer(this, owner_, 2));
    }

    @Override
    public final void D(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // super.D runs before the host check, so listener is set only after the base class has
        // seen the context.
        super.D(context);
        // Only a SettingsHost context replaces listener. Any other context leaves the field as it
        // was, which is null unless an earlier attach set it.
        if (context instanceof SettingsHost)
            listener = (SettingsHost) context;
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the inflated root, not the container, is what F
        // returns.
        View view_ = inflater.inflate(R.layout.settings_custom_wish, container, false);
        // Uses the same missingId_ pattern: the exception names the first absent view.
        // bannerTopLayout and customWishValue must exist but are not kept in the binding.
        int missingId_ = R.id.bannerButton;
        Button bannerButton_ = (Button) ViewFinder.findView(R.id.bannerButton, view_);
        if (bannerButton_ != null) {
            missingId_ = R.id.archiveButton;
            Button archiveButton_ = (Button) ViewFinder.findView(R.id.archiveButton, view_);
            if (archiveButton_ != null) {
                missingId_ = R.id.bannerButtonStandard;
                Button bannerButtonStandard_ = (Button) ViewFinder.findView(R.id.bannerButtonStandard, view_);
                if (bannerButtonStandard_ != null) {
                    missingId_ = R.id.bannerName;
                    TextView bannerName_ = (TextView) ViewFinder.findView(R.id.bannerName, view_);
                    if (bannerName_ != null) {
                        missingId_ = R.id.bannerTopLayout;
                        if ((RelativeLayout) ViewFinder.findView(R.id.bannerTopLayout, view_) != null) {
                            missingId_ = R.id.customWishAmount;
                            Slider customWishAmount_ = (Slider) ViewFinder.findView(R.id.customWishAmount, view_);
                            if (customWishAmount_ != null) {
                                // Example: if customWishDown is missing, missingId_ was last set
                                // to its id, so the message ends with that view's resource name
                                // rather than an earlier view's.
                                missingId_ = R.id.customWishDown;
                                ImageButton customWishDown_ = (ImageButton) ViewFinder.findView(R.id.customWishDown, view_);
                                if (customWishDown_ != null) {
                                    missingId_ = R.id.customWishUp;
                                    ImageButton customWishUp_ = (ImageButton) ViewFinder.findView(R.id.customWishUp, view_);
                                    if (customWishUp_ != null) {
                                        missingId_ = R.id.customWishValue;
                                        if ((TextView) ViewFinder.findView(R.id.customWishValue, view_) != null) {
                                            missingId_ = R.id.resetBannerButton;
                                            Button resetBannerButton_ = (Button) ViewFinder.findView(R.id.resetBannerButton, view_);
                                            if (resetBannerButton_ != null) {
                                                // The layout root must be a ScrollView or this cast
                                                // fails.
                                                ScrollView root_ = (ScrollView) view_;
                                                missingId_ = R.id.showSoundsToggle;
                                                SwitchMaterial showSoundsToggle_ = (SwitchMaterial) ViewFinder.findView(R.id.showSoundsToggle, view_);
                                                if (showSoundsToggle_ != null) {
                                                    missingId_ = R.id.showSkipAnimsOnly;
                                                    SwitchMaterial showSkipAnimsOnly_ = (SwitchMaterial) ViewFinder.findView(R.id.showSkipAnimsOnly, view_);
                                                    if (showSkipAnimsOnly_ != null) {
                                                        missingId_ = R.id.showWishAnimsToggle;
                                                        SwitchMaterial showWishAnimsToggle_ = (SwitchMaterial) ViewFinder.findView(R.id.showWishAnimsToggle, view_);
                                                        if (showWishAnimsToggle_ != null) {
                                                            // The constructor takes twelve views by position,
                                                            // four of them Buttons and three SwitchMaterials, so
                                                            // a swapped argument still compiles. Keep this order
                                                            // matched to CustomWishBinding's parameters.
                                                            this.binding = new CustomWishBinding(
                                                                    root_, bannerButton_, archiveButton_, bannerButtonStandard_, bannerName_, customWishAmount_, customWishDown_, customWishUp_, resetBannerButton_, showSoundsToggle_, showSkipAnimsOnly_, showWishAnimsToggle_);
                                                            NullChecks.checkNotNullExpressionValue(root_, "getRoot(...)");
                                                            // Returns the same ScrollView the binding holds, so
                                                            // the binding and the returned view share one tree.
                                                            return root_;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        Resources resources_ = view_.getResources();
        final String resourceName_ = resources_.getResourceName(missingId_);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName_));
    }

    @Override
    public final void I() {
        super.I();
        // Drops the host reference taken when the fragment attached.
        listener = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Every block below re-reads this.binding and checks it again; all of them see the binding
        // that F stored.
        CustomWishBinding config_ = this.binding;
        NullChecks.checkNotNull(config_);
        // Each toggle's saved state is set before its listener is attached, so restoring it fires
        // no change callback. When unset, SHOW_WISH_ANIM defaults to true, MUTE_SOUNDS and
        // SKIP_METEOR_ONLY to false.
        final boolean showAnim_ = Prefs.getPreferences(this.R()).getBoolean("SHOW_WISH_ANIM", true);
        config_.showWishAnimsToggle.setChecked(showAnim_);

        CustomWishBinding config1_ = this.binding;
        NullChecks.checkNotNull(config1_);
        // Mode 0 belongs to showWishAnimsToggle, mode 1 to showSoundsToggle and mode 2 to
        // showSkipAnimsOnly. The number passed here is what distinguishes the three listener
        // objects.
        CheckChangeListener wishAnimListener_ = new CheckChangeListener(this, 0);
        config1_.showWishAnimsToggle.setOnCheckedChangeListener(wishAnimListener_);

        CustomWishBinding config2_ = this.binding;
        NullChecks.checkNotNull(config2_);
        // showSoundsToggle is driven by MUTE_SOUNDS, so its checked state mirrors that key as
        // stored.
        final boolean muteSounds_ = Prefs.getPreferences(this.R()).getBoolean("MUTE_SOUNDS", false);
        // Example: a stored MUTE_SOUNDS of true leaves showSoundsToggle checked.
        config2_.showSoundsToggle.setChecked(muteSounds_);

        CustomWishBinding config3_ = this.binding;
        NullChecks.checkNotNull(config3_);
        CheckChangeListener muteListener_ = new CheckChangeListener(this, 1);
        config3_.showSoundsToggle.setOnCheckedChangeListener(muteListener_);

        CustomWishBinding config4_ = this.binding;
        NullChecks.checkNotNull(config4_);
        final boolean skipMeteor_ = Prefs.getPreferences(this.R()).getBoolean("SKIP_METEOR_ONLY", false);
        config4_.showSkipAnimsOnly.setChecked(skipMeteor_);

        CustomWishBinding config5_ = this.binding;
        NullChecks.checkNotNull(config5_);
        CheckChangeListener skipListener_ = new CheckChangeListener(this, 2);
        config5_.showSkipAnimsOnly.setOnCheckedChangeListener(skipListener_);

        CustomWishBinding config6_ = this.binding;
        NullChecks.checkNotNull(config6_);
        // OptionClickListener modes in this method are 0 for reset, 1 for archive, 2 for
        // bannerButton, 3 for bannerButtonStandard, 4 for customWishUp and 5 for customWishDown.
        // The mode is the only thing that tells these six listener objects apart.
        OptionClickListener resetListener_ = new OptionClickListener(this, 0);
        config6_.resetBannerButton.setOnClickListener(resetListener_);

        // The archive button is shown (0, View.VISIBLE) and given a click listener only when at
        // least one banner is archived. Otherwise it is GONE (8) and has no listener.
        final boolean hasArchive_ = !Prefs.getArchivedBanners(this.R()).isEmpty();
        // The button's visibility and listener are decided only here, from the archive list as it
        // is when O runs.
        if (hasArchive_) {
            CustomWishBinding config7_ = this.binding;
            NullChecks.checkNotNull(config7_);
            View archiveButton_ = config7_.archiveButton;
            NullChecks.checkNotNullExpressionValue(archiveButton_, "archiveButton");
            archiveButton_.setVisibility(0);

            CustomWishBinding resetBinding_ = this.binding;
            NullChecks.checkNotNull(resetBinding_);
            OptionClickListener archiveListener_ = new OptionClickListener(this, 1);
            // The archive listener goes on archiveButton, whatever the local name resetBinding_
            // suggests.
            resetBinding_.archiveButton.setOnClickListener(archiveListener_);
        } else {
            CustomWishBinding config8_ = this.binding;
            NullChecks.checkNotNull(config8_);
            View hiddenArchiveButton_ = config8_.archiveButton;
            NullChecks.checkNotNullExpressionValue(hiddenArchiveButton_, "archiveButton");
            hiddenArchiveButton_.setVisibility(8);
        }

        CustomWishBinding customBinding_ = this.binding;
        NullChecks.checkNotNull(customBinding_);
        OptionClickListener listener1_ = new OptionClickListener(this, 2);
        customBinding_.bannerButton.setOnClickListener(listener1_);

        CustomWishBinding standardBinding_ = this.binding;
        NullChecks.checkNotNull(standardBinding_);
        OptionClickListener listener2_ = new OptionClickListener(this, 3);
        standardBinding_.bannerButtonStandard.setOnClickListener(listener2_);

        CustomWishBinding sliderBinding_ = this.binding;
        NullChecks.checkNotNull(sliderBinding_);
        // CUSTOM_WISH_AMOUNT reads 0 when unset. It is loaded before the slider listener is added,
        // so restoring it does not trigger a save.
        final int customAmount_ = Prefs.getPreferences(this.R()).getInt("CUSTOM_WISH_AMOUNT", 0);
        // Example: a stored 25 sets the slider to 25.0f, because the int is widened to float.
        sliderBinding_.customWishAmount.setValue((float) customAmount_);

        CustomWishBinding afterBinding_ = this.binding;
        NullChecks.checkNotNull(afterBinding_);
        OwnerHolder afterListener_ = new OwnerHolder(this);
        afterBinding_.customWishAmount.o.add(afterListener_);

        CustomWishBinding decBinding_ = this.binding;
        NullChecks.checkNotNull(decBinding_);
        // Mode 4 is attached to the up button and mode 5 to the down button. Keep the mode numbers
        // matched to the buttons, whatever the local names say.
        OptionClickListener decListener_ = new OptionClickListener(this, 4);
        decBinding_.customWishUp.setOnClickListener(decListener_);

        CustomWishBinding incBinding_ = this.binding;
        NullChecks.checkNotNull(incBinding_);
        OptionClickListener incListener_ = new OptionClickListener(this, 5);
        incBinding_.customWishDown.setOnClickListener(incListener_);

        // countState is observed with this fragment as lifecycle owner, so callbacks stop when the
        // fragment's lifecycle ends.
        androidx.lifecycle.C_2 countObserver_ = (androidx.lifecycle.E_2) ((EntryViewModel) this.viewModel.getValue()).countState.getValue();
        FragmentCallback observerCallback_ = new FragmentCallback(this, 3);
        countObserver_.d(this, new ObserverAdapter(1, observerCallback_));
    }

    /**
     * Stores the amount, then publishes it to countState, so observers see a value that is already
     * persisted.
     */
    public final void saveCustomWishAmount(int amount_) {
        Activity activity_ = m();
        // A missing, destroyed or finishing activity makes this a no-op: no write and no publish.
        if (activity_ == null || activity_.isDestroyed() || activity_.isFinishing())
            return;
        // Writes directly to the "GENSHINWISHSIM" file in private mode (0), while O reads through
        // Prefs.getPreferences. Both must name the same file for the slider to restore what is
        // saved here.
        SharedPreferences prefs_ = this.R().getSharedPreferences("GENSHINWISHSIM", 0);
        NullChecks.checkNotNullExpressionValue(prefs_, "getSharedPreferences(...)");
        SharedPreferences.Editor editor_ = prefs_.edit();
        editor_.putInt("CUSTOM_WISH_AMOUNT", amount_);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this returns the new amount.
        editor_.apply();
        androidx.lifecycle.E_2 countObserver_ = (androidx.lifecycle.E_2) ((EntryViewModel) this.viewModel.getValue()).countState.getValue();
        countObserver_.e(amount_);
    }
}
