/*
 * Shows one player card with the photo, name and position text of the first entry in the list it
 * is given. setIteam copies the given entries into the adapter's own list and redraws.
 * getItemCount caps the row count at one, so onBindViewHolder only ever receives position 0.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.TeamUserRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class TeamUserRankAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TeamUserRankBean.Data.User.UserDetail> list;

    public TeamUserRankAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
    }

    public void setIteam(List<TeamUserRankBean.Data.User.UserDetail> list) {
        // Clear then addAll keeps the adapter's own list, so later edits to the caller's list are
        // not seen.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_team_user, parent, false);

        return new TeamUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamUserViewHolder viewHolder = (TeamUserViewHolder) holder;
        viewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Gives one row for a non-empty list and none for an empty one. Three entries still give
        // 1, so only entry 0 is ever bound.
        return list.size()>0?1:0;
    }

    class TeamUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_team)
        ImageView icon_team;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.text_des)
        TextView text_des;


        public TeamUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final RecyclerView.ViewHolder holder, TeamUserRankBean.Data.User.UserDetail data, int position) {

            // Glide is tied to the adapter's context, not the row view, and loads the photo with
            // default options.
            Glide.with(mContext).load(data.getPhoto()).into(icon_team);
            text_name.setText(data.getName());
            text_des.setText(data.getPosition_cn());

        }

    }
}
