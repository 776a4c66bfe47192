/*
 * Opens one of two dialogs when a WishFragment view is long-pressed, chosen by mode. Mode 0 lists
 * the owner's recent wishes, one inflated row each, and colours those that are featured in the
 * current pool. Any other mode fills a details sheet with totals and rates computed from the
 * owner's counters. Both paths check the required views of a freshly inflated layout in a fixed
 * order, show it in a SheetDialog, log an analytics event and return true. A missing view instead
 * throws an exception carrying that view's resource name.
 */
package app.wish.ui;

import util.EventLogger;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytetra.genshinwishsim.R;

import java.util.List;

import analytics.Analytics;
import dialogs.SheetDialog;
import rows.WishRowBinding;
import runtime.NullChecks;
import views.ViewFinder;
import app.loadout.Rarity;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Wishable;

public final class InfoLongClickListener implements View.OnLongClickListener {
	/**
	 * 0 selects the recent-wishes sheet; every other value selects the details sheet.
	 */
	public final int mode;

    public InfoLongClickListener(WishFragment o_, int m_) {
        this.mode = m_;
        this.owner = o_;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.mode) {
        	case 0: {
        		WishFragment owner_ = this.owner;
                // loc_ follows the lookup in progress, so the exception after the checks names the
                // first missing view.
                int loc_ = R.id.banner_img;
                int stub_ = WishFragment.STUB_VALUE;
        		NullChecks.checkNotNullParameter(owner_, "this$0");
                // Inflated without a parent; its ConstraintLayout root later becomes the dialog's
                // content.
                View layout_ = owner_.p().inflate(R.layout.dialog_recent, null, false);
                
                if ((ImageView) ViewFinder.findView(R.id.banner_img, layout_) != null) {
                    ConstraintLayout root_ = (ConstraintLayout) layout_;
                    loc_ = R.id.content_recent;
                    LinearLayout contentRecent_ = (LinearLayout) ViewFinder.findView(R.id.content_recent, layout_);
                    if (contentRecent_ != null) {
                        loc_ = R.id.text_title;
                        if (((TextView) ViewFinder.findView(R.id.text_title, layout_)) != null) {
                            // Rows are added in the list's order; an empty list leaves the content
                            // area empty but still shows the dialog.
                            List recent_ = owner_.getStatsViewModel().recentWishes;
                            int size_ = recent_.size();
                            
                            for (int index_ = 0; index_ < size_; index_++) {
                                Wishable w_ = (Wishable) recent_.get(index_);
                                // Each pass inflates a new row under contentRecent_ and sets its
                                // label to the wish's name.
                                WishRowBinding wishLabelBinding_ = WishRowBinding.inflate(owner_.p(), contentRecent_, true);
                                ((TextView) wishLabelBinding_.label).setText(w_.getName());
                                
                                // Featured items in the current pool are highlighted
                                if (w_.getRarity() == Rarity.FIVE && 
                                        w_ instanceof BannerItem && 
                                        owner_.getWishPool().containsBannerItem((BannerItem) w_)
                                        || w_.getRarity() == Rarity.FOUR && 
                                        w_ instanceof Character && 
                                        owner_.getWishPool().containsCharacter((Character) w_)) {
                                    // Reached only by a five-star BannerItem or a four-star
                                    // Character that is in the owner's pool, since && binds
                                    // tighter than ||; all other rows keep the layout's colour.
                                    TextView wishLabel_ = (TextView) wishLabelBinding_.label;
                                    int color_ = owner_.textColor;
                                    ColorStateList stateColor_ = ColorStateList.valueOf(color_);
                                    wishLabel_.setTextColor(stateColor_);
                                }
                            }

                            // The dialog is built from the owner's S() and shows the whole
                            // inflated root.
                            SheetDialog detailsDialog_ = new SheetDialog(owner_.S());
                            detailsDialog_.setContentView(root_);
                            detailsDialog_.show();

                            Analytics logger_ = Analytics.getInstance();
                            EventLogger.logEvent(logger_, "MostRecentWishesTap");
                            // Returning true consumes the long press.
                            return true;
                        }
                    }
                }

                // Reached only when one of the three required views was missing.
                Resources resources_ = layout_.getResources();
                String res_ = resources_.getResourceName(loc_);
                throw new NullPointerException("Missing required view with ID: ".concat(res_));
            }
            default: {
        		WishFragment owner1_ = this.owner;
                int loc1_ = R.id.banner_img;
                int stub1_ = WishFragment.STUB_VALUE;
        		float pcWeapon_;
                float pcCharacter_;
        		TextView primogems_;
                TextView weaponFate_;
                
        		NullChecks.checkNotNullParameter(owner1_, "this$0");
        		// Both rates stay 0 when wishCount is 0, which avoids dividing by zero.
        		float pcFiveStar_ = 0.0F;
                float pcFourStar_ = pcFiveStar_;
                
                if (owner1_.wishCount != 0) {
                    pcCharacter_ = owner1_.fiveStarCount * 100.0F;
                    pcWeapon_ = (float) owner1_.wishCount;
                    // pcCharacter_ and pcWeapon_ are only temporaries here; 2 five-stars in 80
                    // wishes gives 200 / 80 = 2.5.
                    pcFiveStar_ = pcCharacter_ / pcWeapon_;
                    // With the same 80 wishes, 9 four-stars gives 900 / 80 = 11.25.
                    pcFourStar_ = (owner1_.fourStarCount * 100.0F) / pcWeapon_;
                }

                // glitterCount is divided by 5 as a float, so 37 gives 7.4, and that text is
                // formatted into the string resource.
                String glitterWishes_ = owner1_.u(R.string.weapon_info_details_three_avg, 
                        String.valueOf((float) owner1_.glitterCount / 5));
                NullChecks.checkNotNullExpressionValue(glitterWishes_, "getString(...)");
                // The three-star text shows the raw count followed by the formatted value in
                // parentheses.
                String glitterText_ = owner1_.glitterCount + " (~" + glitterWishes_ + ")";

                // The layout is inflated after the strings are built, so this arithmetic runs even
                // when a view check later throws.
                View layout1_ = owner1_.p().inflate(R.layout.dialog_details_banner_2, null, false);

                if ((ImageView) ViewFinder.findView(R.id.banner_img, layout1_) != null) {
                    // Each lookup first records its id in loc1_; views are checked in the order
                    // banner_img, weaponFate, fiveStarRate, fourStarRate, primogems,
                    // threeStarRate, totalPulls.
                    loc1_ = R.id.weaponFate;
                    weaponFate_ = (TextView) ViewFinder.findView(R.id.weaponFate, layout1_);
                    
                    if (weaponFate_ != null) {
                        loc1_ = R.id.fiveStarRate;
                        TextView fiveRate_ = (TextView) ViewFinder.findView(R.id.fiveStarRate, layout1_);
                        
                        if (fiveRate_ != null) {
                            loc1_ = R.id.fourStarRate;
                            TextView fourRate_ = (TextView) ViewFinder.findView(R.id.fourStarRate, layout1_);
                            
                            if (fourRate_ != null) {
                                ConstraintLayout root1_ = (ConstraintLayout) layout1_;
                                loc1_ = R.id.primogems;
                                primogems_ = (TextView) ViewFinder.findView(R.id.primogems, layout1_);
                                
                                if (primogems_ != null) {
                                    loc1_ = R.id.threeStarRate;
                                    TextView threeRate_ = (TextView) ViewFinder.findView(R.id.threeStarRate, layout1_);
                                    
                                    if (threeRate_ != null) {
                                        loc1_ = R.id.totalPulls;
                                        TextView pullsLabel_ = (TextView) ViewFinder.findView(R.id.totalPulls, layout1_);

                                        if (pullsLabel_ != null) {
                                            pullsLabel_.setText(owner1_.u(R.string.weapon_info_details_total, Integer.valueOf(owner1_.wishCount)));
                                            
                                            // The weapon fate figure is twice the wish count, so
                                            // 10 wishes gives 20.
                                            Object[] args_ = new Object[]{owner1_.wishCount * 2};
                                            String weaponFateString_ = owner1_.u(R.string.weapon_info_details_weapon_fate, args_);
                                            weaponFate_.setText(weaponFateString_);
                                            
                                            // The primogem figure is 160 times the wish count, so
                                            // 10 wishes gives 1600.
                                            args_ = new Object[]{owner1_.wishCount * 160};
                                            String primoStr_ = owner1_.u(R.string.weapon_info_details_primogems, args_);
                                            primogems_.setText(primoStr_);
                                            
                                            args_ = new Object[]{glitterText_};
                                            threeRate_.setText(owner1_.u(R.string.weapon_info_details_three, args_));
                                            
                                            // The five-star and four-star lines each receive the
                                            // raw count and the percentage computed above.
                                            args_ = new Object[]{owner1_.fiveStarCount, pcFiveStar_};
                                            fiveRate_.setText(owner1_.u(R.string.weapon_info_details_five, args_));
                                            
                                            args_ = new Object[]{owner1_.fourStarCount, pcFourStar_};
                                            fourRate_.setText(owner1_.u(R.string.weapon_info_details_four, args_));

                                            // The details dialog is built from the owner's S() and
                                            // shown before DetailsTap is logged.
                                            SheetDialog infoDialog_ = new SheetDialog(owner1_.S());
                                            infoDialog_.setContentView(root1_);
                                            infoDialog_.show();

                                            Analytics logger1_ = Analytics.getInstance();
                                            EventLogger.logEvent(logger1_, "DetailsTap");
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a required view was missing; loc1_ holds the first missing id.
                Resources resources1_ = layout1_.getResources();
                String res1_ = resources1_.getResourceName(loc1_);
                throw new NullPointerException("Missing required view with ID: ".concat(res1_));
            }
        }
    }

    /**
     * Set once in the constructor; both modes read counters, pool, strings and the inflater from
     * it.
     */
    public final WishFragment owner;
}
