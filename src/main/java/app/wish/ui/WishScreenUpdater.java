/*
 * One-argument Kotlin callback that pushes observed values into the wish screen's views, choosing
 * its work by the kind given at construction. Kind 0 takes a map of wished items to counts,
 * rebuilds the list adapter and recomputes the fragment's glitterCount. Kinds 1, 2 and 4 take an
 * Integer and go through updateWishViews. Kind 3 enables or disables the wish buttons, and any
 * other kind takes the selected banner item. Every branch passes fragment.binding through a null
 * check, so it must only run while the fragment's view binding exists.
 */
package app.wish.ui;

import K1.w2_2;

import adapter.WishAdapter;
import databinding.WishBinding;
import app.featured.FeaturedItemHolder;
import app.loadout.BannerItem;
import app.loadout.Rarity;
import app.loadout.Wishable;
import app.ui.EntryViewModel;

import android.animation.ObjectAnimator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishScreenUpdater extends Lambda implements Function1 {
    public final int kind;
    public final BaseWishFragment fragment;

    /**
     * Integer update shared by kinds 1, 2 and 4; kind 4 falls to the default branch.
     */
    public final void updateWishViews(Integer num) {
        int i = this.kind;
        BaseWishFragment fragment = this.fragment;

        switch (i) {
            case 1: {
                WishBinding wishBinding = fragment.binding;
                Intrinsics.checkNotNull(wishBinding);
                String string = fragment.getString(2131952149, num);
                wishBinding.singleWishText.setText(string);
                wishBinding = fragment.binding;
                Intrinsics.checkNotNull(wishBinding);
                // The ten-wish label shows twice the single-wish value, e.g. 3 gives 6.
                int ten = num.intValue() * 2;
                String string2 = fragment.getString(2131952151, Integer.valueOf(ten));
                wishBinding.tenWishText.setText(string2);
                break;
            }
            case 2: {
                // The custom wish button is shown with the count unless the count is exactly 0,
                // when it is set GONE (8); VISIBLE is 0.
                if (num == null || num.intValue() != 0) {
                    WishBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Intrinsics.checkNotNullExpressionValue(binding.customWishButton, "customWishButton");
                    binding.customWishButton.setVisibility(0);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String string = fragment.getString(2131952174, String.valueOf(num));
                    binding.customWishButton.setText(string);
                } else {
                    WishBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Intrinsics.checkNotNullExpressionValue(binding.customWishButton, "customWishButton");
                    binding.customWishButton.setVisibility(8);
                }
                break;
            }
            default: {
                WishBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The progress animation needs a non-null value; a null throws here.
                Intrinsics.checkNotNull(num);
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.wishProgress, "progress", new int[]{num});
                // A 200 ms animation from the bar's current progress to the new value.
                objectAnimator.setDuration(200L);
                objectAnimator.start();
                break;
            }
        }
    }

    /**
     * Every kind stores the same two fields; super(1) sets the lambda arity to one argument.
     */
    public WishScreenUpdater(BaseWishFragment baseWishFragment, int i) {
        super(1);
        switch (i) {
            case 1:
            case 2:
            case 4:
            default:
                this.kind = i;
                this.fragment = baseWishFragment;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseWishFragment fragment = this.fragment;

        switch (i) {
            case 0: {
                Map map = (Map) obj;
                WishBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Intrinsics.checkNotNull(map);
                List list = fragment.getStatsViewModel().wishList;
                FeaturedItemHolder featuredItemHolder = fragment.getWishPool();
                // The adapter is rebuilt from the map each time, together with the stats view
                // model's wishList, the wish pool and the fragment's two colors.
                WishAdapter adapter = new WishAdapter(map, list, featuredItemHolder, fragment.rarityColor, fragment.textColor);
                binding.wishList.setAdapter(adapter);
                // glitterCount is reset so each map fully recomputes the total rather than adding
                // to the last one.
                fragment.glitterCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Wishable wishable = (Wishable) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    // Counts up to 7 weigh less than the ones above 7
                    int dupe = 0;
                    int maxed = 0;
                    // A count of 1 adds no duplicates; a count of 5 gives dupe 4; a count of 10
                    // gives dupe 6 and maxed 3.
                    if (intValue != 1) {
                        if (intValue > 7) {
                            maxed = intValue - 7;
                            dupe = 6;
                        } else {
                            dupe = intValue - 1;
                        }
                    }
                    // Featured items score on the whole count: a featured FIVE counted 3 times
                    // adds 30, a featured FOUR counted 3 times adds 6; other rarities add nothing.
                    if (wishable.isFeatured()) {
                        if (wishable.getRarity() == Rarity.FIVE) {
                            intValue *= 10;
                        } else if (wishable.getRarity() == Rarity.FOUR) {
                            intValue *= 2;
                        } else {
                            intValue = 0;
                        }
                        fragment.glitterCount = fragment.glitterCount + intValue;
                    } else {
                        // Non-featured items score only on extra copies: a FIVE counted 9 times
                        // gives dupe 6 and maxed 2, so 6*10 + 2*25 = 110; a FOUR counted 9 times
                        // gives 12 + 10 = 22.
                        if (wishable.getRarity() == Rarity.FIVE) {
                            intValue = (dupe * 10) + (maxed * 25);
                        } else if (wishable.getRarity() == Rarity.FOUR) {
                            intValue = (dupe * 2) + (maxed * 5);
                        } else {
                            intValue = 0;
                        }
                        fragment.glitterCount = fragment.glitterCount + intValue;
                    }
                }
                WishBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The pity bar is animated to pityCounter as it stands when the map arrives.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding2.pityProgress, "progress", new int[]{fragment.pityCounter});
                objectAnimator.setDuration(200L);
                objectAnimator.start();
                // The empty-state text shows only for an empty map, and the loading circle is
                // hidden in both cases.
                if (map.isEmpty()) {
                    WishBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    Intrinsics.checkNotNullExpressionValue(binding3.noWishesYet, "noWishesYet");
                    binding3.noWishesYet.setVisibility(0);
                } else {
                    WishBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    Intrinsics.checkNotNullExpressionValue(binding3.noWishesYet, "noWishesYet");
                    binding3.noWishesYet.setVisibility(8);
                }
                WishBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                Intrinsics.checkNotNullExpressionValue(binding4.loadingCircle, "loadingCircle");
                binding4.loadingCircle.setVisibility(8);
                break;
            }
            case 1:
                updateWishViews((Integer) obj);
                break;
            case 2:
                updateWishViews((Integer) obj);
                break;
            case 3: {
                // The same flag drives the single, ten and custom wish buttons; a null value
                // throws at the check below.
                Boolean enabled = (Boolean) obj;
                WishBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                Intrinsics.checkNotNull(enabled);
                boolean boolValue = enabled.booleanValue();
                binding5.pullButton.setEnabled(boolValue);
                WishBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.tenPullButton.setEnabled(enabled.booleanValue());
                WishBinding binding7 = fragment.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.customWishButton.setEnabled(enabled.booleanValue());
                break;
            }
            case 4:
                updateWishViews((Integer) obj);
                break;
            default: {
                BannerItem bannerItem = (BannerItem) obj;
                // Switching to a different banner resets fatePoints to 0 and passes that 0 to the
                // object held in the view model's idleState; choosing the same banner again keeps
                // the points.
                if (bannerItem != fragment.chartCourse) {
                    fragment.fatePoints = 0;
                    EntryViewModel viewModel = fragment.getViewModel();
                    ((androidx.lifecycle.E_2) viewModel.idleState.getValue()).e(Integer.valueOf(fragment.fatePoints));
                }
                Intrinsics.checkNotNull(bannerItem);
                // The new banner is stored only after the comparison above, which needs the old
                // value.
                fragment.chartCourse = bannerItem;
                // BannerItem.None shows a fixed string resource; any other banner shows its
                // display name.
                if (bannerItem == BannerItem.None) {
                    WishBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    String str = fragment.getString(2131951762);
                    binding8.bannerName.setText(str);
                } else {
                    WishBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.bannerName.setText(bannerItem.getDisplayName(false));
                }
                // The wish pool's selection is updated from the new banner only once the banner
                // reports ready.
                if (fragment.getBanner().isReady()) {
                    fragment.getWishPool().selection = w2_2.L(fragment.chartCourse);
                }
                break;
            }
        }
        // Every kind returns Unit, as a Kotlin function with no result must.
        return unit;
    }
}
