/*
 * Gives typed access to the support_send layout, a form inside a NestedScrollView: a spinner,
 * pairs of text input layouts and edit texts for account, name, address, phone and email, a
 * message input layout, an attachments label and list, and attach and send buttons. bind resolves
 * all sixteen children by id in field order before any binding is built, and throws a
 * NullPointerException naming the first child it cannot find. Callers get a binding from inflate
 * or bind and use getRoot() as the screen's view.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SupportSendBinding implements ViewBinding {
  /**
   * This is the root of the form; bind casts the passed view to NestedScrollView, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Spinner spSpinner;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final TextInputLayout tilCpName;

  @NonNull
  public final TextInputEditText etCpName;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Unlike the account, name, address, phone and email fields, the message has only its
   * TextInputLayout bound here, and no edit text for it is looked up.
   */
  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextView tvAttachLabel;

  /**
   * This is the list of attachments; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final MaterialButton attachButton;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Stores the seventeen views as given, the root first; nothing is checked here, so non-null
   * fields depend on the caller, and bind meets that need.
   */
  public SupportSendBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner spSpinner,
      @NonNull TextInputLayout tilAccount,
      @NonNull TextInputEditText etAccount,
      @NonNull TextInputLayout tilCpName,
      @NonNull TextInputEditText etCpName,
      @NonNull TextInputLayout tilAddress,
      @NonNull TextInputEditText etAddress,
      @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputLayout tilEmail,
      @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout tilMessage,
      @NonNull TextView tvAttachLabel,
      @NonNull RecyclerView rvAttachments,
      @NonNull MaterialButton attachButton,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.spSpinner = spSpinner;
    this.tilAccount = tilAccount;
    this.etAccount = etAccount;
    this.tilCpName = tilCpName;
    this.etCpName = etCpName;
    this.tilAddress = tilAddress;
    this.etAddress = etAddress;
    this.tilPhoneNumber = tilPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilMessage = tilMessage;
    this.tvAttachLabel = tvAttachLabel;
    this.rvAttachments = rvAttachments;
    this.attachButton = attachButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the root must be added to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the NestedScrollView itself rather than the
    // parent, which bind needs for its cast; when attachToParent is true, the root is added
    // afterwards with addView.
    View root = inflater.inflate(R.layout.support_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label wraps all lookups; a break skips the constructor and falls through to the error
    // code, with id still holding the id of the view whose lookup returned null.
    missingId: {
      id = R.id.spSpinner;
      Spinner spSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spSpinner == null) {
        break missingId;
      }

      id = R.id.tilAccount;
      // Each TextInputLayout is looked up by its own id, not reached from its edit text, so both
      // ids of every pair must exist in the layout.
      TextInputLayout tilAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
        break missingId;
      }

      id = R.id.etAccount;
      TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tilCpName;
      TextInputLayout tilCpName = ViewBindings.findChildViewById(rootView, id);
      if (tilCpName == null) {
        break missingId;
      }

      id = R.id.etCpName;
      TextInputEditText etCpName = ViewBindings.findChildViewById(rootView, id);
      if (etCpName == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tvAttachLabel;
      TextView tvAttachLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachLabel == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.attachButton;
      MaterialButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      // sendButton is the last lookup, so it is reported as missing only when every other view is
      // present.
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded; the arguments follow the
      // constructor's order, which pairs each layout with its edit text.
      return new SupportSendBinding((NestedScrollView) rootView,
          spSpinner,
          tilAccount,
          etAccount,
          tilCpName,
          etCpName,
          tilAddress,
          etAddress,
          tilPhoneNumber,
          etPhoneNumber,
          tilEmail,
          etEmail,
          tilMessage,
          tvAttachLabel,
          rvAttachments,
          attachButton,
          sendButton);
    }
    // If both email views were missing, only tilEmail would be named here, because it is looked up
    // before etEmail.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
