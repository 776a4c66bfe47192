/*
 * Draws one wish for the permanent banner. A first roll picks the rarity using the pity counters,
 * then a second roll picks a character or a weapon of that rarity from the wish pool. The counters
 * are updated as side effects, so each call advances the banner state.
 */
package app.wish.ui;

import common.EventLogger;
import analytics.Analytics;
import app.loadout.Rarity;
import app.loadout.ThreeStar;
import app.loadout.Wishable;
import errors.UnexpectedBranchException;
import kotlin.ranges.IntRange;

public final class PermanentBannerPuller extends BaseWishFragment {
    @Override
    public final Wishable wish() {
        Wishable wish;
        int roll = EventLogger.randomInRange(getResultsHolder(), new IntRange(0, 9900));
        // Thresholds on the 0..9900 roll; both rise once soft pity is reached
        float fiveStarThreshold = this.pityCounter >= 75 ? 3240.0002f : 60.000004f;
        // With pityCounter 80 and guaranteedCount 8 the limits are 3240.0002 and about 8350; a
        // roll of 4000 gives a four-star, resets guaranteedCount to 0 and makes pityCounter 81.
        float fourStarThreshold = fiveStarThreshold + (this.guaranteedCount < 8 ? 510.0f : 5110.0f);
        Rarity rarity;
        // A pityCounter of 89 or more forces a five-star, and a guaranteedCount of 9 or more
        // forces at least a four-star, whatever the roll.
        if (this.pityCounter < 89 && roll >= fiveStarThreshold) {
            if (this.guaranteedCount < 9 && roll >= fourStarThreshold) {
                this.pityCounter++;
                this.guaranteedCount++;
                rarity = Rarity.THREE;
            } else {
                EventLogger.logEvent(Analytics.getInstance(), "FourStarPermanent" + (this.guaranteedCount + 1));
                this.pityCounter++;
                this.guaranteedCount = 0;
                rarity = Rarity.FOUR;
            }
        } else {
            EventLogger.logEvent(Analytics.getInstance(), "FiveStarPermanent" + (this.pityCounter + 1));
            // A five-star does not reset guaranteedCount, which keeps counting toward the
            // four-star guarantee.
            this.guaranteedCount++;
            this.pityCounter = 0;
            rarity = Rarity.FIVE;
        }
        switch (rarity.ordinal()) {
            case 0:
                wish = ThreeStar.Weapon;
                break;
            case 1:
                this.fourStarCount++;
                // Draws a value in 0..99 and takes a character when it is below 50, otherwise a
                // weapon.
                if (EventLogger.randomInRange(getResultsHolder(), new IntRange(0, 99)) < 50) {
                    wish = getWishPool().pickCharacter(Rarity.FOUR);
                    break;
                } else {
                    wish = getWishPool().pickWeapon(Rarity.FOUR);
                    break;
                }
            case 2:
                this.fiveStarCount++;
                if (EventLogger.randomInRange(getResultsHolder(), new IntRange(0, 99)) < 50) {
                    wish = getWishPool().pickCharacter(Rarity.FIVE);
                    break;
                } else {
                    wish = getWishPool().pickWeapon(Rarity.FIVE);
                    break;
                }
            default:
                throw new UnexpectedBranchException();
        }
        this.wishCount++;
        return wish;
    }
}
