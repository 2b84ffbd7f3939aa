/*
 * Looks up each of CustomReportPopup's view fields by resource id in a source hierarchy and
 * assigns them onto the popup. It also points the close and confirm views at the popup's single
 * onClick handler. The one-argument constructor uses the popup as its own source, so the popup's
 * layout must already be inflated. unbind reverses all of it and may run only once.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class CustomReportPopup_ViewBinding implements Unbinder {
    private CustomReportPopup target;
    /**
     * Kept only so unbind can detach the close view's listener, because the popup has no field for
     * that view.
     */
    private View view7f08011c;
    private View view7f080500;

    public CustomReportPopup_ViewBinding(CustomReportPopup target) {
        this(target, target);
    }

    public CustomReportPopup_ViewBinding(final CustomReportPopup target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the source or the view
        // has another type. Removing or retyping one of these ids in the layout therefore fails at
        // construction.
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
        target.reportIcon = Utils.findRequiredViewAsType(source, R.id.report_icon, "field 'reportIcon'", CircleImageView.class);
        target.reportName = Utils.findRequiredViewAsType(source, R.id.report_name, "field 'reportName'", TextView.class);
        target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", TextView.class);
        target.llReportUser = Utils.findRequiredViewAsType(source, R.id.ll_report_user, "field 'llReportUser'", LinearLayout.class);
        target.reportType = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'reportType'", TextView.class);
        target.reportTimeType = Utils.findRequiredViewAsType(source, R.id.report_time_type, "field 'reportTimeType'", TextView.class);
        target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'rvTime'", RecyclerView.class);
        view7f08011c = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        // The debouncing listener drops repeat clicks that arrive in quick succession. Both the
        // close and confirm views reach the same target.onClick, which must tell them apart by the
        // view it is given.
        view7f08011c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f080500 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f080500.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomReportPopup target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second call reaches the check above instead of
        // touching released views.
        this.target = null;

        target.typeName = null;
        target.reportIcon = null;
        target.reportName = null;
        target.reportContent = null;
        target.llReportUser = null;
        target.reportType = null;
        target.reportTimeType = null;
        target.rvTypes = null;
        target.rvTime = null;

        // Detaching the listeners stops later clicks from reaching a popup whose fields are now
        // null.
        view7f08011c.setOnClickListener(null);
        view7f08011c = null;
        view7f080500.setOnClickListener(null);
        view7f080500 = null;
    }
}
