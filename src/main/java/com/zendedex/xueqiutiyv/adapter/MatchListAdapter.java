/*
 * Lists matches as rows of league name, start time and the two team names. setItem swaps in a new
 * list and redraws. onBindViewHolder passes each holder its item and position. The holder fills
 * the texts and hides the line_top view on the first row. Rows have no click handling.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ScoreBean> matchInfoBeanList;

    public MatchListAdapter(Context context){
        this.mContext = context;
        matchInfoBeanList = new ArrayList<>();
    }

    /**
     * Copies the given elements into the adapter's own list and rebinds every row; an empty list
     * gives no rows.
     */
    public void setItem(List<ScoreBean> matchInfoBeanList) {
        this.matchInfoBeanList.clear();
        this.matchInfoBeanList.addAll(matchInfoBeanList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dt_match_list,parent,false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        matchViewHolder.setData(holder,matchInfoBeanList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        if (matchInfoBeanList.size()!=0){
            return matchInfoBeanList.size();
        }else {
            return 0;
        }
    }

    class MatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_match_name)
        TextView text_match_name;
        @BindView(R.id.text_open_time)
        TextView text_open_time;
        @BindView(R.id.text_status)
        TextView text_status;
        @BindView(R.id.icon_star)
        ImageView icon_star;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.line_top)
        LinearLayout line_top;

        public MatchViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position){
            // Only the first row hides line_top and every other row shows it. The else branch
            // resets rows reused from position 0.
            if (position==0){
                line_top.setVisibility(View.GONE);
            }else {
                line_top.setVisibility(View.VISIBLE);
            }
            text_match_name.setText(matchInfoBean.getLeague());
            // Keeps only the second space-separated part of the text from Tools.timeStamp2Date2.
            // That text must contain a space, or the index 1 lookup throws
            // ArrayIndexOutOfBoundsException.
            text_open_time.setText(Tools.timeStamp2Date2(matchInfoBean.getMatchtimex(),"").split(" ")[1]);
            // The home team goes on the left and the guest team on the right.
            text_left_team.setText(matchInfoBean.getHometeam());
            text_right_team.setText(matchInfoBean.getGuestteam());
        }
    }
}
