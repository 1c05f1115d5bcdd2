/*
 * Writes one page-layout string into a preferences object through a two-argument suspend lambda.
 * The layout is fixed at construction, the preferences arrive as the first argument of invoke, and
 * invokeSuspend sets the value and returns Unit without ever suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setPageLayout$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPageLayoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String layout;
    // Null on the instance the caller builds; only the copy made by create holds it. invokeSuspend
    // casts it to MutablePreferences, so any other type fails there with a ClassCastException.
    public Object preferences;

    public SetPageLayoutAction(String layout, Continuation completion) {
        super(2, completion);
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create copies the layout into a fresh instance with the given completion and keeps the
        // first argument for invokeSuspend.
        SetPageLayoutAction continuation = new SetPageLayoutAction(this.layout, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Because every call builds a new copy, one instance can be invoked many times.
        return ((SetPageLayoutAction) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only if the resume value is a failure; invoke always passes Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // The layout string is passed as-is under PAGE_LAYOUT; no value is checked here.
        preferences.set(AppSettings.Keys.PAGE_LAYOUT, this.layout);
        return Unit.INSTANCE;
    }
}
