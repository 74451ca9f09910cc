/*
 * Collects the toolbar, two password inputs with their TextInputLayout wrappers and a next button
 * of the fragment_new_credentials layout into one holder with final fields. inflate builds the
 * tree from the layout, and bind resolves the six children in declaration order. bind returns a
 * holder only when all six are present and otherwise throws a NullPointerException naming the
 * first missing id. getRoot exposes the LinearLayout root for placement in a container.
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

public final class FragmentNewCredentialsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tilFirstPassword;

  @NonNull
  public final TextInputEditText edtFirstPassword;

  @NonNull
  public final TextInputLayout tilSecondPassword;

  @NonNull
  public final TextInputEditText edtSecondPassword;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Assigns the given views directly; callers using this constructor instead of bind get no
   * presence checks.
   */
  public FragmentNewCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextInputLayout tilFirstPassword,
      @NonNull TextInputEditText edtFirstPassword,
      @NonNull TextInputLayout tilSecondPassword,
      @NonNull TextInputEditText edtSecondPassword,
      @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tilFirstPassword = tilFirstPassword;
    this.edtFirstPassword = edtFirstPassword;
    this.tilSecondPassword = tilSecondPassword;
    this.edtSecondPassword = edtSecondPassword;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only to derive layout params keeps attaching under the control of
    // attachToParent; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCredentialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first failure. If edtFirstPassword is missing, id holds
    // R.id.edtFirstPassword at the break, and tilSecondPassword, edtSecondPassword and btnNext are
    // never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tilFirstPassword;
      TextInputLayout tilFirstPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstPassword == null) {
        break missingId;
      }

      id = R.id.edtFirstPassword;
      TextInputEditText edtFirstPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPassword == null) {
        break missingId;
      }

      id = R.id.tilSecondPassword;
      TextInputLayout tilSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondPassword == null) {
        break missingId;
      }

      id = R.id.edtSecondPassword;
      TextInputEditText edtSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondPassword == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentNewCredentialsBinding((LinearLayout) rootView,
          toolbar,
          tilFirstPassword,
          edtFirstPassword,
          tilSecondPassword,
          edtSecondPassword,
          btnNext);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the view in package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
