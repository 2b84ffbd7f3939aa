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

/**
 * Matches for one month inside a row of FtMatchRankAdapter.
 */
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
        FtMatchRankViewHolder viewHolder = new FtMatchRankViewHolder(view);
        return viewHolder;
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
            // Drops the first five characters of the match time.
            text_date.setText(data.getMatch_time().substring(5, data.getMatch_time().length()) );
            // The text before the first space goes to DateUtils.getWeekday. It is followed by the
            // league name and the round.
            text_des.setText( DateUtils.getWeekday(data.getMatch_time().split(" ")[0])+" "+data.getLeague_name()+" 第"+data.getRound()+"轮");
            String state = data.getState();
            // 65535 matches no case in the second switch, so any unlisted state shows the score.
            char c=65535;
            // The cases are String.hashCode values. For "-10": 45*961 + 49*31 + 48 = 44812. For
            // "0" it is 48. Each case also checks equals, because different strings can share a
            // hash.
            switch (state.hashCode()) {
                case 44812: if (state.equals("-10")) { c =1 ; } break;
                case 44813: if (state.equals("-11")){ c =2 ; } break;
                case 44814: if (state.equals("-12")){ c = 3; } break;
                case 44815: if (state.equals("-13")){ c =4 ; } break;
                case 44816: if (state.equals("-14")){ c =5 ; } break;
                case 48: if (state.equals("0")){ c =0 ; } break;
            }

            // Mapping: "0" → 0, "-10" → 1, "-11" → 2, "-12" → 3, "-13" → 4, "-14" → 5.
            switch (c) {
                case 0:
                    text_score.setText("未");
                    break;
                case 1:
                    text_score.setText("取消");
                    break;
                case 2:
                    text_score.setText("待定");
                    break;
                //	腰斩
                case 3:
                    text_score.setText("腰斩");

                    break;
                //	中断
                case 4:
                    text_score.setText("中断");
                    break;
                //	推迟
                case 5:
                    text_score.setText("推迟");
                    break;
                default:
                    // Any other state, including ones not listed, shows home-away, e.g. "2-1".
                    text_score.setText( data.getHome_score()+"-"+data.getAway_score());
                    break;
            }

            Glide.with(mContext).load(data.getHome_logo()).into(icon_left_team);
            Glide.with(mContext).load(data.getAway_logo()).into(icon_right_team);
            text_left_team.setText( data.getHome_name());
            text_right_team.setText(data.getAway_name());


        }




    }

}
