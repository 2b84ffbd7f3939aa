/*
 * Shows one row per DateBean and reports taps back through MatchResultDateInterface. setItem
 * replaces the list and redraws every row. Each bind colours both texts by the bean's selected
 * flag and labels position 6 with a fixed text instead of a date and weekday. It also attaches a
 * click listener that passes the bound position to the callback. The adapter never changes
 * selection itself, so the caller must update the beans and call setItem for a new highlight to
 * appear.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.DateBean;
import com.zendedex.xueqiutiyv.interfaces.MatchResultDateInterface;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MatchResultDateAdapter extends RecyclerView.Adapter {
    private Context mContext;

    private List<DateBean> datesList;

    /**
     * Receives onDateOnclick with the tapped row's position. It has to be non-null by the time a
     * row is clicked.
     */
    private MatchResultDateInterface matchResultDateInterface;

    public MatchResultDateAdapter(Context context, MatchResultDateInterface matchResultDateInterface) {
        mContext = context;
        datesList = new ArrayList<>();
        this.matchResultDateInterface = matchResultDateInterface;
    }

    /**
     * Copies the entries into the adapter's own list and rebinds all rows. The argument must not
     * be null.
     */
    public void setItem(List<DateBean> entities) {
        datesList.clear();
        datesList.addAll(entities);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_result_date, viewGroup, false);
        return new MatchResultDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MatchResultDateViewHolder matchResultDateViewHolder = (MatchResultDateViewHolder) viewHolder;
        matchResultDateViewHolder.setData(viewHolder, datesList.get(i), i);

    }

    @Override
    public int getItemCount() {
        if (datesList.size() != 0) {
            return datesList.size();
        } else {
            return 0;
        }

    }

    class MatchResultDateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_week)
        TextView text_week;
        @BindView(R.id.layout_date)
        RelativeLayout layout_date;

        public MatchResultDateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, DateBean date, final int position) {

            // The else-if repeats the negated test, so exactly one of the two colours is applied
            // on every bind.
            if (!date.isSelected()) {
                text_date.setTextColor(mContext.getResources().getColor(R.color.color_37));
                text_week.setTextColor(mContext.getResources().getColor(R.color.color_37));
            } else if (date.isSelected()) {
                text_date.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_week.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
            }
            // Position 6 gets the fixed label and hides the weekday, and the bean's item text is
            // not read there. Other rows split item on spaces, so "A B" sets date "A" and weekday
            // "B". Item therefore needs at least one space.
            if (6 == position) {
                text_date.setText("今天");
                text_week.setVisibility(View.GONE);
            } else {
                // Shown again explicitly because a recycled holder may come from position 6, where
                // it was hidden.
                text_week.setVisibility(View.VISIBLE);
                text_date.setText(date.getItem().split(" ")[0]);
                text_week.setText(date.getItem().split(" ")[1]);
            }

            // Each bind replaces the previous listener, so a recycled row reports the position
            // captured at its latest bind.
            layout_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    matchResultDateInterface.onDateOnclick(position);
                }
            });

        }
    }
}
