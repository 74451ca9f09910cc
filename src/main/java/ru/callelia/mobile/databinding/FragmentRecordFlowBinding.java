/*
 * Binds the record-flow screen's layout to typed view references, so callers reach its toolbar,
 * branch texts, theme, date and time rows, next button, records list and a nested themes binding
 * without repeated lookups. Callers either use inflate, which loads R.layout.fragment_record_flow
 * and passes the result to bind, or call bind directly on a view tree they already hold. bind
 * looks up each child id in a fixed order and throws on the first one that is absent. Only after
 * every lookup succeeds does it build the instance, so a binding that exists holds every view, and
 * its final fields never change afterwards.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRecordFlowBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final LinearLayout layoutRecordTheme;

  @NonNull
  public final TextView tvRecordTheme;

  @NonNull
  public final LinearLayout layoutRecordDate;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final RecyclerView recordsList;

  /**
   * Not a view but the nested binding built from the view with id layoutThemes; that layout's own
   * children are reached through this object, not through fields on this class.
   */
  @NonNull
  public final BottomViewRecordThemeListBinding layoutThemes;

  public FragmentRecordFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvBranchName,
      @NonNull TextView tvBranchAddress,
      @NonNull LinearLayout layoutRecordTheme,
      @NonNull TextView tvRecordTheme,
      @NonNull LinearLayout layoutRecordDate,
      @NonNull TextView tvRecordDate,
      @NonNull LinearLayout layoutRecordTime,
      @NonNull TextView tvRecordTime,
      @NonNull MaterialButton next,
      @NonNull RecyclerView recordsList,
      @NonNull BottomViewRecordThemeListBinding layoutThemes) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBranchName = tvBranchName;
    this.tvBranchAddress = tvBranchAddress;
    this.layoutRecordTheme = layoutRecordTheme;
    this.tvRecordTheme = tvRecordTheme;
    this.layoutRecordDate = layoutRecordDate;
    this.tvRecordDate = tvRecordDate;
    this.layoutRecordTime = layoutRecordTime;
    this.tvRecordTime = tvRecordTime;
    this.next = next;
    this.recordsList = recordsList;
    this.layoutThemes = layoutThemes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentRecordFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way the
    // root passed to bind is the layout itself and not the parent. Passing parent still lets the
    // inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_record_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id naming
    // the first absent view. For example, if toolbar and tvBranchName are found but
    // tvBranchAddress is not, id holds R.id.tvBranchAddress and none of the nine later lookups
    // run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.layoutRecordTheme;
      LinearLayout layoutRecordTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTheme == null) {
        break missingId;
      }

      id = R.id.tvRecordTheme;
      TextView tvRecordTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTheme == null) {
        break missingId;
      }

      id = R.id.layoutRecordDate;
      LinearLayout layoutRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordDate == null) {
        break missingId;
      }

      id = R.id.tvRecordDate;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.layoutRecordTime;
      LinearLayout layoutRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recordsList;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      id = R.id.layoutThemes;
      // Fetched as a plain View because the subtree is handed to the nested binding's own bind,
      // which checks that layout's children in turn and can throw on its own.
      View layoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemes == null) {
        break missingId;
      }
      BottomViewRecordThemeListBinding binding_layoutThemes = BottomViewRecordThemeListBinding.bind(layoutThemes);

      // The cast assumes the layout's root is a CoordinatorLayout. Calling bind on a root of any
      // other type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentRecordFlowBinding((CoordinatorLayout) rootView,
          toolbar,
          tvBranchName,
          tvBranchAddress,
          layoutRecordTheme,
          tvRecordTheme,
          layoutRecordDate,
          tvRecordDate,
          layoutRecordTime,
          tvRecordTime,
          next,
          recordsList,
          binding_layoutThemes);
    }
    // Reached only through a break. The resource lookup turns the numeric id into its
    // package-qualified name, so the earlier example produces a message ending in
    // id/tvBranchAddress.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
