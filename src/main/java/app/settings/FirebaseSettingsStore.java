/*
 * Gives the app a single preferences DataStore and two flows read from it. The constructor builds
 * the DataStore delegate, then reads the store's data twice through getDataStore. One read is
 * wrapped in CaughtFlow with a SettingsTransform and then in SettingsFlowWrapper; the other in
 * CaughtFlow with a VerseOfDayCatch and then in VerseOfDayFlowWrapper. Callers get the store
 * through INSTANCE.getInstance, which creates it on first use and returns that object afterwards.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

import app.model.SettingsModel;
import com.robortgabriel.sdahymns.posts.VerseOfThDayModel;

public final class FirebaseSettingsStore {
    public static volatile FirebaseSettingsStore instance;
    public final Context appContext;
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    public final Flow<SettingsModel> settingsFlow;
    public final Flow<VerseOfThDayModel> verseOfDayFlow;

    public FirebaseSettingsStore(Context context, DefaultConstructorMarker marker) {
        this.appContext = context;
        // Must be set before the getDataStore calls below, which read it. There is no corruption
        // handler and no migrations, and the store's work runs on the IO dispatcher under a
        // SupervisorJob, so one failed child job does not cancel the scope.
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("firebase_data", null,
                storeContext -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // The delegate builds its DataStore on the first getValue and returns that same one later,
        // so both flows read one store.
        final Flow<Preferences> data = getDataStore(context).getData();
        CaughtFlow settingsCatch = new CaughtFlow(data, new SettingsTransform(null));

        this.settingsFlow = new SettingsFlowWrapper(settingsCatch);
        final Flow<Preferences> verseData = getDataStore(context).getData();

        CaughtFlow verse = new CaughtFlow(verseData, new VerseOfDayCatch(null));

        this.verseOfDayFlow = new VerseOfDayFlowWrapper(verse);
    }

    public final DataStore<Preferences> getDataStore(Context context) {
        // getValue needs a KProperty; property[0] is a fixed reference to a dataStore property
        // read by getDataStore(Context).
        return this.dataStoreDelegate.getValue(context, property[0]);
    }

    public static final class PreferenceKeys {
        public static final PreferenceKeys INSTANCE = null;
        /**
         * Every key is a string key, so size, colour and the ads on/off value are stored as text.
         */
        public static final Preferences.Key<String> colorKey = PreferencesKeys.stringKey("color");
        public static final Preferences.Key<String> sizeKey = PreferencesKeys.stringKey("size");
        public static final Preferences.Key<String> linkKey = PreferencesKeys.stringKey("link");
        public static final Preferences.Key<String> shareableKey = PreferencesKeys.stringKey("shareable");
        public static final Preferences.Key<String> adsTextKey = PreferencesKeys.stringKey("ads_text");
        public static final Preferences.Key<String> adsColorKey = PreferencesKeys.stringKey("ads_color");
        public static final Preferences.Key<String> adsSizeKey = PreferencesKeys.stringKey("ads_size");
        public static final Preferences.Key<String> adsOnOffKey = PreferencesKeys.stringKey("ads_on_off");
        public static final Preferences.Key<String> bodyKey = PreferencesKeys.stringKey("body");
        public static final Preferences.Key<String> titleKey = PreferencesKeys.stringKey("title");
    }
    public static final KProperty[] property = {new PropertyReference1Impl(FirebaseSettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final Instances INSTANCE = new Instances(null);

    public static final class Instances {
        public Instances(DefaultConstructorMarker marker) {
        }

        // Lazily creates the single store, checked again under the lock
        public final FirebaseSettingsStore getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The volatile field is read once into a local, so once the store exists the call
            // returns without locking.
            FirebaseSettingsStore current = FirebaseSettingsStore.instance;
            if (current == null) {
                synchronized (this) {
                    FirebaseSettingsStore existing = FirebaseSettingsStore.instance;
                    // Another thread may have built the store while this one waited for the lock.
                    if (existing != null) {
                        return existing;
                    }
                    // Only the first caller's context is kept; later calls return the existing
                    // store and ignore their argument. One store object means one delegate and so
                    // one DataStore for the file, and DataStore allows only one active instance
                    // per file.
                    FirebaseSettingsStore created = new FirebaseSettingsStore(context, null);
                    // Set only after the constructor returns; the volatile write makes the
                    // finished object visible to threads on the unlocked path.
                    FirebaseSettingsStore.instance = created;
                    current = created;
                }
            }
            return current;
        }
    }
}
