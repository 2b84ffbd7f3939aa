/*
 * Looks up the view with id fd_wv as a NestedScrollWebView and writes it straight into the
 * fragment's field, so that field must stay non-private.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.NestedScrollWebView;
import com.evlemex.tthc.R;

/**
 * Binds WebviewFragement's web view from its inflated layout and clears it again in unbind.
 */
public class WebviewFragement_ViewBinding implements Unbinder {
  private WebviewFragement target;

  public WebviewFragement_ViewBinding(WebviewFragement target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks fd_wv or that view is not
    // a NestedScrollWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fd_wv, "field 'webView'", NestedScrollWebView.class);
  }

  @Override
  public void unbind() {
    WebviewFragement target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
