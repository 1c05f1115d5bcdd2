/*
 * Binds the page layout dialog. The data binding runtime builds it over the inflated dailog_layout
 * root, and it finds the three option buttons plus close and done once, at construction.
 */
package app.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import com.robortgabriel.sdahymns.R

/** The binding of dailog_layout: three page-layout options, close and done. */
class DialogLayoutBinding(component: DataBindingComponent?, root: View) : ViewModelSettingsBinding(component, root) {
    @JvmField val firstLayoutOption: Button = root.findViewById(R.id.firstLayoutOption)
    @JvmField val secondLayoutOption: Button = root.findViewById(R.id.secondLayoutOption)
    @JvmField val thirdLayoutOption: Button = root.findViewById(R.id.thirdLayoutOption)
    @JvmField val closeButton: Button = root.findViewById(R.id.closeButton)
    @JvmField val doneButton: Button = root.findViewById(R.id.doneButton)
}
