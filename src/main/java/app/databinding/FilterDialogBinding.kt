/*
 * Binds the filter dialog. The data binding runtime builds it over the inflated dailog_filter
 * root, and it finds the three chips plus close and done once, at construction.
 */
package app.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import com.google.android.material.chip.Chip
import com.robortgabriel.sdahymns.R

/** The binding of dailog_filter: the number, body (words) and title chips, close and done. */
class FilterDialogBinding(component: DataBindingComponent?, root: View) : ViewModelSettingsBinding(component, root) {
    @JvmField val numberChip: Chip = root.findViewById(R.id.numberChip)
    @JvmField val bodyChip: Chip = root.findViewById(R.id.bodyChip)
    @JvmField val titleChip: Chip = root.findViewById(R.id.titleChip)
    @JvmField val closeButton: Button = root.findViewById(R.id.closeButton)
    @JvmField val doneButton: Button = root.findViewById(R.id.doneButton)
}
