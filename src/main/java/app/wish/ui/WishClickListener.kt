/*
 * Handles the wish screen's clicks, with the integer mode given at construction choosing the
 * action: a wish reset, single and ten-wish pulls, a fate-point batch, the history sheet, the
 * options dialog, the chart dialog, or pity info. The pull branches draw results from getWishPool
 * and put them in statsViewModel. They launch the save in the view model's scope without awaiting
 * it, so the click returns at once. Every branch runs inside the host fragment through run.
 */
package app.wish.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.applovin.mediation.nativeAds.a_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.c_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.loadout.Rarity
import app.ui.Analytics
import app.ui.AnalyticsProvider
import kotlinx.coroutines.launch

/**
 * Any mode outside 0 to 6 falls to the pity-info dialog.
 */
class WishClickListener(private val host: WishFragment, private val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> host.run {
                val context = view.context
                // The let yields the shown dialog, so dialog stays null only when there is no
                // linked banner.
                val dialog = getBanner().linkedBanner()?.let { linkedBanner ->
                    val prefs = requireContext().getSharedPreferences("GENSHINWISHSIM", Context.MODE_PRIVATE)
                    val bannerNoticeCount = prefs.getInt("LINKED_BANNER_NOTICE_COUNT", 0)
                    // Once the notice count reaches 3, the reset runs without the notice, and
                    // return@run skips the null check below.
                    if(bannerNoticeCount >= 3)
                        return@run resetWishes()
                    val msg = getString(R.string.standard_banner_notice, linkedBanner.displayName())
                    MaterialAlertDialogBuilder(context)
                        .setMessage(msg)
                        .setPositiveButton(R.string.banner_reset_positive) {
                                _,
                                _,
                            ->
                            resetWishes()
                        }
                        .setNegativeButton(null) {
                                _,
                                _,
                            ->
                        }
                        .show()
                }
                // No linked banner means no notice is needed, so the reset runs directly.
                if(dialog == null)
                    resetWishes()
            }
            1 -> host.run {
                val wish = getWishPool()
                statsViewModel.wishes = listOf(wish)
                viewModel.viewModelScope.launch { insertWish(wish) }
                // The rarity picks the animation, and showing the result is passed as its
                // callback.
                showWishAnimation(wish.rarity) { showResult(wish) }
                Analytics.log(AnalyticsProvider.get(), "WishTap" + getBanner().name)
            }
            2 -> host.run {
                val results = (0 until 10).map { getWishPool() }
                // Starting at THREE lets the highest rarity win: levels 3, 4, 3 end at FOUR, which
                // then picks the animation.
                var maxRarity = Rarity.THREE
                results.forEach {
                    if(it.rarity.level > maxRarity.level)
                        maxRarity = it.rarity
                }
                statsViewModel.wishes = results
                viewModel.viewModelScope.launch { saveTenWishes(results) }
                showWishAnimation(maxRarity) { showResults(results) }
                Analytics.log(AnalyticsProvider.get(), "WishTenTap" + getBanner().name)
            }
            3 -> host.run {
                // A null fate-point value gives zero pulls and an empty batch; this mode shows no
                // animation.
                val fatePoints = viewModel.fatePoints.value ?: 0
                val results = (0 until fatePoints).map { getWishPool() }
                statsViewModel.wishes = results
                viewModel.viewModelScope.launch { saveWishes(results) }
                // Posts the fragment's current wishCount, which this branch does not change.
                viewModel.totalWishCount.value = wishCount
                viewModel.countEntries(results)
            }
            4 -> host.run {
                // Builds the history sheet by hand: each child view is looked up by ID, and a
                // missing one throws with its resource name.
                val root = layoutInflater.inflate(2131558558, null, false)
                // Reports a view that the inflated history layout lacks
                fun missingView(id: Int) =
                    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                val image = ViewBindings.findChildViewById<ImageView>(root, 2131361964)
                    ?: throw missingView(2131361964)
                val closeButton = ViewBindings.findChildViewById<FloatingActionButton>(root, 2131362069)
                    ?: throw missingView(2131362069)
                val progress = ViewBindings.findChildViewById<ProgressBar>(root, 2131362183)
                    ?: throw missingView(2131362183)
                val layout = root as ConstraintLayout
                val emptyText = ViewBindings.findChildViewById<TextView>(root, 2131362269)
                    ?: throw missingView(2131362269)
                val history = ViewBindings.findChildViewById<RecyclerView>(root, 2131362325)
                    ?: throw missingView(2131362325)
                val title = ViewBindings.findChildViewById<TextView>(root, 2131362457)
                    ?: throw missingView(2131362457)
                val dialogBinding = c_2(layout, image, closeButton, progress, layout, emptyText, history, title, 4)
                // History loads while the dialog opens; loadWishHistory hides the progress bar
                // when done.
                viewModel.viewModelScope.launch { loadWishHistory(dialogBinding) }
                val dialog = WishDialog(requireActivity())
                dialog.setContentView(layout)
                // The sheet behavior comes from the layout's parent, which exists only after
                // setContentView above.
                val dialogSheet = BottomSheetBehavior.from(layout.parent as View)
                dialogSheet.peekHeight = resources.getDimension(R.dimen.bottom_sheet_height).toInt()
                dialogSheet.addBottomSheetCallback(DismissListener(dialogBinding, 1))
                closeButton.setOnClickListener(a_2(dialogSheet, 6))
                dialog.show()
                Analytics.log(AnalyticsProvider.get(), "WishHistoryTap")
            }
            5 -> host.run {
                val optionsDialog = OptionsDialog()
                optionsDialog.show(parentFragmentManager, null)
            }
            6 -> host.run {
                // Only the item IDs are passed to the chart dialog, as an int array under the
                // chartableItems key.
                val chartableItems = resultsHolder.chartItems()
                val dialog = ChartCourseFragment()
                dialog.arguments = Bundle().apply {
                    val ids = chartableItems.map { it.id }.toIntArray()
                    putIntArray("chartableItems", ids)
                }
                dialog.show(parentFragmentManager, null)
            }
            else -> host.run {
                val builder = MaterialAlertDialogBuilder(requireActivity())
                val message = getPityMessage()
                builder.setMessage(message)
                builder.show()
                Analytics.log(AnalyticsProvider.get(), "PityInfoTap")
            }
        }
    }
}
