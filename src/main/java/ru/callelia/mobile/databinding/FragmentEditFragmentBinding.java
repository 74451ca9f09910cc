/*
 * Binds the record edit screen under a CoordinatorLayout root. It holds a toolbar, branch name and
 * address, theme, date and time rows each with its text, edit and remove buttons, and a themes
 * section kept as a nested BottomViewRecordThemesBinding. bind resolves the eleven plain views,
 * then finds the themes view and passes it to the nested bind, and only then builds this instance.
 * Any absent id ends in a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentEditFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView branchAddress;

  @NonNull
  public final LinearLayout layoutRecordTheme;

  @NonNull
  public final TextView recordTheme;

  @NonNull
  public final LinearLayout layoutRecordDate;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final MaterialButton editRecordView;

  @NonNull
  public final MaterialButton removeRecordView;

  /**
   * Nested binding built from the themesBinding view, so this field is not itself a View.
   */
  @NonNull
  public final BottomViewRecordThemesBinding themesBinding;

  /**
   * No lookups or null checks happen here; bind supplies arguments it has already verified.
   */
  public FragmentEditFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView branchName,
      @NonNull TextView branchAddress,
      @NonNull LinearLayout layoutRecordTheme,
      @NonNull TextView recordTheme,
      @NonNull LinearLayout layoutRecordDate,
      @NonNull TextView recordDate,
      @NonNull LinearLayout layoutRecordTime,
      @NonNull TextView recordTime,
      @NonNull MaterialButton editRecordView,
      @NonNull MaterialButton removeRecordView,
      @NonNull BottomViewRecordThemesBinding themesBinding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.branchName = branchName;
    this.branchAddress = branchAddress;
    this.layoutRecordTheme = layoutRecordTheme;
    this.recordTheme = recordTheme;
    this.layoutRecordDate = layoutRecordDate;
    this.recordDate = recordDate;
    this.layoutRecordTime = layoutRecordTime;
    this.recordTime = recordTime;
    this.editRecordView = editRecordView;
    this.removeRecordView = removeRecordView;
    this.themesBinding = themesBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so bind works the same in both modes. parent only
    // shapes layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, with id updated before each one. The first absent view in that
    // order is the one reported, even if several are absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branchAddress;
      TextView branchAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.layoutRecordTheme;
      LinearLayout layoutRecordTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTheme == null) {
        break missingId;
      }

      id = R.id.recordTheme;
      TextView recordTheme = ViewBindings.findChildViewById(rootView, id);
      if (recordTheme == null) {
        break missingId;
      }

      id = R.id.layoutRecordDate;
      LinearLayout layoutRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordDate == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.layoutRecordTime;
      LinearLayout layoutRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.editRecordView;
      MaterialButton editRecordView = ViewBindings.findChildViewById(rootView, id);
      if (editRecordView == null) {
        break missingId;
      }

      id = R.id.removeRecordView;
      MaterialButton removeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (removeRecordView == null) {
        break missingId;
      }

      id = R.id.themesBinding;
      // Found as a plain View because only its root id is known here; the typed binding comes from
      // the next call.
      View themesBinding = ViewBindings.findChildViewById(rootView, id);
      if (themesBinding == null) {
        break missingId;
      }
      // The nested bind runs last, after all eleven plain views have resolved. An exception from
      // it propagates out of this method unchanged, because nothing here catches it.
      BottomViewRecordThemesBinding binding_themesBinding = BottomViewRecordThemesBinding.bind(themesBinding);

      // The cast to CoordinatorLayout happens only once every lookup has passed.
      return new FragmentEditFragmentBinding((CoordinatorLayout) rootView,
          toolbar,
          branchName,
          branchAddress,
          layoutRecordTheme,
          recordTheme,
          layoutRecordDate,
          recordDate,
          layoutRecordTime,
          recordTime,
          editRecordView,
          removeRecordView,
          binding_themesBinding);
    }
    // For example, if recordDate is absent, id is R.id.recordDate. The lookups from
    // layoutRecordTime onward are skipped and the themes binding is never built.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
