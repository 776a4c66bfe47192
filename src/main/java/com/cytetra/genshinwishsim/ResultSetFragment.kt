/*
 * Plays a full-screen wish sequence: a meteor video picked by rarity and result count, then each
 * result in the view model's recent list revealed one at a time with a sound and an animation.
 * Taps go through skip, which acts on the current State: during VIDEO it either jumps to the
 * reveal or dismisses outright, during REVEAL it shows the next result, and during SUMMARY it
 * dismisses. The fields state, index and mediaPlayer carry progress between taps. Dismissal
 * releases the sound player, stops the video and then notifies the listener set through
 * setDismissListener.
 */
package com.cytetra.genshinwishsim

import android.animation.Animator
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cytetra.genshinwishsim.databinding.ItemWishResultAnimatedBinding
import com.cytetra.genshinwishsim.databinding.ResultSetFragmentBinding

class ResultSetFragment : DialogFragment() {
    /**
     * Phases run in declaration order and are only moved forward by onVideoFinish and
     * onRevealNext.
     */
    enum class State {
        VIDEO, REVEAL, SUMMARY
    }

    companion object {
        const val STARS = "Stars"
        const val ANIM_DURATION = 800L
        const val ANIM_STAR_DELAY = 200L

        fun newInstance(
            stars: Stars
        ): ResultSetFragment {
            // The rarity is stored by enum name so that onCreate can rebuild it with valueOf, so
            // instances need to be created here to carry that argument.
            return ResultSetFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString(STARS, stars.name)
                }
            }
        }
    }

    private var state = State.VIDEO

    private var resultView: MutableList<ViewHolder> = mutableListOf()

    class ViewHolder(val binding: ItemWishResultAnimatedBinding, var stars: Int, var name: String)

    private var _binding: ResultSetFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; delayed callbacks check _binding before
     * using it.
     */
    private val binding get() = _binding!!

    private val activityViewModel: ActivityViewModel by activityViewModels()
    private lateinit var stars: Stars
    private lateinit var resultSet: List<Wishable>

    /**
     * Position in resultSet of the next result to reveal; only onRevealNext advances it.
     */
    private var index: Int = 0
    private var mediaPlayer: MediaPlayer? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stars = Stars.valueOf(arguments?.getString(STARS) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResultSetFragmentBinding.inflate(inflater, container, false)

        // Reset for every new sequence; only a full skip during VIDEO sets it back to true.
        activityViewModel.skippedAnimation = false

        // no title bar
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // A transparent window background leaves only the layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        resultSet = activityViewModel.recentList
        val oneResult = activityViewModel.recentList.size == 1

        // Setup all animations and stuff
        val meteor = when (stars) {
            // For example, FIVE with ten results plays fivestarmulti and FIVE with one result
            // plays fivestar, while THREE always plays threestar.
            Stars.FIVE -> if (oneResult) R.raw.fivestar else R.raw.fivestarmulti
            Stars.FOUR -> if (oneResult) R.raw.fourstar else R.raw.fourstarmulti
            Stars.THREE -> R.raw.threestar
        }
        val context = requireContext()
        // The android.resource URI ends in the numeric raw resource id, which lets VideoView play
        // a packaged file.
        val uri = Uri.parse("android.resource://" + context.packageName + "/raw/" + meteor)

        // Video stuff
        binding.videoView.setVideoURI(uri)
        binding.videoView.setOnCompletionListener { onVideoFinish() }
        binding.videoView.start()

        // Mute video if sounds are muted
        if (Storage.getMute(requireActivity())) {
            // Volume is set from the prepared listener because that is where the underlying
            // MediaPlayer becomes available.
            binding.videoView.setOnPreparedListener {
                it.setVolume(0f, 0f)
            }
        }

        binding.skipInstructionsText.gone()

        // Make the skip text appear after a little bit
        binding.main.postDelayed(250) {
            // Make sure we're not destroyed yet lul
            if (_binding == null) return@postDelayed
            if (activity == null) return@postDelayed
            // The hint appears only until the user has skipped once, because skip records that in
            // Storage.
            if (!Storage.getSkippedBefore(requireActivity())) {
                binding.skipInstructionsText.show()
            }

            // The click handler is attached only after the delay, so taps during the first 250 ms
            // are ignored.
            binding.main.setOnClickListener {
                this.skip()
            }
        }

        // Load Background
        Glide.with(this)
            .load(R.drawable.wish_background)
            .into(object : CustomTarget<Drawable>() {
                // Glide may report after the view is destroyed, so both callbacks check _binding
                // first.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (_binding != null) {
                        binding.wishBackground.background = null
                    }
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (_binding != null) {
                        binding.wishBackground.background = resource
                    }
                }
            })

        binding.linearLayout.removeAllViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 100 dp converted to pixels on first use; at a density of 2.0 it is 200 px.
     */
    private val weaponMarginStart: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics)
            .toInt()
    }

    /**
     * The previous result's item is removed first, so only one result is ever on screen; the new
     * item is attached to linearLayout directly.
     */
    private fun setupViewHolder(wish: Wishable): ViewHolder {
        binding.linearLayout.removeAllViews()
        // Create diff item
        val b = ItemWishResultAnimatedBinding.inflate(
            layoutInflater,
            binding.linearLayout,
            true
        )

        // Count the number of stars
        val threeStar = wish.star == Stars.THREE
        // Three-star results take their art and caption from getThreeStarWishArtAndText rather
        // than from the wish itself.
        val (threeStarArt, threeStarName) = if (threeStar) getThreeStarWishArtAndText() else Pair(0, "")
        // The star count comes from the ✦ characters in the name, so "✦✦✦✦ Name" gives 4 stars and
        // the caption "Name".
        val stars: Int = wish.name.count { it.toString() == "✦" }
        val artText = if (threeStar) threeStarName else wish.name.replace("✦", "").trim()
        val artRes = if (threeStar) threeStarArt else getWishArtwork(wish)

        b.text.text = artText

        // Fit center if landscape or weapon
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val scaleType =
            if (wish.isWeapon || isLandscape) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP

        // Weapon art is shifted 100 dp in from the start edge on both image layers.
        if (wish.isWeapon) {
            // Translate in by 100dp
            b.background.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = weaponMarginStart
            }
            b.splash.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = weaponMarginStart
            }
        }


        b.background.scaleType = scaleType
        b.splash.scaleType = scaleType

        // The same artwork goes into both layers; background is later tinted black while splash
        // shows it in full colour.
        Glide.with(this).load(artRes).into(b.background)
        Glide.with(this).load(artRes).into(b.splash)

        return ViewHolder(b, stars, artText)
    }

    fun skip() {
        when (state) {
            State.VIDEO -> {
                Storage.setSkippedBefore(requireActivity())

                // The meteor-only setting stops the video and goes straight to the reveal;
                // otherwise the whole sequence is marked as skipped and the dialog closes.
                if (Storage.getSkipMeteorOnly(requireActivity())) {
                    // Skip only the video
                    binding.videoView.stopPlayback()
                    onVideoFinish()
                } else {
                    // Skip the whole thing
                    activityViewModel.skippedAnimation = true
                    dismiss()
                }
            }
            State.REVEAL -> this.onRevealNext()
            State.SUMMARY -> this.dismiss()
        }
    }

    private fun onVideoFinish() {
        state = State.REVEAL

        binding.wishBackground.alpha = 1f
        binding.linearLayout.show()
        binding.skipInstructionsText.gone()
        onRevealNext()
    }

    private fun onRevealNext() {
        // If the index is out of range, for example because the list is empty, the dialog
        // dismisses instead of revealing anything.
        if (index < 0 || index >= resultSet.size) {
            dismiss()
            return
        }

        val wish = resultSet[index]

        // Play Sfx
        playSfx(wish.star)

        // Create diff item
        val vh = setupViewHolder(wish)
        animateViewHolder(vh)

        index++

        if (index >= resultSet.size) {
            // With ten results, revealing index 9 raises index to 10, which sets SUMMARY, so the
            // next tap dismisses.
            state = State.SUMMARY
        }
    }

    private fun animateViewHolder(
        vh: ViewHolder,
    ) {
        val b = vh.binding

        val stars = listOf(
            b.star1, b.star2, b.star3, b.star4, b.star5
        )

        // Stars within the count stay invisible so they keep their space until revealed, and the
        // others are removed from the layout.
        stars.indices.forEach { i ->
            if (i < vh.stars) stars[i].invis() else stars[i].gone()
        }

        // Everything starts slightly around it's final position
        // After each animation, it resets back to its final position
        b.text.apply {
            // Text starts 75 px right and the images 75 px left of their resting positions; the
            // animations below move each back by exactly 75.
            translationX += 75f
            invis()
        }
        b.background.apply {
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            alpha = 0f
            scaleX = 1.25f
            scaleY = 1.25f
            translationX -= 75f
        }
        b.splash.apply {
            alpha = 0f
            translationX -= 75f
        }

        // Cancel remaining animations (so we don't have stacking animations)
        b.background.animate().cancel()
        b.splash.animate().cancel()
        b.text.animate().cancel()

        // Timeline: the background fades and shrinks in over 200 ms, then after an 800 ms delay
        // the splash slides in over 800 ms, and when the splash finishes the stars appear 200 ms
        // apart.
        b.background.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    b.splash.animate()
                        .alpha(1f)
                        .translationXBy(75f)
                        .setDuration(ANIM_DURATION)
                        .setStartDelay(ANIM_DURATION)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                b.text.show()
                                b.text.alpha = 0f
                                b.text.animate().alpha(1f).setDuration(400)
                                // This call reuses the text's ViewPropertyAnimator, so the slide
                                // runs together with the 400 ms fade.
                                b.text.animate()
                                    .translationXBy(-75f)
                                b.background.animate()
                                    .translationXBy(75f)
                                    .setDuration(ANIM_DURATION)
                                    .setListener(null)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                for (i in 0 until vh.stars) {
                                    val star = stars[i]
                                    // Star i is posted after 200 ms times i, so five stars appear
                                    // at 0, 200, 400, 600 and 800 ms.
                                    star.postDelayed(ANIM_STAR_DELAY * i) { star.show() }
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    private fun playSfx(stars: Stars) {
        // Returns without sound when the fragment is no longer attached to a context.
        context ?: return
        val res = when (stars) {
            Stars.FIVE -> R.raw.fivestarding
            Stars.FOUR -> R.raw.fourstarding
            Stars.THREE -> R.raw.threestarding
        }

        // The previous clip's player is released first, so only one reveal sound plays at a time.
        cleanupMediaPlayer()

        // MediaPlayer.create returns null when it cannot create the player, so the calls below use
        // safe calls.
        mediaPlayer = MediaPlayer.create(context, res)

        if (Storage.getMute(requireActivity())) {
            mediaPlayer?.setVolume(0f, 0f)
        }

        mediaPlayer?.start()
    }

    private fun cleanupMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onStart() {
        super.onStart()

        // The window size is set in onStart, once the dialog window exists, so the dialog fills
        // the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        cleanupMediaPlayer()

        binding.videoView.stopPlayback()

        // The external listener is called before super.onDismiss, after sound and video have
        // stopped.
        this.dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        this.dismissListener = listener
    }
}
