/*
 * Binds CustomAdvertisingPopup's imageView and close fields and sends clicks on both to its
 * onClick through debouncing listeners. unbind nulls those fields, removes the listeners, and
 * throws if it is called a second time.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class CustomAdvertisingPopup_ViewBinding implements Unbinder {
  private CustomAdvertisingPopup target;

  private View imageViewView;
  private View closeView;

  public CustomAdvertisingPopup_ViewBinding(CustomAdvertisingPopup target) {
    this(target, target);
  }

  public CustomAdvertisingPopup_ViewBinding(final CustomAdvertisingPopup target, View source) {
    this.target = target;

    View view;
    // Each view is both a field and a click source. It is looked up once, cast to ImageView for
    // the field, and also kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run Jump twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomAdvertisingPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.close = null;

    imageViewView.setOnClickListener(null);
    imageViewView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
