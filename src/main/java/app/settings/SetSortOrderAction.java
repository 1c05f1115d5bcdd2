package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

@a0.p.j.a.e(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSortOrder$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSortOrderAction extends a0.p.j.a.h implements a0.r.b.p {
    public final String $sortOrder;
    public Object L$0;

    public SetSortOrderAction(String str, a0.p.d completion) {
        super(2, completion);
        this.$sortOrder = str;
    }

    @Override
    public final a0.p.d<a0.m> h(Object obj, a0.p.d<?> completion) {
        a0.r.c.j_2.e(completion, "completion");
        // h copies the order into a fresh instance with the given completion and keeps the first
        // argument for r.
        SetSortOrderAction continuation = new SetSortOrderAction(this.$sortOrder, completion);
        continuation.L$0 = obj;
        return (a0.p.d<a0.m>) (a0.p.d) continuation;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        return ((SetSortOrderAction) h(obj, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object obj) {
        y.c.z.a.r0(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The order string is passed as-is under sortOrderKey; no value is checked here.
        preferences.set(AppSettings.Keys.SORT_ORDER, this.$sortOrder);
        return a0.m.a;
    }
}
