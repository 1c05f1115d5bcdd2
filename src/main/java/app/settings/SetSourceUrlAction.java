/*
 * Puts a source URL string into a preferences object through a two-argument suspend lambda. The
 * URL is held from construction, the MutablePreferences is invoke's first argument, and
 * invokeSuspend writes it in one step without suspending, then returns Unit.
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

@DebugMetadata(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSourceUrl$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSourceUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourceUrl;
    // Null on the instance callers create, and filled only on the copy made by create. The cast in
    // invokeSuspend throws ClassCastException for anything that is not a MutablePreferences.
    public Object preferences;

    public SetSourceUrlAction(String sourceUrl, Continuation completion) {
        super(2, completion);
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create copies the URL into a fresh instance with the given completion and keeps the first
        // argument for invokeSuspend.
        SetSourceUrlAction continuation = new SetSourceUrlAction(this.sourceUrl, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs on a fresh copy each time, so invoke never changes this instance.
        return ((SetSourceUrlAction) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failed resume value, which invoke never passes since it sends
        // Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // The URL is stored under CHB_VERSION_LINK; readers must use that same key.
        preferences.set(AppSettings.Keys.CHB_VERSION_LINK, this.sourceUrl);
        return Unit.INSTANCE;
    }
}
