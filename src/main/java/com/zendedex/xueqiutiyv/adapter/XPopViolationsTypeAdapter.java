/*
 * Lists ShutUpItem entries by their dictValue text as a single choice, using the same row layout
 * as XPopViolationsTimeTypeAdapter. A tap on type_name stores the position and redraws all rows.
 * convert then disables type_name only on the chosen row, so the earlier choice becomes tappable
 * again. getSelectPosition gives -1 before any tap and otherwise the index of the last tapped
 * item.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.ShutUpItem;
import com.evlemex.tthc.R;

public class XPopViolationsTypeAdapter extends BaseQuickAdapter<ShutUpItem, BaseViewHolder> implements OnItemChildClickListener {

    private int selectPosition = -1;

    public XPopViolationsTypeAdapter() {
        super(R.layout._pop_violations_type_layout);
        addChildClickViewIds(R.id.type_name);

        setOnItemChildClickListener(this);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShutUpItem item) {
        helper.setText(R.id.type_name, item.getDictValue());

        if (helper.getLayoutPosition() == selectPosition) {
            helper.setEnabled(R.id.type_name, false);
        } else {
            helper.setEnabled(R.id.type_name, true);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
