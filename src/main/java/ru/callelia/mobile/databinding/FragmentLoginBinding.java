/*
 * Gives a login screen typed access to the views of the fragment_login layout: the login and
 * password inputs with their TextInputLayout wrappers, a biometric image, the login button and
 * three text views. A caller either inflates through one of the inflate overloads or binds an
 * existing root, and both paths end in bind. bind resolves all nine children by id before it
 * constructs the holder, so a returned instance never has a null field. If any id is absent, the
 * whole bind fails instead of returning a partial holder.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilLogin;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivBiometricLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvSupport;

  /**
   * Stores the already-resolved views as given; it does no lookup or checking of its own.
   */
  public FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilLogin,
      @NonNull TextInputEditText etLogin,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputEditText etPassword,
      @NonNull ImageView ivBiometricLogin,
      @NonNull MaterialButton btnLogin,
      @NonNull TextView tvForgotPassword,
      @NonNull TextView tvRegistration,
      @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.tilLogin = tilLogin;
    this.etLogin = etLogin;
    this.tilPassword = tilPassword;
    this.etPassword = etPassword;
    this.ivBiometricLogin = ivBiometricLogin;
    this.btnLogin = btnLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegistration = tvRegistration;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, so the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent; the
    // view joins the parent only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup jumps past the constructor call to the code after this block. For example,
    // if tilLogin and etLogin are found but tilPassword is not, id equals R.id.tilPassword at the
    // break and only that view is reported, even if later views are missing too.
    missingId: {
      id = R.id.tilLogin;
      TextInputLayout tilLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilLogin == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBiometricLogin;
      ImageView ivBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView,
          tilLogin,
          etLogin,
          tilPassword,
          etPassword,
          ivBiometricLogin,
          btnLogin,
          tvForgotPassword,
          tvRegistration,
          tvSupport);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message reads as a resource name rather than a number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
