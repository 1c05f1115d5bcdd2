package com.robortgabriel.sdahymns.search

import androidx.fragment.app.Fragment
import com.robortgabriel.sdahymns.R

class SearchFragment : Fragment(R.layout.fragment_search)
