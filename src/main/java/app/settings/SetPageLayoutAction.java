package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

@a0.p.j.a.e(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setPageLayout$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPageLayoutAction extends a0.p.j.a.h implements a0.r.b.p {
    public final String $layout;
    public Object L$0;

    public SetPageLayoutAction(String str, a0.p.d completion) {
        super(2, completion);
        this.$layout = str;
    }

    @Override
    public final a0.p.d<a0.m> h(Object obj, a0.p.d<?> completion) {
        a0.r.c.j_2.e(completion, "completion");
        // h copies the layout into a fresh instance with the given completion and keeps the first
        // argument for r.
        SetPageLayoutAction continuation = new SetPageLayoutAction(this.$layout, completion);
        continuation.L$0 = obj;
        return (a0.p.d<a0.m>) (a0.p.d) continuation;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        return ((SetPageLayoutAction) h(obj, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object obj) {
        y.c.z.a.r0(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The layout string is passed as-is under pageLayoutKey; no value is checked here.
        preferences.set(AppSettings.Keys.PAGE_LAYOUT, this.$layout);
        return a0.m.a;
    }
}
