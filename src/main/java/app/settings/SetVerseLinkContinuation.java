package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes a verse link into the preferences under
 * FirebaseSharedPref.Keys.VERSE_LINK.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseLink$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseLinkContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String link;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetVerseLinkContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under VERSE_LINK.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.linkKey, link);
        return a0.m.a;
    }

    public SetVerseLinkContinuation(String link, a0.p.d completion) {
        super(2, completion);
        this.link = link;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetVerseLinkContinuation setVerseLinkContinuation = new SetVerseLinkContinuation(link, completion);
        setVerseLinkContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseLinkContinuation;
    }
}
