/*
 * Lists SelectBaItemBean entries as selectable chips. Each chip shows the short name with its
 * match count, and its style depends on the entry's isSelect flag. A tap passes the row position
 * to the SelectItemLister given at construction. The adapter never changes selection itself; a new
 * look appears only once the items are bound again, for example after setItem.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.SelectBaItemBean;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBaItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SelectBaItemBean> selectItemBeanList;
    /**
     * Receives the tapped position; the adapter keeps no selection state of its own.
     */
    private SelectItemLister selectItemLister;
    public SelectBaItemAdapter(Context context,SelectItemLister selectItemLister) {
        mContext = context;
        this.selectItemBeanList =new ArrayList<>();
        this.selectItemLister=selectItemLister;
    }
    /**
     * Copies into the adapter's own list and redraws every row. A null list makes addAll throw
     * after the old entries are cleared.
     */
    public void setItem(List<SelectBaItemBean> selectItemBeanList){
        this.selectItemBeanList.clear();
        this.selectItemBeanList.addAll(selectItemBeanList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_match,parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectViewHolder) holder).setData(holder, selectItemBeanList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when it is empty.
        if (selectItemBeanList.size()!=0){
            return  selectItemBeanList.size();
        }else{
            return  0;
        }
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_select)
        LinearLayout layout_select;
        @BindView(R.id.text_match_name)
        TextView text_match_name;
        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, SelectBaItemBean selectBaItemBean, final int position) {
            // For example, a short name of AB with a count of 12 shows AB(12).
            text_match_name.setText(selectBaItemBean.getNameCnShort()+"("+selectBaItemBean.getMatchCount()+")");
            // Both branches set the background and text color, so recycled rows never keep the
            // previous row's style.
            if(selectBaItemBean.isSelect()){
                layout_select.setBackgroundResource(R.drawable.background_select_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_white));
            }else{
                layout_select.setBackgroundResource(R.drawable.background_unselect_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_unselect));
            }
            // The position is captured when the row is bound, and the listener is replaced on each
            // bind.
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItemLister.selectItem(position);
                }
            });
        }
    }
}
