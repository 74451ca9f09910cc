/*
 * Wraps the bottom_view_layout_service layout: a LinearLayout root, also exposed as serviceLayout,
 * that holds a MaterialButton with id buttonView. inflate builds the layout and hands it to bind,
 * which requires that button and throws if it is absent.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewLayoutServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final MaterialButton buttonView;

  public BottomViewLayoutServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serviceLayout,
      @NonNull MaterialButton buttonView) {
    this.rootView = rootView;
    this.serviceLayout = serviceLayout;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewLayoutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewLayoutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_view_layout_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewLayoutServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break means the lookup stored in id failed. buttonView is the only
    // lookup here, so a failure always names R.id.buttonView.
    missingId: {
      id = R.id.buttonView;
      MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The root itself serves as serviceLayout, so both fields refer to one view. The cast fails
      // if the root is not a LinearLayout.
      LinearLayout serviceLayout = (LinearLayout) rootView;
      return new BottomViewLayoutServiceBinding((LinearLayout) rootView,
          serviceLayout,
          buttonView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
