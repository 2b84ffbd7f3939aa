/*
 * Shows SelectItemBean entries as tappable rows labelled with name and count, and reports the
 * tapped row's position to a SelectItemLister. The caller pushes data through setItem, which
 * replaces the whole list and redraws. The adapter never changes selection itself: a row's
 * highlight changes only after the caller updates the beans and calls setItem again.
 * onBindViewHolder hands each bean and its position to the holder's setData, which styles the row
 * and installs its click handler.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.SelectItemBean;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectItemAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * The adapter's own list: setItem copies entries into it, so edits to the caller's list show
     * only after another setItem call.
     */
    private List<SelectItemBean> selectItemBeanList;

    private SelectItemLister selectItemLister;

    public SelectItemAdapter(Context mContext, SelectItemLister selectItemLister) {
        this.mContext = mContext;
        this.selectItemBeanList = new ArrayList<>();
        this.selectItemLister = selectItemLister;
    }

    /**
     * Clears before adding, so an empty list empties the view. A null list throws from addAll
     * after the old rows are already gone.
     */
    public void setItem(List<SelectItemBean> selectItemBeans) {
        selectItemBeanList.clear();
        selectItemBeanList.addAll(selectItemBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_match, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectViewHolder) holder).setData(holder, selectItemBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (selectItemBeanList.size() != 0) {
            return selectItemBeanList.size();
        }
        return 0;
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_select)
        LinearLayout layout_select;

        //赛事名称
        @BindView(R.id.text_match_name)
        TextView text_match_name;

        public SelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Example: name "A" with count 12 is shown as A(12). Holders are reused, so both branches
         * must set the background and the text color; dropping either would leave a reused row
         * styled like its previous item.
         */
        public void setData(RecyclerView.ViewHolder holder, SelectItemBean selectItemBean, int position) {
            text_match_name.setText(selectItemBean.getName() + "(" + selectItemBean.getCount() + ")");
            if (selectItemBean.isSelectedInfo()) {
                layout_select.setBackgroundResource(R.mipmap.select_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_white));
            } else {
                layout_select.setBackgroundResource(R.drawable.background_unselect_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_unselect));
            }

            // A new listener is installed on each bind, capturing that bind's position, so a
            // reused row reports the index of the item it now shows.
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItemLister.selectItem(position);
                }
            });
        }
    }
}
