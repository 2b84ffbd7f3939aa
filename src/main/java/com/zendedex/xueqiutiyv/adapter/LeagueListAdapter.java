/*
 * Shows a list of strings, one text row each, and reports the tapped row's position to a
 * SelectItemLister. setIteam replaces the contents and refreshes. Rows are inflated from
 * adapter_league_list, and their views are bound through ButterKnife.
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

import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class LeagueListAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and created in the constructor, so it is never null.
     */
    private List<String> list;
    public Context mContext;
    private SelectItemLister selectItemLister;
    public LeagueListAdapter(Context context, SelectItemLister selectItemLister) {
        mContext = context;
        list = new ArrayList<>();
        this.selectItemLister = selectItemLister;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list show
     * only after another call.
     */
    public void setIteam(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_league_list, viewGroup, false);
        return new LeagueListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LeagueListViewHolder leagueListViewHolder = (LeagueListViewHolder) viewHolder;
        leagueListViewHolder.setData(viewHolder, list.get(i),i);
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    class LeagueListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_info)
        TextView text_info;
        @BindView(R.id.layout_league)
        LinearLayout layout_league;

        public LeagueListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder,String info,int position) {
            text_info.setText(info);

            // A new listener on each bind captures this row's position; setIteam refreshes all
            // rows, so the captured index matches the current data. selectItemLister is called
            // without a null check, so it has to be non-null.
            layout_league.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItemLister.selectItem(position);
                }
            });
        }
    }
}
