package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit step that stores an on/off state string under FirebaseSharedPref.Keys.ON_OFF.
 */
@a0.p.j.a.e(c = "com.example.sdahymns.settings.FirebaseSharedPref$setOnOff$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetOnOffContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String state;

    @Override
    public final Object k(Object preferences, Object completion) {
        return ((SetOnOffContinuation) h(preferences, (a0.p.d) completion)).r(a0.m.a);
    }

    @Override
    public final Object r(Object result) {
        y.c.z.a.r0(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Replaces any earlier value stored under ON_OFF.
        preferences.set(FirebaseSettingsStore.PreferenceKeys.adsOnOffKey, state);
        return a0.m.a;
    }

    public SetOnOffContinuation(String state, a0.p.d completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final a0.p.d<a0.m> h(Object preferences, a0.p.d<?> completion) {
        SetOnOffContinuation setOnOffContinuation = new SetOnOffContinuation(state, completion);
        setOnOffContinuation.preferences = preferences;
        return (a0.p.d<a0.m>) (a0.p.d) setOnOffContinuation;
    }
}
