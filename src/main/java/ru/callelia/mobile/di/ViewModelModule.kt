/*
 * Collects the screens' view models into one multibound map keyed by the view model's class, so
 * code that receives the map can get a view model from its class alone. In each method,
 * @ViewModelKey supplies the key and @IntoMap adds an entry instead of binding ViewModel directly.
 * @Binds points that entry at the concrete class, which Dagger must be able to construct. No
 * binding here adds a scope, so each request builds a new instance unless the class itself is
 * scoped.
 */
package ru.callelia.mobile.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.callelia.mobile.presentation.AuthRootViewModel
import ru.callelia.mobile.presentation.agreement.AgreementViewModel
import ru.callelia.mobile.presentation.bindaccount.BindLsViewModel
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationViewModel
import ru.callelia.mobile.presentation.counters.CountersViewModel
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryViewModel
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel
import ru.callelia.mobile.presentation.documents.DocumentsViewModel
import ru.callelia.mobile.presentation.ereceipt.ReceiptViewModel
import ru.callelia.mobile.presentation.faq.FaqViewModel
import ru.callelia.mobile.presentation.login.LoginViewModel
import ru.callelia.mobile.presentation.lslist.LsListViewModel
import ru.callelia.mobile.presentation.main.MainScreenViewModel
import ru.callelia.mobile.presentation.main.MainViewModel
import ru.callelia.mobile.presentation.map.PointsMapViewModel
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsViewModel
import ru.callelia.mobile.presentation.onboarding.OnboardingViewModel
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotViewModel
import ru.callelia.mobile.presentation.payment.PaymentRootViewModel
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentViewModel
import ru.callelia.mobile.presentation.polls.PollsViewModel
import ru.callelia.mobile.presentation.profile.ProfileViewModel
import ru.callelia.mobile.presentation.record.EditRecordViewModel
import ru.callelia.mobile.presentation.record.RecordBranchesListViewModel
import ru.callelia.mobile.presentation.record.RecordFlowViewModel
import ru.callelia.mobile.presentation.schedule.BranchListViewModel
import ru.callelia.mobile.presentation.schedule.BranchWorkloadViewModel
import ru.callelia.mobile.presentation.signup.SignupViewModel
import ru.callelia.mobile.presentation.support.SupportViewModel
import ru.callelia.mobile.presentation.support.supportlist.SupportListViewModel
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel

/**
 * The map is assembled at compile time, so registering the same key twice fails the build, and a
 * view model missing from here cannot be looked up by class.
 */
@Module
interface ViewModelModule {

    /**
     * The key and the parameter type must name the same class. A mismatch still compiles but
     * stores one view model under another's key, so casting the looked-up value to the key's class
     * fails at runtime.
     */
    @Binds
    @ViewModelKey(AuthRootViewModel::class)
    @IntoMap
    fun bindAuthRootViewModel(viewModel: AuthRootViewModel): ViewModel

    @Binds
    @ViewModelKey(LoginViewModel::class)
    @IntoMap
    fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @ViewModelKey(MainViewModel::class)
    @IntoMap
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @ViewModelKey(MainScreenViewModel::class)
    @IntoMap
    fun bindMainScreenViewModel(viewModel: MainScreenViewModel): ViewModel

    @Binds
    @ViewModelKey(ProfileViewModel::class)
    @IntoMap
    fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * The entry is keyed only by the view-model class, so the fragment that asks for it is free to
     * have any name as long as it requests PaymentViewModel.
     */
    @Binds
    @ViewModelKey(PaymentViewModel::class)
    @IntoMap
    fun bindPaymentViewModel(viewModel: PaymentViewModel): ViewModel

    @Binds
    @ViewModelKey(RecurrentPaymentViewModel::class)
    @IntoMap
    fun bindRecurrentPaymentViewModel(viewModel: RecurrentPaymentViewModel): ViewModel

    @Binds
    @ViewModelKey(SupportSendViewModel::class)
    @IntoMap
    fun bindSupportSendViewModel(viewModel: SupportSendViewModel): ViewModel

    @Binds
    @ViewModelKey(SupportListViewModel::class)
    @IntoMap
    fun bindSupportListViewModel(viewModel: SupportListViewModel): ViewModel

    @Binds
    @ViewModelKey(CountersViewModel::class)
    @IntoMap
    fun bindCountersViewModel(viewModel: CountersViewModel): ViewModel

    @Binds
    @ViewModelKey(CounterHistoryViewModel::class)
    @IntoMap
    fun bindCounterHistoryViewModel(viewModel: CounterHistoryViewModel): ViewModel

    @Binds
    @ViewModelKey(CounterValueViewModel::class)
    @IntoMap
    fun bindCounterValueViewModel(viewModel: CounterValueViewModel): ViewModel

    /**
     * Looked up by PaymentHistoryViewModel's class; the requesting screen's own name plays no part
     * in finding this entry.
     */
    @Binds
    @ViewModelKey(PaymentHistoryViewModel::class)
    @IntoMap
    fun bindPaymentHistoryViewModel(viewModel: PaymentHistoryViewModel): ViewModel

    @Binds
    @ViewModelKey(PointsMapViewModel::class)
    @IntoMap
    fun bindPointsMapViewModel(viewModel: PointsMapViewModel): ViewModel

    @Binds
    @ViewModelKey(PollsViewModel::class)
    @IntoMap
    fun bindPollsViewModel(viewModel: PollsViewModel): ViewModel

    @Binds
    @ViewModelKey(SupportViewModel::class)
    @IntoMap
    fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @ViewModelKey(PaymentRootViewModel::class)
    @IntoMap
    fun bindPaymentRootViewModel(viewModel: PaymentRootViewModel): ViewModel

    @Binds
    @ViewModelKey(AgreementViewModel::class)
    @IntoMap
    fun bindAgreementViewModel(viewModel: AgreementViewModel): ViewModel

    @Binds
    @ViewModelKey(ReceiptViewModel::class)
    @IntoMap
    fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    @Binds
    @ViewModelKey(FaqViewModel::class)
    @IntoMap
    fun bindFaqViewModel(viewModel: FaqViewModel): ViewModel

    @Binds
    @ViewModelKey(BranchListViewModel::class)
    @IntoMap
    fun bindBranchListViewModel(viewModel: BranchListViewModel): ViewModel

    @Binds
    @ViewModelKey(BranchWorkloadViewModel::class)
    @IntoMap
    fun bindBranchWorkloadViewModel(viewModel: BranchWorkloadViewModel): ViewModel

    /**
     * Keys are whole classes, so this entry is distinct from any same-named class in another
     * package. Screens that should get distinct entries need distinct view-model classes.
     */
    @Binds
    @ViewModelKey(LsListViewModel::class)
    @IntoMap
    fun bindLsListViewModel(viewModel: LsListViewModel): ViewModel

    @Binds
    @ViewModelKey(OnboardingViewModel::class)
    @IntoMap
    fun bindOnboardingViewModel(impl: OnboardingViewModel): ViewModel

    @Binds
    @ViewModelKey(DocumentsViewModel::class)
    @IntoMap
    fun bindDocumentsViewModel(viewModel: DocumentsViewModel): ViewModel

    @Binds
    @ViewModelKey(NewCredentialsViewModel::class)
    @IntoMap
    fun bindNewCredentialsViewModel(viewModel: NewCredentialsViewModel): ViewModel

    @Binds
    @ViewModelKey(CodeConfirmationViewModel::class)
    @IntoMap
    fun bindCodeConfirmationViewModel(viewModel: CodeConfirmationViewModel): ViewModel

    /**
     * Every screen that asks the map for SignupViewModel is served from this one entry, so all
     * such screens share one binding.
     */
    @Binds
    @ViewModelKey(SignupViewModel::class)
    @IntoMap
    fun bindSignupViewModel(viewModel: SignupViewModel): ViewModel

    @Binds
    @ViewModelKey(RecordFlowViewModel::class)
    @IntoMap
    fun bindRecordFlowViewModel(viewModel: RecordFlowViewModel): ViewModel

    @Binds
    @ViewModelKey(PasswordForgotViewModel::class)
    @IntoMap
    fun bindPasswordForgotViewModel(viewModel: PasswordForgotViewModel): ViewModel

    @Binds
    @ViewModelKey(RecordBranchesListViewModel::class)
    @IntoMap
    fun bindRecordBranchesListViewModel(viewModel: RecordBranchesListViewModel): ViewModel

    @Binds
    @ViewModelKey(EditRecordViewModel::class)
    @IntoMap
    fun bindEditRecordViewModel(viewModel: EditRecordViewModel): ViewModel

    /**
     * Method names only need to be unique within the module; the doubled word comes from the class
     * name and changes nothing.
     */
    @Binds
    @ViewModelKey(BindLsViewModel::class)
    @IntoMap
    fun bindBindLsViewModel(viewModel: BindLsViewModel): ViewModel
}
