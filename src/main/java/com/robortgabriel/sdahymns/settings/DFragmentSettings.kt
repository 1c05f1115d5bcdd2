/*
 * Shows the settings dialog. The activity's SettingsViewModel supplies two filter states that
 * reach the chips through SettingsChipObserver, and chip, seek bar and switch changes go to their
 * own listeners. A coroutine reads the stored text size and subscription states once, then gives
 * the switches their listeners. getBinding gives Java code the private binding.
 */
package com.robortgabriel.sdahymns.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogSettingsBinding
import app.settings.SettingsViewModel
import app.settings.SubscribeCheckListener
import app.settings.SubscribeCheckListenerTwo
import app.settings.TextSizeSeekListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.SettingsChipObserver
import unnamed.SettingsCheckListener

/**
 * The settings dialog: the search chips, the details text size and the two subscriptions, each
 * showing its stored value and storing the reader's changes.
 */
class DFragmentSettings : DialogFragment() {

    private lateinit var binding: DialogSettingsBinding

    /**
     * Scoped to the activity, so the view model outlives the dialog and is shared with whatever
     * else in the activity asks for it.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each filter state gets its own observer kind and each chip its own listener kind;
        // observing with the view's lifecycle stops updates when the dialog's view goes.
        viewModel.firstFilterState.observe(viewLifecycleOwner, SettingsChipObserver<Boolean>(0, this))
        viewModel.secondFilterState.observe(viewLifecycleOwner, SettingsChipObserver<Boolean>(1, this))
        binding.bodyChip.setOnCheckedChangeListener(SettingsCheckListener(0, this))
        binding.titleChip.setOnCheckedChangeListener(SettingsCheckListener(1, this))
        // Attached before the stored size is shown, so setting progress below also calls this
        // listener, with fromUser false.
        binding.textSizeSeekBar.setOnSeekBarChangeListener(TextSizeSeekListener(this))

        // The switches get their listeners once they show the stored states, so showing them
        // stores nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = viewModel.repository
            // first() reads one value and stops collecting; the steps run in order, so the
            // switches get listeners only after all three reads.
            binding.textSizeSeekBar.progress = repository.detailsTextSizeFlow.first()
            binding.dailyReflectionSwitch.isChecked = repository.dailyReflectionFlow.first()
            binding.importantPostSwitch.isChecked = repository.importantPostFlow.first()
            binding.dailyReflectionSwitch.setOnCheckedChangeListener(SubscribeCheckListener(this@DFragmentSettings))
            binding.importantPostSwitch.setOnCheckedChangeListener(SubscribeCheckListenerTwo(this@DFragmentSettings))
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: DFragmentSettings): DialogSettingsBinding = fragment.binding
    }
}
