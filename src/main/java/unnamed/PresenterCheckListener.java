/*
 * Forwards a compound button's checked change to the settings view model: mode 0 routes it to
 * setBodyChecked and mode 1 to setTitleChecked.
 */
package unnamed;

import android.widget.CompoundButton;

import app.settings.SettingsViewModel;

public final class PresenterCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Any mode other than 0 or 1 throws a NullPointerException on the first change.
     */
    public final int mode;
    public final SettingsViewModel presenter;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                this.presenter.setBodyChecked(isChecked);
                return;
            case 1:
                this.presenter.setTitleChecked(isChecked);
                return;
            default:
                throw null;
        }
    }

    public PresenterCheckListener(int mode, SettingsViewModel presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }
}
