package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes an ads color into the preferences under FirebaseSharedPref.Keys.ADS_COLOR.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsColor$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsColorContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String color;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetAdsColorContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under ADS_COLOR.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsColorKey, color);
        return a0.m.a;
    }

    public SetAdsColorContinuation(String color, a0.p.d completion) {
        super(2, completion);
        this.color = color;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetAdsColorContinuation setAdsColorContinuation = new SetAdsColorContinuation(color, completion);
        setAdsColorContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setAdsColorContinuation;
    }
}
