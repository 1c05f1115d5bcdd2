/*
 * Handles the clicks of the hymn list screen's buttons through one listener class. Each branch
 * reads the owning fragment at click time: its binding for the list, its view models for the
 * dialogs, its lifecycle scope for coroutines and its nav controller for moving to search. The
 * layout dialog is inflated, styled and shown entirely inside onClick. Its option buttons are
 * wired to PageSelectListener, and its close and done buttons to DismissDialogListener.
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
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.transition.MaterialElevationScale;
import com.robortgabriel.sdahymns.R;
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix;

import app.UiUtils;
import app.databinding.DialogLayoutBinding;
import app.databinding.BrinetixFragmentBinding;
import app.brinetix.LayoutDialogCoroutine;
import app.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind picks one of five actions of the hymn list screen, which owns the buttons.
 */
public final class BrinetixFilterClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; onClick accepts 0 to 4, and any other value ends in a thrown
     * NullPointerException.
     */
    public final int kind;
    /**
     * Fragment whose binding, view models, lifecycle scope and activity are read each time a
     * branch runs, not at construction.
     */
    public final FragmentBrinetix owner;

    public BrinetixFilterClickListener(int kind, FragmentBrinetix owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kinds 0 and 1 open the hymn dialog, 2 the layout dialog, 3 navigates to search, 4 scrolls the list to the top.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            FragmentBrinetix fragmentBrinetix = this.owner;
                            // When the fragment's scrollFlag is set, the list animates back to
                            // position 0; otherwise it jumps there at once.
                            boolean scrollFlag = fragmentBrinetix.scrollFlag;
                            BrinetixFragmentBinding brinetixFragmentBinding = fragmentBrinetix.binding;
                            if (brinetixFragmentBinding != null) {
                                RecyclerView recyclerView = brinetixFragmentBinding.brinetixList;
                                if (scrollFlag) {
                                    recyclerView.smoothScrollToPosition(0);
                                } else {
                                    recyclerView.scrollToPosition(0);
                                }
                            } else {
                                // A null binding raises Kotlin's
                                // UninitializedPropertyAccessException naming binding; that call
                                // always throws, so the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Reached only for a kind below 0 or above 4.
                            throw null;
                        }
                    } else {
                        FragmentBrinetix fragment = this.owner;
                        // Both transitions last 900 ms: the list scales down as it exits to search
                        // and scales back up when it reenters on return. They are set on the
                        // fragment before navigate is called so that this navigation uses them.
                        long duration = 900;
                        Transition firstTransition = new MaterialElevationScale(false);
                        firstTransition.setDuration(duration);
                        fragment.setExitTransition(firstTransition);
                        Transition secondTransition = new MaterialElevationScale(true);
                        secondTransition.setDuration(duration);
                        fragment.setReenterTransition(secondTransition);
                        // NavHostFragment.findNavController throws if the fragment is not inside a
                        // navigation host, so the result is never null here.
                        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                        // Navigates to the search destination with no arguments, options or
                        // extras.
                        navController.navigate(R.id.searchFragment, null, null, null);
                        // After navigation starts, the search button is animated to GONE through
                        // UiUtils.
                        ExtendedFloatingActionButton extendedFloatingActionButton = FragmentBrinetix.accessBinding(fragment).searchFab;
                        Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton, "binding.searchFab");
                        UiUtils.animateVisibility(extendedFloatingActionButton, View.GONE);
                    }
                } else {
                    // Launched in the fragment's lifecycle scope with the clicked view, so it is
                    // cancelled when that lifecycle is destroyed. onClick does not wait for it
                    // before building the dialog, and it is launched even when no activity is
                    // attached.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LayoutDialogCoroutine(view, null));
                    FragmentActivity activity = this.owner.getActivity();
                    // With no activity attached, no dialog is built and the click does nothing
                    // more.
                    if (activity != null) {
                        SettingsViewModel settingsViewModel = FragmentBrinetix.accessSettingsViewModel(this.owner);
                        LifecycleOwner lifecycle = this.owner.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner");
                        // Each check throws if the named value is null.
                        Intrinsics.checkNotNullParameter(activity, "$this$layoutDialog");
                        Intrinsics.checkNotNullParameter(settingsViewModel, "viewModelSettings");
                        Intrinsics.checkNotNullParameter(lifecycle, "lifeCyclee");
                        // The dialog is created without content; the inflated root is attached by
                        // setView just before show.
                        AlertDialog dialog = new AlertDialog.Builder(activity).create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this).create()");
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // Inflated with no parent and not attached, because the dialog, not a view
                        // group, hosts the root.
                        DialogLayoutBinding dialogLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.dailog_layout, null, false, null);
                        Intrinsics.checkNotNullExpressionValue(dialogLayoutBinding, "DailogLayoutBinding.infl\u2026ayoutInflater.from(this))");
                        // The view lifecycle owner lets the layout's bound settings LiveData
                        // update while the fragment's view is alive.
                        dialogLayoutBinding.setLifecycleOwner(lifecycle);
                        dialogLayoutBinding.setViewModelSettings(settingsViewModel);
                        Window window = dialog.getWindow();
                        // If the dialog has no window, it shows with the default background,
                        // position, dimming and animation.
                        if (window != null) {
                            // A transparent background, top-end placement and no dimming show the
                            // dialog as a popup near the top corner, with the list undimmed behind
                            // it.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setGravity(Gravity.TOP | Gravity.END);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                attributes.windowAnimations = R.style.HymnListDialogAnim;
                            }
                        }
                        // Each option passes its index (0, 1 or 2), the settings view model and
                        // the dialog to PageSelectListener.
                        dialogLayoutBinding.firstLayoutOption.setOnClickListener(new PageSelectListener(0, settingsViewModel, dialog));
                        dialogLayoutBinding.secondLayoutOption.setOnClickListener(new PageSelectListener(1, settingsViewModel, dialog));
                        dialogLayoutBinding.thirdLayoutOption.setOnClickListener(new PageSelectListener(2, settingsViewModel, dialog));
                        // As in the filter dialog, these buttons use DismissDialogListener.
                        dialogLayoutBinding.closeButton.setOnClickListener(new DismissDialogListener(0, dialog));
                        dialogLayoutBinding.doneButton.setOnClickListener(new DismissDialogListener(1, dialog));
                        // The root must be set before show so that the dialog opens with the
                        // layout options.
                        dialog.setView(dialogLayoutBinding.getRoot());
                        dialog.show();
                    }
                }
            } else {
                // Kind 1 runs the same call as kind 0; both need an attached activity and do
                // nothing without one.
                FragmentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    // Reads the brinetix from the view model's repository on each click.
                    UiUtils.showHymnDialog(activity, LifecycleOwnerKt.getLifecycleScope(this.owner), FragmentBrinetix.accessViewModel(this.owner).repository.brinetix);
                }
            }
        } else {
            FragmentActivity activity = this.owner.getActivity();
            if (activity != null) {
                // This is the same hymn dialog as kind 1, with the fragment's lifecycle scope
                // passed to UiUtils.
                UiUtils.showHymnDialog(activity, LifecycleOwnerKt.getLifecycleScope(this.owner), FragmentBrinetix.accessViewModel(this.owner).repository.brinetix);
            }
        }
    }
}
