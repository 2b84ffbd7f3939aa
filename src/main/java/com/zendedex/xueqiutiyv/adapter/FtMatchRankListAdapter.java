/*
 * Shows one group's matches, one row per match, with the match time, weekday plus league and
 * round, a status word or score, and both teams' logos and names. setItem() copies the given list
 * into the adapter's own list and redraws. onBindViewHolder() hands the entry at that position to
 * FtMatchRankViewHolder.setData(), where all row content is built from the entry's fields.
 * FtMatchRankAdapter creates and fills one of these for each group row.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.FtMatchRankBean;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class FtMatchRankListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<FtMatchRankBean.Data.Dates.FtBean> list;

    public FtMatchRankListAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    public void setItem(List<FtMatchRankBean.Data.Dates.FtBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i ) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ft_match_rank, viewGroup, false);
        return new FtMatchRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FtMatchRankViewHolder holder = (FtMatchRankViewHolder) viewHolder;
        holder.setData(viewHolder, list.get(position), position);

    }

    @Override
    public int getItemCount() {
        if(list.size()!=0){
            return list.size();
        }
        else {
            return 0;
        }
    }



    class FtMatchRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_des)
        TextView text_des;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;


        public FtMatchRankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder,FtMatchRankBean.Data.Dates.FtBean data,int position) {
            Log.e("获取赛程", "获取赛程"+data.getLeague_name());
            // Shows match_time from its sixth character on, dropping the first five; a null value,
            // or one shorter than five characters, throws.
            text_date.setText(data.getMatch_time().substring(5, data.getMatch_time().length()) );
            // The weekday is computed from the text before the first space in match_time, then
            // joined with the league name and the round number inside the Chinese round wording.
            text_des.setText( DateUtils.getWeekday(data.getMatch_time().split(" ")[0])+" "+data.getLeague_name()+" 第"+data.getRound()+"轮");
            String state = data.getState();
            // A null state throws NullPointerException here, since a switch on a String calls
            // hashCode on it.
            switch (state) {
                case "0":
                    text_score.setText("未");
                    break;
                case "-10":
                    text_score.setText("取消");
                    break;
                case "-11":
                    text_score.setText("待定");
                    break;
                //	腰斩
                case "-12":
                    text_score.setText("腰斩");

                    break;
                //	中断
                case "-13":
                    text_score.setText("中断");
                    break;
                //	推迟
                case "-14":
                    text_score.setText("推迟");
                    break;
                // Any state not listed above shows the home and away scores joined by a hyphen;
                // for example, home 2 and away 1 give "2-1".
                default:
                    text_score.setText( data.getHome_score()+"-"+data.getAway_score());
                    break;
            }

            // Glide loads both logos asynchronously into the team ImageViews, using the adapter's
            // context.
            Glide.with(mContext).load(data.getHome_logo()).into(icon_left_team);
            Glide.with(mContext).load(data.getAway_logo()).into(icon_right_team);
            text_left_team.setText( data.getHome_name());
            text_right_team.setText(data.getAway_name());


        }




    }

}
