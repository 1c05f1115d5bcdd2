/*
 * Writes the captured verse color into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes a verse color into the preferences under
 * PreferenceKeys.colorKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseColor$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseColorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; create sets it on the new copy only.
    public Object preferences;
    // Set once at construction and copied into each instance that create builds.
    public final String color;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A new instance per call keeps separate edits from sharing the preferences field.
        return ((SetVerseColorContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the color is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under colorKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.colorKey, color);
        return Unit.INSTANCE;
    }

    public SetVerseColorContinuation(String color, Continuation completion) {
        // Arity 2 matches the preferences and completion arguments of invoke.
        super(2, completion);
        this.color = color;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseColorContinuation setVerseColorContinuation = new SetVerseColorContinuation(color, completion);
        setVerseColorContinuation.preferences = preferences;
        return setVerseColorContinuation;
    }
}
