/*
 * Holds typed references to the views of the bottom_view_change_account layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes it to bind, which finds four child views
 * by id and stops at the first one missing. A binding is returned only when every view is found.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewChangeAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnAddAccount;

  public BottomViewChangeAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vTitle,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton btnAddAccount) {
    this.rootView = rootView;
    this.vTitle = vTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.btnAddAccount = btnAddAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the inflated view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_view_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewChangeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found, so one shared error path can name it.
    missingId: {
      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnAddAccount;
      MaterialButton btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // NestedScrollView.
      return new BottomViewChangeAccountBinding((NestedScrollView) rootView,
          vTitle,
          ivClose,
          recyclerView,
          btnAddAccount);
    }
    // For example, if ivClose is absent, id equals R.id.ivClose here, and the message ends with
    // that id's full resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
