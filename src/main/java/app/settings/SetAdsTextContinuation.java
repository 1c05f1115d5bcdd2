package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that writes ads text into the preferences under FirebaseSharedPref.Keys.ADS_TEXT.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setAdsText$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsTextContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String text;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetAdsTextContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under ADS_TEXT.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsTextKey, text);
        return a0.m.a;
    }

    public SetAdsTextContinuation(String text, a0.p.d completion) {
        super(2, completion);
        this.text = text;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetAdsTextContinuation setAdsTextContinuation = new SetAdsTextContinuation(text, completion);
        setAdsTextContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setAdsTextContinuation;
    }
}
