/*
 * Writes the captured shareable string into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes a verse shareable string into the preferences under
 * PreferenceKeys.shareableKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseShareable$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseShareableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; only create assigns it, and only on the new copy.
    public Object preferences;
    // Set at construction and carried into each instance that create builds.
    public final String shareable;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call gets its own instance, so two edits never share one preferences field.
        return ((SetVerseShareableContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, and the write is skipped.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under shareableKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.shareableKey, shareable);
        return Unit.INSTANCE;
    }

    public SetVerseShareableContinuation(String shareable, Continuation completion) {
        // Arity 2 matches the preferences and completion arguments of invoke.
        super(2, completion);
        this.shareable = shareable;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseShareableContinuation setVerseShareableContinuation = new SetVerseShareableContinuation(shareable, completion);
        setVerseShareableContinuation.preferences = preferences;
        return setVerseShareableContinuation;
    }
}
