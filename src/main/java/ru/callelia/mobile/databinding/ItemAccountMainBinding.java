package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.callelia.mobile.R;

/**
 * Binding for item_account_main. inflate requires ten child views but keeps only eight in fields.
 */
public final class ItemAccountMainBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView firstText;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ProgressBar progressBar;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Both LinearLayout parameters share a type, so a swap still compiles. inflate passes
   * layoutLTodayPayed as firstLayout and layoutRTodayAmount as secondLayout.
   */
  public ItemAccountMainBinding(MaterialCardView rootView, ImageView firstImage,
      ImageView secondImage, TextView firstText,
      LinearLayout firstLayout, LinearLayout secondLayout,
      ProgressBar progressBar, TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressBar = progressBar;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The view is inflated unattached, and parent only supplies layout params. Lookups run in a
   * fixed order, and only the first missing view is reported.
   */
  public static ItemAccountMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_account_main, parent, false);
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the missing view.
    missingId: {
      id = 2131361949;
      ImageView firstImage = ViewBindings.findChildViewById(root, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131361973;
      ImageView secondImage = ViewBindings.findChildViewById(root, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131361979;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      // This guideline and the next view must exist but are not kept; removing either from the
      // layout makes inflate throw.
      id = 2131362237;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362282;
      ImageView hyperlinkIcon = ViewBindings.findChildViewById(root, id);
      if (hyperlinkIcon == null) {
        break missingId;
      }

      id = 2131362329;
      LinearLayout layoutLTodayPayed = ViewBindings.findChildViewById(root, id);
      if (layoutLTodayPayed == null) {
        break missingId;
      }

      id = 2131362400;
      LinearLayout layoutRTodayAmount = ViewBindings.findChildViewById(root, id);
      if (layoutRTodayAmount == null) {
        break missingId;
      }

      id = 2131362575;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363064;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363071;
      TextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new ItemAccountMainBinding((MaterialCardView) root, firstImage, secondImage, firstText,
          layoutLTodayPayed, layoutRTodayAmount, progressBar, secondText, thirdText);
    }
    // The failed id becomes its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
