/*
 * Shows one banner's image and, unless told to hide it, a button that reports that banner to a
 * host implementing BannerOnClickListener. newInstance stores the banner's enum name and the hide
 * flag in the arguments, and onCreate reads them back. onCreateView then loads the image with
 * Glide and sets up the button. The listener is taken from the context in onAttach and cleared in
 * onDetach.
 */
package com.cytetra.genshinwishsim.view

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
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.utils.BannerOnClickListener
import com.cytetra.genshinwishsim.utils.gone
import com.cytetra.genshinwishsim.utils.show
import com.cytetra.genshinwishsim.utils.getBannerColorResId
import com.cytetra.genshinwishsim.utils.getBannerImageResource

class ImageViewFragment : Fragment() {

    private var banner: Banner? = null

    private var hideArchiveButton = false

    private var listener: BannerOnClickListener? = null

    companion object {
        const val BANNER = "Banner"
        const val ARCHIVE = "Archive"

        @JvmStatic
        fun newInstance(banner: Banner?, hideArchiveButton: Boolean) =
            ImageViewFragment().apply {
                arguments = Bundle().apply {
                    // A null banner stores a null name, which onCreate turns into an empty string,
                    // so banner stays null.
                    putString(BANNER, banner?.name)
                    putBoolean(ARCHIVE, hideArchiveButton)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bannerName = arguments?.getString(BANNER) ?: ""

        // An empty name means no banner was given; any other name must match a Banner constant, or
        // valueOf throws.
        if (bannerName.isNotEmpty()) {
            banner = Banner.valueOf(bannerName)
        }

        hideArchiveButton = arguments?.getBoolean(ARCHIVE) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BannerImageViewFragmentBinding.inflate(inflater, container, false)
        setBannerImage(binding)
        setHideButtonListener(binding)
        return binding.root
    }

    private fun setBannerImage (binding: BannerImageViewFragmentBinding) {
        val res = getBannerImageResource(banner)
        Glide.with(this).load(res).into(binding.image)
    }

    private fun setHideButtonListener(binding: BannerImageViewFragmentBinding) {
        // When the flag is true, the button is removed from the layout and gets no listener or
        // tint.
        if (hideArchiveButton) {
            binding.hideButton.gone()
        } else {
            binding.hideButton.show()
            // Without a banner, the button stays visible but gets neither a click listener nor a
            // tint.
            val b = banner ?: return
            binding.hideButton.setOnClickListener {
                // listener is read at click time, so a click after onDetach does nothing.
                listener?.onClick(b)
            }

            // Set button background tint color
            val bgColor = ContextCompat.getColor(binding.hideButton.context, getBannerColorResId(b))
            // Tints the button background with the banner's own colour resource.
            ViewCompat.setBackgroundTintList(binding.hideButton, ColorStateList.valueOf(bgColor))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BannerOnClickListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }
}
