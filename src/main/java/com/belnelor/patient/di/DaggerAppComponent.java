/*
 * Builds the app's Dagger object graph from one ContextModule and hands the results to the
 * application, to SessionService, and through per-class subcomponents to nine activities, thirteen
 * fragments and one broadcast receiver. initialize() assigns every provider field in dependency
 * order, wrapping services in DoubleCheck so each exists once per component. The application gets
 * three dispatching injectors whose maps send each class to a fresh subcomponent builder. That
 * builder is seeded, built, and its inject() sets the screen's presenter. Most presenters are
 * created per injection, while three come from memoized providers shared across injections.
 */
package com.belnelor.patient.di;

import android.app.Activity;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.CerbaLuxApplicationInjector;
import com.belnelor.patient.injection.activity.FeedbackActivitySubcomponent;
import com.belnelor.patient.injection.activity.FiltersActivitySubcomponent;
import com.belnelor.patient.injection.activity.HomeActivitySubcomponent;
import com.belnelor.patient.injection.activity.IntroActivitySubcomponent;
import com.belnelor.patient.injection.activity.LoginActivitySubcomponent;
import com.belnelor.patient.injection.activity.MapActivitySubcomponent;
import com.belnelor.patient.injection.activity.OnboardingActivitySubcomponent;
import com.belnelor.patient.injection.activity.RestorePasswordActivitySubcomponent;
import com.belnelor.patient.injection.activity.TermsOfUseActivitySubcomponent;
import com.belnelor.patient.injection.fragment.ChangePasswordFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.FaqFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.GraphFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.HomeFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.HomeNoWizardFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.LaboratoriesFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.LaboratoryDetailsFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.NewsDetailFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.NewsFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.ProfileFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.RestoreNewPasswordStepFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.ResultsFragmentSubcomponent;
import com.belnelor.patient.injection.fragment.WizardFragmentSubcomponent;
import com.belnelor.patient.injection.receiver.NotificationAlarmReceiverSubcomponent;
import com.belnelor.patient.presenter.AnalysisCategoryPresenter;
import com.belnelor.patient.presenter.AnalysisPresenter;
import com.belnelor.patient.presenter.AppInfoPresenter;
import com.belnelor.patient.presenter.ChangePasswordPresenter;
import com.belnelor.patient.presenter.CguPresenter;
import com.belnelor.patient.presenter.DashboardPresenter;
import com.belnelor.patient.presenter.FaqPresenter;
import com.belnelor.patient.presenter.FeedbackPresenter;
import com.belnelor.patient.presenter.LaboratoriesPresenter;
import com.belnelor.patient.presenter.LaboratoryDetailPresenter;
import com.belnelor.patient.presenter.LaboratoryListPresenter;
import com.belnelor.patient.presenter.LaboratoryListPresenterFactory;
import com.belnelor.patient.presenter.LanguageChangePresenter;
import com.belnelor.patient.presenter.LanguageSelectPresenter;
import com.belnelor.patient.presenter.LoginActivityPresenter;
import com.belnelor.patient.presenter.LoginPresenter;
import com.belnelor.patient.presenter.LoginActivityPresenterFactory;
import com.belnelor.patient.presenter.LoginActivityPresenterMembersInjector;
import com.belnelor.patient.presenter.NearbyLaboratoriesPresenter;
import com.belnelor.patient.presenter.NewsDetailPresenter;
import com.belnelor.patient.presenter.NewsDetailPresenterFactory;
import com.belnelor.patient.presenter.NewsListPresenter;
import com.belnelor.patient.presenter.NewsListPresenterFactory;
import com.belnelor.patient.presenter.ProfilePresenter;
import com.belnelor.patient.presenter.UnseenAnalysisPresenter;
import com.belnelor.patient.presenter.WizardStatePresenter;
import com.belnelor.patient.receiver.NotificationAlarmReceiver;
import com.belnelor.patient.service.LocationService;
import com.belnelor.patient.service.LocationService_Factory;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.SessionService_MembersInjector;
import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.dao.AnalysisDaoServiceImpl_Factory;
import com.belnelor.patient.service.dao.FeedbackDaoService;
import com.belnelor.patient.service.dao.FeedbackDaoServiceImpl_Factory;
import com.belnelor.patient.service.dao.LaboratoriesDaoService;
import com.belnelor.patient.service.dao.LaboratoriesDaoServiceImpl_Factory;
import com.belnelor.patient.service.data.AnalysisDataServiceImpl;
import com.belnelor.patient.service.data.AnalysisDataServiceImpl_Factory;
import com.belnelor.patient.service.data.CGUDataService;
import com.belnelor.patient.service.data.CGUDataServiceImpl_Factory;
import com.belnelor.patient.service.data.FaqDataService;
import com.belnelor.patient.service.data.FaqDataServiceImpl_Factory;
import com.belnelor.patient.service.data.FeedbackDataService;
import com.belnelor.patient.service.data.FeedbackDataServiceImpl_Factory;
import com.belnelor.patient.service.data.LaboratoriesDataServiceImpl;
import com.belnelor.patient.service.data.LaboratoriesDataServiceImpl_Factory;
import com.belnelor.patient.service.data.LoginDataService;
import com.belnelor.patient.service.data.LoginDataServiceImpl_Factory;
import com.belnelor.patient.service.data.NewsDataServiceImpl;
import com.belnelor.patient.service.data.NewsDataServiceImpl_Factory;
import com.belnelor.patient.service.data.PushDataServiceImpl;
import com.belnelor.patient.service.data.PushDataServiceImpl_Factory;
import com.belnelor.patient.service.data.UserDataService;
import com.belnelor.patient.service.data.UserDataServiceImpl_Factory;
import com.belnelor.patient.service.data.WizardResultDataService;
import com.belnelor.patient.service.data.WizardResultDataServiceImpl_Factory;
import com.belnelor.patient.service.data.WizardStateDataServiceImpl;
import com.belnelor.patient.service.data.WizardStateDataServiceImpl_Factory;
import com.belnelor.patient.service.local.CGULocalService;
import com.belnelor.patient.service.local.CGULocalServiceImpl_Factory;
import com.belnelor.patient.service.local.FaqLocalService;
import com.belnelor.patient.service.local.FaqLocalServiceImpl_Factory;
import com.belnelor.patient.service.local.HtmlLocalService;
import com.belnelor.patient.service.local.HtmlLocalServiceImpl_Factory;
import com.belnelor.patient.service.local.WizardResultLocalService;
import com.belnelor.patient.service.local.WizardResultLocalServiceImpl_Factory;
import com.belnelor.patient.service.local.WizardStateLocalService;
import com.belnelor.patient.service.local.WizardStateLocalServiceImpl_Factory;
import com.belnelor.patient.service.network.AnalysisAPIService;
import com.belnelor.patient.service.network.AnalysisAPIServiceImpl_Factory;
import com.belnelor.patient.service.network.FeedbackAPIService;
import com.belnelor.patient.service.network.FeedbackAPIServiceImpl_Factory;
import com.belnelor.patient.service.network.LaboratoriesAPIService;
import com.belnelor.patient.service.network.LaboratoriesAPIServiceImpl_Factory;
import com.belnelor.patient.service.network.LoginAPIService;
import com.belnelor.patient.service.network.LoginAPIServiceImpl_Factory;
import com.belnelor.patient.service.network.NewsAPIService;
import com.belnelor.patient.service.network.NewsAPIServiceImpl_Factory;
import com.belnelor.patient.service.network.UserAPIService;
import com.belnelor.patient.service.network.UserAPIServiceImpl_Factory;
import com.belnelor.patient.ui.activity.FeedbackActivity;
import com.belnelor.patient.ui.activity.FeedbackActivityMembersInjector;
import com.belnelor.patient.ui.activity.FiltersActivity;
import com.belnelor.patient.ui.activity.FiltersActivityMembersInjector;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.HomeActivityMembersInjector;
import com.belnelor.patient.ui.activity.IntroActivity;
import com.belnelor.patient.ui.activity.IntroActivityMembersInjector;
import com.belnelor.patient.ui.activity.LoginActivity;
import com.belnelor.patient.ui.activity.LoginActivityMembersInjector;
import com.belnelor.patient.ui.activity.MapActivity;
import com.belnelor.patient.ui.activity.MapActivityMembersInjector;
import com.belnelor.patient.ui.activity.OnboardingActivity;
import com.belnelor.patient.ui.activity.OnboardingActivityMembersInjector;
import com.belnelor.patient.ui.activity.RestorePasswordActivity;
import com.belnelor.patient.ui.activity.RestorePasswordActivityMembersInjector;
import com.belnelor.patient.ui.activity.TermsOfUseActivity;
import com.belnelor.patient.ui.activity.TermsOfUseActivityMembersInjector;
import com.belnelor.patient.ui.fragment.ChangePasswordFragment;
import com.belnelor.patient.ui.fragment.ChangePasswordFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.FaqFragment;
import com.belnelor.patient.ui.fragment.FaqFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.GraphFragment;
import com.belnelor.patient.ui.fragment.GraphFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.HomeFragment;
import com.belnelor.patient.ui.fragment.HomeFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.HomeNoWizardFragment;
import com.belnelor.patient.ui.fragment.HomeNoWizardFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.LaboratoriesFragment;
import com.belnelor.patient.ui.fragment.LaboratoriesFragment_MembersInjector;
import com.belnelor.patient.ui.fragment.LaboratoryDetailsFragment;
import com.belnelor.patient.ui.fragment.LaboratoryDetailsFragmentInjector;
import com.belnelor.patient.ui.fragment.NewsDetailFragment;
import com.belnelor.patient.ui.fragment.NewsDetailFragmentInjector;
import com.belnelor.patient.ui.fragment.NewsFragment;
import com.belnelor.patient.ui.fragment.NewsFragmentInjector;
import com.belnelor.patient.ui.fragment.ProfileFragment;
import com.belnelor.patient.ui.fragment.ProfileFragmentInjector;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.ui.fragment.ResultsFragmentInjector;
import com.belnelor.patient.ui.fragment.WizardFragment;
import com.belnelor.patient.ui.fragment.WizardFragmentInjector;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragmentMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each instance owns a separate set of memoized providers, so two components built from two
 * Builders share no service objects. The inner subcomponent classes are non-static and read these
 * outer fields directly, which is how screens injected at different times receive the same service
 * instances.
 */
public final class DaggerAppComponent implements ApplicationInjector {
	/**
	 * Holds one provider per subcomponent builder type. Each get() returns a new builder, so a
	 * builder is never reused between two injections. These fields are the values of the
	 * dispatching maps below.
	 */
	private Provider<LaboratoryDetailsFragmentSubcomponent.LaboratoryDetailsFragmentSubcomponentBuilder>
			laboratoryDetailsFragmentSubcomponentBuilderProvider;

	private Provider<LaboratoriesFragmentSubcomponent.LaboratoriesFragmentSubcomponentBuilder>
			laboratoriesFragmentSubcomponentBuilderProvider;

	private Provider<FaqFragmentSubcomponent.FaqFragmentSubcomponentBuilder> faqFragmentSubcomponentBuilderProvider;

	private Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder>
			newsFragmentSubcomponentBuilderProvider;

	private Provider<NewsDetailFragmentSubcomponent.NewsDetailFragmentSubcomponentBuilder>
			newsDetailFragmentSubcomponentBuilderProvider;

	private Provider<ResultsFragmentSubcomponent.ResultsFragmentSubcomponentBuilder>
			resultsFragmentSubcomponentBuilderProvider;

	private Provider<GraphFragmentSubcomponent.GraphFragmentSubcomponentBuilder>
			graphFragmentSubcomponentBuilderProvider;

	private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>
			homeFragmentSubcomponentBuilderProvider;

	private Provider<ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder>
			profileFragmentSubcomponentBuilderProvider;

	private Provider<ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder>
			changePasswordFragmentSubcomponentBuilderProvider;

	private Provider<WizardFragmentSubcomponent.WizardFragmentSubcomponentBuilder>
			wizardFragmentSubcomponentBuilderProvider;

	private Provider<HomeNoWizardFragmentSubcomponent.HomeNoWizardFragmentSubcomponentBuilder>
			homeNoWizardFragmentSubcomponentBuilderProvider;

	private Provider<RestoreNewPasswordStepFragmentSubcomponent.RestoreNewPasswordStepFragmentSubcomponentBuilder>
			restoreNewPasswordStepFragmentSubcomponentBuilderProvider;

	private Provider<FiltersActivitySubcomponent.FiltersActivitySubcomponentBuilder>
			filtersActivitySubcomponentBuilderProvider;

	private Provider<MapActivitySubcomponent.MapActivitySubcomponentBuilder>
			mapActivitySubcomponentBuilderProvider;

	private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>
			loginActivitySubcomponentBuilderProvider;

	private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>
			onboardingActivitySubcomponentBuilderProvider;

	private Provider<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder>
			introActivitySubcomponentBuilderProvider;

	private Provider<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>
			homeActivitySubcomponentBuilderProvider;

	private Provider<TermsOfUseActivitySubcomponent.TermsOfUseActivitySubcomponentBuilder>
			termsOfUseActivitySubcomponentBuilderProvider;

	private Provider<RestorePasswordActivitySubcomponent.RestorePasswordActivitySubcomponentBuilder>
			restorePasswordActivitySubcomponentBuilderProvider;

	private Provider<FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder>
			feedbackActivitySubcomponentBuilderProvider;

	private Provider<NotificationAlarmReceiverSubcomponent.NotificationAlarmReceiverSubcomponentBuilder>
			notificationAlarmReceiverSubcomponentBuilderProvider;

	/**
	 * The service providers from here on are assigned in initialize(), mostly as DoubleCheck
	 * wrappers, so within one component each such get() returns the object created by the first
	 * get().
	 */
	private Provider<AnalysisAPIService> analysisAPIServiceProvider;

	private Provider<AnalysisDaoService> analysisDaoServiceProvider;

	private Provider<AnalysisDataServiceImpl> analysisDataServiceImplProvider;

	private Provider<CGULocalService> cguLocalServiceProvider;

	/**
	 * This is a plain factory, kept so that initialize() can wrap it in DoubleCheck for
	 * cguDataServiceProvider. Consumers read the wrapper, never this field; the same holds for the
	 * other *ImplFactory fields.
	 */
	private CGUDataServiceImpl_Factory cguDataServiceImplFactory;

	private Provider<CGUDataService> cguDataServiceProvider;

	private Provider<FaqLocalService> faqLocalServiceProvider;

	private FaqDataServiceImpl_Factory faqDataServiceImplFactory;

	private Provider<FaqDataService> faqDataServiceProvider;

	private Provider<HtmlLocalService> htmlLocalServiceProvider;

	private Provider<LaboratoriesAPIService> laboratoriesAPIServiceProvider;

	private Provider<LaboratoriesDaoService> laboratoriesDaoServiceProvider;

	private Provider<LaboratoriesDataServiceImpl> laboratoriesDataServiceImplProvider;

	private Provider<LoginAPIService> loginAPIServiceProvider;

	private LoginDataServiceImpl_Factory loginDataServiceImplFactory;

	private Provider<LoginDataService> loginDataServiceProvider;

	private Provider<NewsAPIService> newsAPIServiceProvider;

	private Provider<NewsDataServiceImpl> newsDataServiceImplProvider;

	private Provider<PushDataServiceImpl> pushDataServiceImplProvider;

	private Provider<WizardResultLocalService> wizardResultLocalServiceProvider;

	private WizardResultDataServiceImpl_Factory wizardResultDataServiceImplFactory;

	private Provider<WizardResultDataService> wizardResultDataServiceProvider;

	private Provider<UserAPIService> userAPIServiceProvider;

	private UserDataServiceImpl_Factory userDataServiceImplFactory;

	private Provider<UserDataService> userDataServiceProvider;

	private Provider<FeedbackAPIService> feedbackAPIServiceProvider;

	private Provider<FeedbackDaoService> feedbackDaoServiceProvider;

	private FeedbackDataServiceImpl_Factory feedbackDataServiceImplFactory;

	private Provider<FeedbackDataService> feedbackDataServiceProvider;

	private Provider<WizardStateLocalService> wizardStateLocalServiceProvider;

	private Provider<WizardStateDataServiceImpl> wizardStateDataServiceImplProvider;

	/**
	 * These presenter providers are memoized, unlike most presenters here, which are built with
	 * new on every injection. So one LaboratoryListPresenter, one NewsListPresenter and one
	 * NewsDetailPresenter exist per component.
	 */
	private Provider<LaboratoryListPresenter> laboratoryListPresenterProvider;

	private Provider<NewsListPresenter> newsListPresenterProvider;

	private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

	/**
	 * The same ContextModule from the Builder backs both contextModule and contextProvider. Every
	 * LocationService in this graph is therefore built from one context source.
	 */
	private ContextModule contextModule;

	/**
	 * Its only reader is locationServiceFactory, created from it on the line after its assignment
	 * in initialize().
	 */
	private ContextProvider contextProvider;

	/**
	 * This factory is not wrapped in DoubleCheck. Its only consumer in this class is the memoized
	 * laboratoryListPresenterProvider.
	 */
	private LocationService_Factory locationServiceFactory;

	/**
	 * Private, so the only way in is builder().build(), which has already rejected a missing
	 * ContextModule before initialize() runs.
	 */
	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Each call returns an independent Builder, and each build() on it yields a separate
	 * component.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * A new dispatcher is built over a freshly assembled map on every call; only
	 * injectCerbaLuxApplication calls it. The raw Map cast bridges the wildcard generics. The
	 * second, empty map adds no entries, so only the nine classes keyed in activityInjectorMap()
	 * can be dispatched.
	 */
	private DispatchingAndroidInjector<Activity> activityInjector() {
		return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMap(), Collections.emptyMap());
	}

	/**
	 * This follows the same pattern as activityInjector(), but the map it wraps holds exactly one
	 * entry, for NotificationAlarmReceiver.
	 */
	private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
		return DispatchingAndroidInjector_Factory.newInstance((Map) broadcastReceiverInjectorMap(), Collections.emptyMap());
	}

	/**
	 * The map keys are androidx Fragment subclasses, so a platform android.app.Fragment can never
	 * be a key in the 13-entry map this dispatcher wraps.
	 */
	private DispatchingAndroidInjector<Fragment> fragmentInjector() {
		return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
	}

	/**
	 * Creates a new LocationService on every call, taking its context from contextModule through
	 * ContextProvider.provideContext. Only MapActivitySubcomponentImpl calls this method, so each
	 * MapActivity injection gets its own LocationService.
	 * LaboratoryDetailsFragmentSubcomponentImpl has its own copy of this method.
	 */
	private LocationService locationService() {
		return new LocationService(ContextProvider.provideContext(contextModule));
	}

	private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
		// The capacity of 13 matches the 13 puts below. A new fragment screen needs a put here, a
		// builder provider field and its assignment in initialize(); without them dispatch has no
		// factory for that class.
		MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);

		// Keys are exact classes, and dispatch looks up the runtime class of the object being
		// injected. For example, a subclass of LaboratoryDetailsFragment would not match this
		// entry.
		mapBuilder.put(LaboratoryDetailsFragment.class, laboratoryDetailsFragmentSubcomponentBuilderProvider);

		mapBuilder.put(LaboratoriesFragment.class, laboratoriesFragmentSubcomponentBuilderProvider);

		mapBuilder.put(FaqFragment.class, faqFragmentSubcomponentBuilderProvider);

		mapBuilder.put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider);

		mapBuilder.put(NewsDetailFragment.class, newsDetailFragmentSubcomponentBuilderProvider);

		mapBuilder.put(ResultsFragment.class, resultsFragmentSubcomponentBuilderProvider);

		mapBuilder.put(GraphFragment.class, graphFragmentSubcomponentBuilderProvider);

		mapBuilder.put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider);

		mapBuilder.put(ProfileFragment.class, profileFragmentSubcomponentBuilderProvider);

		mapBuilder.put(ChangePasswordFragment.class, changePasswordFragmentSubcomponentBuilderProvider);

		mapBuilder.put(WizardFragment.class, wizardFragmentSubcomponentBuilderProvider);

		mapBuilder.put(HomeNoWizardFragment.class, homeNoWizardFragmentSubcomponentBuilderProvider);

		mapBuilder.put(RestoreNewPasswordStepFragment.class, restoreNewPasswordStepFragmentSubcomponentBuilderProvider);

		// Providers are stored here, not called, so no subcomponent builder exists until a
		// dispatch asks for one.
		return mapBuilder.build();
	}

	private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
		// The capacity of 9 matches the nine activity entries below. Keep the two in step when
		// adding an activity.
		MapBuilder mapBuilder = MapBuilder.newMapBuilder(9);

		mapBuilder.put(FiltersActivity.class, filtersActivitySubcomponentBuilderProvider);

		mapBuilder.put(MapActivity.class, mapActivitySubcomponentBuilderProvider);

		mapBuilder.put(LoginActivity.class, loginActivitySubcomponentBuilderProvider);

		mapBuilder.put(OnboardingActivity.class, onboardingActivitySubcomponentBuilderProvider);

		mapBuilder.put(IntroActivity.class, introActivitySubcomponentBuilderProvider);

		mapBuilder.put(HomeActivity.class, homeActivitySubcomponentBuilderProvider);

		mapBuilder.put(TermsOfUseActivity.class, termsOfUseActivitySubcomponentBuilderProvider);

		mapBuilder.put(RestorePasswordActivity.class, restorePasswordActivitySubcomponentBuilderProvider);

		mapBuilder.put(FeedbackActivity.class, feedbackActivitySubcomponentBuilderProvider);

		return mapBuilder.build();
	}

	private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
			broadcastReceiverInjectorMap() {
		// One receiver type needs only an immutable single-entry map. The raw Provider cast widens
		// the specific builder provider to the map's value type.
		return Collections.singletonMap(
				NotificationAlarmReceiver.class, (Provider) notificationAlarmReceiverSubcomponentBuilderProvider);
	}

	/**
	 * Assigns every provider field in one pass, and the order matters. Each create() or
	 * DoubleCheck.provider call receives the current value of the fields it depends on, so a
	 * provider assigned after its consumer would be passed as null. DoubleCheck.provider only
	 * wraps its delegate, so no memoized service is requested until its first get().
	 */
	private void initialize(final Builder builder) {
		// Each anonymous provider calls new on an inner builder class. Because those classes are
		// inner, every builder and the subcomponent it builds keep a reference to this component
		// and its memoized providers.
		this.laboratoryDetailsFragmentSubcomponentBuilderProvider =
				new Provider<LaboratoryDetailsFragmentSubcomponent.LaboratoryDetailsFragmentSubcomponentBuilder>() {
					@Override
					public LaboratoryDetailsFragmentSubcomponent.LaboratoryDetailsFragmentSubcomponentBuilder get() {
						return new LaboratoryDetailsFragmentSubcomponentBuilder();
					}
				};

		this.laboratoriesFragmentSubcomponentBuilderProvider =
				new Provider<LaboratoriesFragmentSubcomponent.LaboratoriesFragmentSubcomponentBuilder>() {
					@Override
					public LaboratoriesFragmentSubcomponent.LaboratoriesFragmentSubcomponentBuilder get() {
						return new LaboratoriesFragmentSubcomponentBuilder();
					}
				};

		this.faqFragmentSubcomponentBuilderProvider =
				new Provider<FaqFragmentSubcomponent.FaqFragmentSubcomponentBuilder>() {
					@Override
					public FaqFragmentSubcomponent.FaqFragmentSubcomponentBuilder get() {
						return new FaqFragmentSubcomponentBuilder();
					}
				};

		this.newsFragmentSubcomponentBuilderProvider =
				new Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder>() {
					@Override
					public NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder get() {
						return new NewsFragmentSubcomponentBuilder();
					}
				};

		this.newsDetailFragmentSubcomponentBuilderProvider =
				new Provider<NewsDetailFragmentSubcomponent.NewsDetailFragmentSubcomponentBuilder>() {
					@Override
					public NewsDetailFragmentSubcomponent.NewsDetailFragmentSubcomponentBuilder get() {
						return new NewsDetailFragmentSubcomponentBuilder();
					}
				};

		this.resultsFragmentSubcomponentBuilderProvider =
				new Provider<ResultsFragmentSubcomponent.ResultsFragmentSubcomponentBuilder>() {
					@Override
					public ResultsFragmentSubcomponent.ResultsFragmentSubcomponentBuilder get() {
						return new ResultsFragmentSubcomponentBuilder();
					}
				};

		this.graphFragmentSubcomponentBuilderProvider =
				new Provider<GraphFragmentSubcomponent.GraphFragmentSubcomponentBuilder>() {
					@Override
					public GraphFragmentSubcomponent.GraphFragmentSubcomponentBuilder get() {
						return new GraphFragmentSubcomponentBuilder();
					}
				};

		this.homeFragmentSubcomponentBuilderProvider =
				new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>() {
					@Override
					public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder get() {
						return new HomeFragmentSubcomponentBuilder();
					}
				};

		this.profileFragmentSubcomponentBuilderProvider =
				new Provider<ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder>() {
					@Override
					public ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder get() {
						return new ProfileFragmentSubcomponentBuilder();
					}
				};

		this.changePasswordFragmentSubcomponentBuilderProvider =
				new Provider<ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder>() {
					@Override
					public ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder get() {
						return new ChangePasswordFragmentSubcomponentBuilder();
					}
				};

		this.wizardFragmentSubcomponentBuilderProvider =
				new Provider<WizardFragmentSubcomponent.WizardFragmentSubcomponentBuilder>() {
					@Override
					public WizardFragmentSubcomponent.WizardFragmentSubcomponentBuilder get() {
						return new WizardFragmentSubcomponentBuilder();
					}
				};

		this.homeNoWizardFragmentSubcomponentBuilderProvider =
				new Provider<HomeNoWizardFragmentSubcomponent.HomeNoWizardFragmentSubcomponentBuilder>() {
					@Override
					public HomeNoWizardFragmentSubcomponent.HomeNoWizardFragmentSubcomponentBuilder get() {
						return new HomeNoWizardFragmentSubcomponentBuilder();
					}
				};

		this.restoreNewPasswordStepFragmentSubcomponentBuilderProvider =
				new Provider<RestoreNewPasswordStepFragmentSubcomponent.RestoreNewPasswordStepFragmentSubcomponentBuilder>() {
					@Override
					public RestoreNewPasswordStepFragmentSubcomponent.RestoreNewPasswordStepFragmentSubcomponentBuilder
							get() {
						return new RestoreNewPasswordStepFragmentSubcomponentBuilder();
					}
				};

		this.filtersActivitySubcomponentBuilderProvider =
				new Provider<FiltersActivitySubcomponent.FiltersActivitySubcomponentBuilder>() {
					@Override
					public FiltersActivitySubcomponent.FiltersActivitySubcomponentBuilder get() {
						return new FiltersActivitySubcomponentBuilder();
					}
				};

		this.mapActivitySubcomponentBuilderProvider =
				new Provider<MapActivitySubcomponent.MapActivitySubcomponentBuilder>() {
					@Override
					public MapActivitySubcomponent.MapActivitySubcomponentBuilder get() {
						return new MapActivitySubcomponentBuilder();
					}
				};

		this.loginActivitySubcomponentBuilderProvider =
				new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
					@Override
					public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
						return new LoginActivitySubcomponentBuilder();
					}
				};

		this.onboardingActivitySubcomponentBuilderProvider =
				new Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>() {
					@Override
					public OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder get() {
						return new OnboardingActivitySubcomponentBuilder();
					}
				};

		this.introActivitySubcomponentBuilderProvider =
				new Provider<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder>() {
					@Override
					public IntroActivitySubcomponent.IntroActivitySubcomponentBuilder get() {
						return new IntroActivitySubcomponentBuilder();
					}
				};

		this.homeActivitySubcomponentBuilderProvider =
				new Provider<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {
					@Override
					public HomeActivitySubcomponent.HomeActivitySubcomponentBuilder get() {
						return new HomeActivitySubcomponentBuilder();
					}
				};

		this.termsOfUseActivitySubcomponentBuilderProvider =
				new Provider<TermsOfUseActivitySubcomponent.TermsOfUseActivitySubcomponentBuilder>() {
					@Override
					public TermsOfUseActivitySubcomponent.TermsOfUseActivitySubcomponentBuilder get() {
						return new TermsOfUseActivitySubcomponentBuilder();
					}
				};

		this.restorePasswordActivitySubcomponentBuilderProvider =
				new Provider<RestorePasswordActivitySubcomponent.RestorePasswordActivitySubcomponentBuilder>() {
					@Override
					public RestorePasswordActivitySubcomponent.RestorePasswordActivitySubcomponentBuilder get() {
						return new RestorePasswordActivitySubcomponentBuilder();
					}
				};

		this.feedbackActivitySubcomponentBuilderProvider =
				new Provider<FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder>() {
					@Override
					public FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder get() {
						return new FeedbackActivitySubcomponentBuilder();
					}
				};

		this.notificationAlarmReceiverSubcomponentBuilderProvider =
				new Provider<NotificationAlarmReceiverSubcomponent.NotificationAlarmReceiverSubcomponentBuilder>() {
					@Override
					public NotificationAlarmReceiverSubcomponent.NotificationAlarmReceiverSubcomponentBuilder get() {
						return new NotificationAlarmReceiverSubcomponentBuilder();
					}
				};

		// DoubleCheck caches the first object its delegate returns and returns that object from
		// every later get(). The raw Provider cast lets a factory of the implementation stand in
		// for the interface type.
		this.wizardStateLocalServiceProvider = DoubleCheck.provider((Provider) WizardStateLocalServiceImpl_Factory.create());

		this.analysisDaoServiceProvider = DoubleCheck.provider((Provider) AnalysisDaoServiceImpl_Factory.create());

		// This needs wizardStateLocalServiceProvider and analysisDaoServiceProvider, which is why
		// those two are assigned directly above it.
		this.wizardStateDataServiceImplProvider =
				DoubleCheck.provider(WizardStateDataServiceImpl_Factory.create(
						wizardStateLocalServiceProvider, analysisDaoServiceProvider));

		// API providers take no arguments, so their only ordering rule is to come before their
		// first consumer; for example, loginAPIServiceProvider comes before
		// loginDataServiceImplFactory.
		this.analysisAPIServiceProvider = DoubleCheck.provider((Provider) AnalysisAPIServiceImpl_Factory.create());

		this.loginAPIServiceProvider = DoubleCheck.provider((Provider) LoginAPIServiceImpl_Factory.create());

		this.laboratoriesDaoServiceProvider = DoubleCheck.provider((Provider) LaboratoriesDaoServiceImpl_Factory.create());

		// This depends on laboratoriesDaoServiceProvider from the previous line. The push provider
		// is later passed to the login, laboratories and user data services, so all three get the
		// same provider object.
		this.pushDataServiceImplProvider =
				DoubleCheck.provider(PushDataServiceImpl_Factory.create(laboratoriesDaoServiceProvider));

		// Raw casts let providers of implementations stand in for providers of their service interfaces.
		this.loginDataServiceImplFactory =
				LoginDataServiceImpl_Factory.create(loginAPIServiceProvider, (Provider) wizardStateDataServiceImplProvider, (Provider) pushDataServiceImplProvider);

		// Every consumer reads this memoized wrapper. For example, LoginPresenter,
		// AppInfoPresenter and both ChangePasswordPresenter screens all receive one
		// LoginDataService per component.
		this.loginDataServiceProvider = DoubleCheck.provider((Provider) loginDataServiceImplFactory);

		// This reads four fields assigned above, including the memoized loginDataServiceProvider.
		// That is the same provider object that presenters and userDataServiceImplFactory receive.
		this.analysisDataServiceImplProvider =
				DoubleCheck.provider(AnalysisDataServiceImpl_Factory.create(
						analysisDaoServiceProvider,
						analysisAPIServiceProvider,
						loginDataServiceProvider,
						(Provider) wizardStateDataServiceImplProvider));

		this.laboratoriesAPIServiceProvider = DoubleCheck.provider((Provider) LaboratoriesAPIServiceImpl_Factory.create());

		// This is handed the same laboratories DAO and push providers as the push and login
		// wiring. The map, filters, list and detail laboratory screens all read this one memoized
		// result.
		this.laboratoriesDataServiceImplProvider =
				DoubleCheck.provider(LaboratoriesDataServiceImpl_Factory.create(
						laboratoriesDaoServiceProvider, laboratoriesAPIServiceProvider, (Provider) pushDataServiceImplProvider));

		// builder.appModule was checked for null in Builder.build(), so contextModule is never null
		// after this line.
		this.contextModule = builder.appModule;

		this.contextProvider = ContextProvider.create(builder.appModule);

		// This captures contextProvider, so it has to come after the line above.
		// laboratoryListPresenterProvider in turn captures this factory, so it must come next.
		this.locationServiceFactory = LocationService_Factory.create(contextProvider);

		// Every LaboratoriesFragment injection reads from this single provider field, through
		// laboratoryListPresenterProvider.get().
		this.laboratoryListPresenterProvider =
				DoubleCheck.provider(LaboratoryListPresenterFactory.create((Provider) laboratoriesDataServiceImplProvider, locationServiceFactory));

		this.faqLocalServiceProvider = DoubleCheck.provider((Provider) FaqLocalServiceImpl_Factory.create());

		// The FAQ chain builds the local service, then an unscoped factory over it, then the
		// memoized provider that FaqPresenter reads.
		this.faqDataServiceImplFactory = FaqDataServiceImpl_Factory.create(faqLocalServiceProvider);

		this.faqDataServiceProvider = DoubleCheck.provider((Provider) faqDataServiceImplFactory);

		this.newsAPIServiceProvider = DoubleCheck.provider((Provider) NewsAPIServiceImpl_Factory.create());

		this.htmlLocalServiceProvider = DoubleCheck.provider((Provider) HtmlLocalServiceImpl_Factory.create());

		// The news list presenter, the news detail presenter and DashboardPresenter are all built
		// from this single memoized data service.
		this.newsDataServiceImplProvider =
				DoubleCheck.provider(NewsDataServiceImpl_Factory.create(newsAPIServiceProvider, htmlLocalServiceProvider));

		// Because this is wrapped in DoubleCheck, a second NewsFragment injected through this
		// component receives the very NewsListPresenter object the first one was given.
		this.newsListPresenterProvider = DoubleCheck.provider(NewsListPresenterFactory.create((Provider) newsDataServiceImplProvider));

		// This is memoized like the list presenter, so every NewsDetailFragment injection shares
		// one NewsDetailPresenter.
		this.newsDetailPresenterProvider =
				DoubleCheck.provider(NewsDetailPresenterFactory.create((Provider) newsDataServiceImplProvider));

		this.wizardResultLocalServiceProvider = DoubleCheck.provider((Provider) WizardResultLocalServiceImpl_Factory.create());

		this.wizardResultDataServiceImplFactory =
				WizardResultDataServiceImpl_Factory.create(wizardResultLocalServiceProvider);

		// Only AnalysisCategoryPresenter, built for GraphFragment, reads this provider.
		this.wizardResultDataServiceProvider = DoubleCheck.provider((Provider) wizardResultDataServiceImplFactory);

		this.userAPIServiceProvider = DoubleCheck.provider((Provider) UserAPIServiceImpl_Factory.create());

		// The CGU chain must exist before userDataServiceImplFactory, which takes
		// cguDataServiceProvider as an argument. CguPresenter and AppInfoPresenter also read the
		// memoized CGU provider.
		this.cguLocalServiceProvider = DoubleCheck.provider((Provider) CGULocalServiceImpl_Factory.create());

		this.cguDataServiceImplFactory = CGUDataServiceImpl_Factory.create(cguLocalServiceProvider);

		this.cguDataServiceProvider = DoubleCheck.provider((Provider) cguDataServiceImplFactory);

		// This takes four providers, all assigned above, including the memoized login and CGU
		// wrappers rather than their plain factories.
		this.userDataServiceImplFactory =
				UserDataServiceImpl_Factory.create(userAPIServiceProvider, loginDataServiceProvider, cguDataServiceProvider, (Provider) pushDataServiceImplProvider);

		// This is read by ChangePasswordPresenter on two screens, by ProfilePresenter and by
		// AnalysisCategoryPresenter, and all of them get the same UserDataService.
		this.userDataServiceProvider = DoubleCheck.provider((Provider) userDataServiceImplFactory);

		this.feedbackAPIServiceProvider = DoubleCheck.provider((Provider) FeedbackAPIServiceImpl_Factory.create());

		this.feedbackDaoServiceProvider = DoubleCheck.provider((Provider) FeedbackDaoServiceImpl_Factory.create());

		// Nothing else in initialize() depends on the feedback chain, so it can come last.
		// FeedbackPresenter and AppInfoPresenter read the memoized provider assigned below.
		this.feedbackDataServiceImplFactory =
				FeedbackDataServiceImpl_Factory.create(feedbackAPIServiceProvider, feedbackDaoServiceProvider);

		this.feedbackDataServiceProvider = DoubleCheck.provider((Provider) feedbackDataServiceImplFactory);
	}

	/**
	 * Sets the application's three dispatching injectors and its wizard state service through
	 * static setters. Each injector is built fresh here, so calling injectApplication again hands
	 * the application new dispatcher objects backed by the same builder providers.
	 */
	private CerbaLuxApplication injectCerbaLuxApplication(CerbaLuxApplication instance) {
		CerbaLuxApplicationInjector.setFragmentInjector(instance, fragmentInjector());
		CerbaLuxApplicationInjector.setActivityInjector(instance, activityInjector());
		CerbaLuxApplicationInjector.setBroadcastReceiverInjector(instance, broadcastReceiverInjector());
		// This is get() on the memoized provider, so the application holds the same
		// WizardStateDataServiceImpl that SessionService and WizardStatePresenter receive.
		CerbaLuxApplicationInjector.setWizardStateDataService(instance, wizardStateDataServiceImplProvider.get());
		return instance;
	}

	/**
	 * Fills three members of a SessionService the caller already owns, then returns the same
	 * object. All three come from memoized providers, so they match the objects the presenters
	 * use.
	 */
	private SessionService injectSessionServiceMembers(SessionService instance) {
		SessionService_MembersInjector.injectAnalysisDataService(instance, analysisDataServiceImplProvider.get());

		SessionService_MembersInjector.injectWizardStateDataService(instance, wizardStateDataServiceImplProvider.get());

		SessionService_MembersInjector.injectPushDataService(instance, pushDataServiceImplProvider.get());
		return instance;
	}

	/**
	 * The returned instance is ignored; the call matters only for what it sets on the object
	 * passed in.
	 */
	@Override
	public void injectApplication(CerbaLuxApplication cerbaluxApplication) {
		injectCerbaLuxApplication(cerbaluxApplication);
	}

	/**
	 * As with injectApplication, the passed SessionService is filled in place and nothing is
	 * returned.
	 */
	@Override
	public void injectSessionService(SessionService sessionService) {
		injectSessionServiceMembers(sessionService);
	}

	/**
	 * Holds the single required module until build(). It can only be obtained through
	 * DaggerAppComponent.builder().
	 */
	public static final class Builder {
		/**
		 * This stays null until appModule() is called, and build() tests exactly this field.
		 */
		private ContextModule appModule;

		private Builder() {}

		/**
		 * Throws IllegalStateException naming ContextModule when appModule() was never called.
		 * Otherwise every call builds a new, separate component from the same module.
		 */
		public ApplicationInjector build() {
			if (appModule == null) {
				throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerAppComponent(this);
		}

		/**
		 * Preconditions.checkNotNull throws NullPointerException on null, so the field keeps its
		 * earlier value. A second call with a non-null module overwrites the first.
		 */
		public Builder appModule(ContextModule appModule) {
			Preconditions.checkNotNull(appModule);
			this.appModule = appModule;
			return this;
		}
	}

	/**
	 * Subcomponent builders for activities. Each one holds the target activity only long enough to
	 * check that it was set. build() throws IllegalStateException when seedInstance was never
	 * called.
	 */
	private final class FeedbackActivitySubcomponentBuilder
			extends FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder {
		/**
		 * seedInstance rejects null before assigning, so once an activity is seeded this field
		 * cannot go back to null. A second seedInstance call replaces the first activity.
		 */
		private FeedbackActivity activity;

		@Override
		public FeedbackActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
			}
			return new FeedbackActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FeedbackActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class RestorePasswordActivitySubcomponentBuilder
			extends RestorePasswordActivitySubcomponent.RestorePasswordActivitySubcomponentBuilder {
		private RestorePasswordActivity activity;

		@Override
		public RestorePasswordActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(RestorePasswordActivity.class.getCanonicalName() + " must be set");
			}
			return new RestorePasswordActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(RestorePasswordActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class TermsOfUseActivitySubcomponentBuilder
			extends TermsOfUseActivitySubcomponent.TermsOfUseActivitySubcomponentBuilder {
		private TermsOfUseActivity activity;

		@Override
		public TermsOfUseActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(TermsOfUseActivity.class.getCanonicalName() + " must be set");
			}
			return new TermsOfUseActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TermsOfUseActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class HomeActivitySubcomponentBuilder
			extends HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
		private HomeActivity activity;

		@Override
		public HomeActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
			}
			return new HomeActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(HomeActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class IntroActivitySubcomponentBuilder
			extends IntroActivitySubcomponent.IntroActivitySubcomponentBuilder {
		private IntroActivity activity;

		@Override
		public IntroActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
			}
			return new IntroActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(IntroActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class OnboardingActivitySubcomponentBuilder
			extends OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder {
		private OnboardingActivity activity;

		@Override
		public OnboardingActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
			}
			return new OnboardingActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(OnboardingActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class LoginActivitySubcomponentBuilder
			extends LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
		private LoginActivity activity;

		@Override
		public LoginActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
			}
			return new LoginActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(LoginActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class MapActivitySubcomponentBuilder
			extends MapActivitySubcomponent.MapActivitySubcomponentBuilder {
		private MapActivity activity;

		@Override
		public MapActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
			}
			return new MapActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MapActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	private final class FiltersActivitySubcomponentBuilder
			extends FiltersActivitySubcomponent.FiltersActivitySubcomponentBuilder {
		private FiltersActivity activity;

		@Override
		public FiltersActivitySubcomponent build() {
			if (activity == null) {
				throw new IllegalStateException(FiltersActivity.class.getCanonicalName() + " must be set");
			}
			return new FiltersActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FiltersActivity activity) {
			Preconditions.checkNotNull(activity);
			this.activity = activity;
		}
	}

	/**
	 * Subcomponent builders for fragments follow the same rule. build() throws
	 * IllegalStateException unless seedInstance was called first.
	 */
	private final class RestoreNewPasswordStepFragmentSubcomponentBuilder
			extends RestoreNewPasswordStepFragmentSubcomponent.RestoreNewPasswordStepFragmentSubcomponentBuilder {
		/**
		 * As with the activity builders, a second seedInstance call overwrites the fragment, and
		 * seedInstance(null) throws NullPointerException before touching it.
		 */
		private RestoreNewPasswordStepFragment fragment;

		@Override
		public RestoreNewPasswordStepFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(RestoreNewPasswordStepFragment.class.getCanonicalName() + " must be set");
			}
			return new RestoreNewPasswordStepFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(RestoreNewPasswordStepFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class HomeNoWizardFragmentSubcomponentBuilder
			extends HomeNoWizardFragmentSubcomponent.HomeNoWizardFragmentSubcomponentBuilder {
		private HomeNoWizardFragment fragment;

		@Override
		public HomeNoWizardFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(HomeNoWizardFragment.class.getCanonicalName() + " must be set");
			}
			return new HomeNoWizardFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(HomeNoWizardFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class WizardFragmentSubcomponentBuilder
			extends WizardFragmentSubcomponent.WizardFragmentSubcomponentBuilder {
		private WizardFragment fragment;

		@Override
		public WizardFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(WizardFragment.class.getCanonicalName() + " must be set");
			}
			return new WizardFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(WizardFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class ChangePasswordFragmentSubcomponentBuilder
			extends ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder {
		private ChangePasswordFragment fragment;

		@Override
		public ChangePasswordFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName() + " must be set");
			}
			return new ChangePasswordFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ChangePasswordFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class ProfileFragmentSubcomponentBuilder
			extends ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
		private ProfileFragment fragment;

		@Override
		public ProfileFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
			}
			return new ProfileFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ProfileFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class HomeFragmentSubcomponentBuilder
			extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
		private HomeFragment fragment;

		@Override
		public HomeFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
			}
			return new HomeFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(HomeFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class GraphFragmentSubcomponentBuilder
			extends GraphFragmentSubcomponent.GraphFragmentSubcomponentBuilder {
		private GraphFragment fragment;

		@Override
		public GraphFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(GraphFragment.class.getCanonicalName() + " must be set");
			}
			return new GraphFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(GraphFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class ResultsFragmentSubcomponentBuilder
			extends ResultsFragmentSubcomponent.ResultsFragmentSubcomponentBuilder {
		private ResultsFragment fragment;

		@Override
		public ResultsFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(ResultsFragment.class.getCanonicalName() + " must be set");
			}
			return new ResultsFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ResultsFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class NewsDetailFragmentSubcomponentBuilder
			extends NewsDetailFragmentSubcomponent.NewsDetailFragmentSubcomponentBuilder {
		private NewsDetailFragment fragment;

		@Override
		public NewsDetailFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(NewsDetailFragment.class.getCanonicalName() + " must be set");
			}
			return new NewsDetailFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(NewsDetailFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class NewsFragmentSubcomponentBuilder
			extends NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder {
		private NewsFragment fragment;

		@Override
		public NewsFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
			}
			return new NewsFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(NewsFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class FaqFragmentSubcomponentBuilder
			extends FaqFragmentSubcomponent.FaqFragmentSubcomponentBuilder {
		private FaqFragment fragment;

		@Override
		public FaqFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(FaqFragment.class.getCanonicalName() + " must be set");
			}
			return new FaqFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FaqFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class LaboratoriesFragmentSubcomponentBuilder
			extends LaboratoriesFragmentSubcomponent.LaboratoriesFragmentSubcomponentBuilder {
		private LaboratoriesFragment fragment;

		@Override
		public LaboratoriesFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(LaboratoriesFragment.class.getCanonicalName() + " must be set");
			}
			return new LaboratoriesFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(LaboratoriesFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	private final class LaboratoryDetailsFragmentSubcomponentBuilder
			extends LaboratoryDetailsFragmentSubcomponent.LaboratoryDetailsFragmentSubcomponentBuilder {
		private LaboratoryDetailsFragment fragment;

		@Override
		public LaboratoryDetailsFragmentSubcomponent build() {
			if (fragment == null) {
				throw new IllegalStateException(LaboratoryDetailsFragment.class.getCanonicalName() + " must be set");
			}
			return new LaboratoryDetailsFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(LaboratoryDetailsFragment fragment) {
			Preconditions.checkNotNull(fragment);
			this.fragment = fragment;
		}
	}

	/**
	 * Each inject builds a new FeedbackPresenter from two memoized services. For example, two
	 * FeedbackActivity instances get two presenters over one FeedbackDataService and one
	 * AnalysisDataServiceImpl.
	 */
	private final class FeedbackActivitySubcomponentImpl
			implements FeedbackActivitySubcomponent {
		private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

		private FeedbackPresenter presenter() {
			return new FeedbackPresenter(feedbackDataServiceProvider.get(), analysisDataServiceImplProvider.get());
		}

		private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
			// The presenter is set through a member-injector helper rather than a constructor,
			// since Android creates activity instances itself.
			FeedbackActivityMembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(FeedbackActivity activity) {
			injectFeedbackActivity(activity);
		}
	}

	private final class RestorePasswordActivitySubcomponentImpl
			implements RestorePasswordActivitySubcomponent {
		private RestorePasswordActivitySubcomponentImpl(RestorePasswordActivitySubcomponentBuilder builder) {}

		/**
		 * RestorePasswordActivity receives a LoginPresenter, not a presenter type of its own,
		 * built over the shared LoginDataService.
		 */
		private LoginPresenter presenter() {
			return new LoginPresenter(loginDataServiceProvider.get());
		}

		private RestorePasswordActivity injectRestorePasswordActivity(RestorePasswordActivity instance) {
			RestorePasswordActivityMembersInjector.injectMembers(instance, presenter());
			return instance;
		}

		@Override
		public void inject(RestorePasswordActivity activity) {
			injectRestorePasswordActivity(activity);
		}
	}

	private final class TermsOfUseActivitySubcomponentImpl
			implements TermsOfUseActivitySubcomponent {
		private TermsOfUseActivitySubcomponentImpl(TermsOfUseActivitySubcomponentBuilder builder) {}

		/**
		 * CguPresenter reads the same memoized CGU service that userDataServiceImplFactory was
		 * handed in initialize().
		 */
		private CguPresenter presenter() {
			return new CguPresenter(cguDataServiceProvider.get());
		}

		private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
			TermsOfUseActivityMembersInjector.injectMembers(instance, presenter());
			return instance;
		}

		@Override
		public void inject(TermsOfUseActivity activity) {
			injectTermsOfUseActivity(activity);
		}
	}

	private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
		private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

		/**
		 * AppInfoPresenter is the only presenter here that takes the CGU, feedback and login
		 * services together. All three are per-component singletons, and the presenter itself is
		 * new per injection.
		 */
		private AppInfoPresenter presenter() {
			return new AppInfoPresenter(cguDataServiceProvider.get(), feedbackDataServiceProvider.get(), loginDataServiceProvider.get());
		}

		private HomeActivity injectHomeActivity(HomeActivity instance) {
			HomeActivityMembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(HomeActivity activity) {
			injectHomeActivity(activity);
		}
	}

	private final class IntroActivitySubcomponentImpl implements IntroActivitySubcomponent {
		private IntroActivitySubcomponentImpl(IntroActivitySubcomponentBuilder builder) {}

		private IntroActivity injectIntroActivity(IntroActivity instance) {
			// LanguageChangePresenter takes nothing from the graph, so a new one is created with
			// its no-argument constructor on each injection.
			IntroActivityMembersInjector.injectPresenter(instance, new LanguageChangePresenter());
			return instance;
		}

		@Override
		public void inject(IntroActivity activity) {
			injectIntroActivity(activity);
		}
	}

	private final class OnboardingActivitySubcomponentImpl
			implements OnboardingActivitySubcomponent {
		private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {}

		private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
			// Like the intro screen, this needs nothing from the graph. The presenter goes in
			// through injectMembers, which still takes a single presenter argument.
			OnboardingActivityMembersInjector.injectMembers(instance, new LanguageSelectPresenter());
			return instance;
		}

		@Override
		public void inject(OnboardingActivity activity) {
			injectOnboardingActivity(activity);
		}
	}

	private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
		private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

		/**
		 * LoginActivityPresenter is created through LoginActivityPresenterFactory.create() and gets its
		 * login data service afterwards by member injection. Its constructor therefore runs before
		 * loginDataService is set.
		 */
		private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
			LoginActivityPresenterMembersInjector.injectLoginDataService(instance, loginDataServiceProvider.get());
			return instance;
		}

		private LoginActivityPresenter presenter() {
			// The steps run in a fixed order: create() first, then the login service is set, then
			// the finished presenter goes to the activity. Reversing the last two would hand the
			// activity a presenter whose login service is still unset.
			return injectLoginActivityPresenter(LoginActivityPresenterFactory.create());
		}

		private LoginActivity injectLoginActivity(LoginActivity instance) {
			LoginActivityMembersInjector.injectMembers(instance, presenter());
			return instance;
		}

		@Override
		public void inject(LoginActivity activity) {
			injectLoginActivity(activity);
		}
	}

	private final class MapActivitySubcomponentImpl implements MapActivitySubcomponent {
		private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {}

		/**
		 * Pairs the memoized laboratories data service with a LocationService from the outer
		 * locationService(). Each MapActivity injection therefore creates exactly one new
		 * LocationService.
		 */
		private NearbyLaboratoriesPresenter presenter() {
			return new NearbyLaboratoriesPresenter(laboratoriesDataServiceImplProvider.get(), locationService());
		}

		private MapActivity injectMapActivity(MapActivity instance) {
			MapActivityMembersInjector.injectMembers(instance, presenter());
			return instance;
		}

		@Override
		public void inject(MapActivity activity) {
			injectMapActivity(activity);
		}
	}

	private final class FiltersActivitySubcomponentImpl
			implements FiltersActivitySubcomponent {
		private FiltersActivitySubcomponentImpl(FiltersActivitySubcomponentBuilder builder) {}

		/**
		 * FiltersActivity's LaboratoriesPresenter uses the same laboratories data service as the
		 * map and list screens, but it gets no location service.
		 */
		private LaboratoriesPresenter presenter() {
			return new LaboratoriesPresenter(laboratoriesDataServiceImplProvider.get());
		}

		private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
			FiltersActivityMembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(FiltersActivity activity) {
			injectFiltersActivity(activity);
		}
	}

	private final class RestoreNewPasswordStepFragmentSubcomponentImpl
			implements RestoreNewPasswordStepFragmentSubcomponent {
		private RestoreNewPasswordStepFragmentSubcomponentImpl(RestoreNewPasswordStepFragmentSubcomponentBuilder builder) {}

		/**
		 * This builds the same way as ChangePasswordFragmentSubcomponentImpl.presenter(): a new
		 * ChangePasswordPresenter over the shared user and login services.
		 */
		private ChangePasswordPresenter presenter() {
			return new ChangePasswordPresenter(userDataServiceProvider.get(), loginDataServiceProvider.get());
		}

		private RestoreNewPasswordStepFragment injectRestoreNewPasswordStepFragment(RestoreNewPasswordStepFragment instance) {
			RestoreNewPasswordStepFragmentMembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(RestoreNewPasswordStepFragment fragment) {
			injectRestoreNewPasswordStepFragment(fragment);
		}
	}

	private final class HomeNoWizardFragmentSubcomponentImpl
			implements HomeNoWizardFragmentSubcomponent {
		private HomeNoWizardFragmentSubcomponentImpl(HomeNoWizardFragmentSubcomponentBuilder builder) {}

		/**
		 * A new UnseenAnalysisPresenter is created per injection, backed by the memoized
		 * AnalysisDataServiceImpl that SessionService also holds.
		 */
		private UnseenAnalysisPresenter presenter() {
			return new UnseenAnalysisPresenter(analysisDataServiceImplProvider.get());
		}

		private HomeNoWizardFragment injectHomeNoWizardFragment(HomeNoWizardFragment instance) {
			HomeNoWizardFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(HomeNoWizardFragment fragment) {
			injectHomeNoWizardFragment(fragment);
		}
	}

	private final class WizardFragmentSubcomponentImpl
			implements WizardFragmentSubcomponent {
		private WizardFragmentSubcomponentImpl(WizardFragmentSubcomponentBuilder builder) {}

		private WizardStatePresenter presenter() {
			// WizardStatePresenter gets the same WizardStateDataServiceImpl the application and
			// SessionService hold, so all three work on one object.
			return new WizardStatePresenter(wizardStateDataServiceImplProvider.get());
		}

		private WizardFragment injectWizardFragment(WizardFragment instance) {
			WizardFragmentInjector.injectWizardDependency(instance, presenter());
			return instance;
		}

		@Override
		public void inject(WizardFragment fragment) {
			injectWizardFragment(fragment);
		}
	}

	private final class ChangePasswordFragmentSubcomponentImpl
			implements ChangePasswordFragmentSubcomponent {
		private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {}

		/**
		 * A new presenter is created per injection, while the user and login services are the
		 * per-component singletons. RestoreNewPasswordStepFragment builds an identical one.
		 */
		private ChangePasswordPresenter presenter() {
			return new ChangePasswordPresenter(userDataServiceProvider.get(), loginDataServiceProvider.get());
		}

		private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
			ChangePasswordFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(ChangePasswordFragment fragment) {
			injectChangePasswordFragment(fragment);
		}
	}

	private final class ProfileFragmentSubcomponentImpl
			implements ProfileFragmentSubcomponent {
		private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

		/**
		 * ProfilePresenter combines the shared user service with the shared analysis service, and
		 * a fresh presenter is created on every injection.
		 */
		private ProfilePresenter presenter() {
			return new ProfilePresenter(userDataServiceProvider.get(), analysisDataServiceImplProvider.get());
		}

		private ProfileFragment injectProfileFragment(ProfileFragment instance) {
			ProfileFragmentInjector.injectProfileDependency(instance, presenter());
			return instance;
		}

		@Override
		public void inject(ProfileFragment fragment) {
			injectProfileFragment(fragment);
		}
	}

	private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
		private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

		/**
		 * DashboardPresenter reads the analysis and news data services. The news service is the
		 * same object behind the shared news list and detail presenters.
		 */
		private DashboardPresenter presenter() {
			return new DashboardPresenter(analysisDataServiceImplProvider.get(), newsDataServiceImplProvider.get());
		}

		private HomeFragment injectHomeFragment(HomeFragment instance) {
			HomeFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(HomeFragment fragment) {
			injectHomeFragment(fragment);
		}
	}

	private final class GraphFragmentSubcomponentImpl
			implements GraphFragmentSubcomponent {
		private GraphFragmentSubcomponentImpl(GraphFragmentSubcomponentBuilder builder) {}

		/**
		 * AnalysisCategoryPresenter is the only consumer of wizardResultDataServiceProvider, and
		 * it also takes the analysis and user services.
		 */
		private AnalysisCategoryPresenter presenter() {
			return new AnalysisCategoryPresenter(analysisDataServiceImplProvider.get(), wizardResultDataServiceProvider.get(), userDataServiceProvider.get());
		}

		private GraphFragment injectGraphFragment(GraphFragment instance) {
			GraphFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(GraphFragment fragment) {
			injectGraphFragment(fragment);
		}
	}

	private final class ResultsFragmentSubcomponentImpl
			implements ResultsFragmentSubcomponent {
		private ResultsFragmentSubcomponentImpl(ResultsFragmentSubcomponentBuilder builder) {}

		/**
		 * A new AnalysisPresenter is built on every injection, over the single
		 * AnalysisDataServiceImpl.
		 */
		private AnalysisPresenter presenter() {
			return new AnalysisPresenter(analysisDataServiceImplProvider.get());
		}

		private ResultsFragment injectResultsFragment(ResultsFragment instance) {
			ResultsFragmentInjector.injectResultsDependency(instance, presenter());
			return instance;
		}

		@Override
		public void inject(ResultsFragment fragment) {
			injectResultsFragment(fragment);
		}
	}

	private final class NewsDetailFragmentSubcomponentImpl
			implements NewsDetailFragmentSubcomponent {
		private NewsDetailFragmentSubcomponentImpl(NewsDetailFragmentSubcomponentBuilder builder) {}

		/**
		 * The presenter is not built here. It comes from newsDetailPresenterProvider, which is
		 * shared with every NewsDetailFragment injection.
		 */
		private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
			// The first NewsDetailFragment injection causes DoubleCheck to build the presenter,
			// and every later injection reuses that object.
			NewsDetailFragmentInjector.injectNewsDetailDependency(instance, newsDetailPresenterProvider.get());
			return instance;
		}

		@Override
		public void inject(NewsDetailFragment fragment) {
			injectNewsDetailFragment(fragment);
		}
	}

	private final class NewsFragmentSubcomponentImpl
			implements NewsFragmentSubcomponent {
		private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

		/**
		 * The presenter comes from the shared newsListPresenterProvider rather than from a new
		 * instance per fragment.
		 */
		private NewsFragment injectNewsFragment(NewsFragment instance) {
			NewsFragmentInjector.injectNewsDependency(instance, newsListPresenterProvider.get());
			return instance;
		}

		@Override
		public void inject(NewsFragment fragment) {
			injectNewsFragment(fragment);
		}
	}

	private final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
		private FaqFragmentSubcomponentImpl(FaqFragmentSubcomponentBuilder builder) {}

		/**
		 * FaqPresenter is new per injection, and its FAQ data service comes from the memoized
		 * wrapper around faqDataServiceImplFactory.
		 */
		private FaqPresenter presenter() {
			return new FaqPresenter(faqDataServiceProvider.get());
		}

		private FaqFragment injectFaqFragment(FaqFragment instance) {
			FaqFragment_MembersInjector.injectPresenter(instance, presenter());
			return instance;
		}

		@Override
		public void inject(FaqFragment fragment) {
			injectFaqFragment(fragment);
		}
	}

	private final class LaboratoriesFragmentSubcomponentImpl
			implements LaboratoriesFragmentSubcomponent {
		private LaboratoriesFragmentSubcomponentImpl(LaboratoriesFragmentSubcomponentBuilder builder) {}

		/**
		 * The presenter comes from laboratoryListPresenterProvider rather than being built here,
		 * unlike most fragments.
		 */
		private LaboratoriesFragment injectLaboratoriesFragment(LaboratoriesFragment instance) {
			// Because laboratoryListPresenterProvider is memoized, a re-created
			// LaboratoriesFragment receives the presenter its predecessor had, along with whatever
			// LocationService that presenter was built with.
			LaboratoriesFragment_MembersInjector.injectPresenter(instance, laboratoryListPresenterProvider.get());
			return instance;
		}

		@Override
		public void inject(LaboratoriesFragment fragment) {
			injectLaboratoriesFragment(fragment);
		}
	}

	private final class LaboratoryDetailsFragmentSubcomponentImpl
			implements LaboratoryDetailsFragmentSubcomponent {
		private LaboratoryDetailsFragmentSubcomponentImpl(LaboratoryDetailsFragmentSubcomponentBuilder builder) {}

		/**
		 * Same body as the outer locationService(): it builds a new LocationService from
		 * contextModule on every call.
		 */
		private LocationService locationService() {
			return new LocationService(ContextProvider.provideContext(contextModule));
		}

		private LaboratoryDetailPresenter presenter() {
			// LaboratoryDetailPresenter is new per injection and gets its own new LocationService
			// from the method above. That differs from the list screen, whose single presenter is
			// shared.
			return new LaboratoryDetailPresenter(laboratoriesDataServiceImplProvider.get(), locationService());
		}

		private LaboratoryDetailsFragment injectLaboratoryDetailsFragment(LaboratoryDetailsFragment instance) {
			LaboratoryDetailsFragmentInjector.injectLaboratoryDetailsDependency(instance, presenter());
			return instance;
		}

		@Override
		public void inject(LaboratoryDetailsFragment fragment) {
			injectLaboratoryDetailsFragment(fragment);
		}
	}

	/**
	 * build() throws IllegalStateException unless seedInstance was called. The receiver itself is
	 * not kept by the implementation.
	 */
	private final class NotificationAlarmReceiverSubcomponentBuilder
			extends NotificationAlarmReceiverSubcomponent.NotificationAlarmReceiverSubcomponentBuilder {
		/**
		 * build() is the only place this field is tested. seedInstance(null) throws
		 * NullPointerException before assigning.
		 */
		private NotificationAlarmReceiver receiver;

		@Override
		public NotificationAlarmReceiverSubcomponent build() {
			if (receiver == null) {
				throw new IllegalStateException(NotificationAlarmReceiver.class.getCanonicalName() + " must be set");
			}
			return new NotificationAlarmReceiverSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(NotificationAlarmReceiver receiver) {
			Preconditions.checkNotNull(receiver);
			this.receiver = receiver;
		}
	}

	private final class NotificationAlarmReceiverSubcomponentImpl
			implements NotificationAlarmReceiverSubcomponent {
		private NotificationAlarmReceiverSubcomponentImpl(NotificationAlarmReceiverSubcomponentBuilder builder) {}

		// The receiver has no members to inject.
		@Override
		public void inject(NotificationAlarmReceiver receiver) {}
	}
}
