package app.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.settings.SettingsViewModel
import com.robortgabriel.sdahymns.R

/** The binding of dailog_layout: three page-layout options, close and done. */
class DialogLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val firstLayoutOption: Button = root.findViewById(R.id.firstLayoutOption)
    @JvmField val secondLayoutOption: Button = root.findViewById(R.id.secondLayoutOption)
    @JvmField val thirdLayoutOption: Button = root.findViewById(R.id.thirdLayoutOption)
    @JvmField val closeButton: Button = root.findViewById(R.id.closeButton)
    @JvmField val doneButton: Button = root.findViewById(R.id.doneButton)

    var viewModelSettings: SettingsViewModel? = null

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false

    companion object {
        const val initMarker = 0
    }
}
