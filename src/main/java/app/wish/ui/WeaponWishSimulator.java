/*
 * Simulates one weapon-banner pull at a time, using the same pity rolls as the character banner
 * but its own five-star logic built on a chart course and fate points. When a course is set, a
 * five-star either follows the course or falls to a 50/50; a loss adds a fate point, and holding
 * one point makes the next five-star the course. Fate points are posted to the view model after
 * each five-star that has a course. wonLastFiftyFifty is written by wish and onChartCourseChanged
 * and read only by getResultSummary.
 */
package app.wish.ui;

import android.util.Log;

import com.google.android.gms.internal.measurement.L0_2;

import app.analytics.Analytics;
import app.base.NoBranchMatchedException;
import app.collections.CollectionUtils;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Rarity;
import app.loadout.WishPool;
import app.loadout.Wishable;
import app.random.ItemComparator;
import app.ranges.NumberRange;
import app.runtime.NullChecks;
import app.util.EventLogger;

import java.util.ArrayList;
import java.util.Collection;

public final class WeaponWishSimulator extends BaseWishFragment {

    /**
     * True unless the last five-star 50/50 was lost or the course was set to an item outside the
     * pool.
     */
    public boolean wonLastFiftyFifty = true;

    @Override
    public final int getFatePointsMax() {
        // Agrees with the literal 1 that wish compares fatePoints against and the 1 shown as the
        // maximum in the summary.
        return 1;
    }

    @Override
    public final Wishable wish() {
        NumberRange range = new NumberRange(0, 9900);
        float roll = (float) EventLogger.nextInt(getResultsHolder(), range);
        int pity = this.pityCounter;
        // Same thresholds as the character banner: 60, 320 or 3240 by pity band, compared against
        // a roll from 0..9900.
        float fiveStarThreshold = pity < 73 ? 60.000004f : pity < 75 ? 320.0f : 3240.0002f;
        int fourStarPity = this.guaranteedCount;
        char tier;
        // A roll under the threshold, or reaching 89 pity, gives a five-star.
        if (pity < 89 && roll >= fiveStarThreshold) {
            // Example: pity 40, fourStarPity 8, roll 3000 is not a five-star, and 3000 < 60 + 5110
            // makes it a four-star, so guaranteedCount goes back to 0.
            if (fourStarPity >= 9 || roll < fiveStarThreshold + (fourStarPity < 8 ? 510.0f : 5110.0f)) {
                EventLogger.logEvent(Analytics.get(), "FourStarWeapon" + (this.guaranteedCount + 1));
                this.pityCounter++;
                this.guaranteedCount = 0;
                tier = '4';
            } else {
                this.pityCounter++;
                this.guaranteedCount++;
                tier = '3';
            }
        } else {
            EventLogger.logEvent(Analytics.get(), "FiveStarWeapon" + (this.pityCounter + 1));
            this.guaranteedCount++;
            this.pityCounter = 0;
            tier = '5';
        }
        Wishable weapon;
        if (tier == '3') {
            weapon = WishPool.Weapon;
        } else if (tier == '4') {
            this.fourStarCount++;
            NumberRange percentRange = new NumberRange(0, 99);
            // Weapon four-stars keep no guarantee state: each one is a fresh 0..99 split between
            // pickStandard and pickSecondary.
            if (EventLogger.nextInt(getResultsHolder(), percentRange) < 50) {
                weapon = getWishPool().pickStandard(Rarity.FOUR);
            } else {
                weapon = getWishPool().pickSecondary(Rarity.FOUR);
            }
        } else if (tier != '5') {
            throw new NoBranchMatchedException();
        } else {
            this.fiveStarCount++;
            // result starts as the course, so the path with a full fate point returns the course
            // with no roll.
            BannerItem result = this.chartCourse;
            boolean hasChartCourse = result != BannerItem.None;
            if (!hasChartCourse || this.fatePoints < 1) {
                NumberRange percentRange = new NumberRange(0, 99);
                // The roll is drawn even with no course; in that case its value is ignored and the
                // pull counts as lost.
                int fiftyFiftyRoll = EventLogger.nextInt(getResultsHolder(), percentRange);
                if (!hasChartCourse || fiftyFiftyRoll >= 50) {
                    Log.d("Test", "Lost 5050");
                    this.wonLastFiftyFifty = false;
                    if (!hasChartCourse) {
                        Log.d("Test", "Lost 5050, getting random from all");
                        result = (BannerItem)CollectionUtils.random((Collection)getWishPool().allItems(), ItemComparator.DEFAULT);
                    } else if (this.chartCourse.isFeatured()) {
                        Log.d("Test", "Lost 5050, getting weapon");
                        // A lost 50/50 stays on the course's side: a featured course yields
                        // another featured item and a non-featured course another non-featured
                        // one, and both exclude the course itself.
                        ArrayList others = CollectionUtils.minus((Iterable)getWishPool().allItems(), this.chartCourse);
                        ArrayList arrayList = new ArrayList();
                        for (Object next : others) {
                            if (((BannerItem)next).isFeatured()) {
                                arrayList.add(next);
                            }
                        }
                        result = (BannerItem)CollectionUtils.random(arrayList, ItemComparator.DEFAULT);
                    } else {
                        Log.d("Test", "Lost 5050, getting char");
                        ArrayList otherItems = CollectionUtils.minus((Iterable)getWishPool().allItems(), this.chartCourse);
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next2 : otherItems) {
                            if (!((BannerItem)next2).isFeatured()) {
                                arrayList2.add(next2);
                            }
                        }
                        result = (BannerItem)CollectionUtils.random(arrayList2, ItemComparator.DEFAULT);
                    }
                } else {
                    Log.d("Test", "Won 5050, got " + this.chartCourse.name());
                    result = this.chartCourse;
                    this.wonLastFiftyFifty = true;
                }
            } else {
                this.wonLastFiftyFifty = true;
            }
            if (hasChartCourse) {
                int points;
                // Example: a course is set, fatePoints is 0 and the roll is 70, so a different
                // item comes and fatePoints becomes 1; the next five-star skips the roll, returns
                // the course and resets fatePoints to 0.
                if (result.id == this.chartCourse.id) {
                    points = 0;
                } else {
                    points = this.fatePoints + 1;
                }
                this.fatePoints = points;
                ((androidx.lifecycle.E_2) getViewModel().idleState.getValue()).e(this.fatePoints);
            }
            weapon = result;
        }
        this.wishCount++;
        return weapon;
    }

    @Override
    public final String getResultSummary() {
        boolean hasFatePoints;
        if (this.fatePoints >= 1) {
            hasFatePoints = true;
        } else {
            hasFatePoints = false;
        }
        String courseLine;
        boolean hasChartCourse;
        if (this.chartCourse != BannerItem.None) {
            hasChartCourse = true;
        } else {
            hasChartCourse = false;
        }
        String summary = super.getResultSummary();
        if (this.wonLastFiftyFifty) {
            // The course label is built even when the course is None, but it is only used when a
            // course is set.
            courseLine = u(2131952047, this.chartCourse.label(false));
        } else {
            courseLine = u(2131952045, this.chartCourse.label(false));
        }
        NullChecks.checkNotNull(courseLine);
        // Formatted with the current points and the maximum of 1; while a point is held, an extra
        // string is appended after a space.
        String fateLine = u(2131951833, Integer.valueOf(this.fatePoints), Integer.valueOf(1));
        if (hasFatePoints) {
            fateLine = L0_2.j(fateLine, " ", t(2131951962));
        } else {
            NullChecks.checkNotNull(fateLine);
        }
        if (hasChartCourse) {
            return summary + "\n" + courseLine + "\n" + fateLine;
        } else {
            // Without a course the result has two lines, the summary and the fate line; with a
            // course it has three.
            return L0_2.j(summary, "\n", fateLine);
        }
    }

    @Override
    public final void resetWishes() {
        super.resetWishes();
        this.wonLastFiftyFifty = true;
    }

    @Override
    public final void onChartCourseChanged(BannerItem item, Character character) {
        // Null or in-pool items leave the flag as it is; this method never sets it to true.
        if (item == null || this.getWishPool().containsItem(item)) {
            return;
        }
        this.wonLastFiftyFifty = false;
    }
}
