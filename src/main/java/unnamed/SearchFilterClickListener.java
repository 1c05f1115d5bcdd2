/*
 * Handles the search screen's filter button and scroll-to-top button. The filter branch builds an
 * AlertDialog from the inflated filter layout at click time and styles its window as a top-end
 * popup. It ties the dialog to the settings view model: two filter-state LiveData values feed
 * ChipStateObserver, and the body and title chips report changes through PresenterCheckListener.
 * The scroll branch reads the fragment's binding and scrollFlag each time it runs.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.chip.Chip;
import com.robortgabriel.sdahymns.R;
import com.robortgabriel.sdahymns.search.SearchFragment;

import app.databinding.FilterDialogBinding;
import app.databinding.SearchFragmentBinding;
import app.search.FilterDialogCoroutine;
import app.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves the search screen's two buttons, and kind picks the action.
 */
public final class SearchFilterClickListener implements View.OnClickListener {
    /**
     * Set once per button; values other than 0 and 1 end in a thrown NullPointerException.
     */
    public final int kind;
    /**
     * Fragment that supplies the binding, scroll flag, settings view model, view lifecycle and
     * activity read during onClick.
     */
    public final SearchFragment owner;

    public SearchFilterClickListener(int kind, SearchFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 opens the filter dialog, kind 1 scrolls the search results back to the top.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                SearchFragment searchFragment = this.owner;
                // When set, the results animate back to position 0; otherwise they jump there at
                // once.
                boolean scrollFlag = searchFragment.scrollFlag;
                SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                if (searchFragmentBinding != null) {
                    RecyclerView recyclerView = searchFragmentBinding.searchList;
                    if (scrollFlag) {
                        recyclerView.smoothScrollToPosition(0);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // A null binding throws UninitializedPropertyAccessException naming binding,
                    // so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            // Started in the fragment's lifecycle scope with the clicked view and cancelled with
            // that lifecycle. The dialog is built without waiting for it, and it is launched even
            // if no activity is attached.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterDialogCoroutine(view, null));
            SearchFragment searchFragment = this.owner;
            FragmentActivity activity = searchFragment.getActivity();
            // Without an attached activity, no dialog is built.
            if (activity != null) {
                // The settings view model is obtained through the fragment's delegate at click
                // time.
                SettingsViewModel settingsViewModel = (SettingsViewModel) searchFragment.settingsViewModelDelegate.getValue();
                LifecycleOwner lifecycle = searchFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner");
                Intrinsics.checkNotNullParameter(activity, "$this$filterDialog");
                Intrinsics.checkNotNullParameter(settingsViewModel, "viewModelSettings");
                Intrinsics.checkNotNullParameter(lifecycle, "lifeCyclee");
                // The dialog is created bare and receives the inflated root by setView right
                // before show.
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this).create()");
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated unattached with no parent, because the dialog hosts the root view.
                FilterDialogBinding filterDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dailog_filter, null, false, null);
                Intrinsics.checkNotNullExpressionValue(filterDialogBinding, "DailogFilterBinding.infl\u2026ayoutInflater.from(this))");
                // Uses the view lifecycle, so bound LiveData stops with the fragment's view, not the
                // fragment; the chip observers below stop with the dialog.
                filterDialogBinding.setLifecycleOwner(lifecycle);
                filterDialogBinding.setViewModelSettings(settingsViewModel);
                Window window = dialog.getWindow();
                // Without a window, the dialog keeps its default look. With one, it shows
                // transparent, pinned top-end, undimmed and with the list dialog animation.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setGravity(Gravity.TOP | Gravity.END);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.HymnListDialogAnim;
                    }
                }
                // Close and done both dismiss the dialog, using kinds 0 and 1.
                filterDialogBinding.closeButton.setOnClickListener(new DismissDialogListener(0, dialog));
                filterDialogBinding.doneButton.setOnClickListener(new DismissDialogListener(1, dialog));
                // The number chip always shows as checked and cannot be toggled. setChecked runs
                // first because a Chip ignores setChecked once it is no longer checkable.
                Chip chip = filterDialogBinding.numberChip;
                Intrinsics.checkNotNullExpressionValue(chip, "binding.numberChip");
                chip.setChecked(true);
                chip.setCheckable(false);
                // With the dialog as owner, each observer receives the current filter state only
                // once show starts the dialog. Index 0 pairs with firstFilterState and 1 with
                // secondFilterState.
                settingsViewModel.firstFilterState.observe(dialog, new ChipStateObserver(0, filterDialogBinding));
                settingsViewModel.secondFilterState.observe(dialog, new ChipStateObserver(1, filterDialogBinding));
                // Checking or unchecking the body or title chip calls PresenterCheckListener with
                // index 0 or 1 and the settings view model.
                filterDialogBinding.bodyChip.setOnCheckedChangeListener(new PresenterCheckListener(0, settingsViewModel));
                filterDialogBinding.titleChip.setOnCheckedChangeListener(new PresenterCheckListener(1, settingsViewModel));
                // The root must be set before show so that the dialog opens with the filter
                // layout.
                dialog.setView(filterDialogBinding.getRoot());
                dialog.show();
            }
        }
    }
}
