/*
 * Lists plain strings as a single choice. A tap on an item's type_name view records its position
 * and redraws every row. convert then disables type_name on the row at that position, so the
 * current choice looks disabled and ignores further taps, while the previous choice becomes
 * enabled again. getSelectPosition returns -1 until something is tapped.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evlemex.tthc.R;

public class XPopViolationsTimeTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnItemChildClickListener {

    private int selectPosition = -1;

    public XPopViolationsTimeTypeAdapter() {
        super(R.layout._pop_violations_type_layout);
        addChildClickViewIds(R.id.type_name);

        setOnItemChildClickListener(this);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.type_name, item);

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
