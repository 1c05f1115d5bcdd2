/*
 * Writes the captured verse body into a preferences edit: create binds a fresh copy to the
 * MutablePreferences it is given, and invoke runs that copy straight away.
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
 * Edit step that writes a verse body into the preferences under
 * PreferenceKeys.bodyKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseBody$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseBodyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences being edited; only create assigns it, on the new copy.
    public Object preferences;
    // Fixed at construction and carried into every copy that create makes.
    public final String body;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call makes its own instance, so two edits never share one preferences field.
        return ((SetVerseBodyContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, and the body is not written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under bodyKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.bodyKey, body);
        return Unit.INSTANCE;
    }

    public SetVerseBodyContinuation(String body, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.body = body;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseBodyContinuation setVerseBodyContinuation = new SetVerseBodyContinuation(body, completion);
        setVerseBodyContinuation.preferences = preferences;
        return setVerseBodyContinuation;
    }
}
