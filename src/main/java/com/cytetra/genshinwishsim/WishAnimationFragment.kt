/*
 * Plays the wish video for one rarity in a full-screen, transparent dialog and passes its
 * dismissal on to a listener. newInstance stores the Stars name in the arguments, and onCreate
 * reads it back. onCreateView picks and loads the raw video and sets up dismissal, either when the
 * video finishes or on a tap. onActivityCreated applies the mute setting and starts playback. When
 * the dialog is dismissed, it stops playback and then calls the listener given to
 * setDismissListener.
 */
package com.cytetra.genshinwishsim

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.cytetra.genshinwishsim.databinding.WishAnimFragmentBinding

/**
 * Full-screen dialog that plays the wish animation video for the given [Stars] rarity.
 * The video is muted when the stored mute setting is on; tapping skips the animation.
 */
class WishAnimationFragment : DialogFragment() {
    private lateinit var stars: Stars
    private val activityViewModel: ActivityViewModel by activityViewModels()
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var _binding: WishAnimFragmentBinding? = null

    /**
     * Reading this throws if onCreateView has not yet set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument holds the Stars name written by newInstance.
        stars = Stars.valueOf(arguments?.getString(STARS) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WishAnimFragmentBinding.inflate(inflater, container, false)
        // The size of the shared recentList decides between the single and multi four-star video.
        val oneWish = activityViewModel.recentList.size == 1
        val videoId = when (stars) {
            Stars.THREE -> R.raw.threestar
            Stars.FOUR -> {
                if (oneWish)
                    R.raw.fourstar
                else R.raw.fourstarmulti
            }
            Stars.FIVE -> R.raw.fivestar
        }
        // Builds an android.resource URI from the package name and the numeric raw resource id.
        val uri =
            Uri.parse("android.resource://" + requireContext().packageName + "/raw/" + videoId)
        binding.videoView.setVideoURI(uri)
        // Removes the title and makes the window background transparent, so only the video shows.
        createDialog()

        binding.videoView.setOnCompletionListener {
            dismiss()
        }
        binding.skipInstructionsText.visibility = View.GONE
        // Tap-to-skip is set up only after 250 ms, so taps before then do not dismiss the dialog.
        // The hint is shown only if no skip has been recorded.
        binding.main.postDelayed({
            if (!Storage.getSkippedBefore(requireActivity())) {
                binding.skipInstructionsText.visibility = View.VISIBLE
            }
            binding.main.setOnClickListener {
                // Records the skip so the hint stays hidden on later animations.
                Storage.setSkippedBefore(requireActivity())
                dismiss()
            }
        }, 250)
        return binding.root
    }

    private fun createDialog() {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (Storage.getMute(requireActivity())) {
            // Volume is set in the prepared callback, which is where the MediaPlayer is handed
            // over.
            binding.videoView.setOnPreparedListener {
                it.setVolume(0F, 0F)
            }
        }
        binding.videoView.start()
    }

    override fun onStart() {
        super.onStart()
        // The layout is applied in onStart, once the dialog window exists, to make it fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Playback stops before the caller's listener runs.
        binding.videoView.stopPlayback()
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    companion object {
        const val STARS = "Stars"
        fun newInstance(stars: Stars): WishAnimationFragment {
            return WishAnimationFragment().apply {
                arguments = Bundle().apply {
                    putString(STARS, stars.name)
                }
            }
        }
    }
}
