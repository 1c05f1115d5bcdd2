/*
 * Observes Boolean LiveData and checks or unchecks the body chip (mode 0) or the title chip (mode
 * 1) in the settings fragment's binding, which DFragmentSettings.getBinding looks up on each
 * emission.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.google.android.material.chip.Chip;
import com.robortgabriel.sdahymns.settings.DFragmentSettings;


public final class SettingsChipObserver<T> implements Observer {
    public final int mode;
    public final DFragmentSettings fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                Boolean checked = (Boolean) value;
                // A null value leaves the chip unchanged; a non-Boolean value would fail the cast
                // with a ClassCastException.
                if (checked != null) {
                    Chip bodyChip = DFragmentSettings.getBinding(this.fragment).bodyChip;
                    bodyChip.setChecked(checked);
                }

                return;
            }
            case 1: {
                Boolean checked = (Boolean) value;
                if (checked != null) {
                    Chip titleChip = DFragmentSettings.getBinding(this.fragment).titleChip;
                    titleChip.setChecked(checked);
                }
                return;
            }
            default:
                // Modes other than 0 and 1 reach throw null, which raises a NullPointerException.
                throw null;
        }
    }

    public SettingsChipObserver(int mode, DFragmentSettings fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
