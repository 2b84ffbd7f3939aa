/*
 * Fills the two view fields that LiveListFragement marks with @BindView, and clears them again.
 * The refresh layout id comes from the app's R class, while the list id comes from
 * com.aliyun.vodplayer.R, the same split as the fragment's annotations. unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class LiveListFragement_ViewBinding implements Unbinder {
  private LiveListFragement target;

  public LiveListFragement_ViewBinding(LiveListFragement target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The id is taken from the player library's R class. If it differed from the fragment's
    // annotation, the list would not be found.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveListFragement target = this.target;
    // A repeat call is rejected, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
