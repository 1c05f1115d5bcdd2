/*
 * Holds the app's user settings as one shared object that InstanceProvider creates lazily. The
 * constructor opens a preferences DataStore named "app_settings" through a delegate and exposes
 * each setting as a Flow. Each flow re-reads the store's data stream, passes it through CaughtFlow
 * with a handler for that setting, then through a mapping flow that yields the setting's value.
 * The constructor also fetches FirebaseRemoteConfig and, as its last step, launches InitTask on
 * the IO dispatcher. getDataStore works only after the delegate field is assigned.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class AppSettings {

    /**
     * Volatile so that a thread seeing a non-null value in getInstance's unlocked check also sees
     * the fully built object behind it.
     */
    public static volatile AppSettings instance;
    /**
     * Reflection handle for the "dataStore" property; getDataStore passes element 0 to the
     * delegate, whose getValue takes a property reference.
     */
    public static final KProperty[] property;
    public static final InstanceProvider companion;

    /**
     * Set from the context passed to the first getInstance call; later calls never replace it.
     */
    public final Context context;

    public final FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Produces the DataStore for a given context; read only through getDataStore.
     */
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    public final Flow<Boolean> lightThemeFlow;

    public final Flow<Boolean> darkThemeFlow;

    public final Flow<Boolean> systemThemeFlow;

    public final Flow<String> pageLayoutFlow;

    public final Flow<SortOrder> sortOrderFlow;

    public final Flow<ThemeMode> selectedThemeFlow;

    public final Flow<Integer> detailsTextSizeFlow;

    public final Flow<Boolean> dailyReflectionFlow;

    public final Flow<Boolean> searchByTitleFlow;

    public final Flow<Boolean> searchByBodyFlow;

    public final Flow<Boolean> importantPostFlow;

    /**
     * Built-in HTML text, assigned in the constructor before the donate flow is handed this
     * instance.
     */
    public final String defaultDonateString;

    public final Flow<String> donateStringFlow;

    public final Flow<String> chbVersionLinkFlow;

    static {
        // One slot because the class has one delegated property; the signature string describes
        // getDataStore's JVM signature.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(AppSettings.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = dataStoreProperty;
        property = properties;
        // The null marker is ignored by the InstanceProvider constructor.
        companion = new InstanceProvider(null);
    }

    public static final class InstanceProvider {

        /**
         * Double-checked locking: the first read skips the lock once the object exists, and the
         * second read inside the lock stops two threads that both saw null from each building one.
         * Example: threads A and B both read null; A locks, builds and publishes; B then locks,
         * rereads, finds A's object and returns it.
         */
        public final AppSettings getInstance(Context context) {
            AppSettings appSettings = instance;
            if (appSettings == null) {
                synchronized (this) {
                    appSettings = instance;
                    if (appSettings == null) {
                        // The context argument matters only here; a later call with a different
                        // context still gets the object built with the first one.
                        appSettings = new AppSettings(context, null);
                        instance = appSettings;
                    }
                }
            }
            return appSettings;
        }

        public InstanceProvider(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Key names are what the store saves on disk, so renaming one stops values saved under the old
     * name from being read.
     */
    public static final class Keys {
        public static final Keys INSTANCE = new Keys();
        public static final Preferences.Key<String> PAGE_LAYOUT = PreferencesKeys.stringKey("page_layout");
        public static final Preferences.Key<String> SORT_ORDER = PreferencesKeys.stringKey("sort_order");
        public static final Preferences.Key<Integer> DETAILS_TEXT_SIZE;
        public static final Preferences.Key<Boolean> SEARCH_BY_TITLE;
        public static final Preferences.Key<Boolean> SEARCH_BY_BODY;
        public static final Preferences.Key<String> POST_DOC_ID;
        public static final Preferences.Key<String> DONATE_STRING;
        public static final Preferences.Key<String> CHB_VERSION_LINK;
        public static final Preferences.Key<Boolean> DAILY_REFLECTION;
        public static final Preferences.Key<Boolean> IMPORTANT_POST;
        public static final Preferences.Key<String> SELECT_THEME;
        public static final Preferences.Key<Boolean> LIGHT_THEME;
        public static final Preferences.Key<Boolean> DARK_THEME;
        public static final Preferences.Key<Boolean> SYSTEM_THEME;

        static {
            // Built with the Key constructor rather than a PreferencesKeys helper; its Integer
            // type comes from the field declaration.
            DETAILS_TEXT_SIZE = new Preferences.Key<>("detailsTextSize");
            PreferencesKeys.booleanKey("searchByNumber");
            SEARCH_BY_TITLE = PreferencesKeys.booleanKey("searchByTitle");
            SEARCH_BY_BODY = PreferencesKeys.booleanKey("searchByBody");
            POST_DOC_ID = PreferencesKeys.stringKey("postDocId");
            DONATE_STRING = PreferencesKeys.stringKey("donateString");
            CHB_VERSION_LINK = PreferencesKeys.stringKey("chb_version_link");
            DAILY_REFLECTION = PreferencesKeys.booleanKey("dailyReflection");
            IMPORTANT_POST = PreferencesKeys.booleanKey("importantPost");
            SELECT_THEME = PreferencesKeys.stringKey("selectTheme");
            LIGHT_THEME = PreferencesKeys.booleanKey("lightTheme");
            // This stored name starts with a capital letter, unlike the other theme keys; it must
            // stay as written to keep reading saved values.
            DARK_THEME = PreferencesKeys.booleanKey("DarkTheme");
            SYSTEM_THEME = PreferencesKeys.booleanKey("systemTheme");
        }
    }

    public AppSettings(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Store file "app_settings", no corruption handler (null), no migrations because the
        // lambda returns an empty list, and its own IO scope under a SupervisorJob, so one failed
        // child does not cancel the others.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("app_settings", null,
                storeContext -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // Each flow reads the stored preferences, handles read errors and maps them to one value.
        Flow<Preferences> lightThemeData = getDataStore(context).getData();
        LightThemeCatch lightThemeCatch = new LightThemeCatch(null);
        CaughtFlow lightThemeCaught = new CaughtFlow(lightThemeData, lightThemeCatch);
        lightThemeFlow = new MappedBooleanFlow(lightThemeCaught);
        Flow<Preferences> darkThemeData = getDataStore(context).getData();
        DarkThemeCatch darkThemeCatch = new DarkThemeCatch(null);
        CaughtFlow darkThemeCaught = new CaughtFlow(darkThemeData, darkThemeCatch);
        darkThemeFlow = new ToggleFlow(darkThemeCaught);
        Flow<Preferences> systemThemeData = getDataStore(context).getData();
        SystemThemeCatch systemThemeCatch = new SystemThemeCatch(null);
        CaughtFlow systemThemeCaught = new CaughtFlow(systemThemeData, systemThemeCatch);
        systemThemeFlow = new SystemThemeFlow(systemThemeCaught);
        Flow<Preferences> pageLayoutData = getDataStore(context).getData();
        PageLayoutCatch pageLayoutCatch = new PageLayoutCatch(null);
        CaughtFlow pageLayoutCaught = new CaughtFlow(pageLayoutData, pageLayoutCatch);
        pageLayoutFlow = new PageLayoutFlow(pageLayoutCaught);
        Flow<Preferences> sortOrderData = getDataStore(context).getData();
        SortOrderCatch sortOrderCatch = new SortOrderCatch(null);
        CaughtFlow sortOrderCaught = new CaughtFlow(sortOrderData, sortOrderCatch);
        sortOrderFlow = new SortOrderFlow(sortOrderCaught);
        Flow<Preferences> selectedThemeData = getDataStore(context).getData();
        GetThemesErrorHandler selectedThemeCatch = new GetThemesErrorHandler();
        CaughtFlow selectedThemeCaught = new CaughtFlow(selectedThemeData, selectedThemeCatch);
        selectedThemeFlow = new SelectedThemeFlow(selectedThemeCaught);
        Flow<Preferences> detailsTextSizeData = getDataStore(context).getData();
        DetailsTextSizeCatch detailsTextSizeCatch = new DetailsTextSizeCatch(null);
        CaughtFlow detailsTextSizeCaught = new CaughtFlow(detailsTextSizeData, detailsTextSizeCatch);
        detailsTextSizeFlow = new DetailsTextSizeFlow(detailsTextSizeCaught);
        Flow<Preferences> dailyReflectionData = getDataStore(context).getData();
        DailyReflectionCatch dailyReflectionCatch = new DailyReflectionCatch(null);
        CaughtFlow dailyReflectionCaught = new CaughtFlow(dailyReflectionData, dailyReflectionCatch);
        dailyReflectionFlow = new BooleanMapFlow(dailyReflectionCaught);
        Flow<Preferences> searchByTitleData = getDataStore(context).getData();
        SearchByTitleCatch searchByTitleCatch = new SearchByTitleCatch(null);
        CaughtFlow searchByTitleCaught = new CaughtFlow(searchByTitleData, searchByTitleCatch);
        searchByTitleFlow = new SearchByTitleFlow(searchByTitleCaught);
        getDataStore(context).getData();
        Flow<Preferences> searchByBodyData = getDataStore(context).getData();
        SearchByLyricsCatch searchByBodyCatch = new SearchByLyricsCatch(null);
        CaughtFlow searchByBodyCaught = new CaughtFlow(searchByBodyData, searchByBodyCatch);
        searchByBodyFlow = new SearchByBodyFlow(searchByBodyCaught);
        Flow<Preferences> importantPostData = getDataStore(context).getData();
        ImportantPostCatch importantPostCatch = new ImportantPostCatch(null);
        CaughtFlow importantPostCaught = new CaughtFlow(importantPostData, importantPostCatch);
        importantPostFlow = new FlagFlow(importantPostCaught);
        defaultDonateString = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        Flow<Preferences> donateStringData = getDataStore(context).getData();
        DonateStringCatch donateStringCatch = new DonateStringCatch(null);
        CaughtFlow donateStringCaught = new CaughtFlow(donateStringData, donateStringCatch);
        donateStringFlow = new DonateStringFlow(donateStringCaught, this);
        Flow<Preferences> chbVersionLinkData = getDataStore(context).getData();
        SourceUrlCatch chbVersionLinkCatch = new SourceUrlCatch(null);
        CaughtFlow chbVersionLinkCaught = new CaughtFlow(chbVersionLinkData, chbVersionLinkCatch);
        chbVersionLinkFlow = new VersionLinkFlow(chbVersionLinkCaught);
        // Starts the background work on its own job with the IO dispatcher.
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Launched only after every field is assigned, so InitTask receives a fully built
        // instance; the job made for it is not stored anywhere.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTask(this, null));
    }

    public final DataStore<Preferences> getDataStore(Context context) {
        // The delegate builds the DataStore on first access and returns that same store on later
        // calls; the context is the receiver it reads from.
        return dataStoreDelegate.getValue(context, property[0]);
    }
}
