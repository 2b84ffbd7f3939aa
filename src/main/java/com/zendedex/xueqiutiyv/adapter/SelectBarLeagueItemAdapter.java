/*
 * Shows each GbLeagueBean as a row with its name and match count, styled as selected or not from
 * the bean's own flag, and reports taps to a SelectItemLister by league id. The adapter never
 * changes selection itself: whoever handles selectItem has to update the beans' flags and call
 * setItem again for the new styling to appear. setItem copies the given list into the adapter's
 * own list and redraws every row.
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

import com.zendedex.xueqiutiyv.bean.GbLeagueBean;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBarLeagueItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GbLeagueBean> selectItemBeanList;
    /**
     * Called from every row's click with no null check, so the constructor needs a non-null
     * listener.
     */
    private SelectItemLister selectItemLister;

    public SelectBarLeagueItemAdapter(Context context,SelectItemLister lister) {
        mContext = context;
        selectItemBeanList = new ArrayList<>();
        this.selectItemLister = lister;
    }

    public void setItem(List<GbLeagueBean> selectItemBeanList){
        this.selectItemBeanList.clear();
        this.selectItemBeanList.addAll(selectItemBeanList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_match,viewGroup,false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        SelectViewHolder selectViewHolder = (SelectViewHolder) viewHolder;
        selectViewHolder.setData(viewHolder,selectItemBeanList.get(i),i);
    }

    @Override
    public int getItemCount() {
        if (selectItemBeanList.size() != 0){
            return selectItemBeanList.size();
        }
        return 0;
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_select)
        LinearLayout layout_select;
        @BindView(R.id.text_match_name)
        TextView text_match_name;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, GbLeagueBean selectItemBean, int position) {
            // A bean with name A and a match count of 5 shows as A(5).
            text_match_name.setText(selectItemBean.getNameCnShort()+"("+selectItemBean.getMatchCount()+")");
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the previous bean's look.
            if (selectItemBean.isSelect()){
                layout_select.setBackgroundResource(R.mipmap.select_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_white));
            }else {
                layout_select.setBackgroundResource(R.drawable.background_unselect_match_bg);
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.color_unselect));
            }
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the league id goes out; the adapter's list is left as it is.
                    selectItemLister.selectItem(selectItemBean.getLeagueId());
                }
            });
        }

    }
}
