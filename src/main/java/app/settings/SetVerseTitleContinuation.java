package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes a verse title into the preferences under
 * FirebaseSharedPref.Keys.VERSE_TITLE.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseTitle$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseTitleContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String title;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetVerseTitleContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under VERSE_TITLE.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.titleKey, title);
        return a0.m.a;
    }

    public SetVerseTitleContinuation(String title, a0.p.d completion) {
        super(2, completion);
        this.title = title;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetVerseTitleContinuation setVerseTitleContinuation = new SetVerseTitleContinuation(title, completion);
        setVerseTitleContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseTitleContinuation;
    }
}
