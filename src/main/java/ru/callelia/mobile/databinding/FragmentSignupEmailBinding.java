/*
 * Binds the sign-up email layout to its LinearLayout root and eight children: a toolbar, phone and
 * email TextInputLayout wrappers with their TextInputEditText fields, an agreement CheckBox with
 * its TextView, and a next button. inflate loads R.layout.fragment_signup_email and then calls
 * bind, which looks up the ids in a fixed order and throws on the first one absent. A constructed
 * binding therefore always has every field set, and the fields are final.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public final class FragmentSignupEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Stores the references without checks; callers bypassing bind are responsible for passing views
   * from this layout.
   */
  public FragmentSignupEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextInputLayout tilPhone,
      @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout tilEmail,
      @NonNull TextInputEditText etEmail,
      @NonNull CheckBox cbAgreement,
      @NonNull TextView tvAgreement,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tilPhone = tilPhone;
    this.etPhone = etPhone;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: no layout params are derived for the root and nothing is attached.
   */
  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned tree is the layout itself; the optional manual
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is recorded before each lookup so the error path can report which view was absent.
    // For example, if etEmail is missing, id ends as R.id.etEmail, the cbAgreement, tvAgreement
    // and nextButton lookups are skipped, and the message names etEmail.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      // Each lookup searches below rootView and is typed by its assignment. A view found with the
      // right id but the wrong class throws ClassCastException here.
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

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; a different root type fails this cast after every lookup has
      // passed.
      return new FragmentSignupEmailBinding((LinearLayout) rootView,
          toolbar,
          tilPhone,
          etPhone,
          tilEmail,
          etEmail,
          cbAgreement,
          tvAgreement,
          nextButton);
    }
    // The numeric id is resolved to its package-qualified name purely to make the thrown message
    // readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
