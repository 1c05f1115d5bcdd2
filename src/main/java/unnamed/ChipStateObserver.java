package unnamed;

import com.google.android.material.chip.Chip;

import app.databinding.FilterDialogBinding;

import x.r.c0_2;

/**
 * Applies a Boolean to the filter dialog chips: mode 0 drives bodyChip and mode 1 drives
 * titleChip. Null values are ignored, which keeps the current check state, and other modes throw.
 */
public final class ChipStateObserver<T> implements c0_2 {
    public final int mode;
    public final Object binding;

    public ChipStateObserver(int mode, Object binding) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void d(Object it) {
        switch (this.mode) {
            case 0: {
                Boolean checked = (Boolean) it;
                if (checked != null) {
                    Chip bodyChip = ((FilterDialogBinding) this.binding).bodyChip;
                    bodyChip.setChecked(checked);
                }

                return;
            }
            case 1: {
                Boolean checked = (Boolean) it;
                if (checked != null) {
                    Chip titleChip = ((FilterDialogBinding) this.binding).titleChip;
                    titleChip.setChecked(checked);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
