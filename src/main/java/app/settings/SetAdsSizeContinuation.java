/*
 * Writes the captured ads size into a preferences edit: create binds a fresh copy to the
 * MutablePreferences it receives, and invoke runs that copy straight away.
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
 * Edit step that writes an ads size string into the preferences under
 * PreferenceKeys.adsSizeKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsSize$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsSizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences being edited; create sets it on the new copy only.
    public Object preferences;
    // Fixed when constructed and carried into every copy that create builds.
    public final String size;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call gets its own instance, so two edits never share one preferences field.
        return ((SetAdsSizeContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under adsSizeKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsSizeKey, size);
        return Unit.INSTANCE;
    }

    public SetAdsSizeContinuation(String size, Continuation completion) {
        // Arity 2 matches the preferences and completion arguments of invoke.
        super(2, completion);
        this.size = size;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetAdsSizeContinuation setAdsSizeContinuation = new SetAdsSizeContinuation(size, completion);
        setAdsSizeContinuation.preferences = preferences;
        return setAdsSizeContinuation;
    }
}
