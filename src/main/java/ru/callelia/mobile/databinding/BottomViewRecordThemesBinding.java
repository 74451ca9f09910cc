/*
 * Wraps the bottom_view_record_themes layout: a NestedScrollView root, also exposed as scrollView,
 * holding ivClose, recyclerView and btnSelectTheme. inflate builds the view tree and calls bind,
 * which looks up the three children in that order and throws on the first one missing.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class BottomViewRecordThemesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnSelectTheme;

  public BottomViewRecordThemesBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton btnSelectTheme) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.btnSelectTheme = btnSelectTheme;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewRecordThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewRecordThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_view_record_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewRecordThemesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. For example, if recyclerView is absent, btnSelectTheme is never searched and id is
    // R.id.recyclerView.
    missingId: {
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

      id = R.id.btnSelectTheme;
      MaterialButton btnSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTheme == null) {
        break missingId;
      }

      // scrollView is the root itself, so rootView and scrollView are the same object. The cast
      // throws ClassCastException when the root is another view type.
      NestedScrollView scrollView = (NestedScrollView) rootView;
      return new BottomViewRecordThemesBinding((NestedScrollView) rootView,
          scrollView,
          ivClose,
          recyclerView,
          btnSelectTheme);
    }
    // Turns the failed id into its full resource name, so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
