/*
 * Searches the hymns live. Typed text goes into a query state flow, which is combined with the
 * shared hymn list and the two stored search switches. Every change to any of them runs
 * searchHymns again and submits the result to the list adapter. The filter and top buttons get
 * SearchFilterClickListener kinds 0 and 1.
 */
package com.robortgabriel.sdahymns.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.brinetix.ui.HymnListAdapter
import app.databinding.SearchFragmentBinding
import app.search.searchHymns
import app.settings.SettingsViewModel
import com.robortgabriel.sdahymns.R
import com.robortgabriel.sdahymns.brinetix.BrinetixViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.SearchFilterClickListener

/** Searches the hymns as the query is typed; the filter button (kind 0) picks what is searched. */
class SearchFragment : Fragment() {

    /**
     * Kept as the Lazy itself so other code can reach the fragment-scoped SettingsViewModel; the
     * view model is created on the first read of value.
     */
    @JvmField
    val settingsViewModelDelegate: Lazy<SettingsViewModel> = viewModels()
    private val hymns: BrinetixViewModel by activityViewModels()
    private val query = MutableStateFlow("")
    lateinit var binding: SearchFragmentBinding

    /** Whether the top button scrolls smoothly (true) or jumps (false). */
    @JvmField
    var scrollFlag = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding(inflater.inflate(R.layout.fragment_search, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = HymnListAdapter()
        binding.searchList.adapter = adapter
        binding.filterButton.setOnClickListener(SearchFilterClickListener(0, this))
        binding.topButton.setOnClickListener(SearchFilterClickListener(1, this))
        // The state flow drops a value equal to its current one, so retyping the same text does
        // not search again.
        binding.searchQuery.doAfterTextChanged { query.value = it.toString() }
        val settings = settingsViewModelDelegate.value.repository
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits nothing until each of the four flows has emitted once; the query's
            // starting empty string counts as its first value.
            combine(hymns.repository.brinetix, query, settings.searchByTitleFlow, settings.searchByBodyFlow) {
                all, text, byTitle, byWords -> searchHymns(all, text, byTitle, byWords)
            }.collect { adapter.differ.submitList(it) }
        }
    }
}
