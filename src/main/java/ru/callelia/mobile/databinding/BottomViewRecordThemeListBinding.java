/*
 * Holds typed references to the views of the bottom_view_record_theme_list layout: a close icon, a
 * RecyclerView list and a select button. The inflate overloads build the layout and pass the root
 * to bind. bind looks up the three children by id and returns an instance, or throws naming the
 * first one that is absent. The root is also exposed as containerThemes.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewRecordThemeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, taken from a cast of the root rather than a lookup.
   */
  @NonNull
  public final LinearLayout containerThemes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView themesList;

  @NonNull
  public final MaterialButton btnSelectTheme;

  public BottomViewRecordThemeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerThemes,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView themesList,
      @NonNull MaterialButton btnSelectTheme) {
    this.rootView = rootView;
    this.containerThemes = containerThemes;
    this.ivClose = ivClose;
    this.themesList = themesList;
    this.btnSelectTheme = btnSelectTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewRecordThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewRecordThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; it is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_view_record_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewRecordThemeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivClose, themesList, btnSelectTheme; because id is set first, a
    // break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.themesList;
      RecyclerView themesList = ViewBindings.findChildViewById(rootView, id);
      if (themesList == null) {
        break missingId;
      }

      id = R.id.btnSelectTheme;
      MaterialButton btnSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTheme == null) {
        break missingId;
      }

      // The lookup helper never matches the root itself, so the container comes from this cast,
      // which throws ClassCastException for a root of another class.
      LinearLayout containerThemes = (LinearLayout) rootView;
      return new BottomViewRecordThemeListBinding((LinearLayout) rootView,
          containerThemes,
          ivClose,
          themesList,
          btnSelectTheme);
    }
    // Example: if themesList is missing, id holds R.id.themesList, and the NullPointerException
    // message ends with that id's full resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
