/*
 * Shows a settings dialog whose toggles are read from Storage and written straight back to it,
 * plus a button into the banner archive. onCreateView inflates the view binding that
 * onActivityCreated then fills in, so that order is required. The host is reached through
 * SettingsFragmentInteractionListener, held only between onAttach and onDetach.
 */
package com.cytetra.genshinwishsim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cytetra.genshinwishsim.databinding.SettingsFragmentBinding

class SettingsFragment : DialogFragment() {

    interface SettingsFragmentInteractionListener {
        fun onClickViewArchive()
    }

    private var _binding: SettingsFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private var listener : SettingsFragmentInteractionListener? = null
    private var originalArchiveSetting = false

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)

        binding.main.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.wishAnimToggle.apply {
            this.isChecked = Storage.getShowWishAnim(requireActivity())
            // isChecked is set before the listener is attached, so loading the stored value does
            // not write it back; after that each flip is saved at once.
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                Storage.setShowWishAnim(requireActivity(), isChecked)
            }
        }

        binding.muteToggle.apply {
            this.isChecked = Storage.getMute(requireActivity())
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                Storage.setMute(requireActivity(), isChecked)
            }
        }

        binding.skipMeteorOnlyToggle.apply {
            this.isChecked = Storage.getSkipMeteorOnly(requireActivity())
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                Storage.setSkipMeteorOnly(requireActivity(), isChecked)
            }
        }



        // The archive button appears only when Storage holds archived banners; otherwise it is
        // hidden and gets no click listener.
        if (Storage.getArchivedBanners(requireActivity()).isNotEmpty()) {
            binding.archiveButton.show()

            binding.archiveButton.setOnClickListener {
                // The dialog closes first, then the host is told; with no listener the click only
                // dismisses.
                dismiss()
                listener?.onClickViewArchive()
            }
        } else {
            binding.archiveButton.gone()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
