/*
 * Runs the full-screen wish result sequence: a rarity-specific video plays first, then startReveal
 * switches to showing each result in the shared UiState as an animated splash card, one per call,
 * until the list runs out and the dialog dismisses. The phase field records the current step,
 * moving from VIDEO to REVEAL on startReveal and to SUMMARY once the last card is built.
 * currentIndex is the shared cursor between onResume, which resets it, and showNextResult, which
 * reads and advances it. Sound effects live in one MediaPlayer that is replaced for each card and
 * released on dismiss.
 */
package app.wish.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.analytics.Analytics
import app.art.SplashArtDefaults
import app.binding.ConfigProvider
import app.loadout.BannerItem
import app.loadout.Character
import app.loadout.Elemental
import app.loadout.Rarity
import app.loadout.WishPool
import app.loadout.Wishable
import app.media.VideoCompat
import app.reveal.StarsAdapter
import app.splash.SplashViews
import app.ui.UiState
import app.util.hide
import app.util.logEvent
import app.util.show
import com.bumptech.glide.Glide
import com.cytetra.genshinwishsim.GenshinApp
import com.cytetra.genshinwishsim.R
import kotlin.math.ceil

class WishSplashDialog : DialogFragment() {

    companion object {
        private const val PARAM_STARS  = "Stars"
        private const val PREFS_NAME   = "GENSHINWISHSIM"
        private const val KEY_MUTE     = "MUTE_SOUNDS"
        private const val FADE_DURATION = 200L
        private const val SLIDE_SHIFT   = 75f
    }

    /**
     * Scoped to the activity, so the results and loading flag are shared with the screen that
     * opened this dialog.
     */
    private val viewModel: UiState by activityViewModels()

    private var _binding: ConfigProvider? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared.
     */
    private val binding get() = _binding!!

    var phase = WishStage.VIDEO
    private lateinit var resultSet: List<Wishable>
    private var currentIndex = 0

    private var mediaPlayer : MediaPlayer? = null
    private lateinit var stars: Rarity
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Left margin for featured art, in pixels: half the screen width less 150, times density,
     * rounded up; e.g. width 1080 and density 2.75 give (540 - 150) * 2.75 = 1072.5, so 1073.
     */
    private val startMargin by lazy {
        ceil((resources.displayMetrics.widthPixels / 2 - 150) *
                resources.displayMetrics.density).toInt()
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Stars argument must hold the exact name of a Rarity constant; valueOf throws
        // IllegalArgumentException for any other string, including when the argument is missing.
        stars = Rarity.valueOf(arguments?.getString(PARAM_STARS) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = ConfigProvider.inflate(inflater, container, false)
        _binding = v
        // Clears the loading flag once the dialog's views exist.
        viewModel.setLoadingState(false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return v.root
    }

    override fun onResume() {
        super.onResume()

        // ── Video setup ───────────────────────────────────────────────────────
        val isSingleResult = viewModel.results.size == 1
        resultSet = viewModel.results
        // The video starts over below, so the reveal starts over with it.
        currentIndex = 0
        phase = WishStage.VIDEO

        // Three-star pulls always use the single-result video, whatever the result count.
        val videoId = when (stars) {
            Rarity.FOUR  -> if (isSingleResult) R.raw.singleresult_four  else R.raw.multiresult_four
            Rarity.FIVE  -> if (isSingleResult) R.raw.singleresult_five  else R.raw.multiresult_five
            Rarity.THREE -> R.raw.singleresult_three
        }

        val prefs = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The forced mute runs only on API 26 and newer, while the prepared listener is attached
        // whenever mute is on.
        if (prefs.getBoolean(KEY_MUTE, false)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                VideoCompat.forceMute(binding.videoView)
            }
            binding.videoView.setOnPreparedListener(MediaPrepareListener())
        }

        val videoUri = Uri.parse("android.resource://${requireContext().packageName}/raw/$videoId")
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.setOnCompletionListener(MediaCompletionListener(this))
        binding.videoView.start()

        binding.skipInstructionsText.visibility = View.GONE

        // ── Splash art ────────────────────────────────────────────────────────
        // Bring the skip hint back shortly after the video has started.
        binding.container.postDelayed({
            binding.skipInstructionsText.visibility = View.VISIBLE
        }, 250)

        Glide.with(this)
            .load(R.drawable.skipautoreveal)
            .into(PosterImageTarget(this))

        // ── Cleanup previous results ─────────────────────────────────────────────
        binding.linearLayout.removeAllViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start so the dialog window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // ── Result display ─────────────────────────────────────────────────────────

    private fun showNextResult() {
        // Out-of-range cursor means every result has been shown, so the next call dismisses the
        // dialog instead of building a card.
        val idx = currentIndex
        if (idx < 0 || idx >= resultSet.size) {
            dismiss()
            return
        }

        val next = resultSet[currentIndex]
        val rank = next.rarity

        // Swap sfx for the current rarity
        context?.let { ctx ->
            val sfxId = when (rank) {
                Rarity.THREE -> R.raw.threestarsfx
                Rarity.FOUR  -> R.raw.fourstarsfx
                Rarity.FIVE  -> R.raw.fivestarsfx
            }
            // The previous effect player is stopped and released before a new one is created, so
            // only one player exists at a time.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer.create(ctx, sfxId)
            
            // Honor mute for SFX too
            val prefs = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (prefs.getBoolean(KEY_MUTE, false)) {
                mediaPlayer?.setVolume(0f, 0f)
            }

            mediaPlayer?.start()
        }

        // Inflate a fresh result card into the container.
        binding.linearLayout.removeAllViews()
        val splash = SplashViews.inflate(layoutInflater, binding.linearLayout, true)

        val isThreeStar = next.rarity == Rarity.THREE
        // Three-star results take the whole default triple; other results build a triple of art,
        // name and icon, where the icon is the item type icon for featured results and the
        // elemental icon otherwise.
        val artPack = if (isThreeStar) {
            SplashArtDefaults.defaults()
        } else {
            val art = when (next) {
                is Character  -> next.data.artRes
                is BannerItem -> next.data.artRes
                is WishPool   -> SplashArtDefaults.defaults().first
                else -> {
                    Log.d("Splash", "Splash art unknown!!")
                    logEvent(Analytics.get(), "SplashArtUnknown!")
                    R.drawable.empty
                }
            }
            Triple(art, next.data.nameRes, if (next.isFeatured) next.itemType.icon else next.elemental.icon)
        }

        val imageId = artPack.first
        val stringId = artPack.second
        val typeId = artPack.third

        val displayName = GenshinApp.context.getString(stringId)

        val borderResId = when (next.rarity) {
            Rarity.FIVE  -> R.drawable.fivestarbg
            Rarity.FOUR  -> R.drawable.fourstarbg
            Rarity.THREE -> R.drawable.threestarbg
        }

        val isThreeStarOrPhysical = isThreeStar || next.elemental == Elemental.Physical

        splash.textName.text = displayName
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Featured results and landscape layouts fit the whole image; otherwise the art is cropped
        // to fill.
        val scaleType =
            if (next.isFeatured || isLandscape)
                ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP

        if (next.isFeatured) {
            splash.characterImg.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = startMargin }
            splash.shadowImg.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = startMargin }
            splash.rarityBg.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = startMargin }
        }

        splash.characterImg.scaleType = scaleType
        splash.shadowImg.scaleType = scaleType

        Glide.with(this).load(imageId).into(splash.characterImg)
        Glide.with(this).load(imageId).into(splash.shadowImg)
        Glide.with(this).load(typeId).into(splash.elementImg)
        Glide.with(this).load(borderResId).into(splash.rarityBg)

        // Dim the element icon for three-star and physical results.
        if (isThreeStarOrPhysical) splash.elementImg.alpha = 0.4f
        splash.rarityBg.alpha = if (next.isFeatured) 0.25f else 0.6f

        val info = StarsAdapter(splash, rank.starCount, displayName)
        val starViews = listOf(splash.star1, splash.star2, splash.star3, splash.star4, splash.star5)
        // Stars below info.starCount stay INVISIBLE so they keep their space for the animation to
        // reveal; the rest are GONE. With a starCount of 4, star1 to star4 are INVISIBLE and star5
        // is GONE.
        for (index in starViews.indices) {
            if (index < info.starCount) {
                starViews[index].visibility = View.INVISIBLE
            } else {
                starViews[index].visibility = View.GONE
            }
        }

        // Put every layer at its start position before the entrance animation.
        val elementAlpha = splash.elementImg.alpha
        val rarityAlpha = splash.rarityBg.alpha
        splash.star1.translationX += SLIDE_SHIFT
        splash.star1.visibility = View.INVISIBLE
        splash.elementImg.translationX += SLIDE_SHIFT
        splash.elementImg.visibility = View.INVISIBLE
        // The character starts as a black silhouette, transparent, scaled up by a quarter and
        // shifted left by SLIDE_SHIFT; the animation below restores alpha and scale only.
        splash.characterImg.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        splash.characterImg.alpha = 0f
        splash.characterImg.scaleX = 1.25f
        splash.characterImg.scaleY = 1.25f
        splash.characterImg.translationX -= SLIDE_SHIFT
        splash.shadowImg.alpha = 0f
        splash.shadowImg.translationX -= SLIDE_SHIFT
        splash.rarityBg.alpha = 0f
        splash.rarityBg.translationX -= SLIDE_SHIFT

        // Any animation still pending on these views is cancelled before the new ones are set.
        splash.characterImg.animate().cancel()
        splash.shadowImg.animate().cancel()
        splash.star1.animate().cancel()
        splash.elementImg.animate().cancel()
        splash.rarityBg.animate().cancel()

        splash.rarityBg.animate()
            .alpha(rarityAlpha)
            .setDuration(FADE_DURATION)
            .setInterpolator(i0.b_2())
        // The later entrance steps are handed to AnimationStepListener together with the shift,
        // the saved element alpha and the star views.
        splash.characterImg.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(FADE_DURATION)
            .setInterpolator(i0.b_2())
            .setListener(
                AnimationStepListener(
                    splash,
                    SLIDE_SHIFT,
                    elementAlpha,
                    info,
                    starViews,
                    1
                )
            )

        // The cursor advances once per card, so with ten results the tenth call leaves it at 10,
        // sets SUMMARY, and the eleventh call dismisses.
        currentIndex++
        
        // Final result setup
        if (currentIndex >= resultSet.size) {
            phase = WishStage.SUMMARY
        }
    }

    // ── Controls ───────────────────────────────────────────────────────────────

    /** Transition from video to main reveal by revealing the splash card views. */
    fun startReveal() {
        // Called to end the video step; the card container is shown and the skip hint hidden
        // before the first card is built.
        phase = WishStage.REVEAL
        
        // Restore opacity
        binding.posterView.alpha = 1f
        
        show(binding.linearLayout)
        hide(binding.skipInstructionsText)
        showNextResult()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is read before cleanup and notified last, after the sound player is
        // released and video playback stopped.
        val dismissClickListener = dismissListener
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        binding.videoView.stopPlayback()
        dismissClickListener?.onDismiss(dialog)
    }
}
