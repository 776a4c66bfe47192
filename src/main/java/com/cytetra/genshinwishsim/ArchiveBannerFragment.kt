/*
 * Shows the archived banners in a list and lets the user unarchive them one at a time. Row taps
 * come back through onClick, which updates Storage first. If nothing is left in the archive, it
 * closes the screen through the host activity; otherwise it removes the row from the adapter. The
 * host must implement ArchiveFragmentInteractionListener for closing to work.
 */
package com.cytetra.genshinwishsim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytetra.genshinwishsim.databinding.ArchiveBannerFragmentBinding

class ArchiveBannerFragment : Fragment(), BannerOnClickListener {

    private var _binding: ArchiveBannerFragmentBinding? = null

    companion object {
        fun newInstance(): ArchiveBannerFragment {
            return ArchiveBannerFragment()
        }
    }

    /**
     * Stays null unless the host activity implements the interface; in that case close requests
     * are silently dropped.
     */
    private var onClickListener: ArchiveFragmentInteractionListener? = null

    interface ArchiveFragmentInteractionListener {
        fun onClickCloseArchive()
    }

    /**
     * Valid only between onCreateView and onDestroyView. Any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArchiveBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs after onCreateView, so the binding already exists when the adapter and the close button
     * are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAdapter()
        binding.closeButton.setOnClickListener {
            onClickListener?.onClickCloseArchive()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ArchiveFragmentInteractionListener) {
            onClickListener = context
        }
    }

    override fun onClick(b: Banner) {
        activity?.let {
            if (it.isDestroyed) return
            Storage.removeBannerFromArchive(it, b)

            // An empty archive closes the screen and returns before touching the adapter, so the
            // last row is never animated away.
            if (Storage.getArchivedBanners(it).isEmpty()) {
                onClickListener?.onClickCloseArchive()
                return
            }

            val adapter = binding.bannerList.adapter as ArchiveBannerAdapter?
            adapter?.removeBannerFromDataset(b)
        }
    }

    private fun setupAdapter() {
        binding.bannerList.adapter = ArchiveBannerAdapter(requireActivity(), this)
    }
}
