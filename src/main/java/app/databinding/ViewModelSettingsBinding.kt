/*
 * Serves as the base for dialog bindings that carry a SettingsViewModel. It observes no fields,
 * and every override does nothing or returns false. viewModelSettings is therefore a plain field,
 * which setVariable never assigns.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.settings.SettingsViewModel

/**
 * What the layout and filter dialogs' bindings share: the viewModelSettings variable and no bound
 * expressions.
 */
abstract class ViewModelSettingsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    var viewModelSettings: SettingsViewModel? = null

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
