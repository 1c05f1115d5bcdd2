/*
 * Binds the views of dialog_settings. The only way to get an instance is the static inflate, which
 * inflates the layout, looks up each view once and passes them to the private constructor. getRoot
 * then returns the view that inflate handed back.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import com.robortgabriel.sdahymns.R

/** The views of dialog_settings, as view binding would give them. */
class DialogSettingsBinding private constructor(
    private val rootView: View,
    @JvmField val bodyChip: Chip,
    @JvmField val titleChip: Chip,
    @JvmField val textSizeSeekBar: SeekBar,
    @JvmField val dailyReflectionSwitch: SwitchMaterial,
    @JvmField val importantPostSwitch: SwitchMaterial,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSettingsBinding {
            // With attachToParent true and a parent given, inflate returns the parent rather than
            // the layout's own root, so the lookups below search the parent.
            val root = inflater.inflate(R.layout.dialog_settings, parent, attachToParent)
            return DialogSettingsBinding(
                root,
                root.findViewById(R.id.bodyChip),
                root.findViewById(R.id.titleChip),
                root.findViewById(R.id.textSizeSeekBar),
                root.findViewById(R.id.dailyReflectionSwitch),
                root.findViewById(R.id.importantPostSwitch),
            )
        }
    }
}
