/*
 * Shows a settings dialog whose toggles read their start state from Storage and write each change
 * back at once. The custom wish amount goes through setCustomWishAmount, which saves it and pushes
 * it into the MainViewModel shared with the parent fragment. That view model's LiveData then
 * updates the amount label. The archive and clear actions dismiss the dialog first, then call the
 * host activity through SettingsFragmentInteractionListener, which is held only from onAttach to
 * onDetach.
 */
package com.cytetra.genshinwishsim.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.slider.Slider
import com.cytetra.genshinwishsim.databinding.SettingsFragmentBinding
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.gone
import com.cytetra.genshinwishsim.utils.show
import com.cytetra.genshinwishsim.viewmodel.MainViewModel

class SettingsFragment : DialogFragment() {

    private var _binding: SettingsFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so view access belongs in callbacks that
     * run after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this dialog and its parent share one MainViewModel;
     * requireParentFragment throws if the dialog is not shown from a fragment.
     */
    private val viewModel by viewModels<MainViewModel>(ownerProducer = { requireParentFragment() })

    private var listener: SettingsFragmentInteractionListener? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.wishAnimToggle.isChecked = Storage.getShowWishAnim(requireActivity())
        binding.wishAnimToggle.setOnCheckedChangeListener { _, isChecked ->
            Storage.setShowWishAnim(requireActivity(), isChecked)
        }
        binding.muteToggle.isChecked = Storage.getMute(requireActivity())
        binding.muteToggle.setOnCheckedChangeListener { _, isChecked ->
            Storage.setMute(requireActivity(), isChecked)
        }
        binding.skipMeteorOnlyToggle.isChecked = Storage.getSkipMeteorOnly(requireActivity())
        binding.skipMeteorOnlyToggle.setOnCheckedChangeListener { _, isChecked ->
            Storage.setSkipMeteorOnly(requireActivity(), isChecked)
        }
        // The archive button appears only when Storage holds at least one archived banner;
        // otherwise it is removed from the layout.
        if (Storage.getArchivedBanners(requireActivity()).isNotEmpty()) {
            binding.archiveButton.show()
            binding.archiveButton.setOnClickListener {
                dismiss()
                listener?.onClickViewArchive()
            }
        } else {
            binding.archiveButton.gone()
        }
        binding.clearAllResultsButton.setOnClickListener {
            dismiss()
            listener?.onClickClearWishResult()
        }
        binding.customWishSlider.value = Storage.getCustomWishAmount(requireActivity()).toFloat()
        // Saves the amount once, when the finger lifts, not on every drag step.
        binding.customWishSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                setCustomWishAmount(slider.value.toInt())
            }
        })
        binding.customWishSliderUp.setOnClickListener {
            with(binding.customWishSlider) {
                // Skips the step if it would pass valueTo, so the slider stays in range: with
                // value 95, step 10 and valueTo 100, the sum is 105 and nothing changes.
                if (this.value + this.stepSize > this.valueTo) return@with
                this.value += this.stepSize
                setCustomWishAmount(this.value.toInt())
            }
        }
        binding.customWishSliderDown.setOnClickListener {
            with(binding.customWishSlider) {
                if (this.value - this.stepSize < this.valueFrom) return@with
                this.value -= this.stepSize
                setCustomWishAmount(this.value.toInt())
            }
        }
        viewModel.customWishAmount.observe(
            this,
            { binding.customWishAmount.text = it.toString() }
        )
    }

    private fun setCustomWishAmount(wishAmount: Int) {
        activity?.let {
            // Writes nothing while the activity is finishing or destroyed; with no activity
            // attached, the call does nothing.
            if (it.isDestroyed || it.isFinishing) return
            Storage.setCustomWishAmount(requireActivity(), wishAmount)
            viewModel.updateCustomWishAmount(wishAmount)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so archive and clear
        // clicks only dismiss.
        if (context is SettingsFragmentInteractionListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    interface SettingsFragmentInteractionListener {

        fun onClickClearWishResult()

        fun onClickViewArchive()
    }

    companion object {

        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
