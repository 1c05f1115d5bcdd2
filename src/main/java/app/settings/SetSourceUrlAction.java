package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

@a0.p.j.a.e(c = "com.robortgabriel.sdahymns.settings.SettingsRepository$setSourceUrl$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSourceUrlAction extends a0.p.j.a.h implements a0.r.b.p {
    public final String $sourceUrl;
    public Object L$0;

    public SetSourceUrlAction(String str, a0.p.d completion) {
        super(2, completion);
        this.$sourceUrl = str;
    }

    @Override
    public final a0.p.d<a0.m> h(Object obj, a0.p.d<?> completion) {
        a0.r.c.j_2.e(completion, "completion");
        // h copies the URL into a fresh instance with the given completion and keeps the first
        // argument for r.
        SetSourceUrlAction continuation = new SetSourceUrlAction(this.$sourceUrl, completion);
        continuation.L$0 = obj;
        return (a0.p.d<a0.m>) (a0.p.d) continuation;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        return ((SetSourceUrlAction) h(obj, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object obj) {
        y.c.z.a.r0(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The URL is stored under chbVersionLinkKey; readers must use that same key.
        preferences.set(AppSettings.Keys.CHB_VERSION_LINK, this.$sourceUrl);
        return a0.m.a;
    }
}
