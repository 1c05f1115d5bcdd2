package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes a verse shareable string into the preferences under
 * FirebaseSharedPref.Keys.VERSE_SHAREABLE.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseShareable$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseShareableContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String shareable;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetVerseShareableContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under VERSE_SHAREABLE.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.shareableKey, shareable);
        return a0.m.a;
    }

    public SetVerseShareableContinuation(String shareable, a0.p.d completion) {
        super(2, completion);
        this.shareable = shareable;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetVerseShareableContinuation setVerseShareableContinuation = new SetVerseShareableContinuation(shareable, completion);
        setVerseShareableContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseShareableContinuation;
    }
}
