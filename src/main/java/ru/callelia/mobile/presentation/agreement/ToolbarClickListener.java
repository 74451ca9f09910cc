package ru.callelia.mobile.presentation.agreement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.model.ViewHelpers;

import ru.callelia.mobile.presentation.bindaccount.BindLsFragment;
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationFragment;
import ru.callelia.mobile.presentation.counters.CountersFragment;
import ru.callelia.mobile.presentation.documents.DocumentsFragment;
import ru.callelia.mobile.presentation.ereceipt.ReceiptFragment;
import ru.callelia.mobile.presentation.faq.FaqFragment;
import ru.callelia.mobile.presentation.map.PointsMapFragment;
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsFragment;
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotFragment;
import ru.callelia.mobile.presentation.payment.PaymentRootFragment;
import ru.callelia.mobile.presentation.payment.WebPayFragment;
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment;
import ru.callelia.mobile.presentation.polls.PollsFragment;
import ru.callelia.mobile.presentation.profile.ProfileFragment;
import ru.callelia.mobile.presentation.record.EditRecordFragment;
import ru.callelia.mobile.presentation.record.RecordBranchesListFragment;
import ru.callelia.mobile.presentation.record.RecordFlowFragment;
import ru.callelia.mobile.presentation.schedule.BranchListFragment;
import ru.callelia.mobile.presentation.schedule.BranchWorkloadFragment;
import ru.callelia.mobile.presentation.support.SupportFragment;

// Toolbar click handler shared by several fragments; the index selects the owning fragment.
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * This is a fixed code chosen by the caller. 0 is AgreementFragment, 1 is BindLsFragment, and
     * so on in case order up to 19 for BranchWorkloadFragment. Any other value takes the
     * SupportFragment branch.
     */
    public final int screenIndex;
    public final Toolbar toolbar;

    /**
     * The toolbar is stored here because onClick passes this toolbar on instead of the clicked
     * view. One listener therefore serves exactly one toolbar.
     */
    public ToolbarClickListener(Toolbar toolbar, int i) {
        this.screenIndex = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.screenIndex;
        Toolbar toolbar = this.toolbar;
        String str;
        // Every branch ends in the same state: view is replaced by the stored toolbar and str is
        // set to "$this_apply". Each int local only reads a static field of the matching fragment
        // and is never used afterwards. Reordering the cases changes which field is read, not what
        // gets passed on.
        switch (i) {
            case 0:
                int i2 = AgreementFragment.DEFAULT_FLAG2;
                str = "$this_apply";
                view = toolbar;
                break;
            case 1:
                int i3 = BindLsFragment.defaultCode;
                str = "$this_apply";
                view = toolbar;
                break;
            case 2:
                int i4 = CodeConfirmationFragment.DEFAULT_INDEX;
                str = "$this_apply";
                view = toolbar;
                break;
            case 3:
                int i5 = CountersFragment.INITIAL_TAB;
                str = "$this_apply";
                view = toolbar;
                break;
            case 4:
                int i6 = DocumentsFragment.DEFAULT_TYPE;
                str = "$this_apply";
                view = toolbar;
                break;
            case 5:
                int i7 = ReceiptFragment.zeroValue;
                str = "$this_apply";
                view = toolbar;
                break;
            case 6:
                int i8 = FaqFragment.ZERO;
                str = "$this_apply";
                view = toolbar;
                break;
            case 7:
                int i9 = PointsMapFragment.initMarker;
                str = "$this_apply";
                view = toolbar;
                break;
            case 8:
                int i10 = NewCredentialsFragment.DEFAULT_INDEX;
                str = "$this_apply";
                view = toolbar;
                break;
            case 9:
                int i11 = PasswordForgotFragment.DEFAULT_REQUEST_CODE;
                str = "$this_apply";
                view = toolbar;
                break;
            case 10:
                int i12 = PaymentRootFragment.ZERO;
                str = "$this_apply";
                view = toolbar;
                break;
            case 11:
                int i13 = WebPayFragment.defaultIndex;
                str = "$this_apply";
                view = toolbar;
                break;
            case 12:
                int i14 = RecurrentPaymentFragment.DEFAULT_POSITION;
                str = "$this_apply";
                view = toolbar;
                break;
            case 13:
                int i15 = PollsFragment.DEFAULT_VALUE;
                str = "$this_apply";
                view = toolbar;
                break;
            case 14:
                int i16 = ProfileFragment.zero;
                str = "$this_apply";
                view = toolbar;
                break;
            case 15:
                int i17 = EditRecordFragment.DEFAULT_INDEX;
                str = "$this_apply";
                view = toolbar;
                break;
            case 16:
                int i18 = RecordBranchesListFragment.DEFAULT_POSITION;
                str = "$this_apply";
                view = toolbar;
                break;
            case 17:
                int i19 = RecordFlowFragment.DEFAULT_FLAG3;
                str = "$this_apply";
                view = toolbar;
                break;
            case 18:
                int i20 = BranchListFragment.DEFAULT_POSITION;
                str = "$this_apply";
                view = toolbar;
                break;
            case 19:
                int i21 = BranchWorkloadFragment.DEFAULT_INDEX;
                str = "$this_apply";
                view = toolbar;
                break;
            // This branch is reached for negative numbers and anything above 19, not only for
            // SupportFragment's own code.
            default:
                int i22 = SupportFragment.DEFAULT_PAGE;
                str = "$this_apply";
                view = toolbar;
                break;
        }
        // The toolbar goes in as both the first and third argument whichever branch ran. The view
        // that was actually clicked is never passed.
        ViewHelpers.navigateUp((Toolbar) view, str, (Toolbar) view);
    }
}
