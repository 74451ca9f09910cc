/*
 * Binds the fragment_main_screen layout, whose root is a CoordinatorLayout, into typed fields for
 * a refresh container, account header controls, a pager with tabs and an indicator, and a services
 * list with its progress bar. Three included sections are not stored as raw views. bind finds the
 * root of each one by id and wraps it in that section's own binding class, so callers reach those
 * children through footer, balanceDetails and accountDetails. Lookups run in field order and stop
 * at the first absent id, which is then reported in a NullPointerException.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextInputLayout tilAccountName;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ProgressBar progressBarAccountName;

  @NonNull
  public final ImageView ivAccountNameEdit;

  @NonNull
  public final ImageView btnChangeAccount;

  @NonNull
  public final ImageView addAccountView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pageIndicator;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ProgressBar progressBarServices;

  /**
   * Holds a nested binding object, not a view; it wraps the view that bind found under
   * R.id.footer.
   */
  @NonNull
  public final LayoutMainFooterBinding footer;

  @NonNull
  public final BottomViewBalanceDetailsBinding balanceDetails;

  @NonNull
  public final BottomViewAccountDetailsBinding accountDetails;

  /**
   * Takes the plain views and the three nested bindings already resolved and assigns them
   * unchanged; nothing here checks that they come from the same tree.
   */
  public FragmentMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView ivProfile,
      @NonNull TextView tvAccountName,
      @NonNull TextInputLayout tilAccountName,
      @NonNull TextInputEditText searchInput,
      @NonNull ProgressBar progressBarAccountName,
      @NonNull ImageView ivAccountNameEdit,
      @NonNull ImageView btnChangeAccount,
      @NonNull ImageView addAccountView,
      @NonNull ViewPager2 pages,
      @NonNull TabLayout tabs,
      @NonNull View pageIndicator,
      @NonNull RecyclerView rvServices,
      @NonNull ProgressBar progressBarServices,
      @NonNull LayoutMainFooterBinding footer,
      @NonNull BottomViewBalanceDetailsBinding balanceDetails,
      @NonNull BottomViewAccountDetailsBinding accountDetails) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ivProfile = ivProfile;
    this.tvAccountName = tvAccountName;
    this.tilAccountName = tilAccountName;
    this.searchInput = searchInput;
    this.progressBarAccountName = progressBarAccountName;
    this.ivAccountNameEdit = ivAccountNameEdit;
    this.btnChangeAccount = btnChangeAccount;
    this.addAccountView = addAccountView;
    this.pages = pages;
    this.tabs = tabs;
    this.pageIndicator = pageIndicator;
    this.rvServices = rvServices;
    this.progressBarServices = progressBarServices;
    this.footer = footer;
    this.balanceDetails = balanceDetails;
    this.accountDetails = accountDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // CoordinatorLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater build layout params from it, while
    // attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are seventeen lookups in all: fourteen plain views, then three included sections. If
    // all fourteen plain views are found but no view has R.id.footer, id is R.id.footer at the
    // break. The message then names footer, and neither footer nor the two later includes are
    // bound.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tilAccountName;
      TextInputLayout tilAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountName == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.progressBarAccountName;
      ProgressBar progressBarAccountName = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccountName == null) {
        break missingId;
      }

      id = R.id.ivAccountNameEdit;
      ImageView ivAccountNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNameEdit == null) {
        break missingId;
      }

      id = R.id.btnChangeAccount;
      ImageView btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.addAccountView;
      ImageView addAccountView = ViewBindings.findChildViewById(rootView, id);
      if (addAccountView == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // Any view type carrying this id satisfies the lookup, because the result is typed only as
      // View.
      View pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.progressBarServices;
      ProgressBar progressBarServices = ViewBindings.findChildViewById(rootView, id);
      if (progressBarServices == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so the footer binding is built before
      // balanceDetails is even looked up.
      LayoutMainFooterBinding binding_footer = LayoutMainFooterBinding.bind(footer);

      id = R.id.balanceDetails;
      View balanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetails == null) {
        break missingId;
      }
      // Same pattern as the footer: the found view becomes the root passed to the nested binding's
      // own bind.
      BottomViewBalanceDetailsBinding binding_balanceDetails = BottomViewBalanceDetailsBinding.bind(balanceDetails);

      id = R.id.accountDetails;
      View accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }
      // This is the last lookup; reaching the constructor below means all seventeen lookups
      // succeeded.
      BottomViewAccountDetailsBinding binding_accountDetails = BottomViewAccountDetailsBinding.bind(accountDetails);

      // The cast requires the layout's root to be a CoordinatorLayout, matching the type that
      // getRoot declares.
      return new FragmentMainScreenBinding((CoordinatorLayout) rootView,
          refreshLayout,
          ivProfile,
          tvAccountName,
          tilAccountName,
          searchInput,
          progressBarAccountName,
          ivAccountNameEdit,
          btnChangeAccount,
          addAccountView,
          pages,
          tabs,
          pageIndicator,
          rvServices,
          progressBarServices,
          binding_footer,
          binding_balanceDetails,
          binding_accountDetails);
    }
    // id still holds the lookup that failed, so the message names exactly that view in
    // package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
