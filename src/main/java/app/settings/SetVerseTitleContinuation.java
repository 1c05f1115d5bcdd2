/*
 * Writes the captured verse title into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes a verse title into the preferences under
 * PreferenceKeys.titleKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseTitle$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseTitleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; only create assigns it, on the new copy.
    public Object preferences;
    // Set once at construction and passed on to each copy that create builds.
    public final String title;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Builds a new instance per call, so repeated edits never share one preferences field.
        return ((SetVerseTitleContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, and no title is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under titleKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.titleKey, title);
        return Unit.INSTANCE;
    }

    public SetVerseTitleContinuation(String title, Continuation completion) {
        // Arity 2 matches the preferences and completion arguments of invoke.
        super(2, completion);
        this.title = title;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseTitleContinuation setVerseTitleContinuation = new SetVerseTitleContinuation(title, completion);
        setVerseTitleContinuation.preferences = preferences;
        return setVerseTitleContinuation;
    }
}
