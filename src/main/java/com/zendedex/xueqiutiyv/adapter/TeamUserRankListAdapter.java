/*
 * Lists players with photo, name, age, number, country and value. setIteam copies the entries into
 * the adapter's own list and redraws. Each bound row loads its photo through Glide, using one logo
 * for the waiting, empty-url and failed cases. It then writes the text fields, adding a suffix to
 * the number and to the value.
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
import com.zendedex.xueqiutiyv.bean.TeamUserRankBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class TeamUserRankListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TeamUserRankBean.Data.User.UserDetail> list;

    public TeamUserRankListAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
    }

    public void setIteam(List<TeamUserRankBean.Data.User.UserDetail> list) {
        // The adapter keeps its own list; a null argument throws from addAll after the list has
        // been cleared.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_team_user_list, parent, false);

        return new TeamUserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamUserListViewHolder viewHolder = (TeamUserListViewHolder) holder;
        viewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so every entry gets a row.
        return list.size() != 0 ? list.size() : 0;
    }

    class TeamUserListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_team)
        ImageView icon_team;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.text1)
        TextView text1;

        @BindView(butterknife.R.id.text2)
        TextView text2;

        @BindView(R.id.text3)
        TextView text3;

        @BindView(R.id.text4)
        TextView text4;


        public TeamUserListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final RecyclerView.ViewHolder holder, TeamUserRankBean.Data.User.UserDetail data, int position) {

            // The options are built again on every bind, and the same logo covers all three image
            // cases.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_mr_logo)     // 占位图
                    .fallback(R.drawable.icon_mr_logo)         // url为空的图
                    .error(R.drawable.icon_mr_logo)            // 加载失败的图
                    .skipMemoryCache(false)                    // 使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.DATA); // 只缓存原始图片;
            Glide.with(mContext).load(data.getPhoto()).apply(requestOptions).into(icon_team);
            text_name.setText(data.getName());
            text1.setText(data.getAge());
            // Tools.notEmpty decides the case. A passing number 23 shows 23号; otherwise the text
            // is cleared so a recycled row does not keep an old number.
            if (Tools.notEmpty(data.getNumber())) {
                text2.setText(data.getNumber() + "号");
            } else {
                text2.setText("");
            }

            // Removes every space, so New Zealand shows as NewZealand. The country must not be
            // null, since replace is called on it.
            text3.setText(data.getCountry().replace(" ", ""));
            // Adds the 万 suffix, so 500 shows as 500万.
            text4.setText(data.getValue() + "万");

        }

    }
}
