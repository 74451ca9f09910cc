/*
 * Wraps an already inflated d_receipt_single_date root, a month field with cancel and ok buttons,
 * in typed fields. There is no inflate method here, so the caller must inflate the layout and pass
 * its root to bind.
 */
package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;

/** Binding for d_receipt_single_date: the month field and its two buttons. */
public final class DReceiptSingleDateBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextInputLayout layoutInputDate;
  @NonNull public final TextInputEditText textFieldDate;
  @NonNull public final MaterialButton actionCancel;
  @NonNull public final MaterialButton actionOk;

  /**
   * Private, so bind is the only entry point; it casts the root to LinearLayout and fills each
   * field with findViewById, which also checks the root itself.
   */
  private DReceiptSingleDateBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.layoutInputDate = root.findViewById(R.id.layoutInputDate);
    this.textFieldDate = root.findViewById(R.id.textFieldDate);
    this.actionCancel = root.findViewById(R.id.actionCancel);
    this.actionOk = root.findViewById(R.id.actionOk);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DReceiptSingleDateBinding bind(@NonNull View rootView) {
    return new DReceiptSingleDateBinding(rootView);
  }
}
