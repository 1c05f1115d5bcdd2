/*
 * Shows the hymn list. onViewCreated installs a HymnListAdapter, wires five buttons to
 * BrinetixFilterClickListener by position, and starts four coroutines on the view's lifecycle
 * scope that fetch the hymns, drive the loading indicator, feed the adapter and show the verse of
 * the day. The companion's static accessors let Java code reach the binding and the view models,
 * including the private settings one.
 */
package com.robortgabriel.sdahymns.brinetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.brinetix.repo.FetchAllBrinetixCoroutine
import app.brinetix.ui.HymnListAdapter
import app.brinetix.ui.LoadingIndicatorCoroutine
import app.brinetix.ui.RecyclerviewTwoCollector
import app.brinetix.ui.VerseOfDayCoroutine
import app.databinding.BrinetixFragmentBinding
import app.settings.SettingsViewModel
import com.robortgabriel.sdahymns.R
import kotlinx.coroutines.launch
import unnamed.BrinetixFilterClickListener

/** The hymn list with the verse of the day and five buttons (BrinetixFilterClickListener kinds 0-4). */
class FragmentBrinetix : Fragment() {

    /**
     * Activity-scoped, so it is the same BrinetixViewModel that SearchFragment reads its hymns
     * from.
     */
    val viewModel: BrinetixViewModel by activityViewModels()
    val verseViewModel: VerseViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    lateinit var binding: BrinetixFragmentBinding

    /** Whether the top button scrolls smoothly (true) or jumps (false). */
    @JvmField
    var scrollFlag = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrinetixFragmentBinding(inflater.inflate(R.layout.fragment_brinetix, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = HymnListAdapter()
        binding.brinetixList.adapter = adapter
        // A button's index in this list is its kind: hymnsButton 0, titleButton 1, layoutButton 2,
        // searchFab 3 and topButton 4, so reordering the list changes what each button does.
        listOf(binding.hymnsButton, binding.titleButton, binding.layoutButton, binding.searchFab, binding.topButton)
            .forEachIndexed { kind, button -> button.setOnClickListener(BrinetixFilterClickListener(kind, this)) }
        // Tied to the view, not the fragment, so all four coroutines are cancelled when the view
        // is destroyed and start again with a new view.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { FetchAllBrinetixCoroutine(viewModel.repository).run() }
        scope.launch { LoadingIndicatorCoroutine(this@FragmentBrinetix).run() }
        scope.launch { RecyclerviewTwoCollector(this@FragmentBrinetix, adapter).run() }
        scope.launch { VerseOfDayCoroutine(this@FragmentBrinetix).run() }
    }

    companion object {
        @JvmStatic
        fun accessBinding(fragment: FragmentBrinetix) = fragment.binding

        @JvmStatic
        fun accessViewModel(fragment: FragmentBrinetix) = fragment.viewModel

        @JvmStatic
        fun accessSettingsViewModel(fragment: FragmentBrinetix) = fragment.settingsViewModel
    }
}
