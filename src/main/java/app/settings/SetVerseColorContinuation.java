package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes a verse color into the preferences under
 * FirebaseSharedPref.Keys.VERSE_COLOR.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setVerseColor$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseColorContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String color;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetVerseColorContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under VERSE_COLOR.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.colorKey, color);
        return a0.m.a;
    }

    public SetVerseColorContinuation(String color, a0.p.d completion) {
        super(2, completion);
        this.color = color;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetVerseColorContinuation setVerseColorContinuation = new SetVerseColorContinuation(color, completion);
        setVerseColorContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseColorContinuation;
    }
}
