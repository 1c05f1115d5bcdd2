/*
 * Dismisses the dialog it was built with when its button is clicked; kinds 0 and 1 both dismiss.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog target;

    public DismissDialogListener(int kind, AlertDialog target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                this.target.dismiss();
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException instead of dismissing.
            throw null;
        }
        this.target.dismiss();
    }
}
