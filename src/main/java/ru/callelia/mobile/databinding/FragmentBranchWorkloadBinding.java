/*
 * Binds the branch workload screen, whose LinearLayout root holds the branch name and address
 * texts, a month section and a time section (each with a header and a list), and a next button.
 * inflate creates the tree and hands it to bind. bind resolves the nine children in a fixed order
 * and builds the instance only after all succeed; otherwise it throws for the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBranchWorkloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView branchAddress;

  @NonNull
  public final LinearLayout layoutWorkloadMonth;

  @NonNull
  public final TextView workloadMonthHeader;

  @NonNull
  public final RecyclerView workloadMonthList;

  @NonNull
  public final TextView workloadTimeHeader;

  @NonNull
  public final RecyclerView workloadTimeList;

  @NonNull
  public final MaterialButton next;

  /**
   * Assigns without checking. Only bind verifies that each view is non-null, so callers using this
   * constructor directly must ensure that themselves.
   */
  public FragmentBranchWorkloadBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView branchName,
      @NonNull TextView branchAddress,
      @NonNull LinearLayout layoutWorkloadMonth,
      @NonNull TextView workloadMonthHeader,
      @NonNull RecyclerView workloadMonthList,
      @NonNull TextView workloadTimeHeader,
      @NonNull RecyclerView workloadTimeList,
      @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.branchName = branchName;
    this.branchAddress = branchAddress;
    this.layoutWorkloadMonth = layoutWorkloadMonth;
    this.workloadMonthHeader = workloadMonthHeader;
    this.workloadMonthList = workloadMonthList;
    this.workloadTimeHeader = workloadTimeHeader;
    this.workloadTimeList = workloadTimeList;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchWorkloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchWorkloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the same bind path serves both cases. The manual addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_branch_workload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchWorkloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is a single exit for every failure. Each step sets id, searches below
    // rootView and breaks on null, which skips the remaining lookups and the return. The lookup
    // order decides which id is reported when several are absent.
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

      id = R.id.layoutWorkloadMonth;
      LinearLayout layoutWorkloadMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkloadMonth == null) {
        break missingId;
      }

      id = R.id.workloadMonthHeader;
      TextView workloadMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (workloadMonthHeader == null) {
        break missingId;
      }

      id = R.id.workloadMonthList;
      RecyclerView workloadMonthList = ViewBindings.findChildViewById(rootView, id);
      if (workloadMonthList == null) {
        break missingId;
      }

      id = R.id.workloadTimeHeader;
      TextView workloadTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (workloadTimeHeader == null) {
        break missingId;
      }

      id = R.id.workloadTimeList;
      RecyclerView workloadTimeList = ViewBindings.findChildViewById(rootView, id);
      if (workloadTimeList == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // bind accepts any View but casts the root only here, after all lookups. A root of another
      // type passes every lookup and then fails with ClassCastException.
      return new FragmentBranchWorkloadBinding((LinearLayout) rootView,
          toolbar,
          branchName,
          branchAddress,
          layoutWorkloadMonth,
          workloadMonthHeader,
          workloadMonthList,
          workloadTimeHeader,
          workloadTimeList,
          next);
    }
    // For example, if workloadTimeList is absent, id is R.id.workloadTimeList and the message
    // names it; next is never looked up.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
