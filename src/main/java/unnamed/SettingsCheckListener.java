/*
 * Routes checked changes by mode (0 for body, 1 for title) to the settings view model, which is
 * fetched from the settings fragment at each change rather than held directly.
 */
package unnamed;

import android.widget.CompoundButton;

import com.robortgabriel.sdahymns.settings.DFragmentSettings;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final DFragmentSettings fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                DFragmentSettings settings = this.fragment;
                // getViewModel is called per event, so the view model is looked up through the
                // fragment at the moment the change happens.
                settings.getViewModel().setBodyChecked(isChecked);
                return;
            }
            case 1: {
                DFragmentSettings settings = this.fragment;
                settings.getViewModel().setTitleChecked(isChecked);
                return;
            }
            default:
                throw null;
        }
    }

    public SettingsCheckListener(int mode, DFragmentSettings fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
