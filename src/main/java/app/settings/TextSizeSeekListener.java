/*
 * Forwards a seek bar's progress to the settings view model's setSize, but only for changes the
 * user makes.
 */
package app.settings;

import android.widget.SeekBar;

import com.robortgabriel.sdahymns.settings.DFragmentSettings;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DFragmentSettings settings;

    public TextSizeSeekListener(DFragmentSettings dFragmentSettings) {
        this.settings = dFragmentSettings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // setProgress from code reports fromUser as false, so setting the bar from code never
        // calls setSize; i is the progress, within the bar's range.
        if (fromUser) {
            this.settings.getViewModel().setSize(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
