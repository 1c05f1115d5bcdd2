/*
 * Writes the captured ads text into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes ads text into the preferences under PreferenceKeys.adsTextKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsText$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; only create assigns it, on the new copy.
    public Object preferences;
    // Set at construction and passed on to each copy that create makes.
    public final String text;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A new instance per call keeps separate edits from sharing the preferences field.
        return ((SetAdsTextContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no text is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under adsTextKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsTextKey, text);
        return Unit.INSTANCE;
    }

    public SetAdsTextContinuation(String text, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.text = text;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetAdsTextContinuation setAdsTextContinuation = new SetAdsTextContinuation(text, completion);
        setAdsTextContinuation.preferences = preferences;
        return setAdsTextContinuation;
    }
}
