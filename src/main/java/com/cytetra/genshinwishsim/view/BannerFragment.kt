/*
 * Runs one wish-simulator banner screen: it reads a Banner name from the arguments, loads that
 * banner's pool, wires the buttons, and keeps pity and total counters that subclasses advance
 * through their wish() implementation. A single, ten or custom wish calls wish() repeatedly,
 * records the draws in the shared recent list and the database, then pushes the count and results
 * to MainViewModel, after the wish animation is dismissed when it is enabled. The result observer
 * rebuilds the list adapter, recomputes the starglitter refund and animates the pity bar. When the
 * view is created, the database history rebuilds the counters, and reset wipes both the counters
 * and the database.
 */
package com.cytetra.genshinwishsim.view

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
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.adapters.WishHistoryAdapter
import com.cytetra.genshinwishsim.adapters.WishResultAdapter
import com.cytetra.genshinwishsim.databinding.DetailsBottomsheetBinding
import com.cytetra.genshinwishsim.databinding.ItemWishResultBinding
import com.cytetra.genshinwishsim.databinding.MainFragmentBinding
import com.cytetra.genshinwishsim.databinding.WishDetailsBottomsheetBinding
import com.cytetra.genshinwishsim.databinding.WishHistoryBottomsheetBinding
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.PoolProvider
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.WishPool
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name
import com.cytetra.genshinwishsim.repository.DatabaseAccessor
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.MAX_CONSTELL
import com.cytetra.genshinwishsim.utils.MAX_COPIES
import com.cytetra.genshinwishsim.utils.getBannerColorResId
import com.cytetra.genshinwishsim.utils.gone
import com.cytetra.genshinwishsim.utils.logEvent
import com.cytetra.genshinwishsim.utils.show
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel
import com.cytetra.genshinwishsim.viewmodel.MainViewModel
import kotlinx.coroutines.launch

/**
 * Subclasses supply wish() and may override the pity cap, the pity message, reset and the
 * guarantee hook fed from the restored history.
 */
abstract class BannerFragment : Fragment() {

    companion object {
        /**
         * Argument key whose value must be the name of a Banner constant, since Banner.valueOf
         * throws for any other string.
         */
        const val BANNER_TYPE = "Banner"

        /**
         * Hard pity caps: PITY_FOUR_STAR feeds the pity message, and PITY_FIVE_STAR is the default
         * maximum of the pity bar and of the five-star pity message.
         */
        const val PITY_FOUR_STAR = 9
        const val PITY_FIVE_STAR = 89
        const val SOFTPITY_FOUR_STAR = 8
        const val SOFTPITY_FIVE_STAR = 75

        const val RATES_FOUR_STAR = 510f
        const val RATES_BOOST_FOUR_STAR = 5110f
        const val RATES_FIVE_STAR = 60.000004f
        const val RATES_BOOST_FIVE_STAR = 3240.0002f
        const val RATES_CHAR_OR_WEAPON = 50
        const val RATES_FEATURED_FOUR= 50
        const val RATES_FEATURED_FIVE = 50


        /**
         * Starglitter refunded per duplicate copy; for weapons the rate applies to every copy,
         * including the first.
         */
        private const val DUPE_FOUR_REGULAR = 2
        private const val DUPE_FIVE_REGULAR = 10
        private const val DUPE_FOUR_WEAPON = 2
        private const val DUPE_FIVE_WEAPON = 10

        /**
         * Refund per copy beyond MAX_COPIES, the copies of an already maxed character.
         */
        private const val DUPE_FOUR_MAXED = 5
        private const val DUPE_FIVE_MAXED = 25

        /**
         * Used only for the details sheet and the total-spent text, each multiplied by the number
         * of wishes.
         */
        private const val PRIMO_PER_WISH = 160
        private const val EST_COST_PER_WISH = 2

        /**
         * Divisor for the "~N wishes" figure in details; for example, 110 glitter shows as ~22.0
         * wishes.
         */
        private const val NUM_GLITTER_NEEDED_FOR_WISH = 5

        /**
         * The review prompt only appears once the stored total wish count exceeds this.
         */
        private const val ASK_REVIEW_WISHES = 530
    }

    /**
     * Pity counters hold the number of wishes since the last item of that rarity, and equal the
     * total when none has been drawn.
     */
    protected var totalCount = 0
    protected var fourStarTotalCount = 0
    protected var fiveStarTotalCount = 0
    protected var pityFourCount = 0
    protected var pityFiveCount = 0
    /**
     * Rebuilt from zero on every result update, so it always reflects the whole current result
     * rather than a running sum.
     */
    private var totalGlitterCount = 0

    protected lateinit var wishPool: WishPool
    protected lateinit var banner: Banner
    /**
     * At most one player exists; it is stopped and released before a new one is created and when
     * the view is destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var _binding: MainFragmentBinding? = null
    private var secondaryTextColor = 0
    private var color = 0


    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: MainFragmentBinding get() = _binding!!
    /**
     * viewModel is scoped to this fragment, while activityViewModel and its recent list are shared
     * with the activity.
     */
    protected val viewModel: MainViewModel by viewModels()
    protected val activityViewModel: ActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainFragmentBinding.inflate(inflater, container, false)

        val bannerString = arguments?.getString(BANNER_TYPE) ?: ""
        banner = Banner.valueOf(bannerString)
        wishPool = PoolProvider.getWishPool(banner)
        // Banner accent color, used to highlight featured items in the result and recent-wish
        // lists.
        color = ContextCompat.getColor(requireContext(), getBannerColorResId(banner))
        // Takes the default text color from a view in the layout so that adapters can color
        // non-featured rows the same way.
        secondaryTextColor = binding.dummyText.currentTextColor

        binding.resetButton.setOnClickListener { onClickReset() }
        binding.wishButton.setOnClickListener { onClickWish() }
        binding.tenWishButton.setOnClickListener { onClickTenWish() }
        binding.customWishButton.setOnClickListener { onClickCustomWish() }
        binding.detailsButton.setOnClickListener { onClickDetails() }
        // A long press on details opens the most recent wishes instead.
        binding.detailsButton.setOnLongClickListener { onClickMostRecentWish() }
        binding.historyButton.setOnClickListener { onClickWishHistory() }
        binding.settingsButton.setOnClickListener { onClickSettings() }
        binding.pityInfoButton.setOnClickListener { onClickPityInfoButton() }

        // Reads the overridable cap, so a banner with a different five-star pity gets a bar scaled
        // to it.
        binding.pityBar.max = getMaxFiveStarPity()

        return binding.root
    }

    override fun onDestroyView() {
        // The player is released before the view goes away; the binding is cleared last so nothing
        // uses the dead view afterwards.
        cleanupMediaPlayer()
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The result appears to be a map from each Wishable to its count; the adapter is recreated
        // on every change.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.resultText.adapter = WishResultAdapter(
                result,
                activityViewModel.recentList,
                wishPool,
                color,
                secondaryTextColor
            )
            totalGlitterCount = 0
            result.forEach {
                // Duplicates refund starglitter; past the 7th copy a character is maxed
                var numDupeRefund = 0
                var numMaxedRefund = 0
                val count = it.value
                if (count != 1) {
                    // Character copies 2 to 7 each refund at the DUPE_*_REGULAR rate, and every
                    // copy past the 7th refunds at the MAXED rate. For example, 9 copies of a
                    // five-star character give 6 * 10 + 2 * 25 = 110.
                    if (count > MAX_COPIES) {
                        numDupeRefund = MAX_CONSTELL
                        numMaxedRefund = count - MAX_COPIES
                    } else {
                        // A single copy refunds nothing; 3 copies give numDupeRefund = 2.
                        numDupeRefund = count - 1
                    }
                }

                // Weapons ignore the dupe split: for example, 3 copies of a five-star weapon give
                // 3 * 10 = 30.
                if (it.key.isWeapon) {
                    totalGlitterCount += when {
                        it.key.star == Stars.FIVE -> count * DUPE_FIVE_WEAPON
                        it.key.star == Stars.FOUR -> count * DUPE_FOUR_WEAPON
                        else -> 0
                    }
                } else {
                    totalGlitterCount += when {
                        it.key.star == Stars.FIVE ->
                            numDupeRefund * DUPE_FIVE_REGULAR + numMaxedRefund * DUPE_FIVE_MAXED
                        it.key.star == Stars.FOUR ->
                            numDupeRefund * DUPE_FOUR_REGULAR + numMaxedRefund * DUPE_FOUR_MAXED
                        else -> 0
                    }
                }
            }
            // Moves the pity bar to the current five-star pity over 200 ms.
            val anim = ObjectAnimator.ofInt(binding.pityBar, "progress", pityFiveCount)
            anim.duration = 200
            anim.start()
        }
        viewModel.totalCount.observe(viewLifecycleOwner) { count ->
            binding.totalCountText.text = getString(R.string.total_count, count)
            // Estimated spend is the count times EST_COST_PER_WISH, so 50 wishes show 100.
            binding.totalSpentText.text = getString(R.string.total_spent, count * EST_COST_PER_WISH)
        }
        viewModel.customWishAmount.observe(viewLifecycleOwner) {
            // An amount of zero hides the custom wish button.
            if (it != 0) {
                binding.customWishButton.show()
                binding.customWishButton.text = getString(R.string.wish_custom, it.toString())
            } else {
                binding.customWishButton.gone()
            }
        }
        // Observers are registered first so that the asynchronous restore can drive the UI as soon
        // as the database returns.
        restoreWishesFromDatabase()
        viewModel.updateCustomWishAmount(Storage.getCustomWishAmount(requireActivity()))
        // The recent list is shared at activity scope, so it is emptied and each banner screen
        // starts without earlier draws.
        activityViewModel.clearRecentList()
    }

    /**
     * Assumes the list comes oldest first: with 10 wishes and the last five-star at index 6,
     * pityFiveCount = 10 - 1 - 6 = 3. With no five-star, indexOfLast returns -1 and the pity
     * equals the total.
     */
    private fun restoreWishesFromDatabase() {
        viewModel.viewModelScope.launch {
            val list = DatabaseAccessor.getWishesForBanner(banner)
            if (list.isNotEmpty()) {
                totalCount = list.size
                fourStarTotalCount = list.count { it.star == Stars.FOUR }
                fiveStarTotalCount = list.count { it.star == Stars.FIVE }
                val lastFiveIndex = list.indexOfLast { it.star == Stars.FIVE }
                val lastFourIndex = list.indexOfLast { it.star == Stars.FOUR }
                pityFourCount = totalCount - 1 - lastFourIndex
                pityFiveCount = totalCount - 1 - lastFiveIndex

                viewModel.updateResult(list)
                viewModel.updateCount(totalCount)

                // The casts require every stored five-star to be a FiveStar and every four-star to
                // be a FourStar, or they throw.
                val lastFiveStar = if (lastFiveIndex == -1) null else list[lastFiveIndex] as FiveStar
                val lastFourStar = if (lastFourIndex == -1) null else list[lastFourIndex] as FourStar
                // Lets a subclass work out pending guarantees from the last five-star and
                // four-star, either of which may be null.
                setGuaranteedIfApplicable(lastFiveStar, lastFourStar)
            }
        }
    }

    open fun getMaxFiveStarPity(): Int {
        return PITY_FIVE_STAR
    }

    /**
     * Draws and returns one item; callers read totalCount afterwards, so the implementation is
     * where the counters move forward.
     */
    abstract fun wish(): Wishable

    open fun onClickReset() {
        // The wishes of this session are added to the stored totals before the counters are
        // zeroed, because the zeroing would lose them.
        increaseTotalWishCount(totalCount)
        increaseLifetimeWishCount(totalCount)

        totalCount = 0
        pityFourCount = 0
        pityFiveCount = 0
        fiveStarTotalCount = 0
        fourStarTotalCount = 0
        totalGlitterCount = 0
        activityViewModel.clearRecentList()
        viewModel.clearResult()
        viewModel.updateCount(totalCount)
        // The database clear runs asynchronously on the view model scope, while the UI is cleared
        // at once.
        viewModel.viewModelScope.launch {
            DatabaseAccessor.clearWishes(banner)
        }
        // Runs after the stored total has been increased, so this reset's wishes count toward the
        // review threshold.
        checkForReview()
        Firebase.analytics.logEvent("ResetTap")
    }

    /**
     * The recent list and database update at once; the count and result update only when the
     * animation is dismissed, or at once when animations are off.
     */
    private fun onClickWish() {
        val star = wish()
        activityViewModel.updateRecentList(star)
        viewModel.viewModelScope.launch {
            DatabaseAccessor.insertWish(banner, star)
        }
        showWishAnimation(star.star) {
            viewModel.updateCount(totalCount)
            viewModel.updateResult(star)
        }
        Firebase.analytics.logEvent("WishTap${banner.name}")
    }

    private fun onClickTenWish() {
        val list = mutableListOf<Wishable>()
        // Starts at THREE and keeps the highest rarity among the ten, which picks the animation
        // and sound.
        var highestStar = Stars.THREE
        for (i in 0 until 10) {
            val star = wish()
            list.add(star)
            if (star.star.intValue > highestStar.intValue) {
                highestStar = star.star
            }
        }
        activityViewModel.updateRecentList(list)
        viewModel.viewModelScope.launch {
            DatabaseAccessor.insertWish(banner, list)
        }
        showWishAnimation(highestStar) {
            viewModel.updateCount(totalCount)
            viewModel.updateResult(list)
        }
        Firebase.analytics.logEvent("WishTenTap${banner.name}")
    }

    private fun onClickCustomWish() {
        // A missing amount becomes 0, which draws nothing and records an empty list.
        val count = viewModel.customWishAmount.value ?: 0
        onClickMultiWish(count)
    }

    open fun setGuaranteedIfApplicable(lastFiveStar: FiveStar?, lastFourStar: FourStar?) {

    }

    /**
     * Multi-wishes skip the animation and update the count and results immediately.
     */
    private fun onClickMultiWish(count: Int) {
        val list = mutableListOf<Wishable>()
        for (i in 0 until count) {
            list.add(wish())
        }
        activityViewModel.updateRecentList(list)
        viewModel.viewModelScope.launch {
            DatabaseAccessor.insertWish(banner, list)
        }
        viewModel.updateCount(totalCount)
        viewModel.updateResult(list)
    }

    private fun showWishAnimation(
        highestStar: Stars,
        onDismiss: () -> Unit
    ) {
        // When the user setting turns the animation off, results show immediately with no sound.
        if (Storage.getShowWishAnim(requireActivity())) {
            val result = ResultSetFragment.newInstance(highestStar)
            // Stops any sound still playing before the new animation starts.
            cleanupMediaPlayer()
            // showNow commits the dialog synchronously, so the dismiss listener is attached to a
            // dialog that is already shown.
            result.showNow(childFragmentManager, "")
            result.setDismissListener {
                onDismiss()
                // The sound plays here only if the animation was skipped; the flag lives in the
                // shared activity view model.
                if (activityViewModel.skippedAnimation) {
                    playSfx(highestStar)
                }
            }
        } else {
            onDismiss()
        }
    }

    private fun onClickDetails() {
        // Guards against dividing by zero when there are no wishes; 3 five-stars in 200 wishes
        // give 1.5.
        val fiveStarPercent = if (totalCount == 0) 0f else fiveStarTotalCount * 100f / totalCount
        val fourStarPercent = if (totalCount == 0) 0f else fourStarTotalCount * 100f / totalCount

        // Float division gives a fractional estimate: 112 glitter shows "112 (~22.4 wishes)".
        val glitterText = "$totalGlitterCount (~${(totalGlitterCount.toFloat()
            .div(NUM_GLITTER_NEEDED_FOR_WISH))} wishes)"

        val view = DetailsBottomsheetBinding.inflate(layoutInflater).apply {
            wish.text = getString(R.string.total_wishes, totalCount)
            cost.text = getString(R.string.total_est_cost, totalCount * EST_COST_PER_WISH)
            primogems.text = getString(R.string.primogems, totalCount * PRIMO_PER_WISH)
            starglitter.text = getString(R.string.masterless_glitter, glitterText)
            fiveStarCount.text =
                getString(R.string.five_star_count, fiveStarTotalCount, fiveStarPercent)
            fourStarCount.text =
                getString(R.string.four_star_count, fourStarTotalCount, fourStarPercent)
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view.root)
        dialog.show()
        Firebase.analytics.logEvent("DetailsTap")
    }

    private fun onClickMostRecentWish(): Boolean {
        val view = WishDetailsBottomsheetBinding.inflate(layoutInflater)
        activityViewModel.recentList.forEach {
            val row = ItemWishResultBinding.inflate(layoutInflater, view.result, true)
            row.text.text = it.name
            // Only a FiveStar or FourStar can be featured; the type check also smart-casts to the
            // matching isFeatured overload.
            val isFeatured = when {
                it.star == Stars.FIVE && it is FiveStar -> {
                    wishPool.isFeatured(it)
                }
                it.star == Stars.FOUR && it is FourStar -> {
                    wishPool.isFeatured(it)
                }
                else -> false
            }
            if (isFeatured) {
                row.text.setTextColor(ColorStateList.valueOf(color))
            }
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view.root)
        dialog.show()
        Firebase.analytics.logEvent("MostRecentWishesTap")
        // Returning true consumes the long press so no normal click follows it.
        return true
    }

    private fun onClickWishHistory(): Boolean {
        val view = WishHistoryBottomsheetBinding.inflate(layoutInflater)
        // The sheet is shown at once and filled when the database query finishes; if there is no
        // history it stays empty.
        viewModel.viewModelScope.launch {
            val list = DatabaseAccessor.getWishesForBanner(banner)
            if (list.isNotEmpty()) {
                view.result.adapter = WishHistoryAdapter(list, secondaryTextColor)
                // Scrolls to the last entry of the list.
                view.result.scrollToPosition(list.size - 1)
            }
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view.root)
        dialog.show()
        Firebase.analytics.logEvent("WishHistoryTap")
        return true
    }

    open fun getPityInfoMessage(): String {
        // Counts the wishes left up to and including the guaranteed pull: with pityFourCount 3, 9
        // - 3 + 1 = 7.
        val guaranteedFourStar = PITY_FOUR_STAR - pityFourCount + 1
        // Uses the overridable cap: with the default 89 and no pity, the message shows 90.
        val guaranteedFiveStar = getMaxFiveStarPity() - pityFiveCount + 1
        return getString(R.string.pity_info_four_star, guaranteedFourStar) + "\n" +
                getString(R.string.pity_info_five_star, guaranteedFiveStar)
    }

    private fun onClickPityInfoButton() {
        val msg = getPityInfoMessage()
        val dialog =
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(msg)
        dialog.show()
        Firebase.analytics.logEvent("PityInfoTap")
    }

    private fun onClickSettings() {
        val view = SettingsFragment.newInstance()
        view.showNow(childFragmentManager, "")
    }

    private fun playSfx(rarity: Stars) {
        // The when is exhaustive over Stars, so adding a rarity forces a matching sound here.
        val res = when (rarity) {
            Stars.FIVE -> R.raw.fivestarding
            Stars.FOUR -> R.raw.fourstarding
            Stars.THREE -> R.raw.threestarding
        }
        cleanupMediaPlayer()
        mediaPlayer =
            MediaPlayer.create(context, res)
        // When muted the clip still plays, but at zero volume.
        if (Storage.getMute(requireActivity())) {
            mediaPlayer?.setVolume(0f, 0f)
        }
        mediaPlayer?.start()
    }

    /**
     * Calling this with no player does nothing, so it is used before every new playback and on
     * view teardown.
     */
    private fun cleanupMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun increaseLifetimeWishCount(count: Int = 0) {
        // The activity check avoids requireActivity, which throws when the fragment is detached.
        if (activity != null) {
            Storage.increaseLifetimeWishCount(requireActivity(), count)
        }
    }

    private fun increaseTotalWishCount(count: Int = 0) {
        if (activity != null) {
            Storage.increaseTotalWishCount(requireActivity(), count)
        }
    }

    private fun getTotalWishCount(): Int {
        if (activity != null) {
            return Storage.getTotalWishCount(requireActivity())
        }
        // A detached fragment reads as 0, which never passes the review threshold.
        return 0
    }

    internal fun resetTotalWishCount() {
        if (activity != null) {
            Storage.resetTotalWishCount(requireActivity())
        }
    }

    /**
     * Asks for a review once the stored total exceeds ASK_REVIEW_WISHES, and resets that total
     * however the request ends, so the next prompt needs another run of wishes.
     */
    private fun checkForReview() {
        val totalWishes = getTotalWishCount()
        if (totalWishes > ASK_REVIEW_WISHES) {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                if (it.isSuccessful) {
                    // If the fragment is detached when the request finishes, the review flow is
                    // not launched, but the counter is still reset.
                    if (activity == null) {
                        resetTotalWishCount()
                        return@addOnCompleteListener
                    }
                    val reviewInfo = it.result
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener {
                        resetTotalWishCount()
                    }
                } else {
                    resetTotalWishCount()
                }
            }
        }
    }
}
