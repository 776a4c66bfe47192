/*
 * Builds and runs the wish screen for one banner. F looks up every required view, stops at the
 * first one that is missing, and hands a binding to bindViews. bindViews sets the view model's
 * banner and pool, the rarity color, the listeners and the bar limits. O then subscribes handlers
 * to the view model states and restores the saved chart course and custom wish amount from shared
 * preferences. resetWishes adds the session's wish count to the stored totals before it zeroes the
 * counters that the listeners and handlers share.
 */
package app.wish.ui;

import activity.OwnerProducer;
import ads.AdGate;
import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.featured.FeaturedItemHolder;
import app.loadout.Banner;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.LoadoutBuilder;
import app.loadout.Rarity;
import app.loadout.Wishable;
import app.ui.EntryViewModel;
import app.ui.StatsViewModel;

import colors.ColorResolver;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.measurement.L0_2;
import com.cytetra.genshinwishsim.view.MainActivity;

import coroutines.Launcher;
import databinding.WishBinding;
import defaults.DefaultSettings;
import events.EventLogger;
import functions.Callback;
import lazyinit.LazyReference;
import lazyinit.LazyValue;
import lookup.BannerItemLookup;
import producers.ProducerAdapter;
import reflection.ClassRefs;
import results.ItemComparator;
import scopes.ViewModelScopes;
import tasks.FragmentTask;
import views.ViewFinder;

import java.util.LinkedHashMap;

/**
 * Base screen for one wish banner. It keeps the current session's counters (wishes, rarity counts,
 * pity, fate points, guaranteed count) and pushes them into EntryViewModel states. Subclasses
 * supply each pull through wish().
 */
public abstract class WishFragment extends androidx.fragment.app.b_2 {

    /**
     * Set only at the end of F once every view is found, and cleared in H, so code reading it
     * outside that span gets null.
     */
    public WishBinding _binding;
    /**
     * Color resource of the banner's style, resolved once in bindViews.
     */
    public int rarityColor;
    /**
     * The vis text's color as inflated, captured in bindViews before anything else touches it.
     */
    public int textColor;
    /**
     * Session wish count; resetWishes adds it to both stored totals before setting it back to 0.
     */
    public int wishCount;
    public int fatePoints;
    public int fiveStarCount;
    public int fourStarCount;
    public int glitterCount;
    /**
     * getResultSummary reports getTotalWishSlots() - pityCount + 1 pulls left.
     */
    public int pityCount;
    /**
     * getResultSummary reports 10 minus this value as the count still needed.
     */
    public int guaranteedFiveCount;
    /**
     * True when the banner id is at least Weapon15's id; decided in bindViews.
     */
    public boolean showChartCourse;
    /**
     * Stopped, released and set to null in H and before each wish animation, so at most one player
     * is held.
     */
    public MediaPlayer mediaPlayer;
    public boolean hasAwardedAd;
    /**
     * Set in D when the context implements WishFragmentListener and cleared in I; resetWishes
     * casts it to MainActivity.
     */
    public WishFragmentListener listener;
    public final androidx.lifecycle.a0_2 viewModel;
    public final androidx.lifecycle.a0_2 statsViewModel;
    /**
     * Built by WishCallbacks.RESULTS_INITIALIZER on the first getResultsHolder call and returned
     * again on later calls.
     */
    public final LazyValue resultsHolder$delegate;
    /**
     * Stays None unless O finds a saved chart course for this banner.
     */
    public BannerItem chartCourse = BannerItem.None;

    public WishFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(3, this);
        LazyReference owner = com.bumptech.glide.e_2.A(new ProducerAdapter(ownerProducer, 1));
        viewModel = com.bumptech.glide.f_2.l(this, ClassRefs.classOf(EntryViewModel.class), new StoreProducer(owner, 0),
                new ExtrasProducer(owner, 0), new FactoryProducer(this, owner, 0));
        statsViewModel = com.bumptech.glide.f_2.l(this, ClassRefs.classOf(StatsViewModel.class), new OwnerProducer(1, this),
                new ActivityExtrasProducer(this, 0), new OwnerProducer(2, this));
        resultsHolder$delegate = new LazyValue(WishCallbacks.RESULTS_INITIALIZER);
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        // Hosts that do not implement WishFragmentListener leave listener null.
        if (context instanceof WishFragmentListener) {
            this.listener = (WishFragmentListener) context;
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558479, container, false);
        // Each missingId assignment names the view about to be looked up, so a null lookup throws
        // with that view's name; no later lookups run after the first miss.
        int missingId = 2131361996;
        Button chartCourseButton = (Button) ViewFinder.find(2131361996, view);
        if (chartCourseButton != null) {
            missingId = 2131362037;
            Button stubAggressionView = (Button) ViewFinder.find(2131362037, view);
            if (stubAggressionView != null) {
                missingId = 2131362080;
                TextView vis = (TextView) ViewFinder.find(2131362080, view);
                if (vis != null) {
                    missingId = 2131362108;
                    ProgressBar fatePointsBar = (ProgressBar) ViewFinder.find(2131362108, view);
                    if (fatePointsBar != null) {
                        missingId = 2131362143;
                        ImageView sessionView = (ImageView) ViewFinder.find(2131362143, view);
                        if (sessionView != null) {
                            missingId = 2131362183;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131362183, view);
                            if (progressBar != null) {
                                // The inflated root must itself be a ConstraintLayout; it becomes
                                // the binding's root.
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = 2131362269;
                                TextView statusText = (TextView) ViewFinder.find(2131362269, view);
                                if (statusText != null) {
                                    missingId = 2131362309;
                                    ProgressBar avatarView = (ProgressBar) ViewFinder.find(2131362309, view);
                                    if (avatarView != null) {
                                        missingId = 2131362310;
                                        ImageView libraryLauncher = (ImageView) ViewFinder.find(2131362310, view);
                                        if (libraryLauncher != null) {
                                            missingId = 2131362324;
                                            Button jobScheduler = (Button) ViewFinder.find(2131362324, view);
                                            if (jobScheduler != null) {
                                                missingId = 2131362327;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131362327, view);
                                                if (recyclerView != null) {
                                                    missingId = 2131362362;
                                                    Button errorView = (Button) ViewFinder.find(2131362362, view);
                                                    if (errorView != null) {
                                                        missingId = 2131362432;
                                                        Button homeMenuView = (Button) ViewFinder.find(2131362432, view);
                                                        if (homeMenuView != null) {
                                                            missingId = 2131362463;
                                                            TextView totalCountText = (TextView) ViewFinder.find(2131362463, view);
                                                            if (totalCountText != null) {
                                                                missingId = 2131362464;
                                                                TextView totalSpentText = (TextView) ViewFinder.find(2131362464, view);
                                                                if (totalSpentText != null) {
                                                                    missingId = 2131362499;
                                                                    Button nodeCount = (Button) ViewFinder.find(2131362499, view);
                                                                    if (nodeCount != null) {
                                                                        this._binding = new WishBinding(root, chartCourseButton,
                                                                                stubAggressionView, vis, fatePointsBar, sessionView,
                                                                                progressBar, statusText, avatarView, libraryLauncher,
                                                                                jobScheduler, recyclerView, errorView, homeMenuView,
                                                                                totalCountText, totalSpentText, nodeCount);
                                                                        // Reached only when all sixteen child views were
                                                                        // found.
                                                                        return bindViews();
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
                }
            }
        }
        // Reached from any failed null check, with missingId still naming the lookup that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private View bindViews() {
        Bundle args = h;
        String bannerName;
        // A "Banner" argument is required: without it the empty name reaches Banner.valueOf, which
        // throws IllegalArgumentException.
        if (args == null || (bannerName = args.getString("Banner")) == null) {
            bannerName = "";
        }
        EntryViewModel entryViewModel = getViewModel();
        // The banner must be stored first, because each getBanner call below reads it back from
        // the view model for the pool, the color and the chart course check.
        entryViewModel.banner = Banner.valueOf(bannerName);
        EntryViewModel poolViewModel = getViewModel();
        FeaturedItemHolder loadoutItems = LoadoutBuilder.buildLoadout(getBanner());
        poolViewModel.wishPool = loadoutItems;
        rarityColor = ColorResolver.getColor(S(), getBanner().style.colorRes);
        textColor = this._binding.vis.getCurrentTextColor();
        // Each WishClickListener gets a distinct index from 0 to 7, and each WishLongClickListener
        // gets 0 or 1, all with this fragment as target.
        this._binding.jobScheduler.setOnClickListener(new WishClickListener(this, 0));
        this._binding.nodeCount.setOnClickListener(new WishClickListener(this, 1));
        this._binding.homeMenuView.setOnClickListener(new WishClickListener(this, 2));
        this._binding.stubAggressionView.setOnClickListener(new WishClickListener(this, 3));
        this._binding.sessionView.setOnLongClickListener(new WishLongClickListener(this, 0));
        this._binding.sessionView.setOnClickListener(new WishClickListener(this, 4));
        this._binding.errorView.setOnClickListener(new WishClickListener(this, 5));
        this._binding.chartCourseButton.setOnClickListener(new WishClickListener(this, 6));
        this._binding.libraryLauncher.setOnClickListener(new WishClickListener(this, 7));
        this._binding.libraryLauncher.setOnLongClickListener(new WishLongClickListener(this, 1));
        // Bar limits come from overridable methods: 89 wish slots and 2 fate points unless a
        // subclass returns other values.
        this._binding.avatarView.setMax(getTotalWishSlots());
        this._binding.fatePointsBar.setMax(getFatePointsMax());
        Banner banner = getBanner();
        // The test compares Banner id fields, so the result depends on the ids, not on enum
        // declaration order.
        int weapon15 = Banner.Weapon15.id;
        // Weapon banners from Weapon15 on show chart course and fate points instead of the totals
        this.showChartCourse = banner.id >= weapon15;
        if (this.showChartCourse) {
            View chartCourseButton = this._binding.chartCourseButton;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the totals keep their layout space
            // while hidden; when showChartCourse is false, the inflated visibilities stay as they
            // are.
            chartCourseButton.setVisibility(0);
            View fatePointsBar = this._binding.fatePointsBar;
            fatePointsBar.setVisibility(0);
            View totalCountText = this._binding.totalCountText;
            totalCountText.setVisibility(4);
            View totalSpentText = this._binding.totalSpentText;
            totalSpentText.setVisibility(4);
        }
        ConstraintLayout root = this._binding.root;
        return root;
    }

    @Override
    public final void H() {
        // The player is stopped and released before the reference is dropped so that its resources
        // are freed, and then the binding is cleared so no views are kept.
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
        E = true;
        this._binding = null;
    }

    @Override
    public final void I() {
        E = true;
        // Drops the host reference set in D.
        this.listener = null;
    }

    @Override
    public final void O(View view) {
        // Six states are observed, each with its own StateHandler index from 0 to 5.
        getViewModel().getEntriesState().d(R(), new ObserverAdapter(0, new StateHandler(this, 0)));
        ((androidx.lifecycle.E_2) getViewModel().pendingState.getValue()).d(R(), new ObserverAdapter(0, new StateHandler(this, 1)));
        ((androidx.lifecycle.E_2) getViewModel().countState.getValue()).d(R(), new ObserverAdapter(0, new StateHandler(this, 2)));
        ((androidx.lifecycle.E_2) getViewModel().flagState.getValue()).d(R(), new ObserverAdapter(0, new StateHandler(this, 3)));
        ((androidx.lifecycle.E_2) getViewModel().idleState.getValue()).d(R(), new ObserverAdapter(0, new StateHandler(this, 4)));
        ((androidx.lifecycle.E_2) getViewModel().selectionState.getValue()).d(R(), new ObserverAdapter(0, new StateHandler(this, 5)));
        ((androidx.lifecycle.E_2) getViewModel().flagState.getValue()).e(Boolean.FALSE);
        // Restore the chart course saved for this banner
        BannerItemLookup entries = BannerItem.Companion;
        Context context = R();
        // Saved per banner: a banner with id 12 reads the key "CHART_COURSE_12".
        String chartKey = "CHART_COURSE_" + getBanner().id;
        SharedPreferences currentBanner = context.getSharedPreferences("GENSHINWISHSIM", 0);
        BannerItem none = BannerItem.None;
        // A missing key yields None's id, which maps back to None and so counts as no saved
        // course.
        int fromSharedPreferences = currentBanner.getInt(chartKey, none.id);
        BannerItem parsedChartCourse = entries.fromId(fromSharedPreferences);
        boolean hasValidChartCourse = parsedChartCourse != none;
        if (hasValidChartCourse) {
            chartCourse = parsedChartCourse;
            EntryViewModel entryViewModel = getViewModel();
            int trackingEntryId = chartCourse.id;
            LazyValue selection = entryViewModel.selectionState;
            // An id of 0 publishes None directly; any other id is looked up again and published as
            // the selection.
            if (trackingEntryId == 0) {
                ((androidx.lifecycle.E_2) selection.getValue()).e(none);
            } else {
                androidx.lifecycle.E_2 character = (androidx.lifecycle.E_2) selection.getValue();
                character.e(entries.fromId(trackingEntryId));
            }
        }
        // InitialLoadJob is told whether a saved chart course was restored, and it runs in the
        // entry view model's scope.
        Launcher.launch(ViewModelScopes.scopeOf(getViewModel()), null, new InitialLoadJob(this, hasValidChartCourse, null), 3);
        EntryViewModel amountViewModel = getViewModel();
        SharedPreferences wrapper = R().getSharedPreferences("GENSHINWISHSIM", 0);
        // Defaults to 0 when no custom amount was ever stored.
        int customAmount = wrapper.getInt("CUSTOM_WISH_AMOUNT", 0);
        ((androidx.lifecycle.E_2) amountViewModel.countState.getValue()).e(customAmount);
        // Stats start from DefaultSettings.EMPTY every time O runs, as they do after resetWishes.
        getStatsViewModel().stats = DefaultSettings.EMPTY;
    }

    public final StatsViewModel getStatsViewModel() {
        return (StatsViewModel) this.statsViewModel.getValue();
    }

    public final Banner getBanner() {
        return getViewModel().banner;
    }

    /**
     * Default fate-point limit, used as the fate points bar maximum; subclasses may override it.
     */
    public int getFatePointsMax() {
        return 2;
    }

    /**
     * Default wish-slot count, used as a bar maximum and in the pity arithmetic of
     * getResultSummary.
     */
    public int getTotalWishSlots() {
        return 89;
    }

    public String getResultSummary() {
        // Example: with guaranteedFiveCount 3, pityCount 20 and 89 slots, the first string gets 7
        // and the second gets 89 - 20 + 1 = 70.
        int requiredGuaranteed = 10 - this.guaranteedFiveCount;
        int pullsToPity = getTotalWishSlots() - this.pityCount + 1;
        return L0_2.j(u(2131952067, requiredGuaranteed), "\n", u(2131952066, pullsToPity));
    }

    public final ItemComparator getResultsHolder() {
        Object fragment = this.resultsHolder$delegate.getValue();
        return (ItemComparator) fragment;
    }

    public final EntryViewModel getViewModel() {
        return (EntryViewModel) this.viewModel.getValue();
    }

    public final FeaturedItemHolder getWishPool() {
        return getViewModel().wishPool;
    }

    /**
     * Order matters here: the session wishCount is added to the stored totals first, and only
     * after that are the counters zeroed.
     */
    public void resetWishes() {
        int currentWishes = this.wishCount;
        // Both totals are written only when m() returns non-null; otherwise they stay unchanged
        // while the counters are still zeroed.
        if (m() != null) {
            Context context = R();
            SharedPreferences prefs = context.getSharedPreferences("GENSHINWISHSIM", 0);
            // Example: a stored total of 150 and a wishCount of 30 saves 180.
            int totalWishes = prefs.getInt("TOTALWISHCOUNT", 0);
            SharedPreferences prefs2 = context.getSharedPreferences("GENSHINWISHSIM", 0);
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putInt("TOTALWISHCOUNT", totalWishes + currentWishes);
            editor.apply();
        }
        int currentWishes2 = this.wishCount;
        if (m() != null) {
            SharedPreferences prefs = R().getSharedPreferences("GENSHINWISHSIM", 0);
            // The lifetime total is stored as a long, apart from the int total that
            // clearTotalWishCount can remove.
            long lifetimeWishes = prefs.getLong("LIFETIMEWISHCOUNT", 0L);
            SharedPreferences.Editor editor2 = prefs.edit();
            editor2.putLong("LIFETIMEWISHCOUNT", lifetimeWishes + currentWishes2);
            editor2.apply();
        }
        this.guaranteedFiveCount = 0;
        this.pityCount = 0;
        this.wishCount = 0;
        this.fourStarCount = 0;
        this.fiveStarCount = 0;
        this.glitterCount = 0;
        this.fatePoints = 0;
        getStatsViewModel().stats = DefaultSettings.EMPTY;
        // The entries state gets a new empty map, and pendingState and idleState receive the
        // counters just zeroed, so observers see 0.
        getViewModel().getEntriesState().e(new LinkedHashMap<>());
        ((androidx.lifecycle.E_2) getViewModel().pendingState.getValue()).e(this.wishCount);
        ((androidx.lifecycle.E_2) getViewModel().flagState.getValue()).e(Boolean.TRUE);
        ((androidx.lifecycle.E_2) getViewModel().idleState.getValue()).e(this.fatePoints);
        hasAwardedAd = true;
        Launcher.launch(ViewModelScopes.scopeOf(getViewModel()), null, new ResetJob(this, null), 3);
        // FragmentTask index 4 runs when ads are off or the activity cannot show one; AFTER_AD
        // runs when an ad is not shown, or is handed over as the dismiss callback.
        FragmentTask afterReset = new FragmentTask(this, 4);
        WishCallbacks afterAd = WishCallbacks.AFTER_AD;
        // Show an interstitial ad on reset when ads are enabled and one is ready
        if (!AdGate.isEnabled(false)) {
            afterReset.invoke();
        } else {
            Activity activity = m();
            // An ad is tried only on a MainActivity that is neither finishing nor destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    && activity instanceof MainActivity) {
                WishFragmentListener host = this.listener;
                if (host != null) {
                    MainActivity mainActivity = (MainActivity) host;
                    // With interstitials turned off on the activity, the post-ad callback runs at
                    // once.
                    if (!mainActivity.interstitialEnabled) {
                        afterAd.invoke();
                    } else {
                        MaxInterstitialAd ad = mainActivity.interstitialAd;
                        if (ad == null) {
                            Log.d("MainActivity", "Ad is null");
                            EventLogger.log(Analytics.get(), "AdNoShowNull");
                            afterAd.invoke();
                        } else if (ad.isReady()) {
                            // Here AFTER_AD is not invoked directly; it is stored on the activity
                            // as adDismissCallback before showAd is called.
                            mainActivity.adDismissCallback = afterAd;
                            MaxInterstitialAd readyAd = mainActivity.interstitialAd;
                            // The ad field is read again and null-checked before it is shown.
                            if (readyAd != null) {
                                readyAd.showAd();
                            }
                            EventLogger.log(Analytics.get(), "AdShow");
                        } else {
                            Log.d("MainActivity", "Ad not ready or already shown");
                            afterAd.invoke();
                        }
                    }
                }
            } else {
                afterReset.invoke();
            }
        }
        // Logged on every path, whether or not an ad was involved.
        EventLogger.log(Analytics.get(), "ResetTap");
    }

    public final void clearTotalWishCount() {
        if (m() == null) {
            return;
        }
        // Removing the key makes later getInt calls return their default, so the next resetWishes
        // adds to 0.
        SharedPreferences prefs = R().getSharedPreferences("GENSHINWISHSIM", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("TOTALWISHCOUNT");
        editor.apply();
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onChartCourseChanged(BannerItem item, Character character) {
    }

    public final void showWishAnimation(Rarity rarity, Callback onComplete) {
        SharedPreferences isWishAnimationEnabled = R().getSharedPreferences("GENSHINWISHSIM", 0);
        // The animation is on unless the SHOW_WISH_ANIM preference was stored as false.
        if (isWishAnimationEnabled.getBoolean("SHOW_WISH_ANIM", true)) {
            WishAnimationFragment animationFragment = new WishAnimationFragment();
            Bundle args = new Bundle();
            // The rarity's constant name is passed under the "Stars" key.
            args.putString("Stars", rarity.name());
            animationFragment.W(args);
            // Any sound still held is stopped and released before the animation is shown.
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
                mediaPlayer2.release();
            }
            this.mediaPlayer = null;
            animationFragment.b0(n());
            // onComplete is handed to the dismiss callback instead of being run now; with
            // animations off it runs at once below.
            animationFragment.dismissListener = new AnimationDismissCallback(onComplete, this, rarity);
        } else {
            onComplete.invoke();
        }
    }

    /**
     * Each subclass supplies the result of one pull.
     */
    public abstract Wishable wish();
}
