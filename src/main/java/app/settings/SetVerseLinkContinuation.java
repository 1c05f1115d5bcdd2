/*
 * Writes the captured verse link into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes a verse link into the preferences under
 * PreferenceKeys.linkKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseLink$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseLinkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences being edited; only create sets it, on the new copy.
    public Object preferences;
    // Fixed at construction and passed on to every copy that create makes.
    public final String link;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Builds a new instance on each call, so repeated edits never share one preferences field.
        return ((SetVerseLinkContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no link is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under linkKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.linkKey, link);
        return Unit.INSTANCE;
    }

    public SetVerseLinkContinuation(String link, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.link = link;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetVerseLinkContinuation setVerseLinkContinuation = new SetVerseLinkContinuation(link, completion);
        setVerseLinkContinuation.preferences = preferences;
        return setVerseLinkContinuation;
    }
}
