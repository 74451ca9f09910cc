/*
 * Binds the item_account_main card layout, exposing two LinearLayout containers, two ImageViews,
 * two TextViews, a ProgressBar and a MaterialButton as final fields. Inflation goes through bind,
 * which looks up all eight children by ID in a fixed order and constructs the holder only if every
 * lookup succeeds. Otherwise it throws a NullPointerException whose message carries the resource
 * name of the first ID not found. getRoot returns the MaterialCardView that the caller places in
 * its list or parent.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemAccountMainBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout llBalanceDetails;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ProgressBar progressBarAccount;

  @NonNull
  public final ImageView btnAccountDetails;

  @NonNull
  public final MaterialButton btnPay;

  public ItemAccountMainBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutBalance,
      @NonNull ImageView firstImage,
      @NonNull LinearLayout llBalanceDetails,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull ProgressBar progressBarAccount,
      @NonNull ImageView btnAccountDetails,
      @NonNull MaterialButton btnPay) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.firstImage = firstImage;
    this.llBalanceDetails = llBalanceDetails;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.progressBarAccount = progressBarAccount;
    this.btnAccountDetails = btnAccountDetails;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card: with no parent, the XML root attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself comes back; the parent, when given, is only used to
    // build layout params.
    View root = inflater.inflate(R.layout.item_account_main, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is layoutBalance, firstImage, llBalanceDetails, secondText, thirdText,
    // progressBarAccount, btnAccountDetails, btnPay. For example, if both thirdText and btnPay
    // were absent, the break happens at thirdText with id set to R.id.thirdText, and btnPay is
    // never checked.
    missingId: {
      id = R.id.layoutBalance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.llBalanceDetails;
      LinearLayout llBalanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceDetails == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.progressBarAccount;
      ProgressBar progressBarAccount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccount == null) {
        break missingId;
      }

      // btnAccountDetails is typed as an ImageView, so the view with this ID in the layout must be
      // an ImageView or a subclass, or the assignment throws ClassCastException.
      id = R.id.btnAccountDetails;
      ImageView btnAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDetails == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath rootView.
      // A top view other than a MaterialCardView throws ClassCastException.
      return new ItemAccountMainBinding((MaterialCardView) rootView,
          layoutBalance,
          firstImage,
          llBalanceDetails,
          secondText,
          thirdText,
          progressBarAccount,
          btnAccountDetails,
          btnPay);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
