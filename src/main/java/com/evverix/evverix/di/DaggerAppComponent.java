/*
 * Builds and holds the app's object graph. The builder takes the App, and initialize() turns
 * module and factory calls into Provider fields. Most shared objects, such as the context,
 * database, API services, preferences, auth manager and analytics tracker, are wrapped in
 * DoubleCheck, so each is created once on first get() and reused afterwards. Activities and
 * fragments are injected through dispatching injectors. Their maps key each class to a provider
 * that hands out a fresh builder, and that builder yields a per-instance injector whose presenter
 * factories are built from the shared providers. A nested user component, built with a user id,
 * adds per-user preferences and injection for the voucher cleanup service.
 */
package com.evverix.evverix.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.evverix.evverix.App;
import com.evverix.evverix.AppMembersInjector;
import com.evverix.evverix.AppRepositoryFactory;
import com.evverix.evverix.BaseFragmentMembersInjector;
import com.evverix.evverix.core.auth.AuthManagerFactory;
import com.evverix.evverix.core.auth.AuthPresenterFactory;
import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.auth.LoginDialogActivity;
import com.evverix.evverix.core.auth.LoginDialogMembersInjector;
import com.evverix.evverix.core.database.ApiRepositoryFactory;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.core.database.DaoFactory;
import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.core.fcm.FcmTokenManager;
import com.evverix.evverix.core.webservice.ApiBaseService;
import com.evverix.evverix.core.webservice.ApiBaseServiceFactory;
import com.evverix.evverix.core.webservice.ApiSelfService;
import com.evverix.evverix.core.webservice.ApiSelfServiceFactory;
import com.evverix.evverix.core.webservice.ApiService;
import com.evverix.evverix.core.webservice.ApiServiceFactory;
import com.evverix.evverix.di.analytics.AccountRepositoryFactory;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.di.prefs.CacheStoreFactory;
import com.evverix.evverix.di.prefs.PreferenceStoreFactory;
import com.evverix.evverix.di.prefs.UserPreferences;
import com.evverix.evverix.home.BridgeStatusPresenter;
import com.evverix.evverix.home.BridgeStatusRepositoryFactory;
import com.evverix.evverix.home.DatabaseRepositoryFactory;
import com.evverix.evverix.home.HomePagePresenter;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.home.SimpleRepositoryFactory;
import com.evverix.evverix.repository.LicensePlateRepository;
import com.evverix.evverix.repository.ServiceRepositoryFactory;
import com.evverix.evverix.redesign.alpr.AlprAddFragment;
import com.evverix.evverix.redesign.alpr.AlprAddFragment_MembersInjector;
import com.evverix.evverix.redesign.alpr.AlprDetailFragment;
import com.evverix.evverix.redesign.alpr.AlprDetailFragment_MembersInjector;
import com.evverix.evverix.redesign.alpr.AlprPresenterFactory;
import com.evverix.evverix.redesign.bridgestatus.BridgeCamOneFragment;
import com.evverix.evverix.redesign.bridgestatus.BridgeCamTwoFragment;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity_MembersInjector;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusFactory;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusFragment_MembersInjector;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusPresenterFactory;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusSecondaryMembersInjector;
import com.evverix.evverix.redesign.guidedetail.GuideDetailFragment;
import com.evverix.evverix.redesign.guidedetail.GuideDetailFragment_MembersInjector;
import com.evverix.evverix.redesign.guidedetail.GuideFactory;
import com.evverix.evverix.redesign.host.HostActivity;
import com.evverix.evverix.redesign.host.HostActivity_MembersInjector;
import com.evverix.evverix.redesign.host.HostPresenterFactory;
import com.evverix.evverix.redesign.map.MapFragment;
import com.evverix.evverix.redesign.map.MapFragmentMembersInjector;
import com.evverix.evverix.redesign.map.MapPresenterFactory;
import com.evverix.evverix.redesign.menu.account.AccountFragment;
import com.evverix.evverix.redesign.menu.account.AccountFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.account.AccountPresenterFactory;
import com.evverix.evverix.redesign.menu.club.ClubFragment;
import com.evverix.evverix.redesign.menu.club.ClubFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.club.ClubPresenterFactory;
import com.evverix.evverix.redesign.menu.home.HomeFragment;
import com.evverix.evverix.redesign.menu.home.HomeFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.home.HomePresenterFactory;
import com.evverix.evverix.redesign.menu.more.MoreFragment;
import com.evverix.evverix.redesign.menu.more.MoreFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.more.MorePresenterFactory;
import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailFragment;
import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailPresenterFactory;
import com.evverix.evverix.redesign.menu.vouchers.VouchersFragment;
import com.evverix.evverix.redesign.menu.vouchers.VouchersFragmentMembersInjector;
import com.evverix.evverix.redesign.menu.vouchers.VouchersPresenterFactory;
import com.evverix.evverix.redesign.offerdetail.OfferDetailFragment;
import com.evverix.evverix.redesign.offerdetail.OfferDetailFragmentMembersInjector;
import com.evverix.evverix.redesign.offerdetail.OfferDetailPresenterFactory;
import com.evverix.evverix.redesign.profile.ProfileFragment;
import com.evverix.evverix.redesign.profile.ProfileFragmentMembersInjector;
import com.evverix.evverix.redesign.profile.ProfilePresenterFactory;
import com.evverix.evverix.redesign.search.SearchFragment;
import com.evverix.evverix.redesign.search.SearchFragmentMembersInjector;
import com.evverix.evverix.redesign.search.SearchPresenterFactory;
import com.evverix.evverix.redesign.settings.SettingsFragment;
import com.evverix.evverix.redesign.settings.SettingsFragmentMembersInjector;
import com.evverix.evverix.redesign.settings.SettingsPresenterFactory;
import com.evverix.evverix.redesign.splash.SplashFragment;
import com.evverix.evverix.redesign.splash.SplashFragmentMembersInjector;
import com.evverix.evverix.redesign.splash.SplashPresenterFactory;
import com.evverix.evverix.utils.ContextHelperFactory;
import com.evverix.evverix.utils.DataRepositoryFactory;
import com.evverix.evverix.utils.StringResources;
import com.evverix.evverix.utils.UserRepository;
import com.evverix.evverix.utils.VoucherCleanupService;
import com.evverix.evverix.utils.VoucherCleanupServiceMembersInjector;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.gson.Gson;

/**
 * Instances come only from builder().build(), and the constructor fills every provider field
 * before the component is returned. Later reads of these fields, from accessors or from inner
 * injector classes, therefore find them assigned.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field typed Provider<...Injector.Builder> returns a brand-new builder on every get()
     * and is not memoized. The builder holds a single seeded activity, fragment or service, so two
     * injections never share one builder.
     */
    private Provider<BridgeStatusItemInjector.Builder> bridgeStatusInfoProvider;

    private Provider<BridgeStatusInjector.Builder> bridgeStatusDetailProvider;

    private Provider<SearchFragmentInjector.Builder> searchProvider;

    private Provider<MoreFragmentInjector.Builder> moreProvider;

    private Provider<AccountFragmentInjector.Builder> accountProvider;

    private Provider<VouchersFragmentInjector.Builder> vouchersProvider;

    private Provider<ProfileFragmentInjector.Builder> profileProvider;

    private Provider<ClubFragmentInjector.Builder> clubProvider;

    private Provider<HomeFragmentInjector.Builder> homeProvider;

    private Provider<SplashFragmentInjector.Builder> splashProvider;

    /**
     * A memoized RemoteConfig. The host, login, account, vouchers, club, home and splash injectors
     * read it, and the account and home fragments also receive the instance directly through
     * injectPreferences.
     */
    private Provider<RemoteConfig> bridgeStatusRepoProvider;

   /**
    * A memoized HomePagePresenter built from the content repository and string resources. It is
    * passed only to the home fragment's presenter factory.
    */
   private Provider<HomePagePresenter> mapRepoProvider;

    /**
     * Wraps the exact App given to setApp(), with no memoizing layer, since the instance already
     * exists. The context chain starts from this provider.
     */
    private Provider<App> appProvider;

    /**
     * One Context for the whole graph. The database, string resources, shared preferences, auth
     * manager, analytics tracker, club presenter factory and the user component's own preferences
     * all take this same provider.
     */
    private Provider<Context> contextProvider;

    /**
     * A memoized AppDatabase. It is a dependency of most repositories and presenter factories
     * here, so its provider has to be assigned early in initialize().
     */
    private Provider<AppDatabase> databaseProvider;

    private Provider<ApiBaseService> apiBaseProvider;

    /**
     * The VoucherRepository, built from the database and the base API service. The same instance
     * is injected into the App as its database and into VoucherCleanupService.
     */
    private Provider<VoucherRepository> appDatabaseDaoProvider;

    private Provider<ApiService> apiServiceProvider;

    /**
     * StringResources derived from the context. Many presenter factories and the content
     * repository take it.
     */
    private Provider<StringResources> preferencesProvider;

    /**
     * The ContentRepository, which combines the database, the main and base API services and
     * string resources. The guide, map, more, club, home, splash and offer presenters use it, and
     * so does the user repository.
     */
    private Provider<ContentRepository> repositoryProvider;

    /**
     * The app-level SharedPreferences from AppModule. It is separate from the user component's own
     * sharedPreferencesProvider.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * AppPreferences wrapped around the app-level SharedPreferences. The App, the host activity
     * and the FCM token manager receive it directly, and several presenter factories receive it as
     * a provider.
     */
    private Provider<AppPreferences> preferencesStoreProvider;

    /**
     * A memoized UserRepository. Every activity injector passes it to injectHelper, and the auth
     * manager, offer and settings presenter factories also depend on it.
     */
    private Provider<UserRepository> syncProvider;

    private Provider<ApiSelfService> apiSelfProvider;

    /**
     * Despite the name, this holds a Gson instance produced from AppModule through ServiceFactory.
     * Only the auth manager consumes it.
     */
    private Provider<Gson> tokenProvider;

    /**
     * The AuthenticationManager. It depends on eight other providers, so it is assigned only after
     * all of them, and getAuthManager() returns this same memoized instance.
     */
    private Provider<AuthenticationManager> authManagerProvider;

    /**
     * The AnalyticsTracker, which depends on the context, the database and the auth manager. Most
     * activity and fragment injectors pass its single instance in as analytics, tracker or event
     * bus.
     */
    private Provider<AnalyticsTracker> appStateProvider;

    private Provider<BridgeStatusDialogActivityInjector.Builder> bridgeStatusDialogProvider;

    private Provider<HostActivityInjector.Builder> hostProvider;

    private Provider<LoginDialogActivityInjector.Builder> loginDialogProvider;

    /**
     * A memoized BridgeStatusPresenter. The bridge dialog, host and home presenter factories and
     * both bridge camera fragment factories read this provider, so all of them see one instance.
     */
    private Provider<BridgeStatusPresenter> bridgeStatusRepositoryProvider;

    private Provider<GuideDetailFragmentInjector.Builder> guideDetailProvider;

    private Provider<VoucherDetailFragmentInjector.Builder> voucherDetailProvider;

    private Provider<OfferDetailFragmentInjector.Builder> offerDetailProvider;

    private Provider<AlprAddFragmentInjector.Builder> alprAddProvider;

    private Provider<AlprDetailFragmentInjector.Builder> alprDetailProvider;

    private Provider<MapFragmentInjector.Builder> mapProvider;

    private Provider<SettingsFragmentInjector.Builder> settingsProvider;

    /**
     * Private, so builder() is the only path in. All wiring happens in initialize() before the
     * object escapes.
     */
    private DaggerAppComponent(AppComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call returns an independent builder. Building two of them creates two separate graphs
     * with separate singletons.
     */
    public static AppComponent.Builder builder() {
      return new AppComponentBuilder();
    }

    /**
     * Assignment order follows dependencies. Each create(...) call receives the current value of
     * the Provider fields it is given, so a field must be assigned before any line that passes it;
     * a field passed too early would reach that factory as null. Example chain: appProvider, then
     * contextProvider, then databaseProvider, then appDatabaseDaoProvider, which also needs
     * apiBaseProvider from the line above it. The anonymous builder providers capture only the
     * outer instance and read fields later, so their position among these lines does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
      // The builder has already ensured app is non-null, so this wrapper always has an instance to
      // return.
      this.appProvider = InstanceFactory.create(builder.app);
      // DoubleCheck caches the first result, so every later get() returns the same Context without
      // calling ContextFactory again.
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, appProvider));
      this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.appModule, contextProvider));
      // This factory takes no module and no providers, so it can be created at any point. It is
      // placed before the DAO and repository providers that need it.
      this.apiBaseProvider = DoubleCheck.provider(ApiBaseServiceFactory.create());
      this.appDatabaseDaoProvider =
          DoubleCheck.provider(DaoFactory.create(databaseProvider, apiBaseProvider));
      // Assigned before repositoryProvider, which is the first line to pass it along.
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create());
      this.preferencesProvider =
              DoubleCheck.provider(ContextHelperFactory.create(contextProvider));
      // All four inputs are assigned above. Moving this line before them would hand null providers
      // to ApiRepositoryFactory.
      this.repositoryProvider = DoubleCheck.provider(ApiRepositoryFactory.create(databaseProvider,
              apiServiceProvider, apiBaseProvider, preferencesProvider));
      // Reads builder.appModule, which build() has replaced with a new AppModule if none was set,
      // so the module is never null here.
      this.sharedPreferencesProvider =
              DoubleCheck.provider(PreferencesFactory.create(builder.appModule, contextProvider));
      this.preferencesStoreProvider =
              DoubleCheck.provider(PreferenceStoreFactory.create(sharedPreferencesProvider));
      // Needs the content repository, the API service, the preference store and the database,
      // which is why it follows the shared-preferences lines.
      this.syncProvider =
              DoubleCheck.provider(DataRepositoryFactory.create(repositoryProvider, apiServiceProvider,
                      preferencesStoreProvider, databaseProvider));
      this.apiSelfProvider = DoubleCheck.provider(ApiSelfServiceFactory.create());
      this.tokenProvider = DoubleCheck.provider(ServiceFactory.create(builder.appModule));
      // This is the widest dependency list in the graph. tokenProvider, assigned just above, is
      // the last of its eight inputs to be set.
      this.authManagerProvider =
              DoubleCheck.provider(AuthManagerFactory.create(appDatabaseDaoProvider, syncProvider,
                      preferencesStoreProvider, apiSelfProvider, tokenProvider,
                      databaseProvider, apiBaseProvider, contextProvider));
      // Placed after authManagerProvider because the tracker's factory takes it as an input.
      this.appStateProvider =
              DoubleCheck.provider(AccountRepositoryFactory.create(contextProvider, databaseProvider,
                      authManagerProvider));
      // Registered in the activity map under BridgeStatusDialogActivity. Each lookup yields a new
      // BridgeStatusDialogBuilder and therefore a new injector.
      this.bridgeStatusDialogProvider =
              new Provider<BridgeStatusDialogActivityInjector.Builder>() {
                @Override
                public BridgeStatusDialogActivityInjector.Builder get() {
                  return new BridgeStatusDialogBuilder();
                }
              };
      this.hostProvider = new Provider<HostActivityInjector.Builder>() {
            @Override
            public HostActivityInjector.Builder get() {
              return new HostActivityBuilder();
            }
          };
      this.loginDialogProvider =
              new Provider<LoginDialogActivityInjector.Builder>() {
                @Override
                public LoginDialogActivityInjector.Builder get() {
                  return new LoginDialogActivityBuilder();
                }
              };
      // Only needs the base API service and string resources, both already set. The activity and
      // fragment injectors that read it run after initialize() has finished.
      this.bridgeStatusRepositoryProvider =
          DoubleCheck.provider(BridgeStatusRepositoryFactory.create(apiBaseProvider, preferencesProvider));
      this.guideDetailProvider =
              new Provider<GuideDetailFragmentInjector.Builder>() {
                @Override
                public GuideDetailFragmentInjector.Builder get() {
                  return new GuideDetailFragmentBuilder();
                }
              };
      this.voucherDetailProvider =
              new Provider<VoucherDetailFragmentInjector.Builder>() {
                @Override
                public VoucherDetailFragmentInjector.Builder get() {
                  return new VoucherDetailFragmentBuilder();
                }
              };
      this.offerDetailProvider =
              new Provider<OfferDetailFragmentInjector.Builder>() {
                @Override
                public OfferDetailFragmentInjector.Builder get() {
                  return new OfferDetailFragmentBuilder();
                }
              };
      this.alprAddProvider =
              new Provider<AlprAddFragmentInjector.Builder>() {
                @Override
                public AlprAddFragmentInjector.Builder get() {
                  return new AlprAddFragmentBuilder();
                }
              };
      this.alprDetailProvider =
              new Provider<AlprDetailFragmentInjector.Builder>() {
                @Override
                public AlprDetailFragmentInjector.Builder get() {
                  return new AlprDetailFragmentBuilder();
                }
              };
      this.mapProvider = new Provider<MapFragmentInjector.Builder>() {
            @Override
            public MapFragmentInjector.Builder get() {
              return new MapFragmentBuilder();
            }
          };
      this.settingsProvider =
              new Provider<SettingsFragmentInjector.Builder>() {
                @Override
                public SettingsFragmentInjector.Builder get() {
                  return new SettingsFragmentBuilder();
                }
              };
      // Despite the name, this provider is keyed to BridgeCamTwoFragment in both fragment maps.
      this.bridgeStatusInfoProvider =
              new Provider<BridgeStatusItemInjector.Builder>() {
                @Override
                public BridgeStatusItemInjector.Builder get() {
                  return new BridgeStatusInfoBuilder();
                }
              };
      // Keyed to BridgeCamOneFragment in both fragment maps.
      this.bridgeStatusDetailProvider =
              new Provider<BridgeStatusInjector.Builder>() {
                @Override
                public BridgeStatusInjector.Builder get() {
                  return new BridgeStatusDetailBuilder();
                }
              };
      this.searchProvider =
              new Provider<SearchFragmentInjector.Builder>() {
                @Override
                public SearchFragmentInjector.Builder get() {
                  return new SearchFragmentBuilder();
                }
              };
      this.moreProvider =
          new Provider<MoreFragmentInjector.Builder>() {
            @Override
            public MoreFragmentInjector.Builder get() {
              return new MoreFragmentBuilder();
            }
          };
      this.accountProvider =
          new Provider<AccountFragmentInjector.Builder>() {
            @Override
            public AccountFragmentInjector.Builder get() {
              return new AccountFragmentBuilder();
            }
          };
      this.vouchersProvider =
          new Provider<VouchersFragmentInjector.Builder>() {
            @Override
            public VouchersFragmentInjector.Builder get() {
              return new VouchersFragmentBuilder();
            }
          };
      this.profileProvider =
          new Provider<ProfileFragmentInjector.Builder>() {
            @Override
            public ProfileFragmentInjector.Builder get() {
              return new ProfileFragmentBuilder();
            }
          };
      this.clubProvider =
          new Provider<ClubFragmentInjector.Builder>() {
            @Override
            public ClubFragmentInjector.Builder get() {
              return new ClubFragmentBuilder();
            }
          };
      this.homeProvider =
          new Provider<HomeFragmentInjector.Builder>() {
            @Override
            public HomeFragmentInjector.Builder get() {
              return new HomeFragmentBuilder();
            }
          };
      this.splashProvider =
          new Provider<SplashFragmentInjector.Builder>() {
            @Override
            public SplashFragmentInjector.Builder get() {
              return new SplashFragmentBuilder();
            }
          };

      // Takes no providers. DoubleCheck turns the factory's output into one RemoteConfig for the
      // whole component.
      this.bridgeStatusRepoProvider = DoubleCheck.provider( SimpleRepositoryFactory.getInstance());

      // Assigned last, yet its inputs, repositoryProvider and preferencesProvider, were set long
      // before. Only HomeFragmentInjectorImpl reads it.
      this.mapRepoProvider = DoubleCheck.provider(DatabaseRepositoryFactory.create(repositoryProvider, preferencesProvider));
    }


  /**
   * Builds a new dispatching injector on every call. The empty second map means no string-keyed
   * factories, so only the three classes in activityFactories() can be injected through it.
   */
  private DispatchingAndroidInjector<Activity> activityInjectors() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) activityFactories(), Collections.emptyMap());
  }

  /**
   * Both maps are empty, so the injector installed by the app-level inject(App) holds no factory
   * for any service class. VoucherCleanupService gets a factory only when the App is injected
   * through the user component.
   */
  private DispatchingAndroidInjector<Service> serviceInjectors() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Three entries, matching the size hint of 3. The raw Map and Provider casts let the typed
   * builder providers fit the wildcard Factory type that dagger.android expects.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityFactories() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3)
        .put(BridgeStatusDialogActivity.class, (Provider) bridgeStatusDialogProvider)
        .put(HostActivity.class, (Provider) hostProvider)
        .put(LoginDialogActivity.class, (Provider) loginDialogProvider)
        .build();
  }

  /**
   * Not memoized: each call constructs a new FcmTokenManager, although every one shares the single
   * preference store and API service.
   */
  @Override
  public FcmTokenManager getFcmRepository() {
    return new FcmTokenManager(preferencesStoreProvider.get(), apiServiceProvider.get());
  }

  /**
   * Returns the same AuthenticationManager on every call, the one every injector also receives.
   */
  @Override
  public AuthenticationManager getAuthManager() {
    return authManagerProvider.get();
  }

  @Override
  public SharedPreferences getPreferences() {
    return sharedPreferencesProvider.get();
  }

  /**
   * Each call starts a separate user component. Each built component memoizes its own
   * SharedPreferences and UserPreferences, independent of the app-level ones.
   */
  @Override
  public UserComponent.Builder getUserComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  /**
   * Sets four members. The activity and service injectors are rebuilt on every call, while the
   * dispatcher and database are the shared memoized instances, so repeated injection of one App
   * reuses the same preference store and voucher repository.
   */
  private App injectApp(App instance) {
    AppMembersInjector.injectActivityInjector(instance, activityInjectors());
    AppMembersInjector.injectServiceInjector(instance, serviceInjectors());
    AppMembersInjector.injectDispatcher(instance, preferencesStoreProvider.get());
    AppMembersInjector.injectDatabase(instance, appDatabaseDaoProvider.get());
    return instance;
  }

  @Override
  public AppPreferences getAppPreferences() {
    return preferencesStoreProvider.get();
  }

  /**
   * The App's members stay unset until this or the user component's inject(App) runs. The injected
   * App is not returned.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Static because it needs nothing from a component instance. It only collects the module and the
   * App before build() creates the component.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private AppModule appModule;

    private App app;

    @Override
    public AppComponent build() {
      // A missing module is replaced with a default AppModule rather than treated as an error.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The App is mandatory. Without setApp(), build() throws an IllegalStateException whose
      // message starts with App's canonical class name followed by "must be set".
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public AppComponentBuilder setApp(App app) {
      // The value goes through Preconditions.checkNotNull before it is stored. build() still checks it for null.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * An inner, non-static class, so it reads the enclosing component's providers directly. It adds
   * only per-user preferences and the service injector for VoucherCleanupService.
   */
  private final class ServiceComponentImpl implements UserComponent {
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<VoucherCleanupServiceInjector.Builder> voucherCleanupBuilderProvider;

    private ServiceComponentImpl(ServiceComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ServiceComponentBuilder builder) {
      // Memoized per user component, using the outer contextProvider and this builder's module.
      // Two user components therefore hold two separate SharedPreferences results.
      this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.userPreferencesModule, contextProvider));
      // The UserPreferences instance returned by getUserPreferences(). It is built lazily from
      // this component's SharedPreferences, not from the app-level one.
      this.userPreferencesProvider =
          DoubleCheck.provider(CacheStoreFactory.create(sharedPreferencesProvider));
      // Returns a new VoucherCleanupBuilder per get(), the same pattern the app-level activity and
      // fragment providers use.
      this.voucherCleanupBuilderProvider =
              new Provider<VoucherCleanupServiceInjector.Builder>() {
                @Override
                public VoucherCleanupServiceInjector.Builder get() {
                  return new VoucherCleanupBuilder();
                }
              };
    }

    /**
     * Unlike the outer serviceInjectors(), this map holds one entry, so only VoucherCleanupService
     * instances can be injected through it.
     */
    private DispatchingAndroidInjector<Service> serviceInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) serviceFactories(), Collections.emptyMap());
    }

    /**
     * Collections.singletonMap gives an immutable one-entry map, so no other service type can be
     * added at run time.
     */
    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceFactories() {
      return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(VoucherCleanupService.class, (Provider) voucherCleanupBuilderProvider);
    }

    /**
     * A new LicensePlateRepository is constructed on every call, from the three app-level
     * singletons for the API service, self service and database.
     */
    @Override
    public LicensePlateRepository getUserRepository() {
      return new LicensePlateRepository(
          apiServiceProvider.get(), apiSelfProvider.get(), databaseProvider.get());
    }

    // Like the app component's injection, but with this component's service injectors.
    private App injectApp(App instance) {
      // activityInjectors() resolves to the enclosing component's method, so activities are
      // injected the same way whichever component injected the App.
      AppMembersInjector.injectActivityInjector(instance, activityInjectors());
      AppMembersInjector.injectServiceInjector(instance, serviceInjectors());
      AppMembersInjector.injectDispatcher(instance, preferencesStoreProvider.get());
      AppMembersInjector.injectDatabase(instance, appDatabaseDaoProvider.get());
      return instance;
    }

    /**
     * Repeated calls on one user component return the same UserPreferences. A new component from
     * getUserComponentBuilder() creates another.
     */
    @Override
    public UserPreferences getUserPreferences() {
      return userPreferencesProvider.get();
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Injection fails with IllegalStateException unless seedInstance() has been given the service first.
     */
    private final class VoucherCleanupBuilder extends VoucherCleanupServiceInjector.Builder {
      /**
       * build() checks this field only for null. Injection itself receives the service through
       * inject().
       */
      private VoucherCleanupService service;

      @Override
      public VoucherCleanupServiceInjector build() {
        if (service == null) {
          throw new IllegalStateException(VoucherCleanupService.class.getCanonicalName() + " must be set");
        }
        return new VoucherCleanupInjectorImpl(this);
      }

      @Override
      public void seedInstance(VoucherCleanupService service) {
        this.service = Preconditions.checkNotNull(service);
      }
    }

    /**
     * The dispatching service injector creates one of these per service instance. It sets two
     * members from app-level singletons and keeps no per-user state.
     */
    private final class VoucherCleanupInjectorImpl implements VoucherCleanupServiceInjector {
      private VoucherCleanupInjectorImpl(VoucherCleanupBuilder builder) {
      }

      private VoucherCleanupService injectService(VoucherCleanupService instance) {
        // The service gets the same VoucherRepository instance that the App receives as its
        // database.
        VoucherCleanupServiceMembersInjector.injectDatabase(instance, appDatabaseDaoProvider.get());
        VoucherCleanupServiceMembersInjector.injectApiService(instance, apiServiceProvider.get());
        return instance;
      }

      @Override
      public void inject(VoucherCleanupService service) {
        injectService(service);
      }
    }
  }

  /**
   * Inner, so each ServiceComponentImpl it builds is tied to this DaggerAppComponent's providers.
   */
  private final class ServiceComponentBuilder implements UserComponent.Builder {
    private UserPreferencesModule userPreferencesModule;

    private String userId;

    @Override
    public UserComponent build() {
      // As with AppModule, a missing UserPreferencesModule is replaced by a default instance.
      if (userPreferencesModule == null) {
        this.userPreferencesModule = new UserPreferencesModule();
      }
      if (userId == null) {
        // The user id is required. Without setUserId(), build() throws an IllegalStateException
        // whose message starts with "java.lang.String", from String's canonical name.
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }

    @Override
    public ServiceComponentBuilder setUserId(String userId) {
      // A null id fails here with a NullPointerException, before build() is reached. Returning
      // this lets calls be chained.
      this.userId = Preconditions.checkNotNull(userId);
      return this;
    }
  }

  /**
   * The dispatching injector creates one per BridgeStatusDialogActivity instance. Its presenter
   * factory is created once in the constructor and reused for that activity's injection.
   */
  private final class BridgeStatusDialogInjectorImpl implements BridgeStatusDialogActivityInjector {
    private BridgeStatusPresenterFactory presenterFactory;

    private BridgeStatusDialogInjectorImpl(BridgeStatusDialogBuilder builder) {
      initialize(builder);
    }

    /**
     * A new dispatching injector is created on each call. The activity receives one built from the
     * 17-entry table in fragmentFactories().
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentFactories(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(BridgeStatusDialogBuilder builder) {
      // The factory holds the memoized bridge status presenter and string resources providers, so
      // the object passed to the activity is this factory itself, not a value taken from it.
      this.presenterFactory =
              BridgeStatusPresenterFactory.create(
              bridgeStatusRepositoryProvider, preferencesProvider);
    }

    @Override
    public void inject(BridgeStatusDialogActivity activity) {
      injectActivity(activity);
    }

    /**
     * Three members are set: the shared user repository as helper, the presenter factory built in
     * initialize(), and a fragment injector so fragments hosted by this dialog can be injected.
     */
    @SuppressWarnings("unchecked")
    private BridgeStatusDialogActivity injectActivity(BridgeStatusDialogActivity instance) {
      BaseFragmentMembersInjector.injectHelper(instance, syncProvider.get());
      BridgeStatusDialogActivity_MembersInjector.injectPresenter(instance, presenterFactory);
      BridgeStatusDialogActivity_MembersInjector.injectFragmentInjector(
          instance, fragmentInjectors());
      return instance;
    }

    /**
     * The same 17 fragment classes as HostActivityInjectorImpl's table. A fragment type added to
     * one map and not the other can be injected under only one of the two activities.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(GuideDetailFragment.class, (Provider) guideDetailProvider)
          .put(VoucherDetailFragment.class, (Provider) voucherDetailProvider)
          .put(OfferDetailFragment.class, (Provider) offerDetailProvider)
          .put(AlprAddFragment.class, (Provider) alprAddProvider)
          .put(AlprDetailFragment.class, (Provider) alprDetailProvider)
          .put(MapFragment.class, (Provider) mapProvider)
          .put(SettingsFragment.class, (Provider) settingsProvider)
          .put(BridgeCamTwoFragment.class, (Provider) bridgeStatusInfoProvider)
          .put(BridgeCamOneFragment.class, (Provider) bridgeStatusDetailProvider)
          .put(SearchFragment.class, (Provider) searchProvider)
          .put(MoreFragment.class, (Provider) moreProvider)
          .put(AccountFragment.class, (Provider) accountProvider)
          .put(VouchersFragment.class, (Provider) vouchersProvider)
          .put(ProfileFragment.class, (Provider) profileProvider)
          .put(ClubFragment.class, (Provider) clubProvider)
          .put(HomeFragment.class, (Provider) homeProvider)
          .put(SplashFragment.class, (Provider) splashProvider)
          .build();
    }
  }

  /**
   * build() throws unless seedInstance() has first been given the activity. The same contract applies to every
   * builder below.
   */
  private final class BridgeStatusDialogBuilder extends BridgeStatusDialogActivityInjector.Builder {
    /**
     * dagger.android's AndroidInjector.Builder.create() calls seedInstance() before build(), so in
     * dispatched injection this field is set before the null check runs.
     */
    private BridgeStatusDialogActivity activity;

    @Override
    public BridgeStatusDialogActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(BridgeStatusDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new BridgeStatusDialogInjectorImpl(this);
    }

    @Override
    public void seedInstance(BridgeStatusDialogActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One per injected HostActivity. It builds its presenter factory once and supplies the same
   * 17-entry fragment table as the bridge dialog.
   */
  private final class HostActivityInjectorImpl implements HostActivityInjector {
    private HostPresenterFactory presenterFactory;

    private HostActivityInjectorImpl(HostActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> fragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentFactories(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(HostActivityBuilder builder) {
      // Four inputs: the preference store, the RemoteConfig, the memoized bridge status presenter
      // and string resources. All are app-level singletons, so each host presenter factory sees
      // the same objects.
      this.presenterFactory =
              HostPresenterFactory.create(
              preferencesStoreProvider,
              bridgeStatusRepoProvider,
              bridgeStatusRepositoryProvider,
              preferencesProvider);
    }

    @Override
    public void inject(HostActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private HostActivity injectActivity(HostActivity instance) {
      // Seven members are set. Analytics and tracker both receive appStateProvider.get(), which
      // DoubleCheck makes the same AnalyticsTracker instance.
      BaseFragmentMembersInjector.injectHelper(instance, syncProvider.get());
      HostActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectors());
      HostActivity_MembersInjector.injectPresenter(instance, presenterFactory);
      HostActivity_MembersInjector.injectAnalytics(instance, appStateProvider.get());
      HostActivity_MembersInjector.injectPreferences(instance, preferencesStoreProvider.get());
      HostActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
      HostActivity_MembersInjector.injectTracker(instance, appStateProvider.get());
      return instance;
    }

    /**
     * The same table as the bridge dialog's fragmentFactories(). Each entry's provider yields a
     * fresh builder per fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(GuideDetailFragment.class, (Provider) guideDetailProvider)
          .put(VoucherDetailFragment.class, (Provider) voucherDetailProvider)
          .put(OfferDetailFragment.class, (Provider) offerDetailProvider)
          .put(AlprAddFragment.class, (Provider) alprAddProvider)
          .put(AlprDetailFragment.class, (Provider) alprDetailProvider)
          .put(MapFragment.class, (Provider) mapProvider)
          .put(SettingsFragment.class, (Provider) settingsProvider)
          .put(BridgeCamTwoFragment.class, (Provider) bridgeStatusInfoProvider)
          .put(BridgeCamOneFragment.class, (Provider) bridgeStatusDetailProvider)
          .put(SearchFragment.class, (Provider) searchProvider)
          .put(MoreFragment.class, (Provider) moreProvider)
          .put(AccountFragment.class, (Provider) accountProvider)
          .put(VouchersFragment.class, (Provider) vouchersProvider)
          .put(ProfileFragment.class, (Provider) profileProvider)
          .put(ClubFragment.class, (Provider) clubProvider)
          .put(HomeFragment.class, (Provider) homeProvider)
          .put(SplashFragment.class, (Provider) splashProvider)
          .build();
    }
  }

  private final class HostActivityBuilder extends HostActivityInjector.Builder {
    private HostActivity activity;

    @Override
    public HostActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(HostActivity.class.getCanonicalName() + " must be set");
      }
      return new HostActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(HostActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One per injected LoginDialogActivity. Unlike the other two activities it installs no fragment
   * injector.
   */
  private final class LoginDialogActivityInjectorImpl implements LoginDialogActivityInjector {
    private AuthPresenterFactory presenterFactory;

    private LoginDialogActivityInjectorImpl(LoginDialogActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginDialogActivityBuilder builder) {
      // Combines the auth manager provider with the RemoteConfig provider.
      this.presenterFactory =
              AuthPresenterFactory.create(
              authManagerProvider, bridgeStatusRepoProvider);
    }

    @Override
    public void inject(LoginDialogActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private LoginDialogActivity injectActivity(LoginDialogActivity instance) {
      // The activity receives the auth manager directly as well as through the presenter factory's
      // provider. Both resolve to the single memoized AuthenticationManager.
      BaseFragmentMembersInjector.injectHelper(instance, syncProvider.get());
      LoginDialogMembersInjector.injectAuthManager(instance, authManagerProvider.get());
      LoginDialogMembersInjector.injectPresenterProvider(instance, presenterFactory);
      return instance;
    }
  }

  private final class LoginDialogActivityBuilder extends LoginDialogActivityInjector.Builder {
    private LoginDialogActivity activity;

    @Override
    public LoginDialogActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(LoginDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginDialogActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(LoginDialogActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One per GuideDetailFragment. Its presenter factory needs only the content repository.
   */
  private final class GuideDetailFragmentInjectorImpl implements GuideDetailFragmentInjector {
    private GuideFactory presenterFactory;

    private GuideDetailFragmentInjectorImpl(GuideDetailFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(GuideDetailFragmentBuilder builder) {
      this.presenterFactory = GuideFactory.create(repositoryProvider);
    }

    @Override
    public void inject(GuideDetailFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private GuideDetailFragment injectFragment(GuideDetailFragment instance) {
      // The tracker injected on the next line is the app-wide AnalyticsTracker, not a per-fragment
      // one.
      GuideDetailFragment_MembersInjector.injectPresenter(instance, presenterFactory);
      GuideDetailFragment_MembersInjector.injectTracker(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class GuideDetailFragmentBuilder extends GuideDetailFragmentInjector.Builder {
    private GuideDetailFragment fragment;

    @Override
    public GuideDetailFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(GuideDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new GuideDetailFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(GuideDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per VoucherDetailFragment. The presenter factory takes the voucher repository, string
   * resources, database and analytics tracker.
   */
  private final class VoucherDetailFragmentInjectorImpl implements VoucherDetailFragmentInjector {
    private VoucherDetailPresenterFactory presenterFactory;

    private VoucherDetailFragmentInjectorImpl(VoucherDetailFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(VoucherDetailFragmentBuilder builder) {
      this.presenterFactory = VoucherDetailPresenterFactory.create
              (appDatabaseDaoProvider, preferencesProvider, databaseProvider, appStateProvider);
    }

    @Override
    public void inject(VoucherDetailFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private VoucherDetailFragment injectFragment(VoucherDetailFragment instance) {
      // The fragment gets the tracker twice: inside the factory's providers and as its event bus
      // on the next line, and both paths return the same memoized instance.
      VoucherDetailFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      VoucherDetailFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class VoucherDetailFragmentBuilder
      extends VoucherDetailFragmentInjector.Builder {
    private VoucherDetailFragment fragment;

    @Override
    public VoucherDetailFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(VoucherDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new VoucherDetailFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(VoucherDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per OfferDetailFragment. It builds an intermediate AppRepositoryFactory that feeds the
   * presenter factory.
   */
  private final class OfferDetailFragmentInjectorImpl implements OfferDetailFragmentInjector {
    private AppRepositoryFactory appRepository;

    private OfferDetailPresenterFactory presenterFactory;

    private OfferDetailFragmentInjectorImpl(OfferDetailFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(OfferDetailFragmentBuilder builder) {
      // This must run before presenterFactory is assigned, because
      // OfferDetailPresenterFactory.create receives the current value of appRepository and would
      // otherwise get null.
      this.appRepository =
              AppRepositoryFactory.create(
              repositoryProvider, appDatabaseDaoProvider);
      // Mixes five app-level providers with the per-injector appRepository. That repository
      // factory is rebuilt for every offer detail fragment, while its two inputs are shared
      // singletons.
      this.presenterFactory =
              OfferDetailPresenterFactory.create(
              repositoryProvider,
              preferencesProvider,
              syncProvider,
              authManagerProvider,
              appRepository,
              appStateProvider);
    }

    @Override
    public void inject(OfferDetailFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private OfferDetailFragment injectFragment(OfferDetailFragment instance) {
      OfferDetailFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      OfferDetailFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class OfferDetailFragmentBuilder extends OfferDetailFragmentInjector.Builder {
    private OfferDetailFragment fragment;

    @Override
    public OfferDetailFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(OfferDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new OfferDetailFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(OfferDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per AlprAddFragment. The fragment receives only the presenter factory, with no analytics
   * or helper.
   */
  private final class AlprAddFragmentInjectorImpl implements AlprAddFragmentInjector {
    private ServiceRepositoryFactory serviceRepository;

    private AlprPresenterFactory presenterFactory;

    private AlprAddFragmentInjectorImpl(AlprAddFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AlprAddFragmentBuilder builder) {
      // Built first because the presenter factory below takes this object as an input. Each
      // AlprAdd injection creates its own ServiceRepositoryFactory around the shared API,
      // self-service and database providers.
      this.serviceRepository =
              ServiceRepositoryFactory.create(
              apiServiceProvider, apiSelfProvider, databaseProvider);
      this.presenterFactory =
              AlprPresenterFactory.create(
              serviceRepository, preferencesProvider, authManagerProvider, appStateProvider);
    }

    @Override
    public void inject(AlprAddFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private AlprAddFragment injectFragment(AlprAddFragment instance) {
      AlprAddFragment_MembersInjector.injectPresenter(instance, presenterFactory);
      return instance;
    }
  }

  private final class AlprAddFragmentBuilder extends AlprAddFragmentInjector.Builder {
    private AlprAddFragment fragment;

    @Override
    public AlprAddFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(AlprAddFragment.class.getCanonicalName() + " must be set");
      }
      return new AlprAddFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(AlprAddFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Wired the same way as AlprAddFragmentInjectorImpl, with a ServiceRepositoryFactory and then an
   * AlprPresenterFactory. The two differ only in the members injector used on the fragment.
   */
  private final class AlprDetailFragmentInjectorImpl implements AlprDetailFragmentInjector {
    private ServiceRepositoryFactory serviceRepository;

    private AlprPresenterFactory presenterFactory;

    private AlprDetailFragmentInjectorImpl(AlprDetailFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AlprDetailFragmentBuilder builder) {
      // Assigned before presenterFactory for the same reason as in the add injector: create()
      // copies the reference it is given.
      this.serviceRepository =
              ServiceRepositoryFactory.create(
              apiServiceProvider, apiSelfProvider, databaseProvider);
      this.presenterFactory =
              AlprPresenterFactory.create(
              serviceRepository, preferencesProvider, authManagerProvider, appStateProvider);
    }

    @Override
    public void inject(AlprDetailFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private AlprDetailFragment injectFragment(AlprDetailFragment instance) {
      AlprDetailFragment_MembersInjector.injectPresenter(instance, presenterFactory);
      return instance;
    }
  }

  private final class AlprDetailFragmentBuilder extends AlprDetailFragmentInjector.Builder {
    private AlprDetailFragment fragment;

    @Override
    public AlprDetailFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(AlprDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new AlprDetailFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(AlprDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per MapFragment. The presenter factory draws on the content repository, the database and
   * string resources.
   */
  private final class MapFragmentInjectorImpl implements MapFragmentInjector {
    private MapPresenterFactory presenterFactory;

    private MapFragmentInjectorImpl(MapFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(MapFragmentBuilder builder) {
      this.presenterFactory =
              MapPresenterFactory.create(
              repositoryProvider, databaseProvider, preferencesProvider);
    }

    @Override
    public void inject(MapFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private MapFragment injectFragment(MapFragment instance) {
      MapFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      // Analytics here is the shared AnalyticsTracker, the same one the host activity holds.
      MapFragmentMembersInjector.injectAnalytics(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class MapFragmentBuilder extends MapFragmentInjector.Builder {
    private MapFragment fragment;

    @Override
    public MapFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
      }
      return new MapFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(MapFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per SettingsFragment. Its presenter factory combines the auth manager, preference store,
   * user repository and analytics tracker.
   */
  private final class SettingsFragmentInjectorImpl implements SettingsFragmentInjector {
    private SettingsPresenterFactory presenterFactory;

    private SettingsFragmentInjectorImpl(SettingsFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SettingsFragmentBuilder builder) {
      this.presenterFactory =
              SettingsPresenterFactory.create(
              authManagerProvider, preferencesStoreProvider, syncProvider, appStateProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private SettingsFragment injectFragment(SettingsFragment instance) {
      SettingsFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      SettingsFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentBuilder extends SettingsFragmentInjector.Builder {
    private SettingsFragment fragment;

    @Override
    public SettingsFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves BridgeCamTwoFragment. It wraps the single memoized BridgeStatusPresenter provider in a
   * BridgeStatusFactory created per fragment.
   */
  private final class BridgeStatusInfoInjectorImpl implements BridgeStatusItemInjector {
    private BridgeStatusFactory bridgeStatusFactory;

    private BridgeStatusInfoInjectorImpl(BridgeStatusInfoBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(BridgeStatusInfoBuilder builder) {
      this.bridgeStatusFactory =
              BridgeStatusFactory.create(bridgeStatusRepositoryProvider);
    }

    @Override
    public void inject(BridgeCamTwoFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private BridgeCamTwoFragment injectFragment(BridgeCamTwoFragment instance) {
      // Uses BridgeStatusSecondaryMembersInjector, while BridgeCamOneFragment's injector uses
      // BridgeStatusFragment_MembersInjector.
      BridgeStatusSecondaryMembersInjector.injectPresenter(instance, bridgeStatusFactory);
      return instance;
    }
  }

  /**
   * Produced by bridgeStatusInfoProvider, which both fragment maps key to BridgeCamTwoFragment.
   */
  private final class BridgeStatusInfoBuilder extends BridgeStatusItemInjector.Builder {
    private BridgeCamTwoFragment fragment;

    @Override
    public BridgeStatusItemInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(BridgeCamTwoFragment.class.getCanonicalName() + " must be set");
      }
      return new BridgeStatusInfoInjectorImpl(this);
    }

    @Override
    public void seedInstance(BridgeCamTwoFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves BridgeCamOneFragment with the same presenter source as the other camera fragment, so
   * both camera fragments share one BridgeStatusPresenter.
   */
  private final class BridgeStatusDetailInjectorImpl implements BridgeStatusInjector {
    private BridgeStatusFactory bridgeStatusFactory;

    private BridgeStatusDetailInjectorImpl(BridgeStatusDetailBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(BridgeStatusDetailBuilder builder) {
      this.bridgeStatusFactory =
              BridgeStatusFactory.create(bridgeStatusRepositoryProvider);
    }

    @Override
    public void inject(BridgeCamOneFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private BridgeCamOneFragment injectFragment(BridgeCamOneFragment instance) {
      BridgeStatusFragment_MembersInjector.injectPresenter(instance, bridgeStatusFactory);
      return instance;
    }
  }

  /**
   * Produced by bridgeStatusDetailProvider, keyed to BridgeCamOneFragment in both fragment maps.
   */
  private final class BridgeStatusDetailBuilder extends BridgeStatusInjector.Builder {
    private BridgeCamOneFragment fragment;

    @Override
    public BridgeStatusInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(BridgeCamOneFragment.class.getCanonicalName() + " must be set");
      }
      return new BridgeStatusDetailInjectorImpl(this);
    }

    @Override
    public void seedInstance(BridgeCamOneFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per SearchFragment. Its presenter factory depends only on the database.
   */
  private final class SearchFragmentInjectorImpl implements SearchFragmentInjector {
    private SearchPresenterFactory presenterFactory;

    private SearchFragmentInjectorImpl(SearchFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SearchFragmentBuilder builder) {
      this.presenterFactory = SearchPresenterFactory.create(databaseProvider);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private SearchFragment injectFragment(SearchFragment instance) {
      SearchFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      SearchFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentBuilder extends SearchFragmentInjector.Builder {
    private SearchFragment fragment;

    @Override
    public SearchFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per MoreFragment. Its presenter factory needs the content repository and the auth manager.
   */
  private final class MoreFragmentInjectorImpl implements MoreFragmentInjector {
    private MorePresenterFactory presenterFactory;

    private MoreFragmentInjectorImpl(MoreFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(MoreFragmentBuilder builder) {
      this.presenterFactory = MorePresenterFactory.create(repositoryProvider, authManagerProvider);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private MoreFragment injectFragment(MoreFragment instance) {
      MoreFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      MoreFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class MoreFragmentBuilder extends MoreFragmentInjector.Builder {
    private MoreFragment fragment;

    @Override
    public MoreFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(MoreFragment.class.getCanonicalName() + " must be set");
      }
      return new MoreFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(MoreFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per AccountFragment. Its presenter factory takes five providers, among them both the
   * RemoteConfig and the preference store.
   */
  private final class AccountFragmentInjectorImpl implements AccountFragmentInjector {
    private AccountPresenterFactory presenterFactory;

    private AccountFragmentInjectorImpl(AccountFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AccountFragmentBuilder builder) {
      this.presenterFactory =
              AccountPresenterFactory.create(
              authManagerProvider, preferencesProvider, databaseProvider,bridgeStatusRepoProvider, preferencesStoreProvider);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private AccountFragment injectFragment(AccountFragment instance) {
      AccountFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      // The value named preferences here is the memoized RemoteConfig from
      // bridgeStatusRepoProvider, the same instance the presenter factory can reach.
      AccountFragmentMembersInjector.injectPreferences(instance,bridgeStatusRepoProvider.get());
      AccountFragmentMembersInjector.injectAnalytics(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class AccountFragmentBuilder extends AccountFragmentInjector.Builder {
    private AccountFragment fragment;

    @Override
    public AccountFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(AccountFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per VouchersFragment. The presenter factory combines the database, voucher repository,
   * auth manager and RemoteConfig.
   */
  private final class VouchersFragmentInjectorImpl implements VouchersFragmentInjector {
    private VouchersPresenterFactory presenterFactory;

    private VouchersFragmentInjectorImpl(VouchersFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(VouchersFragmentBuilder builder) {
      this.presenterFactory =
              VouchersPresenterFactory.create
                      (databaseProvider, appDatabaseDaoProvider, authManagerProvider,bridgeStatusRepoProvider);
    }

    @Override
    public void inject(VouchersFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private VouchersFragment injectFragment(VouchersFragment instance) {
      VouchersFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      VouchersFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class VouchersFragmentBuilder extends VouchersFragmentInjector.Builder {
    private VouchersFragment fragment;

    @Override
    public VouchersFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(VouchersFragment.class.getCanonicalName() + " must be set");
      }
      return new VouchersFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(VouchersFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per ProfileFragment. The presenter factory uses the database, self-service API, string
   * resources and auth manager.
   */
  private final class ProfileFragmentInjectorImpl implements ProfileFragmentInjector {
    private ProfilePresenterFactory presenterFactory;

    private ProfileFragmentInjectorImpl(ProfileFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ProfileFragmentBuilder builder) {
      this.presenterFactory =
              ProfilePresenterFactory.create(
              databaseProvider, apiSelfProvider, preferencesProvider, authManagerProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private ProfileFragment injectFragment(ProfileFragment instance) {
      ProfileFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      ProfileFragmentMembersInjector.injectEventBus(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class ProfileFragmentBuilder extends ProfileFragmentInjector.Builder {
    private ProfileFragment fragment;

    @Override
    public ProfileFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per ClubFragment. Its presenter factory takes seven providers, including the application
   * context, the only fragment factory here that does.
   */
  private final class ClubFragmentInjectorImpl implements ClubFragmentInjector {
    private ClubPresenterFactory presenterFactory;

    private ClubFragmentInjectorImpl(ClubFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ClubFragmentBuilder builder) {
      // The arguments follow ClubPresenterFactory.create's parameter order. Reordering two
      // providers of different types would not compile, but swapping two of the same type would.
      this.presenterFactory =
              ClubPresenterFactory.create(
              databaseProvider, repositoryProvider, authManagerProvider, preferencesProvider,bridgeStatusRepoProvider, preferencesStoreProvider,contextProvider);
    }

    @Override
    public void inject(ClubFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private ClubFragment injectFragment(ClubFragment instance) {
      ClubFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      ClubFragmentMembersInjector.injectAnalytics(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class ClubFragmentBuilder extends ClubFragmentInjector.Builder {
    private ClubFragment fragment;

    @Override
    public ClubFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(ClubFragment.class.getCanonicalName() + " must be set");
      }
      return new ClubFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(ClubFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per HomeFragment. It has the widest presenter factory here, with eight providers, and is
   * the only consumer of mapRepoProvider's HomePagePresenter.
   */
  private final class HomeFragmentInjectorImpl implements HomeFragmentInjector {
    private HomePresenterFactory presenterFactory;

    private HomeFragmentInjectorImpl(HomeFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(HomeFragmentBuilder builder) {
      this.presenterFactory =
              HomePresenterFactory.create(
              authManagerProvider,
              bridgeStatusRepositoryProvider,
              mapRepoProvider,
              preferencesProvider,
              databaseProvider,
              repositoryProvider,bridgeStatusRepoProvider, preferencesStoreProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private HomeFragment injectFragment(HomeFragment instance) {
      HomeFragmentMembersInjector.injectViewModelProvider(instance, presenterFactory);
      // As in the account fragment, the preferences member receives the shared RemoteConfig, not
      // the AppPreferences store.
      HomeFragmentMembersInjector.injectPreferences(instance,bridgeStatusRepoProvider.get());
      HomeFragmentMembersInjector.injectAnalytics(instance, appStateProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentBuilder extends HomeFragmentInjector.Builder {
    private HomeFragment fragment;

    @Override
    public HomeFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One per SplashFragment. It injects only the presenter factory, through injectProvider, with no
   * analytics member.
   */
  private final class SplashFragmentInjectorImpl implements SplashFragmentInjector {
    private SplashPresenterFactory presenterFactory;

    private SplashFragmentInjectorImpl(SplashFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SplashFragmentBuilder builder) {
      // The factory needs the preference store, content repository, auth manager and RemoteConfig,
      // all memoized at app level, so every splash fragment sees the same four objects.
      this.presenterFactory =
              SplashPresenterFactory.create(
              preferencesStoreProvider, repositoryProvider, authManagerProvider,bridgeStatusRepoProvider);
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private SplashFragment injectFragment(SplashFragment instance) {
      SplashFragmentMembersInjector.injectProvider(instance, presenterFactory);
      return instance;
    }
  }

  private final class SplashFragmentBuilder extends SplashFragmentInjector.Builder {
    private SplashFragment fragment;

    @Override
    public SplashFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(SplashFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }
}
