/*
 * Mirrors a Boolean LiveData value onto one chip of a filter dialog binding: the mode chosen at
 * construction picks the body chip (0) or the title chip (1), and each emitted value sets that
 * chip's checked state.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.google.android.material.chip.Chip;

import app.databinding.FilterDialogBinding;


public final class ChipStateObserver<T> implements Observer {
    /**
     * Selects the chip: 0 for bodyChip, 1 for titleChip; any other value makes onChanged throw a
     * NullPointerException through throw null.
     */
    public final int mode;
    public final FilterDialogBinding binding;

    public ChipStateObserver(int mode, FilterDialogBinding binding) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.mode) {
            case 0: {
                Boolean checked = (Boolean) it;
                if (checked != null) {
                    Chip bodyChip = this.binding.bodyChip;
                    bodyChip.setChecked(checked);
                }

                return;
            }
            case 1: {
                Boolean checked = (Boolean) it;
                if (checked != null) {
                    Chip titleChip = this.binding.titleChip;
                    titleChip.setChecked(checked);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
