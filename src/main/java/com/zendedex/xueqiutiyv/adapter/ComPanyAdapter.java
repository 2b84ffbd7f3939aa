/*
 * Shows a RecyclerView list of selectable companies, tints the selected one and reports taps to a
 * CompanyOnClickLister. setItem replaces the whole list and redraws it. Each bind sets the name,
 * picks the colour from the bean's select flag, and wires the row's click to pass on the bean's
 * id. The adapter never changes the select flags itself, so a tap changes the colours only after
 * the caller updates the beans and rebinds, for instance through setItem.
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

import com.zendedex.xueqiutiyv.bean.SelectCompanyInfoBean;
import com.zendedex.xueqiutiyv.interfaces.CompanyOnClickLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class ComPanyAdapter extends RecyclerView.Adapter {


    private Context mContext;

    /**
     * Filled by copying from the list given to setItem, so later edits to that list itself need
     * another setItem call to show.
     */
    private List<SelectCompanyInfoBean> selectCompanyInfoBeanList;
    private CompanyOnClickLister companyOnClickLister;

    public ComPanyAdapter(Context mContext, CompanyOnClickLister companyOnClickLister) {
        this.mContext = mContext;
        selectCompanyInfoBeanList = new ArrayList<>();
        this.companyOnClickLister = companyOnClickLister;
    }

    public void setItem(List<SelectCompanyInfoBean> contentBeans) {
        selectCompanyInfoBeanList.clear();
        selectCompanyInfoBeanList.addAll(contentBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_company, viewGroup, false);
        return new CompayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ((CompayViewHolder) viewHolder).setData(viewHolder, selectCompanyInfoBeanList.get(i), i);
    }

    @Override
    public int getItemCount() {


        if (selectCompanyInfoBeanList.size() != 0)
            return selectCompanyInfoBeanList.size();
        return 0;
    }

    class CompayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_company)
        LinearLayout layout_company;

        @BindView(R.id.text_company)
        TextView text_company;

        public CompayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder viewHolder, SelectCompanyInfoBean selectCompanyInfoBean, int i) {

            text_company.setText(selectCompanyInfoBean.getName());
            // Both branches set a colour because holders are reused; without the else, a recycled
            // row could keep the selected tint.
            if (selectCompanyInfoBean.isSelect()) {
                text_company.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
            } else {
                text_company.setTextColor(mContext.getResources().getColor(R.color.color_company));
            }

            // Reassigned on each bind so that the click reports the id of the bean now shown, not
            // one from an earlier position.
            layout_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    companyOnClickLister.onCompanyClick(selectCompanyInfoBean.getId());
                }
            });
        }
    }
}
