/*
 * Shows the archived banners in a list and lets the user take one out of the archive by clicking
 * it. The adapter is given this fragment as its click listener, so a tap reaches onClick. onClick
 * removes the banner from Storage's archive, then either drops it from the adapter or, if the
 * archive is now empty, asks the host to close the archive. The host activity must implement
 * ArchiveFragmentInteractionListener to receive close requests.
 */
package com.cytetra.genshinwishsim.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytetra.genshinwishsim.adapters.ArchiveBannerAdapter
import com.cytetra.genshinwishsim.databinding.ArchiveBannerFragmentBinding
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.BannerOnClickListener

class ArchiveBannerFragment : Fragment(), BannerOnClickListener {

    private var _binding: ArchiveBannerFragmentBinding? = null

    /**
     * Non-null access to _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    private var onClickListener: ArchiveFragmentInteractionListener? = null

    interface ArchiveFragmentInteractionListener {
        fun onClickCloseArchive()
    }

    companion object {
        fun newInstance() = ArchiveBannerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArchiveBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the view exists, which the adapter setup needs, because it writes into
        // binding.bannerList.
        setupAdapter()

        // Close button listener
        binding.closeButton.setOnClickListener {
            onClickListener?.onClickCloseArchive()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, onClickListener stays null and close
        // requests are silently dropped.
        if (context is ArchiveFragmentInteractionListener) {
            onClickListener = context
        }
    }

    override fun onClick(b: Banner) {
        // Storage needs a live activity, so a detached fragment or a destroyed activity ends the
        // click here.
        val act = activity ?: return
        if (act.isDestroyed) return

        Storage.removeBannerFromArchive(act, b)
        val archivedBanners = Storage.getArchivedBanners(act)
        // Once the last banner leaves the archive, nothing is left to list, so the host is told to
        // close instead.
        if (archivedBanners.isEmpty()) {
            onClickListener?.onClickCloseArchive()
            return
        }

        // Remove the banner from the current list
        (binding.bannerList.adapter as ArchiveBannerAdapter?)?.removeBannerFromDataset(b)
    }

    private fun setupAdapter () {
        binding.bannerList.adapter = ArchiveBannerAdapter(
            requireActivity(),
            this
        )
    }
}
