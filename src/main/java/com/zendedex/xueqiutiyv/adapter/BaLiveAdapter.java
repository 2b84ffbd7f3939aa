/*
 * Lists live event rows, one per BaliveBean.Data, showing the period number, event time, event
 * text and the team the event belongs to. The home and away team names are fixed when the adapter
 * is built, and setItem replaces all rows at once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.BaliveBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaLiveAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaliveBean.Data> liveList;
    private String awayTeam, homeTeam;

    /**
     * Parameters arrive as home then away; the fields are declared in the opposite order but are
     * assigned by name.
     */
    public BaLiveAdapter(Context context, String homeTeam, String awayTeam) {
        this.mContext = context;
        liveList = new ArrayList<>();
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    /**
     * Copies the items into liveList and redraws every row; an empty list leaves zero rows.
     */
    public void setItem(List<BaliveBean.Data> lists) {
        liveList.clear();
        liveList.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_message, parent, false);
        return new BaliveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaliveViewHolder baliveViewHolder = (BaliveViewHolder) holder;
        baliveViewHolder.setData(holder, liveList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (liveList.size() != 0) {
            return liveList.size();
        }
        return 0;
    }

    /**
     * Holds the four text views of one row, which ButterKnife fills from the inflated view in the
     * constructor.
     */
    class BaliveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_status)
        TextView text_status;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_live_message)
        TextView text_live_message;
        @BindView(R.id.text_team)
        TextView text_team;

        public BaliveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The period text wraps getNodeCount in fixed text before and after it, so a count of 3
         * shows as 第3节.
         */
        public void setData(RecyclerView.ViewHolder holder, BaliveBean.Data data, int position) {
            text_status.setText("第" + data.getNodeCount() + "节");
            text_date.setText(data.getEventTime());
            text_live_message.setText(data.getEventExplain());
            // Kind 1 shows the home team and 2 the away team. Any other kind clears the name.
            if(1==data.getKind()) {
                text_team.setText(homeTeam);
            } else if(2==data.getKind()){
                text_team.setText(awayTeam);
            } else {
                text_team.setText("");
            }
        }
    }
}
