/*
 * Shows one banner image inside a pager page, with an optional button that hands the banner to the
 * host activity. newInstance packs the banner's enum name and the hide flag into the arguments.
 * onCreate decodes them, and onCreateView then loads the image with Glide and sets up the button.
 * The listener is the host only when the host implements BannerOnClickListener. It is set in
 * onAttach and cleared in onDetach.
 */
package com.cytetra.genshinwishsim

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cytetra.genshinwishsim.databinding.BannerImageViewFragmentBinding

class ImageViewFragment : Fragment() {
    private var banner: Banner? = null
    private var hideArchiveButton = false
    private var listener: BannerOnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a null name both become an empty string, which leaves banner null. A
        // non-empty name that matches no Banner constant makes valueOf throw.
        val bannerName = arguments?.getString(BANNER) ?: ""
        if (bannerName.isNotEmpty()) {
            banner = Banner.valueOf(bannerName)
        }
        // Defaults to false when the fragment has no arguments.
        hideArchiveButton = arguments != null && requireArguments()
            .getBoolean(ARCHIVE, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BannerImageViewFragmentBinding.inflate(inflater, container, false)
        setBannerImage(binding)
        setHideButtonListener(binding)
        return binding.root
    }

    private fun setBannerImage(binding: BannerImageViewFragmentBinding) {
        // banner may still be null here and is passed on unchanged.
        val imageResource = getBannerImageResource(banner)
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this)
            .load(imageResource)
            .into(binding.image)
    }

    private fun setHideButtonListener(binding: BannerImageViewFragmentBinding) {
        if (hideArchiveButton) {
            binding.hideButton.gone()
        } else {
            binding.hideButton.show()
            // With a null banner the button is still shown, but it gets no click handler and no
            // tint.
            if (banner != null) {
                binding.hideButton.setOnClickListener {
                    // listener is read when the click happens, so a click after onDetach does
                    // nothing.
                    listener?.onClick(banner!!)
                }
                val bannerColorId = getBannerColorResId(banner!!)
                val bannerColor = ContextCompat.getColor(
                    binding.hideButton.context,
                    bannerColorId
                )
                // The tint comes from the banner's colour resource, resolved against the button's
                // own context.
                ViewCompat.setBackgroundTintList(
                    binding.hideButton,
                    ColorStateList.valueOf(bannerColor)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BannerOnClickListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val BANNER: String = "Banner"
        const val ARCHIVE: String = "Archive"

        @JvmStatic
        fun newInstance(banner: Banner?, hideArchiveButton: Boolean): ImageViewFragment {
            val fragment = ImageViewFragment()
            val args = Bundle()
            // A null banner stores a null string, which onCreate treats as empty.
            args.putString(BANNER, banner?.name)
            args.putBoolean(ARCHIVE, hideArchiveButton)
            fragment.arguments = args
            return fragment
        }
    }
}
