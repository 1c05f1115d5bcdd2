package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes an ads size string into the preferences under
 * FirebaseSharedPref.Keys.ADS_SIZE.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsSize$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsSizeContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String size;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetAdsSizeContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under ADS_SIZE.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsSizeKey, size);
        return a0.m.a;
    }

    public SetAdsSizeContinuation(String size, a0.p.d completion) {
        super(2, completion);
        this.size = size;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetAdsSizeContinuation setAdsSizeContinuation = new SetAdsSizeContinuation(size, completion);
        setAdsSizeContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setAdsSizeContinuation;
    }
}
