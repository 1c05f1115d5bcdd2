package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes a verse body into the preferences under
 * FirebaseSharedPref.Keys.VERSE_BODY.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseBody$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseBodyContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String body;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetVerseBodyContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under VERSE_BODY.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.bodyKey, body);
        return a0.m.a;
    }

    public SetVerseBodyContinuation(String body, a0.p.d completion) {
        super(2, completion);
        this.body = body;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetVerseBodyContinuation setVerseBodyContinuation = new SetVerseBodyContinuation(body, completion);
        setVerseBodyContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseBodyContinuation;
    }
}
