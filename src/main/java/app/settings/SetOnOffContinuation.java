/*
 * Writes the captured on/off string into a preferences edit: create binds a fresh copy to the
 * MutablePreferences it receives, and invoke runs that copy at once.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit step that stores an on/off state string under PreferenceKeys.adsOnOffKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setOnOff$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetOnOffContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; only create sets it, on the new copy.
    public Object preferences;
    // Fixed at construction and copied into each instance that create builds.
    public final String state;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Builds a new instance per call, so repeated edits never share one preferences field.
        return ((SetOnOffContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, which skips the write.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under adsOnOffKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsOnOffKey, state);
        return Unit.INSTANCE;
    }

    public SetOnOffContinuation(String state, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetOnOffContinuation setOnOffContinuation = new SetOnOffContinuation(state, completion);
        setOnOffContinuation.preferences = preferences;
        return setOnOffContinuation;
    }
}
