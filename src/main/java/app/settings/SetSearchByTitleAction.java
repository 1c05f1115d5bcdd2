package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSearchByTitle$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSearchByTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object preferences;

    public SetSearchByTitleAction(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create copies the flag into a fresh instance bound to the given completion and keeps the
        // first argument for invokeSuspend.
        SetSearchByTitleAction continuation = new SetSearchByTitleAction(this.enabled, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each run goes through create, so invokeSuspend works on the copy, never on this object.
        return ((SetSearchByTitleAction) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // The flag is fixed when the instance is built and goes under SEARCH_BY_TITLE.
        preferences.set(AppSettings.Keys.SEARCH_BY_TITLE, this.enabled);
        return Unit.INSTANCE;
    }
}
