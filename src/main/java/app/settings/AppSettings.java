package app.settings;

import android.content.Context;

/**
 * Process-wide settings holder that exposes each stored preference as a flow, plus Firebase Remote
 * Config. Get it through companion.getInstance rather than the constructor.
 */
public final class AppSettings {

    /**
     * Volatile so a thread that sees a non-null value also sees its fully built fields in the
     * double-checked read.
     */
    public static volatile AppSettings instance;
    /**
     * Holds the single dataStore property descriptor that getDataStore passes to the delegate.
     */
    public static final a0.v.f[] property;
    public static final InstanceProvider companion;

    public final Context context;

    public final j.e.e.h0.f remoteConfig;

    public final a0.s.a dataStoreDelegate;

    public final b0.a.h2.c<Boolean> lightThemeFlow;

    public final b0.a.h2.c<Boolean> darkThemeFlow;

    public final b0.a.h2.c<Boolean> systemThemeFlow;

    public final b0.a.h2.c<String> pageLayoutFlow;

    public final b0.a.h2.c<SortOrder> sortOrderFlow;

    public final b0.a.h2.c<ThemeMode> selectedThemeFlow;

    public final b0.a.h2.c<Integer> detailsTextSizeFlow;

    public final b0.a.h2.c<Boolean> dailyReflectionFlow;

    public final b0.a.h2.c<Boolean> searchByTitleFlow;

    public final b0.a.h2.c<Boolean> searchByBodyFlow;

    public final b0.a.h2.c<Boolean> importantPostFlow;

    public final String defaultDonateString;

    public final b0.a.h2.c<String> donateStringFlow;

    public final b0.a.h2.c<String> chbVersionLinkFlow;

    static {
        a0.v.f[] properties = new a0.v.f[1];
        a0.r.c.n dataStoreProperty = new a0.r.c.n(AppSettings.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = dataStoreProperty;
        property = properties;
        companion = new InstanceProvider(null);
    }

    /**
     * Guards creation of the one shared AppSettings.
     */
    public static final class InstanceProvider {

        /**
         * The first caller's context is kept for the life of the instance, and later contexts are
         * ignored. Pass an application context, since an activity context would stay referenced.
         */
        public final AppSettings getInstance(Context context) {
            AppSettings appSettings = instance;
            if (appSettings == null) {
                synchronized (this) {
                    // Read again under the lock, because another thread may have finished creating
                    // the instance while this one waited.
                    appSettings = instance;
                    if (appSettings == null) {
                        appSettings = new AppSettings(context, null);
                        instance = appSettings;
                    }
                }
            }
            return appSettings;
        }

        public InstanceProvider(a0.r.c.f marker) {
        }
    }

    /**
     * Key names are the stored identifiers and are case-sensitive. Renaming one, such as
     * "DarkTheme", leaves values saved under the old name unread.
     */
    public static final class Keys {
        public static final Keys INSTANCE = new Keys();
        public static final x.m.b.h.d.a<String> PAGE_LAYOUT = x.i.b.e.G0("page_layout");
        public static final x.m.b.h.d.a<String> SORT_ORDER = x.i.b.e.G0("sort_order");
        public static final x.m.b.h.d.a<Integer> DETAILS_TEXT_SIZE;
        public static final x.m.b.h.d.a<Boolean> SEARCH_BY_TITLE;
        public static final x.m.b.h.d.a<Boolean> SEARCH_BY_BODY;
        public static final x.m.b.h.d.a<String> POST_DOC_ID;
        public static final x.m.b.h.d.a<String> DONATE_STRING;
        public static final x.m.b.h.d.a<String> CHB_VERSION_LINK;
        public static final x.m.b.h.d.a<Boolean> DAILY_REFLECTION;
        public static final x.m.b.h.d.a<Boolean> IMPORTANT_POST;
        public static final x.m.b.h.d.a<String> SELECT_THEME;
        public static final x.m.b.h.d.a<Boolean> LIGHT_THEME;
        public static final x.m.b.h.d.a<Boolean> DARK_THEME;
        public static final x.m.b.h.d.a<Boolean> SYSTEM_THEME;

        static {
            DETAILS_TEXT_SIZE = new x.m.b.h.d.a<>("detailsTextSize");
            x.i.b.e.g("searchByNumber");
            SEARCH_BY_TITLE = x.i.b.e.g("searchByTitle");
            SEARCH_BY_BODY = x.i.b.e.g("searchByBody");
            POST_DOC_ID = x.i.b.e.G0("postDocId");
            DONATE_STRING = x.i.b.e.G0("donateString");
            CHB_VERSION_LINK = x.i.b.e.G0("chb_version_link");
            DAILY_REFLECTION = x.i.b.e.g("dailyReflection");
            IMPORTANT_POST = x.i.b.e.g("importantPost");
            SELECT_THEME = x.i.b.e.G0("selectTheme");
            LIGHT_THEME = x.i.b.e.g("lightTheme");
            DARK_THEME = x.i.b.e.g("DarkTheme");
            SYSTEM_THEME = x.i.b.e.g("systemTheme");
        }
    }

    /**
     * Calling this directly builds a second instance with its own flows and its own background
     * task.
     */
    public AppSettings(Context context, a0.r.c.f marker) {
        this.context = context;
        j.e.e.d firebaseApp = j.e.e.d.c();
        firebaseApp.a();
        j.e.e.h0.f firebaseRemoteConfig = firebaseApp.d_4.a(j.e.e.h0.n.class).c();
        remoteConfig = firebaseRemoteConfig;
        // "app_settings" names the preference store that every flow below reads from.
        dataStoreDelegate = x.i.b.e.e0("app_settings", null, null, null, 14);
        // Each flow reads the stored preferences, handles read errors and maps them to one value.
        b0.a.h2.c<x.m.b.h.d> lightThemeData = getDataStore(context).a();
        LightThemeCatch lightThemeCatch = new LightThemeCatch(null);
        b0.a.h2.g lightThemeCaught = new b0.a.h2.g(lightThemeData, lightThemeCatch);
        lightThemeFlow = new LightThemeFlow(lightThemeCaught);
        b0.a.h2.c<x.m.b.h.d> darkThemeData = getDataStore(context).a();
        DarkThemeCatch darkThemeCatch = new DarkThemeCatch(null);
        b0.a.h2.g darkThemeCaught = new b0.a.h2.g(darkThemeData, darkThemeCatch);
        darkThemeFlow = new DarkThemeFlow(darkThemeCaught);
        b0.a.h2.c<x.m.b.h.d> systemThemeData = getDataStore(context).a();
        SystemThemeCatch systemThemeCatch = new SystemThemeCatch(null);
        b0.a.h2.g systemThemeCaught = new b0.a.h2.g(systemThemeData, systemThemeCatch);
        systemThemeFlow = new SystemThemeFlow(systemThemeCaught);
        b0.a.h2.c<x.m.b.h.d> pageLayoutData = getDataStore(context).a();
        PageLayoutCatch pageLayoutCatch = new PageLayoutCatch(null);
        b0.a.h2.g pageLayoutCaught = new b0.a.h2.g(pageLayoutData, pageLayoutCatch);
        pageLayoutFlow = new PageLayoutFlow(pageLayoutCaught);
        b0.a.h2.c<x.m.b.h.d> sortOrderData = getDataStore(context).a();
        SortOrderCatch sortOrderCatch = new SortOrderCatch(null);
        b0.a.h2.g sortOrderCaught = new b0.a.h2.g(sortOrderData, sortOrderCatch);
        sortOrderFlow = new SortOrderFlow(sortOrderCaught);
        b0.a.h2.c<x.m.b.h.d> selectedThemeData = getDataStore(context).a();
        SelectedThemeCatch selectedThemeCatch = new SelectedThemeCatch(null);
        b0.a.h2.g selectedThemeCaught = new b0.a.h2.g(selectedThemeData, selectedThemeCatch);
        selectedThemeFlow = new SelectedThemeFlow(selectedThemeCaught);
        b0.a.h2.c<x.m.b.h.d> detailsTextSizeData = getDataStore(context).a();
        DetailsTextSizeCatch detailsTextSizeCatch = new DetailsTextSizeCatch(null);
        b0.a.h2.g detailsTextSizeCaught = new b0.a.h2.g(detailsTextSizeData, detailsTextSizeCatch);
        detailsTextSizeFlow = new DetailsTextSizeFlow(detailsTextSizeCaught);
        b0.a.h2.c<x.m.b.h.d> dailyReflectionData = getDataStore(context).a();
        DailyReflectionCatch dailyReflectionCatch = new DailyReflectionCatch(null);
        b0.a.h2.g dailyReflectionCaught = new b0.a.h2.g(dailyReflectionData, dailyReflectionCatch);
        dailyReflectionFlow = new DailyReflectionFlow(dailyReflectionCaught);
        b0.a.h2.c<x.m.b.h.d> searchByTitleData = getDataStore(context).a();
        SearchByTitleCatch searchByTitleCatch = new SearchByTitleCatch(null);
        b0.a.h2.g searchByTitleCaught = new b0.a.h2.g(searchByTitleData, searchByTitleCatch);
        searchByTitleFlow = new SearchByTitleFlow(searchByTitleCaught);
        getDataStore(context).a();
        b0.a.h2.c<x.m.b.h.d> searchByBodyData = getDataStore(context).a();
        SearchByBodyCatch searchByBodyCatch = new SearchByBodyCatch(null);
        b0.a.h2.g searchByBodyCaught = new b0.a.h2.g(searchByBodyData, searchByBodyCatch);
        searchByBodyFlow = new SearchByBodyFlow(searchByBodyCaught);
        b0.a.h2.c<x.m.b.h.d> importantPostData = getDataStore(context).a();
        ImportantPostCatch importantPostCatch = new ImportantPostCatch(null);
        b0.a.h2.g importantPostCaught = new b0.a.h2.g(importantPostData, importantPostCatch);
        importantPostFlow = new ImportantPostFlow(importantPostCaught);
        // Contains HTML tags and a link, so it must be shown through an HTML-aware view. It is
        // assigned before DonateStringFlow receives this.
        defaultDonateString = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        b0.a.h2.c<x.m.b.h.d> donateStringData = getDataStore(context).a();
        DonateStringCatch donateStringCatch = new DonateStringCatch(null);
        b0.a.h2.g donateStringCaught = new b0.a.h2.g(donateStringData, donateStringCatch);
        // Receives this, unlike the other flows, so it can reach instance members.
        donateStringFlow = new DonateStringFlow(donateStringCaught, this);
        b0.a.h2.c<x.m.b.h.d> chbVersionLinkData = getDataStore(context).a();
        ChbVersionLinkCatch chbVersionLinkCatch = new ChbVersionLinkCatch(null);
        b0.a.h2.g chbVersionLinkCaught = new b0.a.h2.g(chbVersionLinkData, chbVersionLinkCatch);
        chbVersionLinkFlow = new ChbVersionLinkFlow(chbVersionLinkCaught);
        // Starts the background work on its own job with the IO dispatcher.
        b0.a.u job = y.c.z.a.c(null, 1, null);
        b0.a.c0_2 dispatcher = b0.a.n0.b_3;
        // Started last, after every field is assigned, so InitTask never sees an unset flow.
        // Moving it earlier would expose a partly built object.
        y.c.z.a.U(y.c.z.a.b(a0.p.f.a.a_2.d((b0.a.l1) job, dispatcher)), null, null, new InitTask(this, null), 3, null);
    }

    /**
     * Returns the same store for the given context through the delegate and property[0].
     */
    public final x.m.a.g<x.m.b.h.d> getDataStore(Context context) {
        return (x.m.a.g) dataStoreDelegate.a(context, property[0]);
    }
}
