/*
 * Simulates one character-banner pull at a time: wish rolls a tier from the pity counters, then
 * picks a featured, standard or secondary result, while two flags record whether the last
 * four-star and five-star 50/50 were won. A lost flag makes the next pull of that rarity pick
 * featured. onChartCourseChanged can clear either flag when the chosen course is outside both the
 * current and the linked pools, and resetWishes sets both back to true. getResultSummary adds a
 * line chosen by wonCapturingRadiance.
 */
package app.wish.ui;

import android.util.Log;

import app.analytics.Analytics;
import app.base.NoBranchMatchedException;
import app.loadout.Banner;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.LoadoutBuilder;
import app.loadout.Rarity;
import app.loadout.WishPool;
import app.loadout.Wishable;
import app.featured.FeaturedItemHolder;
import app.ranges.NumberRange;
import app.runtime.NullChecks;
import app.util.EventLogger;

public final class CharacterWishSimulator extends BaseWishFragment {

    /**
     * True unless the last five-star went to the standard pool; false makes the next five-star
     * pick featured with no roll.
     */
    public boolean wonCapturingRadiance = true;
    /**
     * Same rule for four-stars: false means the next four-star is picked from featured.
     */
    public boolean wonStandardFifty = true;

    @Override
    public final String getResultSummary() {
        String summary = super.getResultSummary();
        // The banner display name fills whichever string is chosen; the flag decides only the
        // text.
        String str = this.wonCapturingRadiance ? u(2131952047, this.getBanner().displayName())
                : u(2131952045, this.getBanner().displayName());
        NullChecks.checkNotNullExpressionValue(str, "getString(...)");
        return summary + "\n" + str;
    }

    @Override
    public final void resetWishes() {
        super.resetWishes();
        this.wonStandardFifty = true;
        this.wonCapturingRadiance = true;
    }

    @Override
    public final void onChartCourseChanged(BannerItem item, Character character) {
        // A linked banner's pool also counts as in-pool, so a course from either pool leaves the
        // flags as they are.
        Banner banner = this.getBanner().linkedBanner();
        FeaturedItemHolder linkedPool = null;
        if (banner != null) {
            linkedPool = LoadoutBuilder.poolFor(banner);
        }
        // Example: an item found in neither pool sets wonCapturingRadiance false, so the next
        // five-star comes from pickFeatured.
        if (item != null && !getWishPool().containsItem(item) && (linkedPool == null || !linkedPool.containsItem(item))) {
            this.wonCapturingRadiance = false;
        }
        if (character != null && !getWishPool().containsCharacter(character) && (linkedPool == null || !linkedPool.containsCharacter(character))) {
            this.wonStandardFifty = false;
        }
    }

    @Override
    public final Wishable wish() {
        NumberRange range = new NumberRange(0, 9900);
        float roll = (float) EventLogger.nextInt(getResultsHolder(), range);
        int pity = this.pityCounter;
        // The threshold rises with pity: below 73 it is 60, at 73 or 74 it is 320, and from 75 on
        // it is 3240, compared against a roll drawn from NumberRange(0, 9900).
        float fiveStarThreshold = pity < 73 ? 60.000004f : pity < 75 ? 320.0f : 3240.0002f;
        int fourStarPity = this.guaranteedCount;
        char tier;
        // A roll under the threshold, or reaching 89 pity, gives a five-star.
        if (pity < 89 && roll >= fiveStarThreshold) {
            // The four-star window sits just above the five-star threshold: it is 510 wide while
            // fourStarPity is under 8 and 5110 wide at 8, and from 9 on a four-star is forced.
            // Example: pity 10, fourStarPity 3, roll 500 gives 500 < 60 + 510, so a four-star.
            if (fourStarPity >= 9 || roll < fiveStarThreshold + (fourStarPity < 8 ? 510.0f : 5110.0f)) {
                EventLogger.logEvent(Analytics.get(), "FourStar" + (this.guaranteedCount + 1));
                this.pityCounter++;
                this.guaranteedCount = 0;
                tier = '4';
            } else {
                this.pityCounter++;
                this.guaranteedCount++;
                tier = '3';
            }
        } else {
            // A five-star resets pityCounter but still advances guaranteedCount; the logged event
            // carries the pull number that hit.
            EventLogger.logEvent(Analytics.get(), "FiveStar" + (this.pityCounter + 1));
            this.guaranteedCount++;
            this.pityCounter = 0;
            tier = '5';
        }
        Rarity rarity;
        Wishable character;
        if (tier == '3') {
            rarity = Rarity.THREE;
            character = WishPool.Weapon;
        } else if (tier == '4') {
            rarity = Rarity.FOUR;
            this.fourStarCount++;
            if (this.wonStandardFifty) {
                NumberRange percentRange = new NumberRange(0, 99);
                // A win keeps the flag true; a loss sets it false, and a second 0..99 roll splits
                // between pickStandard and pickSecondary.
                if (EventLogger.nextInt(getResultsHolder(), percentRange) < 50) {
                    character = getWishPool().pickFeatured(rarity);
                    this.wonStandardFifty = true;
                } else {
                    this.wonStandardFifty = false;
                    NumberRange secondRange = new NumberRange(0, 99);
                    if (EventLogger.nextInt(getResultsHolder(), secondRange) < 50) {
                        character = getWishPool().pickStandard(rarity);
                    } else {
                        character = getWishPool().pickSecondary(rarity);
                    }
                }
            } else {
                character = getWishPool().pickFeatured(rarity);
                this.wonStandardFifty = true;
            }
        } else if (tier != '5') {
            throw new NoBranchMatchedException();
        } else {
            rarity = Rarity.FIVE;
            this.fiveStarCount++;
            if (this.wonCapturingRadiance) {
                NumberRange percentRange = new NumberRange(0, 99);
                if (EventLogger.nextInt(getResultsHolder(), percentRange) < 50) {
                    character = getWishPool().pickFeatured(rarity);
                    this.wonCapturingRadiance = true;
                } else if (this.getBanner().id >= Banner.Mualani.id && this.getBanner().id < Banner.Weapon.id && EventLogger.nextInt(getResultsHolder(), new NumberRange(0, 99)) < 10) {
                    Log.d("Test", "Won Capturing Radiance");
                    character = getWishPool().pickFeatured(rarity);
                    this.wonCapturingRadiance = true;
                } else {
                    Log.d("Test", "Lost or no Capturing Radiance");
                    this.wonCapturingRadiance = false;
                    character = getWishPool().pickStandard(rarity);
                }
            } else {
                // Guaranteed featured after a previous loss; the flag goes back to true.
                character = getWishPool().pickFeatured(rarity);
                this.wonCapturingRadiance = true;
            }
        }
        // wishCount counts every pull, whatever the tier.
        this.wishCount++;
        return character;
    }

    public static final int sentinelIndex = 0;
}
