/*
 * Lists a team's players with photo, name, shirt number and position, and four stats. setIteam
 * replaces the rows and redraws, and each bind copies one player entry into its row's views.
 * Photos load through Glide with a default image for loading, missing or failed images.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.bean.BaTeamUserRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaTeamUserRankListAdapter extends RecyclerView.Adapter {
    private Context mContext;

    private List<BaTeamUserRankBean.Data.User> list;

    public BaTeamUserRankListAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Clears and refills the backing list, then notifies a full change; an empty list shows no
     * players.
     */
    public void setIteam(List<BaTeamUserRankBean.Data.User> datalists) {
        list.clear();
        list.addAll(datalists);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ba_team_user_list, parent, false);
        return new TeamUserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TeamUserListViewHolder) holder).setData(holder, list.get(position), position);

    }


    @Override
    public int getItemCount() {
        // The count is list.size() in either branch.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }

    }

    class TeamUserListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.icon_team)
        ImageView icon_team;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.text_des)
        TextView text_des;

        /**
         * Only binds views. All content is filled per position in setData.
         */
        public TeamUserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(RecyclerView.ViewHolder holder, final BaTeamUserRankBean.Data.User bean, final int position) {

            // The same drawable stands in while loading, when the photo URL is null and when
            // loading fails. Caching skips memory and keeps only source data on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_mr_logo)
                    .fallback(R.drawable.icon_mr_logo)
                    .error(R.drawable.icon_mr_logo)
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.DATA);//只缓存原始数据
            Glide.with(mContext).load(bean.getPhoto()).

                    apply(options).into(icon_team);
            text_name.setText(bean.getName());
            // Joins the shirt number and position with "号-" (number), so number 23 and place "F"
            // read "23号-F".
            text_des.setText(bean.getNumber() + "号-" + bean.getPlace());
            // Shows the all_count value over the first value as "all/first", for example 60 and 45
            // give "60/45".
            text1.setText(bean.getAll_count() + "/" + bean.getFirst());
            text2.setText(bean.getPlaytime());
            text3.setText(bean.getScore());
            text4.setText(bean.getRebound());

        }
    }
}
