/*
 * Runs one gacha banner screen: a concrete subclass supplies wish(), and this base class turns
 * each single or ten-pull into an optional animation, a result list, pity-bar progress and running
 * glitter totals. Results go through a fragment-scoped MainViewModel, whose observers rebuild the
 * list and stats. The activity-scoped ActivityViewModel holds the recent-wish list and the
 * skipped-animation flag. Counters live in protected fields that nothing in this class increments;
 * reset pushes the session total into Storage before zeroing them, which can then trigger an
 * in-app review prompt.
 */
package com.cytetra.genshinwishsim

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.databinding.DetailsBottomsheetBinding
import com.cytetra.genshinwishsim.databinding.ItemWishResultBinding
import com.cytetra.genshinwishsim.databinding.MainFragmentBinding
import com.cytetra.genshinwishsim.databinding.WishDetailsBottomsheetBinding

abstract class BannerFragment : Fragment() {

    /**
     * Returns one pulled item; implementations are expected to use wishPool and the protected
     * counters, which the UI reads after each pull.
     */
    abstract fun wish(): Wishable

    private var _binding: MainFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so results and counts are per banner screen, while
     * activityViewModel is shared by every fragment of the activity.
     */
    protected val viewModel: MainViewModel by viewModels()
    protected val activityViewModel: ActivityViewModel by activityViewModels()

    protected lateinit var wishPool: WishPool

    // The color of the current banner for highlighting
    private var color: Int = 0

    /**
     * Pull counts for the current board; onClickReset zeroes all of them, and totalCount is also
     * pushed to Storage.
     */
    protected var totalCount = 0
    // How many 4 and 5 stars so far
    protected var fourStarTotalCount = 0
    protected var fiveStarTotalCount = 0
    protected var pityFourCount = 0
    protected var pityFiveCount = 0

    // Total masterless glitter to calculate how many wishes you got
    private var totalGlitterCount = 0

    // Current banner from arguments
    protected lateinit var banner: Banner

    // Sound effects
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Resolves the banner and its pool before wiring buttons, because the click handlers and
     * getMaxFiveStarPity may rely on them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MainFragmentBinding.inflate(inflater, container, false)

        // The arguments must carry BANNER_TYPE set to a Banner constant name; enum valueOf throws
        // IllegalArgumentException for a missing (empty) or unknown name.
        banner = Banner.valueOf(arguments?.getString(BANNER_TYPE) ?: "")
        wishPool = PoolProvider.getWishPool(banner)

        color = ContextCompat.getColor(requireContext(),
            getBannerColorResId(banner))

        binding.apply {
            resetButton.setOnClickListener { onClickReset() }
            wishButton.setOnClickListener { onClickWish() }
            tenWishButton.setOnClickListener { onClickTenWish() }
            detailsButton.setOnClickListener { onClickDetails() }
            detailsButton.setOnLongClickListener { onLongClickDetails() }
            settingsButton.setOnClickListener { onClickSettings() }
            pityInfoButton.setOnClickListener { onClickPityInfoButton() }
            // Taken from the overridable getMaxFiveStarPity, so a subclass with a different hard
            // pity also changes the bar's range.
            pityBar.max = getMaxFiveStarPity()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The player is released before super and before the binding is cleared, so no sound
        // outlives the view.
        cleanupMediaPlayer()
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get default text color to revert back to
        val textColor = binding.dummyText.currentTextColor

        // Each result emission replaces the adapter and recomputes glitter from scratch rather
        // than adding to it, so the total always matches the whole current result map.
        viewModel.result.observe(viewLifecycleOwner, {
            binding.resultText.adapter = WishResultAdapter(
                    it,
                    activityViewModel.recentList,
                    wishPool,
                    color,
                    textColor
                )

            // Glitter calculations
            totalGlitterCount = 0

            // Each map entry is one distinct item and its copy count; for characters the first
            // copy yields nothing, copies up to MAX_COPIES count as dupes, and copies beyond it
            // count as maxed.
            for (entry in it.entries) {
                val wishable = entry.key
                val count = entry.value
                val dupe: Int
                val maxed: Int

                if (count == 1) {
                    dupe = 0
                    maxed = 0
                } else if (count > MAX_COPIES) {
                    dupe = MAX_CONSTELL
                    maxed = count - MAX_COPIES
                } else {
                    dupe = count - 1
                    maxed = 0
                }

                // Weapons give glitter for every copy, the first included; for example three
                // copies of a four-star weapon give 3 * 2 = 6, while three copies of a four-star
                // character give (3 - 1) * 2 = 4.
                if (wishable.isWeapon()) {
                    totalGlitterCount += if (wishable.star == Stars.FIVE) {
                        count * DUPE_FIVE_WEAPON
                    } else if (wishable.star == Stars.FOUR) {
                        count * DUPE_FOUR_WEAPON
                    } else {
                        0
                    }
                } else {
                    if (wishable.star == Stars.FIVE) {
                        totalGlitterCount += (dupe * DUPE_FIVE_REGULAR) + (maxed * DUPE_FIVE_MAXED)
                    } else if (wishable.star == Stars.FOUR) {
                        totalGlitterCount += (dupe * DUPE_FOUR_REGULAR) + (maxed * DUPE_FOUR_MAXED)
                    }
                }
            }

            // Animates the bar from its current progress to pityFiveCount over 200 ms, so the bar
            // tracks the counter left by the latest wish() calls.
            ObjectAnimator
                .ofInt(binding.pityBar, "progress", pityFiveCount)
                .setDuration(200)
                .start()
        })

        viewModel.totalCount.observe(viewLifecycleOwner, {
            binding.totalCountText.text = getString(R.string.total_count, it)
            // The spent figure is count times EST_COST_PER_WISH, so 50 wishes show 100.
            binding.totalSpentText.text = getString(R.string.total_spent, it * EST_COST_PER_WISH)
        })

        // The recent list is shared at activity scope, so it is emptied whenever this screen's
        // view is set up, to keep another banner's wishes out.
        activityViewModel.clearRecentList()
    }

    // Single pull button
    private fun onClickWish() {
        // The recent list is updated immediately, but the view model gets the new count and result
        // only when the animation is dismissed, so the board does not reveal the item early.
        val wishable = wish()
        activityViewModel.updateRecentList(wishable)
        showWishAnimation(wishable.star) {
            viewModel.updateCount(totalCount)
            viewModel.updateResult(wishable)
        }

        // Log event
        Firebase.analytics.logEvent("WishTap${banner.name}")
    }

    // 10 pull button
    private fun onClickTenWish() {
        val result = arrayListOf<Wishable>()
        // Starts at the lowest tier and is raised by intValue, so the animation matches the best
        // item of the ten; for example nine three-stars and one four-star gives FOUR.
        var highestStar = Stars.THREE

        repeat(10) {
            result.add(wish().also { wishable ->
                if (wishable.star.intValue > highestStar.intValue) highestStar = wishable.star
            })
        }

        activityViewModel.updateRecentList(result)
        showWishAnimation(highestStar) {
            viewModel.updateCount(totalCount)
            viewModel.updateResult(result)
        }

        Firebase.analytics.logEvent("WishTenTap${banner.name}")
    }

    /**
     * With the animation setting off, onDismiss runs at once and no sound plays.
     */
    private fun showWishAnimation(star: Stars, onDismiss: () -> Unit) {
        if (Storage.getShowWishAnim(requireActivity())) {
            ResultSetFragment.newInstance(star).apply {
                // Stop and release mediaplayer
                cleanupMediaPlayer()

                showNow(childFragmentManager, "")
                setDismissListener {
                    // The result is posted first, then the sound for the highest star plays only
                    // when the dialog reports the animation was skipped.
                    onDismiss()

                    // Play animation sound effects if it was skipped
                    if (activityViewModel.skippedAnimation) {
                        playSfx(star)
                    }
                }
            }
        } else {
            onDismiss()
        }
    }

    // Clear the board
    open fun onClickReset() {
        // The session count goes to Storage before totalCount is zeroed; reversing the order would
        // record zero.
        increaseTotalWishCount(totalCount)
        increaseLifetimeWishCount(totalCount)
        pityFiveCount = 0
        pityFourCount = 0
        totalCount = 0
        fourStarTotalCount = 0
        fiveStarTotalCount = 0
        totalGlitterCount = 0
        activityViewModel.clearRecentList()
        viewModel.clearResult()
        viewModel.updateCount(totalCount)
        // Runs after the stored total has just been increased, so a reset is the point where the
        // review threshold is checked.
        checkForReview()

        Firebase.analytics.logEvent("ResetTap")
    }

    private fun onClickDetails() {
        val starGlitter = totalGlitterCount.toString() +
                " (~${totalGlitterCount.toFloat() / NUM_GLITTER_NEEDED_FOR_WISH} wishes)"
        var fiveStarRate = 0f
        var fourStarRate = 0f

        // Guards against dividing by zero on an empty board; for example 3 five-stars in 60 wishes
        // gives 5.0 percent.
        if (totalCount != 0) {
            fiveStarRate = 100.0f * fiveStarTotalCount / totalCount
            fourStarRate = 100.0f * fourStarTotalCount / totalCount
        }

        val detailsBinding = DetailsBottomsheetBinding.inflate(layoutInflater).apply {
            wish.text = getString(R.string.total_wishes, totalCount)
            cost.text = getString(R.string.total_est_cost,
                totalCount * EST_COST_PER_WISH) // est $2 usd per wish
            primogems.text = getString(R.string.primogems,
                totalCount * PRIMO_PER_WISH) // 160 primogems per wish
            starglitter.text = getString(R.string.masterless_glitter, starGlitter)
            fiveStarCount.text = getString(R.string.five_star_count,
                fiveStarTotalCount, fiveStarRate)
            fourStarCount.text = getString(R.string.four_star_count,
                fourStarTotalCount, fourStarRate)
        }

        // Setup bottom sheet
        BottomSheetDialog(requireContext()).apply {
            setContentView(detailsBinding.root)
            show()
        }

        // Log event
        Firebase.analytics.logEvent("DetailsTap")
    }

    private fun onLongClickDetails(): Boolean {
        val wishDetailsBinding = WishDetailsBottomsheetBinding.inflate(layoutInflater)

        // Programmatically inflate view to put in bottom sheet
        activityViewModel.recentList.forEach { wishable ->
            val viewBinding = ItemWishResultBinding.inflate(
                layoutInflater, wishDetailsBinding.result, true)

            with(viewBinding) {
                text.text = wishable.name

                // Only items of the matching star and class are checked against the pool's
                // featured list; every other item keeps the default text color.
                val shouldHighlight = if (
                    wishable.star == Stars.FIVE && wishable is FiveStar) {
                    wishPool.isFeatured(wishable)
                } else if (
                    wishable.star == Stars.FOUR && wishable is FourStar) {
                    wishPool.isFeatured(wishable)
                } else {
                    false
                }

                if (shouldHighlight) {
                    text.setTextColor(ColorStateList.valueOf(color))
                }
            }
        }

        // Setup bottom sheet
        BottomSheetDialog(requireContext()).apply {
            setContentView(wishDetailsBinding.root)
            show()
        }

        // Log event
        Firebase.analytics.logEvent("MostRecentWishesTap")

        // Returning true consumes the long press, so the normal click that opens the plain details
        // sheet does not also fire.
        return true
    }

    /**
     * Gives the pulls left to guaranteed pity, counting the next one; for example pityFourCount 3
     * gives 9 - 3 + 1 = 7, and pityFiveCount 20 gives 89 - 20 + 1 = 70.
     */
    open fun getPityInfoMessage(): String {
        val nextFourCount = (PITY_FOUR_STAR - pityFourCount + 1)
        val nextFiveCount = (getMaxFiveStarPity() - pityFiveCount + 1)
        return "${getString(R.string.pity_info_four_star, nextFourCount)}\n" +
                getString(R.string.pity_info_five_star, nextFiveCount)
    }

    /**
     * Subclasses override this for banners with another hard pity; both the pity bar and the info
     * message use it.
     */
    open fun getMaxFiveStarPity(): Int {
        return PITY_FIVE_STAR
    }

    private fun onClickPityInfoButton() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(getPityInfoMessage())
            show()
        }
        // Log event
        Firebase.analytics.logEvent("PityInfoTap")
    }

    private fun onClickSettings() {
        val settingsFragment = SettingsFragment.newInstance()
        settingsFragment.showNow(childFragmentManager,"")
    }

    private fun playSfx(star: Stars) {
        val audio = when (star) {
            Stars.FIVE -> R.raw.fivestarding
            Stars.FOUR -> R.raw.fourstarding
            Stars.THREE -> R.raw.threestarding
        }

        // Any earlier clip is stopped and released first, so at most one player exists at a time.
        cleanupMediaPlayer()

        mediaPlayer = MediaPlayer.create(context, audio)

        // When muted, the clip still starts but at zero volume.
        if (Storage.getMute(requireActivity())) {
            mediaPlayer?.setVolume(0f, 0f)
        }

        mediaPlayer?.start()
    }

    private fun cleanupMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    private fun increaseLifetimeWishCount(count: Int = 0) {
        // Just in case something fails
        if (activity != null) {
            Storage.increaseLifetimeWishCount(requireActivity(), count)
        }
    }

    private fun increaseTotalWishCount(count: Int = 0) {
        // Just in case something fails
        if (activity != null) {
            Storage.increaseTotalWishCount(requireActivity(), count)
        }
    }

    internal fun resetTotalWishCount() {
        // Just in case something fails
        if (activity != null) {
            Storage.resetTotalWishCount(requireActivity())
        }
    }

    private fun getTotalWishCount(): Int {
        // Just in case something fails
        return if (activity != null) {
            Storage.getTotalWishCount(requireActivity())
        } else {
            0
        }
    }

    // Request in-app review once a user hits n wishes
    private fun checkForReview() {
        // The stored total is reset after every attempt, failed or not, so it counts the wishes
        // since the last review attempt, and more than 530 must build up again before the next
        // prompt.
        if (getTotalWishCount() > ASK_REVIEW_WISHES) {
            // Get review info
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { requestInfo ->
                if (!requestInfo.isSuccessful) {
                    resetTotalWishCount()
                } else {
                    // Avoid crash if view lifecycled
                    if (activity == null) {
                        resetTotalWishCount()
                        return@addOnCompleteListener
                    }

                    // Show rate dialog
                    val reviewInfo = requestInfo.result
                    manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
                        // Reset regardless of the outcome
                        resetTotalWishCount()
                    }
                }
            }
        }
    }

    companion object {
        // Estimated cost in USD and primogems per wish
        private const val EST_COST_PER_WISH: Int = 2
        private const val PRIMO_PER_WISH: Int = 160

        // Rates and pity
        const val PITY_FOUR_STAR = 9
        const val PITY_FIVE_STAR = 89
        const val SOFTPITY_FOUR_STAR = 8
        const val SOFTPITY_FIVE_STAR = 75
        const val RATES_FOUR_STAR: Float = 510f
        const val RATES_FIVE_STAR: Float = 60.000004f
        const val RATES_BOOST_FOUR_STAR: Float = 5110f
        const val RATES_BOOST_FIVE_STAR: Float = 3240.0002f
        const val RATES_FEATURED_FOUR: Int = 50
        const val RATES_FEATURED_FIVE: Int = 50
        /**
         * Same 50 as RATES_FEATURED_FIVE.
         */
        const val RATES_CHAR_OR_WEAPON: Int = RATES_FEATURED_FIVE

        // This is how much masterless glitter you get from duping
        private const val DUPE_FOUR_REGULAR: Int = 2
        private const val DUPE_FIVE_REGULAR: Int = 10
        private const val DUPE_FOUR_MAXED: Int = 5
        private const val DUPE_FIVE_MAXED: Int = 25

        // Glitter needed per wish and glitter from weapons
        private const val NUM_GLITTER_NEEDED_FOR_WISH: Int = 5
        private const val DUPE_FOUR_WEAPON: Int = 2
        private const val DUPE_FIVE_WEAPON: Int = 10

        // How many wishes until review dialog
        private const val ASK_REVIEW_WISHES: Int = 530
        private const val LIFETIME_WISH_COUNT: String = "LIFETIMEWISHCOUNT"
        private const val TOTAL_WISH_COUNT: String = "TOTALWISHCOUNT"

        /**
         * Argument key read in onCreateView; its value must be a Banner constant name.
         */
        const val BANNER_TYPE = "Banner"
    }
}
