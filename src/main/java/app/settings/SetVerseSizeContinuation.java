/*
 * Writes the captured verse size string into a preferences edit: create binds a fresh copy to the
 * MutablePreferences it is given, and invoke runs that copy at once.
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
 * Edit step that writes a verse size string into the preferences under
 * PreferenceKeys.sizeKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseSize$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseSizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences being edited; create sets it on the new copy only.
    public Object preferences;
    // Fixed at construction and copied into every instance that create makes.
    public final String size;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A new instance per call keeps separate edits from sharing the preferences field.
        return ((SetVerseSizeContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the size is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under sizeKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.sizeKey, size);
        return Unit.INSTANCE;
    }

    public SetVerseSizeContinuation(String size, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.size = size;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseSizeContinuation setVerseSizeContinuation = new SetVerseSizeContinuation(size, completion);
        setVerseSizeContinuation.preferences = preferences;
        return setVerseSizeContinuation;
    }
}
