package ru.callelia.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout, toolbar and web view exactly as passed; nothing here checks them for
 * null.
 */
public final class FragmentAgreementBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final Toolbar toolbar;

  public final WebView webView;

  public FragmentAgreementBinding(LinearLayoutCompat rootView, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
