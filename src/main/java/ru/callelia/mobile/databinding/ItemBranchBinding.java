/*
 * Binds a branch list item to its LinearLayout root, an inner LinearLayout named container, and
 * name and address TextViews. inflate loads R.layout.item_branch and calls bind, which throws on
 * the first child that cannot be found.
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
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate view from rootView even though both are LinearLayouts, because the lookups in bind
   * start at the root's children and never match the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textAddress;

  public ItemBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView textName,
      @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.container = container;
    this.textName = textName;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params for that parent but stays
    // detached, leaving attachment to the caller.
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so if textName is missing the message names textName and
    // textAddress is not looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      // Requires the item layout's root to be a LinearLayout; otherwise this cast throws after the
      // three lookups succeed.
      return new ItemBranchBinding((LinearLayout) rootView,
          container,
          textName,
          textAddress);
    }
    // Reached only through a break; id names the first absent view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
