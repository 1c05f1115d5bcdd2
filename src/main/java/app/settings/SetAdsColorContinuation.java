/*
 * Writes the captured ads color into a preferences edit: create binds a fresh copy to the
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
 * Edit step that writes an ads color into the preferences under PreferenceKeys.adsColorKey.
 */
@DebugMetadata(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsColor$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsColorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences under edit; only create sets it, and only on the new copy.
    public Object preferences;
    // Fixed at construction and copied into every instance that create makes.
    public final String color;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Builds a new instance on each call, so repeated edits never share one preferences field.
        return ((SetAdsColorContinuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, and the write never happens.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under adsColorKey.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsColorKey, color);
        return Unit.INSTANCE;
    }

    public SetAdsColorContinuation(String color, Continuation completion) {
        // Arity 2 matches invoke's two arguments.
        super(2, completion);
        this.color = color;
    }

    @Override
    public final Continuation create(Object preferences, Continuation<?> completion) {
        SetAdsColorContinuation setAdsColorContinuation = new SetAdsColorContinuation(color, completion);
        setAdsColorContinuation.preferences = preferences;
        return setAdsColorContinuation;
    }
}
