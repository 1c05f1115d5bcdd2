/*
 * Looks up the views of the hymn list screen once, from the inflated root of fragment_brinetix. It
 * finds the list, a loading view, vod, a search button and four plain buttons, and holds them for
 * the screen's code.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.robortgabriel.sdahymns.R

/** The views of fragment_brinetix. */
class BrinetixFragmentBinding(val root: View) {
    /**
     * Every lookup runs in the constructor, so the root must already hold each id by then.
     */
    @JvmField val brinetixList: RecyclerView = root.findViewById(R.id.brinetixList)
    @JvmField val loadingBrinetix: View = root.findViewById(R.id.loadingBrinetix)
    @JvmField val vod: TextView = root.findViewById(R.id.vod)
    @JvmField val searchFab: ExtendedFloatingActionButton = root.findViewById(R.id.searchFab)
    @JvmField val hymnsButton: Button = root.findViewById(R.id.hymnsButton)
    @JvmField val titleButton: Button = root.findViewById(R.id.titleButton)
    @JvmField val layoutButton: Button = root.findViewById(R.id.layoutButton)
    @JvmField val topButton: Button = root.findViewById(R.id.topButton)
}
