/*
 * Binds hymns to item_hymn rows in a RecyclerView. New lists go to differ, which compares the old
 * and new lists off the main thread and then tells the adapter which rows changed. The adapter
 * reads items and the count only from the differ's current list.
 */
package app.brinetix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.robortgabriel.sdahymns.R

/** Shows hymns as number and title over their words; the list comes through [differ]. */
class HymnListAdapter : RecyclerView.Adapter<HymnListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.hymnTitle)
        val words: TextView = view.findViewById(R.id.hymnWords)
    }

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<HymnItem>() {
        // Rows are matched by hymn number, so two hymns that share a number are treated as one
        // row.
        override fun areItemsTheSame(oldItem: HymnItem, newItem: HymnItem) = oldItem.number == newItem.number
        // Data class equality compares every field, rank included, so a change of rank alone
        // rebinds the row.
        override fun areContentsTheSame(oldItem: HymnItem, newItem: HymnItem) = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hymn, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // This reads the same list that getItemCount sizes, so position always falls in range.
        val hymn = differ.currentList[position]
        holder.title.text = "${hymn.number}. ${hymn.title}"
        holder.words.text = hymn.words
    }

    override fun getItemCount() = differ.currentList.size
}
