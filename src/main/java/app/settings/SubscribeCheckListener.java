/*
 * Forwards a compound button's checked state to the settings view model through two launches. The
 * listener starts a local suspend lambda in the fragment's lifecycle scope, and that lambda starts
 * SetSubscribeAction in the view model's viewModelScope with the new state. Once handed over, the
 * write belongs to viewModelScope, so later cancellation of the fragment's lifecycle scope does
 * not stop it.
 */
package app.settings;

import android.widget.CompoundButton;

import com.robortgabriel.sdahymns.settings.DFragmentSettings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscribeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used both as the lifecycle owner for the outer launch and as the source of the view model.
     */
    public final DFragmentSettings settings;

    public SubscribeCheckListener(DFragmentSettings dFragmentSettings) {
        this.settings = dFragmentSettings;
    }

    /**
     * Android calls this on any state change, including setChecked from code, and nothing here
     * filters for user taps. If the lifecycle scope is already cancelled, the local lambda never
     * starts and the new state is not passed on.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs in the fragment's lifecycle scope and hands the new state to the view model
        @DebugMetadata(c = "com.robortgabriel.sdahymns.settings.DFragmentSettings$radioButtonSubscribe$2$1", f = "DFragmentSettings.kt", l = {}, m = "invokeSuspend")
        final class SubscribeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            SubscribeContinuation(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // The copy takes no state of its own; isChecked and the fragment come from the
                // enclosing call and object.
                return new SubscribeContinuation(completion);
            }

            @Override
            public final Object invoke(Object obj, Object completion) {
                return ((SubscribeContinuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // The view model is fetched inside the lambda, at the time it runs.
                SettingsViewModel viewModel = SubscribeCheckListener.this.settings.getViewModel();
                // Starts SetSubscribeAction with the isChecked captured from the enclosing call,
                // then returns Unit.INSTANCE.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSubscribeAction(viewModel, isChecked, null));
                return Unit.INSTANCE;
            }
        }

        // Built with a null completion; invoke routes every run through create, which makes a copy
        // with a real one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.settings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeContinuation(null));
    }
}
