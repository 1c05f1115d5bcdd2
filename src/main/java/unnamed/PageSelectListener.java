/*
 * Applies one of three page choices from a dialog: the mode set at construction picks "pageOne",
 * "pageTwo" or "pageThree", passes it to the settings view model, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.settings.SettingsViewModel;

public final class PageSelectListener implements View.OnClickListener {
    /**
     * Takes 0, 1 or 2; any other value throws a NullPointerException from throw null on click.
     */
    public final int mode;
    public final SettingsViewModel presenter;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.presenter.setPage("pageOne");
                this.dialog.dismiss();
                return;
            case 1:
                this.presenter.setPage("pageTwo");
                this.dialog.dismiss();
                return;
            case 2:
                this.presenter.setPage("pageThree");
                this.dialog.dismiss();
                return;
            default:
                throw null;
        }
    }

    public PageSelectListener(int mode, SettingsViewModel presenter, AlertDialog dialog) {
        this.mode = mode;
        this.presenter = presenter;
        this.dialog = dialog;
    }
}
