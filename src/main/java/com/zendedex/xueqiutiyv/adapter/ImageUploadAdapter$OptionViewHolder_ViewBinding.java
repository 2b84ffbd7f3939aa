/*
 * Wires the two image views of an image-upload row holder to views looked up by id in the row
 * layout, and clears them on unbind. The constructor runs before unbind, and unbind can run once
 * per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ImageUploadAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private ImageUploadAdapter.OptionViewHolder target;

  @UiThread
  public ImageUploadAdapter$OptionViewHolder_ViewBinding(ImageUploadAdapter.OptionViewHolder target,
      View source) {
    this.target = target;

    target.add_picture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", ImageView.class);
    target.delete_one = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'delete_one'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageUploadAdapter.OptionViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_picture = null;
    target.delete_one = null;
  }
}
