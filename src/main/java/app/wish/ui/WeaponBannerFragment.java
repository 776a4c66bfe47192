/*
 * Simulates a weapon banner on top of WishFragment's shared counters. wish() rolls a rarity from
 * the pity counters and then picks an item from the wish pool. Once enough fate points are stored,
 * the five-star pick becomes the chart course. Each pick also updates the counters and the two
 * guarantee flags. getResultSummary reports those flags and the fate points, onChartCourseChanged
 * clears a flag when the charted item is outside the pool, and resetWishes sets both flags back to
 * true after the base reset.
 */
package app.wish.ui;

import com.google.android.gms.internal.measurement.L0_2;
import com.cytetra.genshinwishsim.R;

import analytics.Analytics;
import util.EventLogger;
import app.loadout.Banner;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Rarity;
import app.loadout.WishPool;
import app.loadout.Wishable;
import ranges.NumberRange;
import runtime.NullChecks;
import support.UnmatchedBranchException;

public final class WeaponBannerFragment extends WishFragment {
    /**
     * Starts true and returns to true after resetWishes; while false, the next non-charted
     * five-star uses pickRandom and sets it back to true. The summary's guarantee hint reads it.
     */
    public boolean featuredGuarantee_;
    /**
     * Follows the same cycle as the five-star flag, but for four-star picks.
     */
    public boolean fourStarGuarantee_;

    public WeaponBannerFragment() {
        this.featuredGuarantee_ = true;
        this.fourStarGuarantee_ = true;
    }

    @Override
    public final int getFatePointsMax() {
        Banner b_ = this.getBanner();
        // Banners ordered at or after Weapon69 need 1 fate point; earlier ones need 2.
        if (b_.order >= Banner.Weapon69.order) {
            return 1;
        }
        return 2;
    }

    @Override
    public final int getTotalWishSlots() {
        // The same 79 is the pity count at which wish() forces a five-star.
        return 79;
    }

    @Override
    public final String getResultSummary() {
        // Capped means fatePoints has reached the maximum, for example 2 of 2.
        boolean isCapReached = this.fatePoints >= this.getFatePointsMax();
        final String defaultSummary_ = super.getResultSummary();
        String guaranteeInfo_ = null;
        if (isCapReached) {
            guaranteeInfo_ = this.u(R.string.weapon_banner_hint_garanteed_chart, this.chartCourse.getDisplayName(false));
        } else {
            if (this.featuredGuarantee_) {
                guaranteeInfo_ = this.t(R.string.weapon_banner_hint_garanteed_above);
            } else {
                guaranteeInfo_ = this.t(R.string.weapon_banner_hint_nonguaranteed);
            }
        }
        NullChecks.checkNotNull(guaranteeInfo_);
        String fatePointsInfo_ = this.u(R.string.weapon_banner_hint_status, this.fatePoints, this.getFatePointsMax());
        if (isCapReached) {
            String suffix_ = t(R.string.weapon_banner_hint_status_full);
            fatePointsInfo_ = L0_2.j(fatePointsInfo_, " ", suffix_);
        } else {
            NullChecks.checkNotNull(fatePointsInfo_);
        }
        // Without showChartCourse only the guarantee line follows the base summary, and the fate
        // point line is left out.
        if (this.showChartCourse) {
            String chainedSummary_ = defaultSummary_ + "\n" + guaranteeInfo_ + "\n" + fatePointsInfo_;
            return chainedSummary_;
        } else {
            String chartInfo_ = L0_2.j(defaultSummary_, "\n", guaranteeInfo_);
            return chartInfo_;
        }
    }

    @Override
    public final void resetWishes() {
        super.resetWishes();
        this.fourStarGuarantee_ = true;
        this.featuredGuarantee_ = true;
    }

    @Override
    public final void onChartCourseChanged(BannerItem w_, Character c_) {
        // A null argument leaves its flag unchanged; an item outside the pool clears the matching
        // flag, so the next pick of that rarity goes to pickRandom.
        if (w_ != null && !this.getWishPool().containsBannerItem(w_)) {
            this.featuredGuarantee_ = false;
        }
        if (c_ != null && !this.getWishPool().containsCharacter(c_)) {
            this.fourStarGuarantee_ = false;
        }
    }

    @Override
    public final Wishable wish() {
        Rarity rarity_;
        // roll_ is drawn from NumberRange(0, 9900) and compared with thresholds on that scale.
        final int roll_ = EventLogger.randomInt(this.getResultsHolder(), new NumberRange(0, 9900));
        final int pity_ = this.pityCounter;
        // The five-star threshold rises as the pity counter nears its cap
        float f1_;
        if (pity_ >= 65) {
            f1_ = 3780.0f;
        } else if (pity_ >= 63) {
            f1_ = 370.0f;
        } else {
            f1_ = 70.0f;
        }
        final int fourPity_ = this.guaranteedCount;
        // The four-star band sits just above the five-star one: it is 600 wide normally and 6000
        // once guaranteedCount is 7 or more, so pity 10 with guaranteedCount 2 gives a limit of
        // 670.
        final float fourThreshold_ = (fourPity_ >= 7 ? 6000.0f : 600.0f) + f1_;
        // Pity 79 forces a five-star; otherwise pity 64 with a roll of 200 succeeds because 200 <
        // 370. guaranteedCount keeps counting here instead of resetting.
        if (pity_ >= 79 || (float) roll_ < f1_) {
            Analytics logger_ = Analytics.getInstance();
            EventLogger.logEvent(logger_, "FiveStarWeapon" + (this.pityCounter + 1));
            this.guaranteedCount++;
            this.pityCounter = 0;
            rarity_ = Rarity.FIVE;
        } else if (fourPity_ < 9 && (float) roll_ >= fourThreshold_) {
            this.pityCounter = pity_ + 1;
            this.guaranteedCount = fourPity_ + 1;
            rarity_ = Rarity.THREE;
        } else {
            Analytics logger2_ = Analytics.getInstance();
            // Event names carry the count including this pull, so nine earlier misses log
            // FourStarWeapon10.
            EventLogger.logEvent(logger2_, "FourStarWeapon" + (this.guaranteedCount + 1));
            this.pityCounter++;
            this.guaranteedCount = 0;
            rarity_ = Rarity.FOUR;
        }
        Wishable result_ = null;
        // Branches are keyed by the enum ordinal, so reordering Rarity's constants would change
        // which branch runs.
        switch (rarity_.ordinal()) {
            case 1:
                this.fourStarCount++;
                if (!this.fourStarGuarantee_) {
                    this.fourStarGuarantee_ = true;
                    result_ = this.getWishPool().pickRandom(Rarity.FOUR);
                    break;
                } else {
                    int randVal_ = EventLogger.randomInt(this.getResultsHolder(), new NumberRange(0, 99));
                    // With 75 in 100 the flag stays true and pickRandom is used; otherwise the
                    // flag is cleared and a second 50 in 100 roll chooses between pickStandard and
                    // pickFeatured.
                    if (randVal_ < 75) {
                        this.fourStarGuarantee_ = true;
                        result_ = this.getWishPool().pickRandom(Rarity.FOUR);
                    } else {
                        this.fourStarGuarantee_ = false;
                        randVal_ = EventLogger.randomInt(this.getResultsHolder(), new NumberRange(0, 99));
                        if (randVal_ < 50) {
                            result_ = this.getWishPool().pickStandard(Rarity.FOUR);
                        } else {
                            result_ = this.getWishPool().pickFeatured(Rarity.FOUR);
                        }
                    }
                }
                break;
            case 2:
                this.fiveStarCount++;
                boolean trackingChart_ = true;
                if (this.chartCourse == BannerItem.None) {
                    trackingChart_ = false;
                }
                // When tracking is capped the chart course is returned directly, so with a maximum
                // of 2 and fatePoints 2 the pick ignores the rolls.
                if (trackingChart_ && this.fatePoints >= this.getFatePointsMax()) {
                    this.featuredGuarantee_ = true;
                    result_ = this.chartCourse;
                } else {
                    if (!this.featuredGuarantee_) {
                        this.featuredGuarantee_ = true;
                        result_ = this.getWishPool().pickRandom(Rarity.FIVE);
                    } else {
                        int randVal2_ = EventLogger.randomInt(this.getResultsHolder(), new NumberRange(0, 99));
                        if (randVal2_ < 75) {
                            this.featuredGuarantee_ = true;
                            result_ = this.getWishPool().pickRandom(Rarity.FIVE);
                        } else {
                            this.featuredGuarantee_ = false;
                            result_ = this.getWishPool().pickFeatured(Rarity.FIVE);
                        }
                    }
                }
                if (trackingChart_) {
                    // A match is tested by splash resource id. Hitting the chart course resets
                    // fatePoints to 0, while any other five-star adds one, so 1 becomes 2 and
                    // reaches a maximum of 2.
                    if (result_.getSplashResId() == this.chartCourse.splashResId) {
                        this.fatePoints = 0;
                    } else {
                        this.fatePoints++;
                    }
                    {
                        // The new fatePoints is passed to the value held in the view model's
                        // idleState, which must not be null at this point.
                        androidx.lifecycle.E_2 idle_ = (androidx.lifecycle.E_2) this.getViewModel().idleState.getValue();
                        final int fatePoints_ = this.fatePoints;
                        idle_.e(fatePoints_);
                    }
                }
                break;
            case 0:
                // Every three-star result is the single WishPool.Weapon entry.
                result_ = WishPool.Weapon;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        // wishCount grows for every rarity, and the details sheet's totals and rates are derived
        // from it.
        this.wishCount++;
        Wishable next_ = result_;
        return next_;
    }
}
