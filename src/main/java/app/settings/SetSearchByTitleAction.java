package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

@a0.p.j.a.e(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSearchByTitle$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSearchByTitleAction extends a0.p.j.a.h implements a0.r.b.p {
    public final boolean $enabled;
    public Object L$0;

    public SetSearchByTitleAction(boolean enabled, a0.p.d completion) {
        super(2, completion);
        this.$enabled = enabled;
    }

    @Override
    public final a0.p.d<a0.m> h(Object obj, a0.p.d<?> completion) {
        a0.r.c.j_2.e(completion, "completion");
        // h copies the flag into a fresh instance bound to the given completion and keeps the
        // first argument for r.
        SetSearchByTitleAction continuation = new SetSearchByTitleAction(this.$enabled, completion);
        continuation.L$0 = obj;
        return (a0.p.d<a0.m>) (a0.p.d) continuation;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        // Each run goes through h, so r works on the copy, never on this object.
        return ((SetSearchByTitleAction) h(obj, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object obj) {
        y.c.z.a.r0(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The flag is fixed when the instance is built and goes under searchByTitleKey.
        preferences.set(AppSettings.Keys.SEARCH_BY_TITLE, this.$enabled);
        return a0.m.a;
    }
}
