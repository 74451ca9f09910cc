/*
 * Builds the application's object graph and hands its parts to Android entry points. The static
 * factory() returns a Factory whose create(Application) makes one ApplicationComponentImpl and
 * fills its public provider fields in dependency order: preferences and local data first, then the
 * shared DataModule service, the repositories, the use cases and finally one provider per view
 * model. Providers wrapped with DoubleCheck (preferences, the service, the five repositories and
 * the accounts and payments models) give out one cached object per component; the other factories
 * build a new object on each get(). The inject methods read those filled-in fields: injectApp
 * gives the App two worker factories, and the screen inject methods mostly assign a
 * ViewModelFactory built from a class-to-provider map.
 */
package ru.callelia.mobile.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.callelia.mobile.App;
import ru.callelia.mobile.data.repository.AccountRepositoryImpl_Factory;
import ru.callelia.mobile.data.repository.AuthRepositoryImpl_Factory;
import ru.callelia.mobile.data.repository.CommonRepositoryImpl_Factory;
import ru.callelia.mobile.data.repository.CountersRepositoryImpl_Factory;
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl_Factory;
import ru.callelia.mobile.data.repository.PaymentRepositoryImpl_Factory;
import ru.callelia.mobile.domain.usecase.AccountsListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTestStep2_Factory;
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTest_Factory;
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCase_Factory;
import ru.callelia.mobile.domain.usecase.AgreementUseCase_Factory;
import ru.callelia.mobile.domain.usecase.AndroidAuthUseCase_Factory;
import ru.callelia.mobile.domain.usecase.BankListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.BindLsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangeAccountUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangePhoneUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangeProfileEmailUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ChangeProfilePasswordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.CheckRecurrentPaymentUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ConfirmChangePhoneUseCase_Factory;
import ru.callelia.mobile.domain.usecase.ConfirmRegistrationUseCase_Factory;
import ru.callelia.mobile.domain.usecase.DeleteCardUseCase_Factory;
import ru.callelia.mobile.domain.usecase.DeleteRecordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.DeleteUserUseCase_Factory;
import ru.callelia.mobile.domain.usecase.EditAccountNameUseCase_Factory;
import ru.callelia.mobile.domain.usecase.EditRecordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetAccountBaseDataItemsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetAccountsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetBranchWorkloadUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetCounterRatesHistoryUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetFaqUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetInvoiceStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetIssuesUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetLsListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetMapPointsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetOnboardingStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetPaymentMerchantsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetPaymentsHistoryUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetPollsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetPushStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetRecordsListUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetReportConsumerCardUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetReportLsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetSBPLinkUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetSberPayLinkUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetScreensaverStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsNoAuthUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetTransactionLinkUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetUserEmailUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetUserLoginUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetUserPasswordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetWeatherUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RecurrentPaymentCancellationUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RecurrentPaymentLinkUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RegisterRecordUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RegisterUserUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RemoveCounterValuesUseCase_Factory;
import ru.callelia.mobile.domain.usecase.RemoveLsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackNoAuthUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetInvoiceMethodUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetOnboardingStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetPushStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetScreensaverStatusUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetUserEmailUseCase_Factory;
import ru.callelia.mobile.domain.usecase.SetUserIdUseCase_Factory;
import ru.callelia.mobile.domain.usecase.UserAuthUseCase_Factory;
import ru.callelia.mobile.domain.usecase.UserCodeConfirmUseCase_Factory;
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase_Factory;
import ru.callelia.mobile.domain.usecase.UserCodeSuccessUseCase_Factory;
import ru.callelia.mobile.presentation.AuthRootActivity;
import ru.callelia.mobile.presentation.AuthRootViewModel;
import ru.callelia.mobile.presentation.AuthRootViewModel_Factory;
import ru.callelia.mobile.presentation.ViewModelFactory;
import ru.callelia.mobile.presentation.agreement.AgreementFragment;
import ru.callelia.mobile.presentation.agreement.AgreementViewModel;
import ru.callelia.mobile.presentation.agreement.AgreementViewModel_Factory;
import ru.callelia.mobile.presentation.bindaccount.BindLsFragment;
import ru.callelia.mobile.presentation.bindaccount.BindLsViewModel;
import ru.callelia.mobile.presentation.bindaccount.BindLsViewModel_Factory;
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationFragment;
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationViewModel;
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationViewModel_Factory;
import ru.callelia.mobile.presentation.counters.CountersFragment;
import ru.callelia.mobile.presentation.counters.CountersViewModel;
import ru.callelia.mobile.presentation.counters.CountersViewModel_Factory;
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryView;
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryViewModel;
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryViewModel_Factory;
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueView;
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel;
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel_Factory;
import ru.callelia.mobile.presentation.documents.DocumentsFragment;
import ru.callelia.mobile.presentation.documents.DocumentsViewModel;
import ru.callelia.mobile.presentation.documents.DocumentsViewModel_Factory;
import ru.callelia.mobile.presentation.ereceipt.ReceiptFragment;
import ru.callelia.mobile.presentation.ereceipt.ReceiptViewModel;
import ru.callelia.mobile.presentation.ereceipt.ReceiptViewModel_Factory;
import ru.callelia.mobile.presentation.faq.FaqFragment;
import ru.callelia.mobile.presentation.faq.FaqViewModel;
import ru.callelia.mobile.presentation.faq.FaqViewModel_Factory;
import ru.callelia.mobile.presentation.login.LoginFragment;
import ru.callelia.mobile.presentation.login.LoginViewModel;
import ru.callelia.mobile.presentation.login.LoginViewModel_Factory;
import ru.callelia.mobile.presentation.lslist.LsListMainFragment;
import ru.callelia.mobile.presentation.lslist.LsListViewModel;
import ru.callelia.mobile.presentation.lslist.LsListViewModel_Factory;
import ru.callelia.mobile.presentation.main.AccountInfoFragment;
import ru.callelia.mobile.presentation.main.AccountsModel;
import ru.callelia.mobile.presentation.main.ChangeAccountBottomSheetDlgFragment;
import ru.callelia.mobile.presentation.main.MainActivity;
import ru.callelia.mobile.presentation.main.MainScreenFragment;
import ru.callelia.mobile.presentation.main.MainScreenViewModel;
import ru.callelia.mobile.presentation.main.MainScreenViewModel_Factory;
import ru.callelia.mobile.presentation.main.MainViewModel;
import ru.callelia.mobile.presentation.main.MainViewModel_Factory;
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountFactory;
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker;
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker_Factory_Factory;
import ru.callelia.mobile.presentation.map.PointsMapFragment;
import ru.callelia.mobile.presentation.map.PointsMapViewModel;
import ru.callelia.mobile.presentation.map.PointsMapViewModel_Factory;
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsFragment;
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsViewModel;
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsViewModel_Factory;
import ru.callelia.mobile.presentation.onboarding.OnboardingHolderFragment;
import ru.callelia.mobile.presentation.onboarding.OnboardingViewModel;
import ru.callelia.mobile.presentation.onboarding.OnboardingViewModel_Factory;
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotFragment;
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotViewModel;
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotViewModel_Factory;
import ru.callelia.mobile.presentation.payment.PaymentRootFragment;
import ru.callelia.mobile.presentation.payment.PaymentRootViewModel;
import ru.callelia.mobile.presentation.payment.PaymentRootViewModel_Factory;
import ru.callelia.mobile.presentation.payment.WebPayFragment;
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel;
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel_Factory;
import ru.callelia.mobile.presentation.payment.history.TabPaymentHistoryFragment;
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel;
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel_Factory;
import ru.callelia.mobile.presentation.payment.pay.TabPaymentFragment;
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment;
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentViewModel;
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentViewModel_Factory;
import ru.callelia.mobile.presentation.polls.PollsFragment;
import ru.callelia.mobile.presentation.polls.PollsViewModel;
import ru.callelia.mobile.presentation.polls.PollsViewModel_Factory;
import ru.callelia.mobile.presentation.profile.ProfileFragment;
import ru.callelia.mobile.presentation.profile.ProfileViewModel;
import ru.callelia.mobile.presentation.profile.ProfileViewModel_Factory;
import ru.callelia.mobile.presentation.record.EditRecordFragment;
import ru.callelia.mobile.presentation.record.EditRecordViewModel;
import ru.callelia.mobile.presentation.record.EditRecordViewModel_Factory;
import ru.callelia.mobile.presentation.record.RecordBranchesListFragment;
import ru.callelia.mobile.presentation.record.RecordBranchesListViewModel;
import ru.callelia.mobile.presentation.record.RecordBranchesListViewModel_Factory;
import ru.callelia.mobile.presentation.record.RecordFlowFragment;
import ru.callelia.mobile.presentation.record.RecordFlowViewModel;
import ru.callelia.mobile.presentation.record.RecordFlowViewModel_Factory;
import ru.callelia.mobile.presentation.schedule.BranchListFragment;
import ru.callelia.mobile.presentation.schedule.BranchListViewModel;
import ru.callelia.mobile.presentation.schedule.BranchListViewModel_Factory;
import ru.callelia.mobile.presentation.schedule.BranchWorkloadFragment;
import ru.callelia.mobile.presentation.schedule.BranchWorkloadViewModel;
import ru.callelia.mobile.presentation.schedule.BranchWorkloadViewModel_Factory;
import ru.callelia.mobile.presentation.signup.LsListFragment;
import ru.callelia.mobile.presentation.signup.SignupCodeFragment;
import ru.callelia.mobile.presentation.signup.SignupPasswordFragment;
import ru.callelia.mobile.presentation.signup.SignupViewModel;
import ru.callelia.mobile.presentation.signup.SignupViewModel_Factory;
import ru.callelia.mobile.presentation.support.SupportFragment;
import ru.callelia.mobile.presentation.support.SupportViewModel;
import ru.callelia.mobile.presentation.support.SupportViewModel_Factory;
import ru.callelia.mobile.presentation.support.supportlist.SupportListView;
import ru.callelia.mobile.presentation.support.supportlist.SupportListViewModel;
import ru.callelia.mobile.presentation.support.supportlist.SupportListViewModel_Factory;
import ru.callelia.mobile.presentation.support.supportsend.SupportSendView;
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel;
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel_Factory;
import ru.callelia.mobile.workers.ScreenSaverFactory;
import ru.callelia.mobile.workers.ScreenSaverWorker;
import ru.callelia.mobile.workers.ScreenSaverWorker_Factory_Factory;

/**
 * Holds no state of its own; the whole graph lives in the ApplicationComponentImpl that
 * Factory.create returns.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
    /**
     * Private so the class is never instantiated; callers start from the static factory() method
     * instead.
     */
    private DaggerApplicationComponent() {}

    /**
     * Returns a new, stateless Factory on every call. Each create() on it builds an independent
     * component, so cached objects such as the repositories or the accounts model are shared only
     * among objects drawn from the same component, never across two components.
     */
    public static ApplicationComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The only implementation of ApplicationComponent.Factory here; it keeps no fields, so one
     * instance can be used for any number of create calls.
     */
    public static final class Factory implements ApplicationComponent.Factory {
        /**
         * Private so that factory() is the only way to get an instance.
         */
        private Factory() {}

        // Wires every provider of the graph into a new component.
        @Override
        public final ApplicationComponent create(Application application) {
            // Fails with a NullPointerException on a null application before any provider is
            // built, so a bad call never returns a partly wired component.
            Preconditions.checkNotNull(application);
            // The component has only a no-argument constructor; its public fields are assigned one
            // by one below and the object is returned only at the end, after every field has been
            // set.
            ApplicationComponentImpl impl = new ApplicationComponentImpl();
            // Wraps the already existing application so it can be passed where a Provider is
            // expected; every get() returns this same instance.
            Provider<Application> applicationProvider = InstanceFactory.create(application);
            // DoubleCheck caches the first object the inner factory makes, so the preferences are
            // created on first get() and then reused by every dependant in this component.
            impl.preferencesProvider = DoubleCheck.provider(new DataModule_Companion_ProvidePreferencesFactory(applicationProvider));
            // Takes the preferences provider from the previous step, so that field must be
            // assigned first; reading a field before its assignment would pass null into the
            // factory. The repository is cached too, so every local get and set use case below
            // works through one instance.
            impl.localDataRepositoryProvider = DoubleCheck.provider(new LocalDataRepositoryImpl_Factory(impl.preferencesProvider));
            // Not wrapped in DoubleCheck, so each get() builds a new use case object, though all
            // of them share the cached local data repository. This provider goes to both worker
            // factories and to most view models.
            impl.getAuthTokenUseCaseProvider = new GetAuthTokenUseCase_Factory(impl.localDataRepositoryProvider);
            // The service factory takes no inputs, so its single InstanceHolder instance is
            // reused; DoubleCheck then makes the service one object for this component, shared by
            // the common, account, auth, payment and counters repositories.
            impl.atomServiceProvider = DoubleCheck.provider(DataModule_Companion_ProvideAtomServiceFactory.InstanceHolder.INSTANCE);
            // Cached common repository over the shared service; the weather, agreement, map point,
            // branch, record, poll and FAQ use cases all read through it.
            impl.commonRepositoryProvider = DoubleCheck.provider(new CommonRepositoryImpl_Factory(impl.atomServiceProvider));
            // Kept as a local rather than a field because only the screen saver worker factory on
            // the next line uses it.
            GetWeatherUseCase_Factory getWeatherUseCaseProvider = new GetWeatherUseCase_Factory(impl.commonRepositoryProvider);
            // Stored in a field because injectApp later puts it into both worker maps under
            // ScreenSaverWorker.class; it receives the token and weather providers, not finished
            // use cases.
            impl.screenSaverWorkerFactoryProvider = new ScreenSaverWorker_Factory_Factory(impl.getAuthTokenUseCaseProvider, getWeatherUseCaseProvider);
            // One accounts model per component: the account repository, most view models and the
            // bottom-sheet fragment injected further down all receive this same cached object.
            impl.accountsModelProvider = DoubleCheck.provider(DataModule_Companion_ProvideAccountsModelFactory.InstanceHolder.INSTANCE);
            // Needs both the service and the accounts model, so both providers above must already
            // be assigned; the repository is cached and backs every account, profile, receipt,
            // report and support use case.
            impl.accountRepositoryProvider = DoubleCheck.provider(new AccountRepositoryImpl_Factory(impl.atomServiceProvider, impl.accountsModelProvider));
            // Local because only the change-account worker factory on the next line needs it.
            ChangeAccountUseCase_Factory changeAccountUseCaseProvider = new ChangeAccountUseCase_Factory(impl.accountRepositoryProvider);
            // Stored for injectApp, which maps it under ChangeAccountWorker.class; it shares the
            // cached accounts model and the token use case with the view models.
            impl.changeAccountWorkerFactoryProvider = new ChangeAccountWorker_Factory_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, changeAccountUseCaseProvider);
            // Cached auth repository over the shared service; it backs login, registration, code
            // confirmation and the Ls list, bind and remove use cases.
            impl.authRepositoryProvider = DoubleCheck.provider(new AuthRepositoryImpl_Factory(impl.atomServiceProvider));
            // Both auth use case providers are fields because the login, signup and new
            // credentials view models each take them.
            impl.userAuthUseCaseProvider = new UserAuthUseCase_Factory(impl.authRepositoryProvider);
            impl.androidAuthUseCaseProvider = new AndroidAuthUseCase_Factory(impl.authRepositoryProvider);
            // The stored login and password getters are locals: only the login view model reads
            // them.
            GetUserLoginUseCase_Factory getUserLoginUseCaseProvider = new GetUserLoginUseCase_Factory(impl.localDataRepositoryProvider);
            GetUserPasswordUseCase_Factory getUserPasswordUseCaseProvider = new GetUserPasswordUseCase_Factory(impl.localDataRepositoryProvider);
            // These account and local-data use cases are stored as fields because they are passed
            // again to the signup, new credentials, bind, main screen, profile and Ls list view
            // models further down.
            impl.accountsListUseCaseProvider = new AccountsListUseCase_Factory(impl.accountRepositoryProvider);
            impl.setAccountBaseDataItemsUseCaseProvider = new SetAccountBaseDataItemsUseCase_Factory(impl.accountRepositoryProvider);
            impl.getAccountDetailsUseCaseProvider = new GetAccountDetailsUseCase_Factory(impl.accountRepositoryProvider);
            impl.changeAuthTokenUseCaseProvider = new ChangeAuthTokenUseCase_Factory(impl.localDataRepositoryProvider);
            impl.changeLoginUseCaseProvider = new ChangeLoginUseCase_Factory(impl.localDataRepositoryProvider);
            impl.changePasswordUseCaseProvider = new ChangePasswordUseCase_Factory(impl.localDataRepositoryProvider);
            // Local and read only by the login view model; the matching setter is wired near the
            // end for the onboarding view model, and both go through the same cached local data
            // repository.
            GetOnboardingStatusUseCase_Factory getOnboardingStatusUseCaseProvider = new GetOnboardingStatusUseCase_Factory(impl.localDataRepositoryProvider);
            // Arguments reach the factory by position, 13 here, and must follow its constructor
            // order. Each view model built from this provider is new, but the repositories and the
            // accounts model underneath it are the cached shared ones.
            impl.loginViewModelProvider = new LoginViewModel_Factory(impl.accountsModelProvider, impl.userAuthUseCaseProvider, impl.androidAuthUseCaseProvider, impl.getAuthTokenUseCaseProvider, getUserLoginUseCaseProvider, getUserPasswordUseCaseProvider, impl.accountsListUseCaseProvider, impl.setAccountBaseDataItemsUseCaseProvider, impl.getAccountDetailsUseCaseProvider, impl.changeAuthTokenUseCaseProvider, impl.changeLoginUseCaseProvider, impl.changePasswordUseCaseProvider, getOnboardingStatusUseCaseProvider);
            // Registration, confirmation, salt code, Ls list and bind all go through the cached
            // auth repository; the salt code, Ls list and bind providers are reused by later view
            // models as well.
            impl.registerUserUseCaseProvider = new RegisterUserUseCase_Factory(impl.authRepositoryProvider);
            impl.confirmRegistrationUseCaseProvider = new ConfirmRegistrationUseCase_Factory(impl.authRepositoryProvider);
            impl.getSignupSaltCodeUseCaseProvider = new GetSignupSaltCodeUseCase_Factory(impl.authRepositoryProvider);
            impl.getLsListUseCaseProvider = new GetLsListUseCase_Factory(impl.authRepositoryProvider);
            impl.bindLsUseCaseProvider = new BindLsUseCase_Factory(impl.authRepositoryProvider);
            // The signup view model takes 14 providers, reusing most of the login chain (auth,
            // token and credential setters, account lookups) plus the registration, salt code, Ls
            // list and bind use cases built just above.
            impl.signupViewModelProvider = new SignupViewModel_Factory(impl.registerUserUseCaseProvider, impl.confirmRegistrationUseCaseProvider, impl.userAuthUseCaseProvider, impl.androidAuthUseCaseProvider, impl.accountsListUseCaseProvider, impl.getSignupSaltCodeUseCaseProvider, impl.changeAuthTokenUseCaseProvider, impl.getAuthTokenUseCaseProvider, impl.changeLoginUseCaseProvider, impl.changePasswordUseCaseProvider, impl.setAccountBaseDataItemsUseCaseProvider, impl.getAccountDetailsUseCaseProvider, impl.getLsListUseCaseProvider, impl.bindLsUseCaseProvider);
            impl.userCodeConfirmUseCaseProvider = new UserCodeConfirmUseCase_Factory(impl.authRepositoryProvider);
            impl.userCodeSendUseCaseProvider = new UserCodeSendUseCase_Factory(impl.authRepositoryProvider);
            // Combines code confirmation and code resend with the salt code provider that signup,
            // password recovery and profile also take.
            impl.codeConfirmationViewModelProvider = new CodeConfirmationViewModel_Factory(impl.userCodeConfirmUseCaseProvider, impl.userCodeSendUseCaseProvider, impl.getSignupSaltCodeUseCaseProvider);
            impl.agreementUseCaseProvider = new AgreementUseCase_Factory(impl.commonRepositoryProvider);
            // The agreement use case reads through the common repository rather than the auth one.
            impl.agreementViewModelProvider = new AgreementViewModel_Factory(impl.agreementUseCaseProvider);
            // Password recovery needs only the code send and salt code providers, both already
            // assigned above.
            impl.passwordForgotViewModelProvider = new PasswordForgotViewModel_Factory(impl.userCodeSendUseCaseProvider, impl.getSignupSaltCodeUseCaseProvider);
            // The accounts and profile providers here are fields because payment, receipt, support
            // and profile view models reuse the profile lookup later.
            impl.userCodeSuccessUseCaseProvider = new UserCodeSuccessUseCase_Factory(impl.authRepositoryProvider);
            impl.getAccountsUseCaseProvider = new GetAccountsUseCase_Factory(impl.accountRepositoryProvider);
            impl.getProfileUseCaseProvider = new GetProfileUseCase_Factory(impl.accountRepositoryProvider);
            // Ten providers: the code success step, sign-in and account lookups, and the same
            // token, login and password setters the login flow uses, so all of them write through
            // one local data repository.
            impl.newCredentialsViewModelProvider = new NewCredentialsViewModel_Factory(impl.userCodeSuccessUseCaseProvider, impl.userAuthUseCaseProvider, impl.getAccountsUseCaseProvider, impl.getProfileUseCaseProvider, impl.changeAuthTokenUseCaseProvider, impl.changeLoginUseCaseProvider, impl.changePasswordUseCaseProvider, impl.accountsListUseCaseProvider, impl.setAccountBaseDataItemsUseCaseProvider, impl.getAccountDetailsUseCaseProvider);
            // The bind view model shares the accounts model and account lookups with the login
            // chain, so an account bound here lands in the same cached accounts model the other
            // screens read.
            impl.bindLsViewModelProvider = new BindLsViewModel_Factory(impl.accountsModelProvider, impl.bindLsUseCaseProvider, impl.getAuthTokenUseCaseProvider, impl.accountsListUseCaseProvider, impl.setAccountBaseDataItemsUseCaseProvider, impl.getAccountDetailsUseCaseProvider);
            // Account renaming goes through the account repository, while Ls removal goes through
            // the auth repository; both end up in the main screen view model.
            impl.editAccountNameUseCaseProvider = new EditAccountNameUseCase_Factory(impl.accountRepositoryProvider);
            impl.removeLsUseCaseProvider = new RemoveLsUseCase_Factory(impl.authRepositoryProvider);
            // The user id setter is shared by the main screen and profile view models.
            impl.setUserIdUseCaseProvider = new SetUserIdUseCase_Factory(impl.localDataRepositoryProvider);
            // Nine providers, mixing account-repository use cases (details, rename, profile) with
            // auth-repository ones (Ls list, remove) and the local user id setter.
            impl.mainScreenViewModelProvider = new MainScreenViewModel_Factory(impl.accountsModelProvider, impl.getAccountDetailsUseCaseProvider, impl.getAuthTokenUseCaseProvider, impl.editAccountNameUseCaseProvider, impl.removeLsUseCaseProvider, impl.accountsListUseCaseProvider, impl.getLsListUseCaseProvider, impl.getProfileUseCaseProvider, impl.setUserIdUseCaseProvider);
            // Everything from here to the profile view model is stored as a field even when used
            // once, and each setter has its getter wired next to it over the same repository.
            impl.changeProfilePasswordUseCaseProvider = new ChangeProfilePasswordUseCase_Factory(impl.accountRepositoryProvider);
            impl.setUserEmailUseCaseProvider = new SetUserEmailUseCase_Factory(impl.localDataRepositoryProvider);
            impl.getUserEmailUseCaseProvider = new GetUserEmailUseCase_Factory(impl.localDataRepositoryProvider);
            impl.changePhoneUseCaseProvider = new ChangePhoneUseCase_Factory(impl.accountRepositoryProvider);
            impl.confirmChangePhoneUseCaseProvider = new ConfirmChangePhoneUseCase_Factory(impl.accountRepositoryProvider);
            impl.changeProfileEmailUseCaseProvider = new ChangeProfileEmailUseCase_Factory(impl.accountRepositoryProvider);
            impl.getAccountBaseDataItemsUseCaseProvider = new GetAccountBaseDataItemsUseCase_Factory(impl.accountRepositoryProvider);
            impl.getInvoiceStatusUseCaseProvider = new GetInvoiceStatusUseCase_Factory(impl.accountRepositoryProvider);
            impl.setInvoiceMethodUseCaseProvider = new SetInvoiceMethodUseCase_Factory(impl.accountRepositoryProvider);
            impl.deleteUserUseCaseProvider = new DeleteUserUseCase_Factory(impl.accountRepositoryProvider);
            impl.setPushStatusUseCaseProvider = new SetPushStatusUseCase_Factory(impl.localDataRepositoryProvider);
            impl.getPushStatusUseCaseProvider = new GetPushStatusUseCase_Factory(impl.localDataRepositoryProvider);
            impl.setScreensaverStatusUseCaseProvider = new SetScreensaverStatusUseCase_Factory(impl.localDataRepositoryProvider);
            impl.getScreensaverStatusUseCaseProvider = new GetScreensaverStatusUseCase_Factory(impl.localDataRepositoryProvider);
            // The largest view model here, with 22 providers covering credentials, email, phone,
            // invoice method, account deletion, push and screensaver flags; every one must sit at
            // the position the factory constructor expects.
            impl.profileViewModelProvider = new ProfileViewModel_Factory(impl.accountsModelProvider, impl.getProfileUseCaseProvider, impl.getAuthTokenUseCaseProvider, impl.changeAuthTokenUseCaseProvider, impl.changeLoginUseCaseProvider, impl.changePasswordUseCaseProvider, impl.changeProfilePasswordUseCaseProvider, impl.setUserIdUseCaseProvider, impl.setUserEmailUseCaseProvider, impl.getUserEmailUseCaseProvider, impl.changePhoneUseCaseProvider, impl.confirmChangePhoneUseCaseProvider, impl.changeProfileEmailUseCaseProvider, impl.getAccountBaseDataItemsUseCaseProvider, impl.getInvoiceStatusUseCaseProvider, impl.setInvoiceMethodUseCaseProvider, impl.deleteUserUseCaseProvider, impl.getSignupSaltCodeUseCaseProvider, impl.setPushStatusUseCaseProvider, impl.getPushStatusUseCaseProvider, impl.setScreensaverStatusUseCaseProvider, impl.getScreensaverStatusUseCaseProvider);
            // Cached payments model; the payment, payment history and recurrent payment view
            // models all get this one object.
            impl.paymentsModelProvider = DoubleCheck.provider(DataModule_Companion_ProvidePaymentsModelFactory.InstanceHolder.INSTANCE);
            // Cached payment repository over the shared service; every merchant, link, card, bank,
            // history and recurrent payment use case reads through it.
            impl.paymentRepositoryProvider = DoubleCheck.provider(new PaymentRepositoryImpl_Factory(impl.atomServiceProvider));
            impl.getPaymentMerchantsUseCaseProvider = new GetPaymentMerchantsUseCase_Factory(impl.paymentRepositoryProvider);
            impl.getSberPayLinkUseCaseProvider = new GetSberPayLinkUseCase_Factory(impl.paymentRepositoryProvider);
            impl.getSBPLinkUseCaseProvider = new GetSBPLinkUseCase_Factory(impl.paymentRepositoryProvider);
            impl.getDefaultPaymentLinkUseCaseProvider = new GetDefaultPaymentLinkUseCase_Factory(impl.paymentRepositoryProvider);
            impl.deleteCardUseCaseProvider = new DeleteCardUseCase_Factory(impl.paymentRepositoryProvider);
            impl.bankListUseCaseProvider = new BankListUseCase_Factory(impl.paymentRepositoryProvider);
            // The payments model and the accounts model are both held in raw Provider fields, so
            // swapping these two arguments would still compile and fail only when the view model
            // is built; here payments comes first.
            impl.paymentViewModelProvider = new PaymentViewModel_Factory(impl.paymentsModelProvider, impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getPaymentMerchantsUseCaseProvider, impl.getSberPayLinkUseCaseProvider, impl.getSBPLinkUseCaseProvider, impl.getDefaultPaymentLinkUseCaseProvider, impl.getProfileUseCaseProvider, impl.deleteCardUseCaseProvider, impl.bankListUseCaseProvider);
            impl.getPaymentsHistoryUseCaseProvider = new GetPaymentsHistoryUseCase_Factory(impl.paymentRepositoryProvider);
            impl.getTransactionLinkUseCaseProvider = new GetTransactionLinkUseCase_Factory(impl.paymentRepositoryProvider);
            // Same leading order as the payment view model: payments model, then accounts model,
            // then the token use case.
            impl.paymentHistoryViewModelProvider = new PaymentHistoryViewModel_Factory(impl.paymentsModelProvider, impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getPaymentsHistoryUseCaseProvider, impl.getTransactionLinkUseCaseProvider);
            // Receipt lookups are fields because both the receipt and the documents view models
            // take them.
            impl.getReportReceiptUseCaseProvider = new GetReportReceiptUseCase_Factory(impl.accountRepositoryProvider);
            impl.getAvailableReceiptsUseCaseProvider = new GetAvailableReceiptsUseCase_Factory(impl.accountRepositoryProvider);
            // Eight providers; the email, profile and invoice providers are the same objects
            // passed to the profile view model, so both screens read the same stored email and
            // invoice state.
            impl.receiptViewModelProvider = new ReceiptViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getReportReceiptUseCaseProvider, impl.getUserEmailUseCaseProvider, impl.getProfileUseCaseProvider, impl.getInvoiceStatusUseCaseProvider, impl.setInvoiceMethodUseCaseProvider, impl.getAvailableReceiptsUseCaseProvider);
            // The counters screen model takes only the cached accounts model; the counter use
            // cases go to the history and value view models below.
            impl.countersViewModelProvider = new CountersViewModel_Factory(impl.accountsModelProvider);
            // Issues and both support question and feedback pairs read through the account
            // repository; the NoAuth variants sit next to the regular ones in the support send
            // view model.
            impl.getIssuesUseCaseProvider = new GetIssuesUseCase_Factory(impl.accountRepositoryProvider);
            impl.supportListViewModelProvider = new SupportListViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getIssuesUseCaseProvider);
            impl.getSupportQuestionsUseCaseProvider = new GetSupportQuestionsUseCase_Factory(impl.accountRepositoryProvider);
            impl.sendSupportFeedbackUseCaseProvider = new SendSupportFeedbackUseCase_Factory(impl.accountRepositoryProvider);
            impl.getSupportQuestionsNoAuthUseCaseProvider = new GetSupportQuestionsNoAuthUseCase_Factory(impl.accountRepositoryProvider);
            impl.sendSupportFeedbackNoAuthUseCaseProvider = new SendSupportFeedbackNoAuthUseCase_Factory(impl.accountRepositoryProvider);
            // Eight providers, mixing authenticated and NoAuth question and feedback use cases
            // with the account details and profile lookups.
            impl.supportSendViewModelProvider = new SupportSendViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getSupportQuestionsUseCaseProvider, impl.getAccountDetailsUseCaseProvider, impl.getProfileUseCaseProvider, impl.sendSupportFeedbackUseCaseProvider, impl.getSupportQuestionsNoAuthUseCaseProvider, impl.sendSupportFeedbackNoAuthUseCaseProvider);
            // The unscoped counters factory is kept in its own field and then wrapped; the use
            // cases below take the wrapped one, since a get() on the bare factory is not cached by
            // DoubleCheck.
            impl.countersRepositoryImplProvider = new CountersRepositoryImpl_Factory(impl.atomServiceProvider);
            impl.countersRepositoryProvider = DoubleCheck.provider(impl.countersRepositoryImplProvider);
            // Both the rates history and the counters list use cases share the cached counters
            // repository; the list provider is also passed to the counter value view model.
            impl.getCounterRatesHistoryUseCaseProvider = new GetCounterRatesHistoryUseCase_Factory(impl.countersRepositoryProvider);
            impl.getCountersListUseCaseProvider = new GetCountersListUseCase_Factory(impl.countersRepositoryProvider);
            impl.counterHistoryViewModelProvider = new CounterHistoryViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getCounterRatesHistoryUseCaseProvider, impl.getCountersListUseCaseProvider);
            // All four value use cases take the cached counters repository and are passed together
            // to the counter value view model.
            impl.addCounterValuesUseCaseProvider = new AddCounterValuesUseCase_Factory(impl.countersRepositoryProvider);
            impl.addCounterValuesUseCaseTestProvider = new AddCounterValuesUseCaseTest_Factory(impl.countersRepositoryProvider);
            impl.addCounterValuesUseCaseTestStep2Provider = new AddCounterValuesUseCaseTestStep2_Factory(impl.countersRepositoryProvider);
            impl.removeCounterValuesUseCaseProvider = new RemoveCounterValuesUseCase_Factory(impl.countersRepositoryProvider);
            // Seven providers: accounts model, token, counters list and the four value add and
            // remove use cases in the order wired just above.
            impl.counterValueViewModelProvider = new CounterValueViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.getCountersListUseCaseProvider, impl.addCounterValuesUseCaseProvider, impl.addCounterValuesUseCaseTestProvider, impl.addCounterValuesUseCaseTestStep2Provider, impl.removeCounterValuesUseCaseProvider);
            // Map points come from the common repository; this view model needs no accounts model.
            impl.getMapPointsUseCaseProvider = new GetMapPointsUseCase_Factory(impl.commonRepositoryProvider);
            impl.pointsMapViewModelProvider = new PointsMapViewModel_Factory(impl.getAuthTokenUseCaseProvider, impl.getMapPointsUseCaseProvider);
            // Local but reused: both the record branches list and the branch list view models take
            // this one provider.
            GetBranchListUseCase_Factory getBranchListUseCaseProvider = new GetBranchListUseCase_Factory(impl.commonRepositoryProvider);
            impl.recordBranchesListViewModelProvider = new RecordBranchesListViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getBranchListUseCaseProvider);
            // The themes, date and time providers are reused by the edit record view model, so
            // changing one of these locals affects both record screens.
            GetRecordsListUseCase_Factory getRecordsListUseCaseProvider = new GetRecordsListUseCase_Factory(impl.commonRepositoryProvider);
            GetRecordThemesUseCase_Factory getRecordThemesUseCaseProvider = new GetRecordThemesUseCase_Factory(impl.commonRepositoryProvider);
            RegisterRecordUseCase_Factory registerRecordUseCaseProvider = new RegisterRecordUseCase_Factory(impl.commonRepositoryProvider);
            GetRecordDateUseCase_Factory getRecordDateUseCaseProvider = new GetRecordDateUseCase_Factory(impl.commonRepositoryProvider);
            GetRecordTimeUseCase_Factory getRecordTimeUseCaseProvider = new GetRecordTimeUseCase_Factory(impl.commonRepositoryProvider);
            // Seven providers; registering a record goes through the common repository like the
            // rest of the record flow.
            impl.recordFlowViewModelProvider = new RecordFlowViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getRecordsListUseCaseProvider, getRecordThemesUseCaseProvider, registerRecordUseCaseProvider, getRecordDateUseCaseProvider, getRecordTimeUseCaseProvider);
            DeleteRecordUseCase_Factory deleteRecordUseCaseProvider = new DeleteRecordUseCase_Factory(impl.commonRepositoryProvider);
            EditRecordUseCase_Factory editRecordUseCaseProvider = new EditRecordUseCase_Factory(impl.commonRepositoryProvider);
            // Unlike the other record screens this one takes no accounts model, only the token and
            // the record use cases.
            impl.editRecordViewModelProvider = new EditRecordViewModel_Factory(impl.getAuthTokenUseCaseProvider, getRecordThemesUseCaseProvider, getRecordDateUseCaseProvider, getRecordTimeUseCaseProvider, deleteRecordUseCaseProvider, editRecordUseCaseProvider);
            impl.branchListViewModelProvider = new BranchListViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getBranchListUseCaseProvider);
            // Branch workload, polls and FAQ each get a local use case over the common repository
            // and a view model with the accounts model and token.
            GetBranchWorkloadUseCase_Factory getBranchWorkloadUseCaseProvider = new GetBranchWorkloadUseCase_Factory(impl.commonRepositoryProvider);
            impl.branchWorkloadViewModelProvider = new BranchWorkloadViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getBranchWorkloadUseCaseProvider);
            GetPollsUseCase_Factory getPollsUseCaseProvider = new GetPollsUseCase_Factory(impl.commonRepositoryProvider);
            impl.pollsViewModelProvider = new PollsViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getPollsUseCaseProvider);
            GetFaqUseCase_Factory getFaqUseCaseProvider = new GetFaqUseCase_Factory(impl.commonRepositoryProvider);
            impl.faqViewModelProvider = new FaqViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getFaqUseCaseProvider);
            // Both report use cases are local; the documents view model also takes the receipt
            // providers stored earlier for the receipt screen.
            GetReportConsumerCardUseCase_Factory getReportConsumerCardUseCaseProvider = new GetReportConsumerCardUseCase_Factory(impl.accountRepositoryProvider);
            GetReportLsUseCase_Factory getReportLsUseCaseProvider = new GetReportLsUseCase_Factory(impl.accountRepositoryProvider);
            impl.documentsViewModelProvider = new DocumentsViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, getReportConsumerCardUseCaseProvider, getReportLsUseCaseProvider, impl.getReportReceiptUseCaseProvider, impl.getAvailableReceiptsUseCaseProvider);
            // The onboarding setter writes through the same cached local data repository the login
            // view model reads its onboarding status from.
            SetOnboardingStatusUseCase_Factory setOnboardingStatusUseCaseProvider = new SetOnboardingStatusUseCase_Factory(impl.localDataRepositoryProvider);
            impl.onboardingViewModelProvider = new OnboardingViewModel_Factory(setOnboardingStatusUseCaseProvider);
            // Seven providers reusing the Ls list and bind use cases from signup and the account
            // lookups from the login chain.
            impl.lsListViewModelProvider = new LsListViewModel_Factory(impl.accountsModelProvider, impl.getAuthTokenUseCaseProvider, impl.setAccountBaseDataItemsUseCaseProvider, impl.getLsListUseCaseProvider, impl.bindLsUseCaseProvider, impl.accountsListUseCaseProvider, impl.getAccountDetailsUseCaseProvider);
            // The three recurrent payment use cases are locals over the cached payment repository,
            // used only by the recurrent payment view model.
            CheckRecurrentPaymentUseCase_Factory checkRecurrentPaymentUseCaseProvider = new CheckRecurrentPaymentUseCase_Factory(impl.paymentRepositoryProvider);
            RecurrentPaymentLinkUseCase_Factory recurrentPaymentLinkUseCaseProvider = new RecurrentPaymentLinkUseCase_Factory(impl.paymentRepositoryProvider);
            RecurrentPaymentCancellationUseCase_Factory recurrentPaymentCancellationUseCaseProvider = new RecurrentPaymentCancellationUseCase_Factory(impl.paymentRepositoryProvider);
            // Here the accounts model comes before the payments model, the reverse of the payment
            // and payment history view models; each call follows its own factory's constructor.
            impl.recurrentPaymentViewModelProvider = new RecurrentPaymentViewModel_Factory(impl.accountsModelProvider, impl.paymentsModelProvider, impl.getAuthTokenUseCaseProvider, checkRecurrentPaymentUseCaseProvider, recurrentPaymentLinkUseCaseProvider, recurrentPaymentCancellationUseCaseProvider);
            // Returned only after every field is set, so any inject method called on this
            // component sees a complete graph.
            return impl;
        }
    }

    /**
     * Keeps every provider as a public field so Factory.create can fill them in place. The raw
     * Provider fields are the cached ones and must be cast on get(); the typed fields are plain
     * factories that build a new object per get().
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Only create() reads it, to build the local data repository.
         */
        public Provider preferencesProvider;

        /**
         * Source of every local get and set use case: token, login, password, email, user id,
         * onboarding, push and screensaver.
         */
        public Provider localDataRepositoryProvider;

        /**
         * Plain factory passed to both worker factories and most view models; each get() builds a
         * new use case over the cached local data repository.
         */
        public GetAuthTokenUseCase_Factory getAuthTokenUseCaseProvider;

        /**
         * Cached service shared by the common, account, auth, payment and counters repositories.
         */
        public Provider atomServiceProvider;

        public Provider commonRepositoryProvider;

        /**
         * Read by injectApp, which maps it under ScreenSaverWorker.class in both worker maps.
         */
        public ScreenSaverWorker_Factory_Factory screenSaverWorkerFactoryProvider;

        /**
         * Cached accounts model; read directly by the bottom-sheet fragment injection and passed
         * to most view model factories.
         */
        public Provider accountsModelProvider;

        public Provider accountRepositoryProvider;

        /**
         * Read by injectApp under ChangeAccountWorker.class in both worker maps.
         */
        public ChangeAccountWorker_Factory_Factory changeAccountWorkerFactoryProvider;

        /**
         * Cached auth repository behind the auth, registration, code and Ls use cases.
         */
        public Provider authRepositoryProvider;

        public UserAuthUseCase_Factory userAuthUseCaseProvider;

        public AndroidAuthUseCase_Factory androidAuthUseCaseProvider;

        public AccountsListUseCase_Factory accountsListUseCaseProvider;

        public SetAccountBaseDataItemsUseCase_Factory setAccountBaseDataItemsUseCaseProvider;

        public GetAccountDetailsUseCase_Factory getAccountDetailsUseCaseProvider;

        public ChangeAuthTokenUseCase_Factory changeAuthTokenUseCaseProvider;

        public ChangeLoginUseCase_Factory changeLoginUseCaseProvider;

        public ChangePasswordUseCase_Factory changePasswordUseCaseProvider;

        /**
         * Each view model provider field is read only by viewModelFactory(), which puts it into
         * the map under its view model class.
         */
        public LoginViewModel_Factory loginViewModelProvider;

        public RegisterUserUseCase_Factory registerUserUseCaseProvider;

        public ConfirmRegistrationUseCase_Factory confirmRegistrationUseCaseProvider;

        public GetSignupSaltCodeUseCase_Factory getSignupSaltCodeUseCaseProvider;

        public GetLsListUseCase_Factory getLsListUseCaseProvider;

        public BindLsUseCase_Factory bindLsUseCaseProvider;

        public SignupViewModel_Factory signupViewModelProvider;

        public UserCodeConfirmUseCase_Factory userCodeConfirmUseCaseProvider;

        public UserCodeSendUseCase_Factory userCodeSendUseCaseProvider;

        public CodeConfirmationViewModel_Factory codeConfirmationViewModelProvider;

        public AgreementUseCase_Factory agreementUseCaseProvider;

        public AgreementViewModel_Factory agreementViewModelProvider;

        public PasswordForgotViewModel_Factory passwordForgotViewModelProvider;

        public UserCodeSuccessUseCase_Factory userCodeSuccessUseCaseProvider;

        public GetAccountsUseCase_Factory getAccountsUseCaseProvider;

        public GetProfileUseCase_Factory getProfileUseCaseProvider;

        public NewCredentialsViewModel_Factory newCredentialsViewModelProvider;

        public BindLsViewModel_Factory bindLsViewModelProvider;

        public EditAccountNameUseCase_Factory editAccountNameUseCaseProvider;

        public RemoveLsUseCase_Factory removeLsUseCaseProvider;

        public MainScreenViewModel_Factory mainScreenViewModelProvider;

        public ChangeProfilePasswordUseCase_Factory changeProfilePasswordUseCaseProvider;

        public SetUserIdUseCase_Factory setUserIdUseCaseProvider;

        public SetUserEmailUseCase_Factory setUserEmailUseCaseProvider;

        public GetUserEmailUseCase_Factory getUserEmailUseCaseProvider;

        public ChangePhoneUseCase_Factory changePhoneUseCaseProvider;

        public ConfirmChangePhoneUseCase_Factory confirmChangePhoneUseCaseProvider;

        public ChangeProfileEmailUseCase_Factory changeProfileEmailUseCaseProvider;

        public GetAccountBaseDataItemsUseCase_Factory getAccountBaseDataItemsUseCaseProvider;

        public GetInvoiceStatusUseCase_Factory getInvoiceStatusUseCaseProvider;

        public SetInvoiceMethodUseCase_Factory setInvoiceMethodUseCaseProvider;

        public DeleteUserUseCase_Factory deleteUserUseCaseProvider;

        public SetPushStatusUseCase_Factory setPushStatusUseCaseProvider;

        public GetPushStatusUseCase_Factory getPushStatusUseCaseProvider;

        public SetScreensaverStatusUseCase_Factory setScreensaverStatusUseCaseProvider;

        public GetScreensaverStatusUseCase_Factory getScreensaverStatusUseCaseProvider;

        public ProfileViewModel_Factory profileViewModelProvider;

        /**
         * Cached payments model shared by the three payment view models.
         */
        public Provider paymentsModelProvider;

        /**
         * Cached payment repository behind every payment use case.
         */
        public Provider paymentRepositoryProvider;

        public GetPaymentMerchantsUseCase_Factory getPaymentMerchantsUseCaseProvider;

        public GetSberPayLinkUseCase_Factory getSberPayLinkUseCaseProvider;

        public GetSBPLinkUseCase_Factory getSBPLinkUseCaseProvider;

        public GetDefaultPaymentLinkUseCase_Factory getDefaultPaymentLinkUseCaseProvider;

        public DeleteCardUseCase_Factory deleteCardUseCaseProvider;

        public BankListUseCase_Factory bankListUseCaseProvider;

        public PaymentViewModel_Factory paymentViewModelProvider;

        public GetPaymentsHistoryUseCase_Factory getPaymentsHistoryUseCaseProvider;

        public GetTransactionLinkUseCase_Factory getTransactionLinkUseCaseProvider;

        public PaymentHistoryViewModel_Factory paymentHistoryViewModelProvider;

        public GetReportReceiptUseCase_Factory getReportReceiptUseCaseProvider;

        public GetAvailableReceiptsUseCase_Factory getAvailableReceiptsUseCaseProvider;

        public ReceiptViewModel_Factory receiptViewModelProvider;

        public CountersViewModel_Factory countersViewModelProvider;

        public GetIssuesUseCase_Factory getIssuesUseCaseProvider;

        public SupportListViewModel_Factory supportListViewModelProvider;

        public GetSupportQuestionsUseCase_Factory getSupportQuestionsUseCaseProvider;

        public SendSupportFeedbackUseCase_Factory sendSupportFeedbackUseCaseProvider;

        public GetSupportQuestionsNoAuthUseCase_Factory getSupportQuestionsNoAuthUseCaseProvider;

        public SendSupportFeedbackNoAuthUseCase_Factory sendSupportFeedbackNoAuthUseCaseProvider;

        public SupportSendViewModel_Factory supportSendViewModelProvider;

        /**
         * Bare counters factory; only create() reads it, to wrap it into the cached provider
         * below.
         */
        public CountersRepositoryImpl_Factory countersRepositoryImplProvider;

        /**
         * Cached counters repository that all counter use cases take.
         */
        public Provider countersRepositoryProvider;

        public GetCounterRatesHistoryUseCase_Factory getCounterRatesHistoryUseCaseProvider;

        public GetCountersListUseCase_Factory getCountersListUseCaseProvider;

        public CounterHistoryViewModel_Factory counterHistoryViewModelProvider;

        public AddCounterValuesUseCase_Factory addCounterValuesUseCaseProvider;

        public AddCounterValuesUseCaseTest_Factory addCounterValuesUseCaseTestProvider;

        public AddCounterValuesUseCaseTestStep2_Factory addCounterValuesUseCaseTestStep2Provider;

        public RemoveCounterValuesUseCase_Factory removeCounterValuesUseCaseProvider;

        public CounterValueViewModel_Factory counterValueViewModelProvider;

        public GetMapPointsUseCase_Factory getMapPointsUseCaseProvider;

        public PointsMapViewModel_Factory pointsMapViewModelProvider;

        public RecordBranchesListViewModel_Factory recordBranchesListViewModelProvider;

        public RecordFlowViewModel_Factory recordFlowViewModelProvider;

        public EditRecordViewModel_Factory editRecordViewModelProvider;

        public BranchListViewModel_Factory branchListViewModelProvider;

        public BranchWorkloadViewModel_Factory branchWorkloadViewModelProvider;

        public PollsViewModel_Factory pollsViewModelProvider;

        public FaqViewModel_Factory faqViewModelProvider;

        public DocumentsViewModel_Factory documentsViewModelProvider;

        public OnboardingViewModel_Factory onboardingViewModelProvider;

        public LsListViewModel_Factory lsListViewModelProvider;

        public RecurrentPaymentViewModel_Factory recurrentPaymentViewModelProvider;

        @Override
        public final void injectApp(App app) {
            // Builds a two-entry map from worker class to its factory provider; ScreenSaverFactory
            // receives it, and the App keeps that factory in workerFactory.
            Map workerFactories = MapBuilder.newMapBuilder(2)
                    .put(ScreenSaverWorker.class, screenSaverWorkerFactoryProvider)
                    .put(ChangeAccountWorker.class, changeAccountWorkerFactoryProvider)
                    .build();
            app.workerFactory = new ScreenSaverFactory(workerFactories);
            // A second map with the same two entries and the same provider objects is built for
            // ChangeAccountFactory, so both factories can produce either worker, each from its own
            // map.
            Map changeAccountWorkerFactories = MapBuilder.newMapBuilder(2)
                    .put(ScreenSaverWorker.class, screenSaverWorkerFactoryProvider)
                    .put(ChangeAccountWorker.class, changeAccountWorkerFactoryProvider)
                    .build();
            app.changeAccountFactory = new ChangeAccountFactory(changeAccountWorkerFactories);
        }

        @Override
        public final void injectMainActivity(MainActivity mainActivity) {
            // MainActivity has no @Inject members, so there is nothing to assign.
        }

        @Override
        public final void injectMainScreenFragment(
                MainScreenFragment mainScreenFragment) {
            // Each call builds a new ViewModelFactory around a new map, so no two screens share a
            // factory object, while the cached models and repositories behind its providers are
            // still shared by all of them.
            mainScreenFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectWebPayFragment(WebPayFragment webPayFragment) {
            // Gets the same full view model map as every other screen.
            webPayFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectTabPaymentFragment(TabPaymentFragment tabPaymentFragment) {
            tabPaymentFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectNewCredentialsFragment(
                NewCredentialsFragment newCredentialsFragment) {
            newCredentialsFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectLoginFragment(LoginFragment loginFragment) {
            loginFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectProfileFragment(ProfileFragment profileFragment) {
            profileFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectLsListFragment(LsListFragment lsListFragment) {
            // This signup-package fragment and the LsListMainFragment below receive the same kind
            // of factory; which view model each one requests is up to the fragment.
            lsListFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectAgreementFragment(AgreementFragment agreementFragment) {
            agreementFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectPasswordForgotFragment(
                PasswordForgotFragment passwordForgotFragment) {
            passwordForgotFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectCodeConfirmationFragment(
                CodeConfirmationFragment codeConfirmationFragment) {
            codeConfirmationFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectSignupCodeFragment(SignupCodeFragment signupCodeFragment) {
            signupCodeFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectSignupPasswordFragment(
                SignupPasswordFragment signupPasswordFragment) {
            signupPasswordFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectLsListMainFragment(LsListMainFragment lsListMainFragment) {
            lsListMainFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectBindLsFragment(BindLsFragment bindLsFragment) {
            bindLsFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectChangeAccountBottomSheetDlgFragment(
                ChangeAccountBottomSheetDlgFragment changeAccountBottomSheetDlgFragment) {
            // Unlike the other screens this fragment receives the cached accounts model itself
            // instead of a view model factory; the cast is needed because the field is a raw
            // Provider, and the object is the same one the view models get.
            changeAccountBottomSheetDlgFragment.accountsModel = (AccountsModel) accountsModelProvider.get();
        }

        @Override
        public final void injectAccountInfoFragment(AccountInfoFragment accountInfoFragment) {
            accountInfoFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectAuthRootActivity(AuthRootActivity authRootActivity) {
            // The activity gets a view model factory too; the AuthRootViewModel entry in it needs
            // no other providers.
            authRootActivity.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectOnboardingHolderFragment(
                OnboardingHolderFragment onboardingHolderFragment) {
            onboardingHolderFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectTabPaymentHistoryFragment(
                TabPaymentHistoryFragment tabPaymentHistoryFragment) {
            tabPaymentHistoryFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectReceiptFragment(ReceiptFragment receiptFragment) {
            receiptFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectCountersFragment(CountersFragment countersFragment) {
            countersFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectCounterValueView(CounterValueView counterValueView) {
            // Views, not only fragments, are injected; this one and the counter history view get
            // the same full map.
            counterValueView.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectCounterHistoryView(CounterHistoryView counterHistoryView) {
            counterHistoryView.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectSupportFragment(SupportFragment supportFragment) {
            supportFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectSupportSendView(SupportSendView supportSendView) {
            // Both support views get the full map that holds the support list and support send
            // view model providers.
            supportSendView.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectSupportListView(SupportListView supportListView) {
            supportListView.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectPointsMapFragment(PointsMapFragment pointsMapFragment) {
            pointsMapFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectRecordFlowFragment(RecordFlowFragment recordFlowFragment) {
            recordFlowFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectRecordBranchesListFragment(
                RecordBranchesListFragment recordBranchesListFragment) {
            recordBranchesListFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectEditRecordFragment(EditRecordFragment editRecordFragment) {
            editRecordFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectBranchListFragment(BranchListFragment branchListFragment) {
            branchListFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectBranchWorkloadFragment(
                BranchWorkloadFragment branchWorkloadFragment) {
            branchWorkloadFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectFaqFragment(FaqFragment faqFragment) {
            faqFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectPollsFragment(PollsFragment pollsFragment) {
            pollsFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectPaymentRootFragment(PaymentRootFragment paymentRootFragment) {
            paymentRootFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectDocumentsFragment(DocumentsFragment documentsFragment) {
            documentsFragment.viewModelFactory = viewModelFactory();
        }

        @Override
        public final void injectRecurrentPaymentFragment(
                RecurrentPaymentFragment recurrentPaymentFragment) {
            // Last screen injection; like the others it builds its own ViewModelFactory on each
            // call.
            recurrentPaymentFragment.viewModelFactory = viewModelFactory();
        }

        // Maps every view model class to the factory that creates it.
        public final ViewModelFactory viewModelFactory() {
            // The size hint 33 matches the number of put calls below. Adding a view model means
            // adding a put here and, if it has dependencies, a field filled in create(); the four
            // entries built with a static create() call (auth root, main, payment root and
            // support) have no dependencies and need no field.
            Map viewModelProviders = MapBuilder.newMapBuilder(33)
                    .put(AuthRootViewModel.class, AuthRootViewModel_Factory.create())
                    .put(LoginViewModel.class, loginViewModelProvider)
                    .put(MainViewModel.class, MainViewModel_Factory.create())
                    .put(SignupViewModel.class, signupViewModelProvider)
                    .put(CodeConfirmationViewModel.class, codeConfirmationViewModelProvider)
                    .put(AgreementViewModel.class, agreementViewModelProvider)
                    .put(PasswordForgotViewModel.class, passwordForgotViewModelProvider)
                    .put(NewCredentialsViewModel.class, newCredentialsViewModelProvider)
                    .put(BindLsViewModel.class, bindLsViewModelProvider)
                    .put(MainScreenViewModel.class, mainScreenViewModelProvider)
                    .put(ProfileViewModel.class, profileViewModelProvider)
                    .put(PaymentRootViewModel.class, PaymentRootViewModel_Factory.create())
                    .put(PaymentViewModel.class, paymentViewModelProvider)
                    .put(PaymentHistoryViewModel.class, paymentHistoryViewModelProvider)
                    .put(ReceiptViewModel.class, receiptViewModelProvider)
                    .put(CountersViewModel.class, countersViewModelProvider)
                    .put(SupportViewModel.class, SupportViewModel_Factory.create())
                    .put(SupportListViewModel.class, supportListViewModelProvider)
                    .put(SupportSendViewModel.class, supportSendViewModelProvider)
                    .put(CounterHistoryViewModel.class, counterHistoryViewModelProvider)
                    .put(CounterValueViewModel.class, counterValueViewModelProvider)
                    .put(PointsMapViewModel.class, pointsMapViewModelProvider)
                    .put(RecordBranchesListViewModel.class, recordBranchesListViewModelProvider)
                    .put(RecordFlowViewModel.class, recordFlowViewModelProvider)
                    .put(EditRecordViewModel.class, editRecordViewModelProvider)
                    .put(BranchListViewModel.class, branchListViewModelProvider)
                    .put(BranchWorkloadViewModel.class, branchWorkloadViewModelProvider)
                    .put(PollsViewModel.class, pollsViewModelProvider)
                    .put(FaqViewModel.class, faqViewModelProvider)
                    .put(DocumentsViewModel.class, documentsViewModelProvider)
                    .put(OnboardingViewModel.class, onboardingViewModelProvider)
                    .put(LsListViewModel.class, lsListViewModelProvider)
                    .put(RecurrentPaymentViewModel.class, recurrentPaymentViewModelProvider)
                    .build();
            // The new factory wraps this map; every call to viewModelFactory() returns a separate
            // instance.
            return new ViewModelFactory(viewModelProviders);
        }
    }
}
