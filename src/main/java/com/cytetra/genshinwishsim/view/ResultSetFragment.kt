/*
 * Plays a rarity-specific wish video in a full-screen dialog, then reveals each item of the
 * activity view model's recent result list one at a time, with layered animations and a sound
 * effect for each. State moves from VIDEO to REVEAL to SUMMARY. The video completion listener or a
 * meteor-only skip calls onVideoFinish, and each tap during REVEAL calls onRevealNext, which
 * builds a fresh item view with setupViewHolder and passes it to animateViewHolder. A shared index
 * tracks the next item, and after the last one the state becomes SUMMARY so the next tap
 * dismisses. On dismiss, the sound player and video are stopped and an optional outside listener
 * is notified.
 */
package com.cytetra.genshinwishsim.view

import android.animation.Animator
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.databinding.ItemWishResultAnimatedBinding
import com.cytetra.genshinwishsim.databinding.ResultSetFragmentBinding
import com.cytetra.genshinwishsim.model.Element
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.getElementIcon
import com.cytetra.genshinwishsim.utils.getShimmerDrawableResId
import com.cytetra.genshinwishsim.utils.getThreeStarWishArtTextAndIcon
import com.cytetra.genshinwishsim.utils.getWeaponClassIcon
import com.cytetra.genshinwishsim.utils.getWishArtwork
import com.cytetra.genshinwishsim.utils.gone
import com.cytetra.genshinwishsim.utils.invis
import com.cytetra.genshinwishsim.utils.show
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel

class ResultSetFragment : DialogFragment() {
    /**
     * Rarity passed in through newInstance; it picks only the intro video, while each item's sound
     * comes from that item's own star value.
     */
    private lateinit var stars: Stars
    private lateinit var resultSet: List<Wishable>
    /**
     * Position of the next item in resultSet to reveal; only onRevealNext changes it and nothing
     * resets it, so one instance walks the list once.
     */
    private var index = 0
    private val activityViewModel: ActivityViewModel by activityViewModels()
    private var _binding: ResultSetFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the delayed tap setup and the Glide
     * target check _binding first because they can run after the view is gone.
     */
    private val binding get() = _binding!!
    /**
     * Holds at most one sound player at a time, because playSfx releases the previous player
     * before creating the next.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var state: State = State.VIDEO
    /**
     * Converts 100 dp to whole pixels once, on first use; at a density of 2.625 that is 262.5,
     * truncated to 262.
     */
    private val weaponMarginStart by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100f,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Called from onDismiss before the base dismissal runs; the host sets it through
     * setDismissListener.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Pairs an inflated item view with the star count parsed from the item's name and its display
     * name, for use by animateViewHolder.
     */
    class ViewHolder(
        val binding: ItemWishResultAnimatedBinding,
        var stars: Int,
        var name: String
    )

    enum class State {
        VIDEO, REVEAL, SUMMARY
    }

    companion object {
        /**
         * Stores the rarity as its enum name in the arguments bundle so it survives fragment
         * recreation; onCreate parses it back.
         */
        fun newInstance(stars: Stars): ResultSetFragment = ResultSetFragment().apply {
            arguments = Bundle().apply {
                putString(STARS, stars.name)
            }
        }

        const val STARS = "Stars"
        /**
         * Gap between star pop-ins, so the fifth star starts 4 × 175 = 700 ms after the splash
         * finishes; ANIM_DURATION below is both the delay and the length of the splash slide.
         */
        const val ANIM_STAR_DELAY = 175L
        const val ANIM_DURATION = 800L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val st = arguments?.getString(STARS) ?: ""
        // valueOf accepts only the exact name of a Stars constant, as written by newInstance.
        stars = Stars.valueOf(st)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResultSetFragmentBinding.inflate(inflater, container, false)
        // Cleared each time the view is created, so the flag reports only a full skip made in this
        // dialog; skip sets it to true just before dismissing.
        activityViewModel.skippedAnimation = false
        // A window feature has to be requested before content is set, so this runs while the view
        // is created; the transparent background removes the dialog's default frame colour.
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        resultSet = activityViewModel.recentList

        // A single result picks the single-pull video, and any other size picks the multi video,
        // so ten FIVE results play fivestarmulti; THREE has one video either way.
        val isSingle = activityViewModel.recentList.size == 1
        val video = when (stars) {
            Stars.FIVE -> if (isSingle) R.raw.fivestar else R.raw.fivestarmulti
            Stars.FOUR -> if (isSingle) R.raw.fourstar else R.raw.fourstarmulti
            Stars.THREE -> R.raw.threestar
        }

        // When muted, on API 26 and above the video does not take audio focus, and once it is
        // prepared its volume is set to zero.
        if (Storage.getMute(requireActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            }
            binding.videoView.setOnPreparedListener { mp ->
                mp.setVolume(0f, 0f)
            }
        }
        // Builds an android.resource URI from the package name and the numeric raw resource id.
        val uri =
            Uri.parse("android.resource://" + requireContext().packageName + "/raw/" + video)
        binding.videoView.setVideoURI(uri)
        // When the video ends naturally, the reveal starts by the same path that a meteor-only
        // skip takes.
        binding.videoView.setOnCompletionListener { onVideoFinish() }
        binding.videoView.start()

        binding.skipInstructionsText.gone()
        // Taps are handled only after 250 ms, and only if the view and activity still exist; the
        // hint appears only for users who have never skipped before.
        binding.main.postDelayed({
            if (_binding != null && activity != null) {
                if (!Storage.getSkippedBefore(requireActivity())) binding.skipInstructionsText.show() // If skipped before, we don't need the text
                binding.main.setOnClickListener { skip() }
            }
        }, 250L)

        // The wish background goes through a custom target so it can be set as the view's
        // background drawable, and both callbacks ignore a destroyed view.
        Glide.with(this)
            .load(R.drawable.wish_background)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (_binding != null) binding.wishBackground.background = null
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (_binding != null) binding.wishBackground.background = resource
                }
            })
        // Empties the result container so that nothing from the layout shows before the first
        // reveal.
        binding.linearLayout.removeAllViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be freed; callbacks that check _binding then see
        // null.
        _binding = null
    }

    private fun setupViewHolder(wish: Wishable): ViewHolder {
        // Only one item is ever on screen, since the previous one is removed before the next is
        // inflated and attached.
        binding.linearLayout.removeAllViews() //remove the last subject for prep

        val itemBinding = ItemWishResultAnimatedBinding.inflate(
            layoutInflater,
            binding.linearLayout,
            true
        )

        val is3Star = wish.star == Stars.THREE
        // Three-star items take their artwork, name and icon from one shared triple instead of
        // from the wish itself.
        val (backgroundRes, threeStarName, threeStarIcon) =
            if (is3Star) getThreeStarWishArtTextAndIcon()
            else Triple(0, "", 0)
        // The star count comes from counting ✦ in the name, not from wish.star: a name such as
        // "✦✦✦✦ Amber" gives 4 stars and the display name "Amber", and a name without ✦ shows no
        // stars.
        var starCount = 0
        wish.name.forEach {
            if (it.toString() == "✦") starCount++
        }

        val name =
            if (is3Star) threeStarName
            else wish.name.replace("✦", "").trim()
        val background = if (is3Star) backgroundRes else getWishArtwork(wish)
        val splash = getShimmerDrawableResId(wish.star)
        // Three-star and Physical icons are dimmed to 0.4 below; animateViewHolder later reads
        // that alpha as the target of the icon's fade-in.
        val dimElementIcon = is3Star || wish.element == Element.Physical
        val elementIcon = when {
            is3Star -> threeStarIcon
            wish.isWeapon -> getWeaponClassIcon(wish.weaponClass)
            else -> getElementIcon(wish.element)
        }
        itemBinding.text.text = name
        val isHoriz = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Center-crop only for character art in portrait; weapons and landscape use full fit.
        val scaleType =
            if (wish.isWeapon || isHoriz) ImageView.ScaleType.FIT_CENTER
            else ImageView.ScaleType.CENTER_CROP
        // Weapon art, splash and shimmer layers get weaponMarginStart as their start margin; the
        // params are assigned back so the change is applied, and each item's layout is freshly
        // inflated, so other items keep the default margin.
        if (wish.isWeapon) {
            (itemBinding.background.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = weaponMarginStart
                itemBinding.background.layoutParams = it
            }
            (itemBinding.splash.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = weaponMarginStart
                itemBinding.splash.layoutParams = it
            }
            (itemBinding.shimmer.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = weaponMarginStart
                itemBinding.shimmer.layoutParams = it
            }
        }
        itemBinding.background.scaleType = scaleType
        itemBinding.splash.scaleType = scaleType
        Glide.with(this).load(background).into(itemBinding.background)
        Glide.with(this).load(background).into(itemBinding.splash)
        Glide.with(this).load(elementIcon).into(itemBinding.element)
        Glide.with(this).load(splash).into(itemBinding.shimmer)
        if (dimElementIcon) {
            itemBinding.element.alpha = 0.4f
        }
        // This alpha becomes the fade-in target for the shimmer: 0.25 for weapons and 0.6 for
        // everything else.
        itemBinding.shimmer.alpha = if (wish.isWeapon) 0.25f else 0.6f
        return ViewHolder(itemBinding, starCount, name)
    }

    /**
     * A tap during VIDEO records that a skip has happened, then either jumps straight to the
     * reveal when the meteor-only setting is on, or marks the whole animation as skipped and
     * closes; during REVEAL it shows the next item, and during SUMMARY it closes.
     */
    private fun skip() {
        when (state) {
            State.VIDEO -> {
                Storage.setSkippedBefore(requireActivity())
                if (Storage.getSkipMeteorOnly(requireActivity())) {
                    binding.videoView.stopPlayback()
                    onVideoFinish()
                } else {
                    activityViewModel.skippedAnimation = true
                    dismiss()
                }
            }
            State.REVEAL -> onRevealNext()
            State.SUMMARY -> dismiss()
        }
    }

    private fun onVideoFinish() {
        // Entering REVEAL changes what taps do and hides the hint before the first item is shown.
        state = State.REVEAL
        binding.wishBackground.alpha = 1.0f
        binding.linearLayout.show()
        binding.skipInstructionsText.gone()
        onRevealNext()
    }

    private fun onRevealNext() {
        // An index outside the list closes the dialog, so an empty result list dismisses on the
        // first reveal.
        if (index < 0 || index >= resultSet.size) {
            dismiss()
            return
        }

        val wish = resultSet[index]
        playSfx(wish.star)
        animateViewHolder(setupViewHolder(wish))

        // With 10 items, revealing index 9 raises index to 10 and switches to SUMMARY, so the next
        // tap dismisses instead of revealing.
        if (++index >= resultSet.size) {
            state = State.SUMMARY
        }
    }

    /**
     * Runs in two chained stages: the background zooms in from a black silhouette over 200 ms
     * while the shimmer fades in; when that ends, the shimmer fades out and the splash slides in
     * after an 800 ms delay, the text and icon appear as the splash starts, and the stars pop in
     * once it ends.
     */
    private fun animateViewHolder(viewHolder: ViewHolder) {
        val binding = viewHolder.binding
        with(binding) {
            val stars = listOf(star1, star2, star3, star4, star5)
            // Stars up to the count are made invisible, keeping their space for the later pop-in,
            // and the rest are removed; a count of 4 removes star5.
            stars.forEachIndexed { i, star ->
                if (i < viewHolder.stars) star.invis()
                else star.gone()
            }
            // Set translationX and alpha to the start positions before animating
            val toOpacity = element.alpha
            val toShimmer = shimmer.alpha
            // Text and icon start 75 px to the right and later move 75 px left, while the image
            // layers start 75 px to the left and move right, so each ends at its layout position.
            text.translationX += 75f
            text.invis()
            element.translationX += 75f
            element.invis()
            background.apply {
                // SRC_ATOP paints solid black over the image's opaque pixels, so the art first
                // appears as a silhouette.
                setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                alpha = 0f
                scaleX = 1.25f
                scaleY = 1.25f
                translationX -= 75f
            }
            splash.apply {
                alpha = 0f
                translationX -= 75f
            }
            shimmer.apply {
                alpha = 0f
                translationX -= 75f
            }

            // cancel previous animations/listeners, then start new animations
            background.animate().cancel()
            splash.animate().cancel()
            text.animate().cancel()
            element.animate().cancel()
            shimmer.animate().cancel()

            shimmer.animate()
                .alpha(toShimmer)
                .setDuration(200L)
                .setInterpolator(FastOutSlowInInterpolator())

            background.animate()
                .alpha(1f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    // Only a completed stage one starts stage two; a cancelled one does nothing,
                    // because onAnimationCancel is empty.
                    override fun onAnimationEnd(animation: Animator?) {
                        // Second stage: slide in the splash, then show name, element icon and stars
                        val alphaDuration = 400L
                        val translateDuration = 800L
                        // The shimmer starts fading 800 ms into stage two and takes 600 ms,
                        // running in parallel with the splash slide.
                        binding.shimmer.animate()
                            .alpha(0f)
                            .setStartDelay(ANIM_DURATION)
                            .setDuration(600L)

                        splash
                            .animate()
                            .alpha(1f)
                            .translationXBy(75f)
                            .setDuration(ANIM_DURATION)
                            .setStartDelay(ANIM_DURATION)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator?) {
                                    text.show()
                                    text.alpha = 0f
                                    text.animate()
                                        .alpha(1f)
                                        .setDuration(alphaDuration)
                                    // A second animate() call on the same view adds the slide to
                                    // that view's property animator alongside the fade.
                                    text.animate()
                                        .translationXBy(-75f)
                                    element.show()
                                    element.alpha = 0f
                                    element.animate()
                                        .alpha(toOpacity)
                                        .setDuration(alphaDuration)
                                    element.animate()
                                        .translationXBy(-75f)
                                    // setListener(null) removes the stage-one listener, which the
                                    // view's animator would otherwise keep, so the end of this
                                    // slide does not run stage two again.
                                    background
                                        .animate()
                                        .translationXBy(75f)
                                        .setDuration(translateDuration)
                                        .setListener(null)
                                }

                                override fun onAnimationRepeat(animation: Animator?) {}
                                override fun onAnimationCancel(animation: Animator?) {}
                                override fun onAnimationEnd(animation: Animator?) {
                                    // Star i is posted with a delay of i × 175 ms, starts at 1.5×
                                    // scale and shrinks to normal over 75 ms; for five stars the
                                    // delays are 0, 175, 350, 525 and 700 ms.
                                    for (i in 0 until viewHolder.stars) {
                                        stars[i].postDelayed(
                                            {
                                                stars[i].scaleX = 1.5f
                                                stars[i].scaleY = 1.5f
                                                stars[i].show()
                                                stars[i].animate()
                                                    .scaleX(1f)
                                                    .scaleY(1f)
                                                    .setInterpolator(DecelerateInterpolator())
                                                    .setDuration(75L)
                                            },
                                            i * ANIM_STAR_DELAY
                                        )
                                    }
                                }
                            })
                    }

                    override fun onAnimationStart(animation: Animator?) {}
                })
        }
    }

    private fun playSfx(rarity: Stars) {
        // Makes no sound once the fragment is detached; otherwise each reveal gets a new player,
        // silenced through its volume when mute is on.
        if (context == null) return
        val sfx = when (rarity) {
            Stars.THREE -> R.raw.threestarding
            Stars.FOUR -> R.raw.fourstarding
            Stars.FIVE -> R.raw.fivestarding
        }
        cleanupMediaPlayer()
        mediaPlayer = MediaPlayer.create(context, sfx)
        if (Storage.getMute(requireActivity())) {
            mediaPlayer?.setVolume(0f, 0f)
        }
        mediaPlayer?.start()
    }

    private fun cleanupMediaPlayer() {
        // Stops and releases the native player, and clearing the reference keeps a later call from
        // releasing it a second time.
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops this dialog's own audio and video first, then notifies the outside listener, and
        // only then lets the base class finish dismissing.
        cleanupMediaPlayer()
        binding.videoView.stopPlayback()
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    fun setDismissListener(dl: DialogInterface.OnDismissListener) {
        dismissListener = dl
    }

}
