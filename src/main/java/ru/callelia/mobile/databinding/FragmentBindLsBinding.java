/*
 * Holds typed references to the views of the fragment_bind_ls layout: a toolbar, text input
 * layouts with their edit fields, and a save button. The inflate overloads build the layout and
 * pass its root to bind. bind finds each of the nine children by id in a fixed order and either
 * builds the instance or throws for the first one missing. Every field is final, and getRoot
 * returns the cast root.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBindLsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarBindLs;

  /**
   * Holds a TextInputLayout, not a TextView, whatever its prefix suggests.
   */
  @NonNull
  public final TextInputLayout tvErrorAccountNumber;

  @NonNull
  public final TextInputEditText edtAccountNumber;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextInputEditText etKop;

  @NonNull
  public final TextInputLayout tilPaymentAmount;

  @NonNull
  public final TextInputEditText edtPaymentAmount;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Assigns the views as given with no checks; bind is what ensures that they all come from one
   * inflated layout.
   */
  public FragmentBindLsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarBindLs,
      @NonNull TextInputLayout tvErrorAccountNumber,
      @NonNull TextInputEditText edtAccountNumber,
      @NonNull TextInputLayout tilSurname,
      @NonNull TextInputEditText etKop,
      @NonNull TextInputLayout tilPaymentAmount,
      @NonNull TextInputEditText edtPaymentAmount,
      @NonNull TextInputEditText etAccountName,
      @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.toolbarBindLs = toolbarBindLs;
    this.tvErrorAccountNumber = tvErrorAccountNumber;
    this.edtAccountNumber = edtAccountNumber;
    this.tilSurname = tilSurname;
    this.etKop = etKop;
    this.tilPaymentAmount = tilPaymentAmount;
    this.edtPaymentAmount = edtPaymentAmount;
    this.etAccountName = etAccountName;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindLsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent while
    // keeping the attach step separate; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bind_ls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindLsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run from toolbarBindLs to btnSave; id is set before each, so when one returns
    // null and control breaks out, id still names that view.
    missingId: {
      id = R.id.toolbarBindLs;
      Toolbar toolbarBindLs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindLs == null) {
        break missingId;
      }

      id = R.id.tvErrorAccountNumber;
      TextInputLayout tvErrorAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      TextInputEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilSurname;
      TextInputLayout tilSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilSurname == null) {
        break missingId;
      }

      id = R.id.etKop;
      TextInputEditText etKop = ViewBindings.findChildViewById(rootView, id);
      if (etKop == null) {
        break missingId;
      }

      id = R.id.tilPaymentAmount;
      TextInputLayout tilPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentAmount == null) {
        break missingId;
      }

      id = R.id.edtPaymentAmount;
      TextInputEditText edtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is not among the lookups; it is cast directly, and a non-LinearLayout root gives
      // ClassCastException.
      return new FragmentBindLsBinding((LinearLayout) rootView,
          toolbarBindLs,
          tvErrorAccountNumber,
          edtAccountNumber,
          tilSurname,
          etKop,
          tilPaymentAmount,
          edtPaymentAmount,
          etAccountName,
          btnSave);
    }
    // Reached only by a break. Example: if the first four views are found but etKop is not, id
    // holds R.id.etKop, and the message reads Missing required view with ID: followed by its full
    // name in package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
