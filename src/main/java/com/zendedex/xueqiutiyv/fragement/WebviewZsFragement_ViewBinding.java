/*
 * Looks up the view with id fd_wv in the inflated layout and writes it straight into the
 * fragment's field, so that field must stay non-private.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Binds WebviewZsFragement's web view from its inflated layout and clears it again in unbind.
 */
public class WebviewZsFragement_ViewBinding implements Unbinder {
  private WebviewZsFragement target;

  public WebviewZsFragement_ViewBinding(WebviewZsFragement target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks fd_wv or that view is not
    // a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fd_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewZsFragement target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
