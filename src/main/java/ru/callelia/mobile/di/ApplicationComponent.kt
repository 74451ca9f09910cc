/*
 * Builds the app-wide dependency graph from the data, worker and view-model modules, then fills
 * screens with dependencies by members injection. A caller first builds the component through its
 * factory and hands over the Application. Each activity, fragment or view then calls its matching
 * inject method, after which that object's injected members come from the graph. Bindings marked
 * with the application scope are created once per component instance. Every object injected
 * through the same instance therefore shares those repositories and models.
 */
package ru.callelia.mobile.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.callelia.mobile.App
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.agreement.AgreementFragment
import ru.callelia.mobile.presentation.bindaccount.BindLsFragment
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationFragment
import ru.callelia.mobile.presentation.counters.CountersFragment
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryView
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueView
import ru.callelia.mobile.presentation.documents.DocumentsFragment
import ru.callelia.mobile.presentation.ereceipt.ReceiptFragment
import ru.callelia.mobile.presentation.faq.FaqFragment
import ru.callelia.mobile.presentation.login.LoginFragment
import ru.callelia.mobile.presentation.lslist.LsListMainFragment
import ru.callelia.mobile.presentation.main.AccountInfoFragment
import ru.callelia.mobile.presentation.main.ChangeAccountBottomSheetDlgFragment
import ru.callelia.mobile.presentation.main.MainActivity
import ru.callelia.mobile.presentation.main.MainScreenFragment
import ru.callelia.mobile.presentation.map.PointsMapFragment
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsFragment
import ru.callelia.mobile.presentation.onboarding.OnboardingHolderFragment
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotFragment
import ru.callelia.mobile.presentation.payment.PaymentRootFragment
import ru.callelia.mobile.presentation.payment.WebPayFragment
import ru.callelia.mobile.presentation.payment.history.TabPaymentHistoryFragment
import ru.callelia.mobile.presentation.payment.pay.TabPaymentFragment
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment
import ru.callelia.mobile.presentation.polls.PollsFragment
import ru.callelia.mobile.presentation.profile.ProfileFragment
import ru.callelia.mobile.presentation.record.EditRecordFragment
import ru.callelia.mobile.presentation.record.RecordBranchesListFragment
import ru.callelia.mobile.presentation.record.RecordFlowFragment
import ru.callelia.mobile.presentation.schedule.BranchListFragment
import ru.callelia.mobile.presentation.schedule.BranchWorkloadFragment
import ru.callelia.mobile.presentation.signup.LsListFragment
import ru.callelia.mobile.presentation.signup.SignupCodeFragment
import ru.callelia.mobile.presentation.signup.SignupPasswordFragment
import ru.callelia.mobile.presentation.support.SupportFragment
import ru.callelia.mobile.presentation.support.supportlist.SupportListView
import ru.callelia.mobile.presentation.support.supportsend.SupportSendView

/**
 * The scope annotation lets the modules' application-scoped bindings belong to this component,
 * because Dagger rejects a scoped binding in a component without the same scope. Each such binding
 * is then held for this instance's lifetime.
 */
@ApplicationScope
@Component(modules = [DataModule::class, WorkerModule::class, ViewModelModule::class])
interface ApplicationComponent {

    /**
     * Each inject method fills the members that the parameter's declared class marks for
     * injection, using that static type. Passing a subclass injects only members known to the
     * parameter's class and its supertypes, so a new screen needs its own method with its exact
     * type.
     */
    fun injectApp(app: App)
    /**
     * Until the matching call runs, the target's injected members are unset, so the call has to
     * happen before any of them is read.
     */
    fun injectAuthRootActivity(activity: AuthRootActivity)
    fun injectMainActivity(activity: MainActivity)
    fun injectLoginFragment(fragment: LoginFragment)
    fun injectPasswordForgotFragment(fragment: PasswordForgotFragment)
    fun injectMainScreenFragment(fragment: MainScreenFragment)
    fun injectProfileFragment(fragment: ProfileFragment)
    fun injectTabPaymentFragment(fragment: TabPaymentFragment)
    fun injectRecurrentPaymentFragment(fragment: RecurrentPaymentFragment)
    /**
     * Custom views go through the same members injection as activities and fragments, so a view's
     * injected members exist only after this call.
     */
    fun injectSupportSendView(view: SupportSendView)
    fun injectSupportListView(view: SupportListView)
    fun injectCountersFragment(fragment: CountersFragment)
    fun injectCounterHistoryView(view: CounterHistoryView)
    fun injectCounterValueView(view: CounterValueView)
    fun injectTabPaymentHistoryFragment(fragment: TabPaymentHistoryFragment)
    fun injectPointsMapFragment(fragment: PointsMapFragment)
    fun injectPollsFragment(fragment: PollsFragment)
    fun injectSupportFragment(fragment: SupportFragment)
    fun injectPaymentRootFragment(fragment: PaymentRootFragment)
    fun injectAgreementFragment(fragment: AgreementFragment)
    fun injectReceiptFragment(fragment: ReceiptFragment)
    fun injectFaqFragment(fragment: FaqFragment)
    fun injectBranchListFragment(fragment: BranchListFragment)
    fun injectBranchWorkloadFragment(fragment: BranchWorkloadFragment)
    fun injectAccountInfoFragment(fragment: AccountInfoFragment)
    fun injectChangeAccountBottomSheetDlgFragment(fragment: ChangeAccountBottomSheetDlgFragment)
    fun injectLsListFragment(fragment: LsListFragment)
    fun injectOnboardingHolderFragment(fragment: OnboardingHolderFragment)
    fun injectWebPayFragment(fragment: WebPayFragment)
    fun injectDocumentsFragment(fragment: DocumentsFragment)
    fun injectNewCredentialsFragment(fragment: NewCredentialsFragment)
    fun injectCodeConfirmationFragment(fragment: CodeConfirmationFragment)
    fun injectSignupCodeFragment(fragment: SignupCodeFragment)
    fun injectRecordFlowFragment(fragment: RecordFlowFragment)
    fun injectSignupPasswordFragment(fragment: SignupPasswordFragment)
    fun injectRecordBranchesListFragment(fragment: RecordBranchesListFragment)
    fun injectEditRecordFragment(fragment: EditRecordFragment)
    fun injectLsListMainFragment(fragment: LsListMainFragment)
    fun injectBindLsFragment(fragment: BindLsFragment)

    /**
     * Dagger generates the implementation of this factory, and since no builder is declared, it is
     * the entry point for creating the component.
     */
    @Component.Factory
    interface Factory {
        // The Application passed here becomes a binding in the graph, which is how the DataModule
        // shared-preferences provider receives it. Each component holds the Application it was
        // created with.
        fun create(
            @BindsInstance application: Application
        ): ApplicationComponent
    }
}
