/*
 * Stores a sort-order string in a preferences object through a two-argument suspend lambda. The
 * order is captured at construction, the MutablePreferences comes in as invoke's first argument,
 * and the write happens in invokeSuspend, which never suspends and returns Unit.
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

@DebugMetadata(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSortOrder$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSortOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sortOrder;
    // Stays null on the caller's instance and is set only on the copy that create returns.
    // invokeSuspend casts it to MutablePreferences, so another type throws ClassCastException
    // there.
    public Object preferences;

    public SetSortOrderAction(String sortOrder, Continuation completion) {
        super(2, completion);
        this.sortOrder = sortOrder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create copies the order into a fresh instance with the given completion and keeps the
        // first argument for invokeSuspend.
        SetSortOrderAction continuation = new SetSortOrderAction(this.sortOrder, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A new copy per call lets the same instance be run repeatedly with different preferences.
        return ((SetSortOrderAction) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; on the invoke path the value is always Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // The order string is passed as-is under SORT_ORDER; no value is checked here.
        preferences.set(AppSettings.Keys.SORT_ORDER, this.sortOrder);
        return Unit.INSTANCE;
    }
}
