/*
 * Looks up the search screen's views once, at construction, from the root of fragment_search: the
 * query field, the result list, and the filter and top buttons.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.robortgabriel.sdahymns.R

/** The views of fragment_search. */
class SearchFragmentBinding(val root: View) {
    @JvmField val searchQuery: EditText = root.findViewById(R.id.searchQuery)
    @JvmField val searchList: RecyclerView = root.findViewById(R.id.searchList)
    @JvmField val filterButton: Button = root.findViewById(R.id.filterButton)
    @JvmField val topButton: Button = root.findViewById(R.id.topButton)
}
