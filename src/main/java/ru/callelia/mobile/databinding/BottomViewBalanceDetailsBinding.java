/*
 * Holds typed references to the views of the bottom_view_balance_details layout: a status line, an
 * amount, the breakdown rows, a bold total and a pay button. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and either
 * returns a full instance or throws for the first view it cannot find. The root is stored twice,
 * as rootView and as sheet, and every field is final once set.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import ru.callelia.mobile.core.ui.TextValueBold;
import ru.callelia.mobile.core.ui.TextValueRegular;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewBalanceDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind takes it from a cast of the root, since the child
   * lookup never matches the root's own id.
   */
  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final TextView tvBalanceStatus;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextValueRegular itemDebtAtStart;

  @NonNull
  public final TextValueRegular itemAccruedForMonth;

  @NonNull
  public final TextValueRegular itemAccrued;

  @NonNull
  public final TextValueRegular itemRecalculation;

  @NonNull
  public final TextValueRegular itemPaid;

  @NonNull
  public final TextValueRegular itemPenaltyAtStart;

  @NonNull
  public final TextValueRegular itemAdvanceAtStart;

  @NonNull
  public final TextValueBold itemAccruedTotal;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one
   * came from the same inflated layout.
   */
  public BottomViewBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sheet,
      @NonNull TextView tvBalanceStatus,
      @NonNull TextView tvAmountToPay,
      @NonNull TextValueRegular itemDebtAtStart,
      @NonNull TextValueRegular itemAccruedForMonth,
      @NonNull TextValueRegular itemAccrued,
      @NonNull TextValueRegular itemRecalculation,
      @NonNull TextValueRegular itemPaid,
      @NonNull TextValueRegular itemPenaltyAtStart,
      @NonNull TextValueRegular itemAdvanceAtStart,
      @NonNull TextValueBold itemAccruedTotal,
      @NonNull MaterialButton btnPay) {
    this.rootView = rootView;
    this.sheet = sheet;
    this.tvBalanceStatus = tvBalanceStatus;
    this.tvAmountToPay = tvAmountToPay;
    this.itemDebtAtStart = itemDebtAtStart;
    this.itemAccruedForMonth = itemAccruedForMonth;
    this.itemAccrued = itemAccrued;
    this.itemRecalculation = itemRecalculation;
    this.itemPaid = itemPaid;
    this.itemPenaltyAtStart = itemPenaltyAtStart;
    this.itemAdvanceAtStart = itemAdvanceAtStart;
    this.itemAccruedTotal = itemAccruedTotal;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done by hand below, and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_view_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewBalanceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in order, from tvBalanceStatus to btnPay. id is updated before each
    // lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.tvBalanceStatus;
      TextView tvBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceStatus == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.itemDebtAtStart;
      TextValueRegular itemDebtAtStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDebtAtStart == null) {
        break missingId;
      }

      id = R.id.itemAccruedForMonth;
      TextValueRegular itemAccruedForMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemAccruedForMonth == null) {
        break missingId;
      }

      id = R.id.itemAccrued;
      TextValueRegular itemAccrued = ViewBindings.findChildViewById(rootView, id);
      if (itemAccrued == null) {
        break missingId;
      }

      id = R.id.itemRecalculation;
      TextValueRegular itemRecalculation = ViewBindings.findChildViewById(rootView, id);
      if (itemRecalculation == null) {
        break missingId;
      }

      id = R.id.itemPaid;
      TextValueRegular itemPaid = ViewBindings.findChildViewById(rootView, id);
      if (itemPaid == null) {
        break missingId;
      }

      id = R.id.itemPenaltyAtStart;
      TextValueRegular itemPenaltyAtStart = ViewBindings.findChildViewById(rootView, id);
      if (itemPenaltyAtStart == null) {
        break missingId;
      }

      id = R.id.itemAdvanceAtStart;
      TextValueRegular itemAdvanceAtStart = ViewBindings.findChildViewById(rootView, id);
      if (itemAdvanceAtStart == null) {
        break missingId;
      }

      // itemAccruedTotal is the only row typed TextValueBold while the rows above are
      // TextValueRegular; a view of an unrelated class under this id fails the implicit cast with
      // ClassCastException rather than returning null.
      id = R.id.itemAccruedTotal;
      TextValueBold itemAccruedTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemAccruedTotal == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      LinearLayout sheet = (LinearLayout) rootView;
      return new BottomViewBalanceDetailsBinding((LinearLayout) rootView,
          sheet,
          tvBalanceStatus,
          tvAmountToPay,
          itemDebtAtStart,
          itemAccruedForMonth,
          itemAccrued,
          itemRecalculation,
          itemPaid,
          itemPenaltyAtStart,
          itemAdvanceAtStart,
          itemAccruedTotal,
          btnPay);
    }
    // Runs only after a break. Example: if tvBalanceStatus is found but tvAmountToPay is not, id
    // holds R.id.tvAmountToPay, and the exception message ends with that id's full name in
    // package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
