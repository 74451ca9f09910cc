/*
 * Holds typed references to the fifteen views of the fragment_profile layout, rooted in a
 * LinearLayout. These are a toolbar, name, phone, email and password edit texts (phone, email and
 * password each with a TextInputLayout), a layout and three switches, a button and a version
 * TextView. inflate creates the hierarchy and hands its root to bind. bind finds the fourteen
 * children by id in a fixed order and then calls the constructor. The first child that cannot be
 * found stops binding with a NullPointerException naming its id.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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

/**
 * The fields are final and refer to one inflated hierarchy, so a re-inflated layout needs a fresh
 * binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * etName has no TextInputLayout field beside it, unlike phone, email and password; only the edit
   * text itself is bound.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout layoutEreceipt;

  @NonNull
  public final SwitchCompat ereceiptSwitch;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final SwitchCompat screensaverSwitch;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order matches the lookup order in bind. No null checks are made here, so views are
   * only guaranteed present when built through bind.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextInputEditText etName,
      @NonNull TextInputLayout tilPhone,
      @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout tilEmail,
      @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout layoutEreceipt,
      @NonNull SwitchCompat ereceiptSwitch,
      @NonNull SwitchCompat pushSwitch,
      @NonNull SwitchCompat screensaverSwitch,
      @NonNull MaterialButton btnDeleteAccount,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etName = etName;
    this.tilPhone = tilPhone;
    this.etPhone = etPhone;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilPassword = tilPassword;
    this.etPassword = etPassword;
    this.layoutEreceipt = layoutEreceipt;
    this.ereceiptSwitch = ereceiptSwitch;
    this.pushSwitch = pushSwitch;
    this.screensaverSwitch = screensaverSwitch;
    this.btnDeleteAccount = btnDeleteAccount;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root bind expects. When
    // attachToParent is true, it is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // if everything through etPassword is found but layoutEreceipt is missing, the four later
    // views are never searched and the error names layoutEreceipt.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Each TextInputLayout and its edit text are looked up separately by their own ids. Finding
      // one therefore says nothing about whether the other exists.
      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.layoutEreceipt;
      LinearLayout layoutEreceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEreceipt == null) {
        break missingId;
      }

      // The three switches share a type but are told apart only by id, so swapping ids in the
      // layout would silently swap the fields.
      id = R.id.ereceiptSwitch;
      SwitchCompat ereceiptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ereceiptSwitch == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.screensaverSwitch;
      SwitchCompat screensaverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screensaverSwitch == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root, otherwise it throws
      // ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView,
          toolbar,
          etName,
          tilPhone,
          etPhone,
          tilEmail,
          etEmail,
          tilPassword,
          etPassword,
          layoutEreceipt,
          ereceiptSwitch,
          pushSwitch,
          screensaverSwitch,
          btnDeleteAccount,
          tvVersion);
    }
    // Reached only after a break. getResourceName converts the missing id into its resource name
    // for the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
