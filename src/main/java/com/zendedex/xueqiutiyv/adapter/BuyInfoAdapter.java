/*
 * Feeds a RecyclerView with purchase records. Each row shows the buyer, match, play type, coin
 * amount, order and result, and a tap opens BallSchemeActivity for that record. setItem replaces
 * one internal list and setMoreItem appends to it, and both redraw the whole list.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the record at that position to the
 * holder's setData. ButterKnife fills the holder's views when the holder is constructed, and the
 * context given to the adapter is used for inflating, image loading and starting the activity.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.bean.BuyInfoBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BuyInfoAdapter extends RecyclerView.Adapter {


    public Context mContext;
    /**
     * This is the adapter's own list, and callers' lists are copied into it. Later changes to a
     * caller's list itself do not reach the rows unless setItem or setMoreItem is called again.
     */
    private List<BuyInfoBean.Data> data;


    public BuyInfoAdapter(Context mContext) {

        this.data = new ArrayList<>();
        this.mContext = mContext;

    }

    public void setItem(List<BuyInfoBean.Data> data) {

        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing records. It notifies a full change rather than an inserted range,
     * so every visible row rebinds.
     */
    public void setMoreItem(List<BuyInfoBean.Data> data) {

        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_buyinfo, viewGroup, false);
        return new BuyInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ((BuyInfoViewHolder) viewHolder).setData(viewHolder, data.get(i), i);
    }

    @Override
    public int getItemCount() {


        if (data.size() != 0)
            return data.size();
        return 0;
    }

    class BuyInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_user)
        ImageView icon_user;

        @BindView(R.id.text_nickname)
        TextView text_nickname;

        @BindView(R.id.text_status)
        TextView text_status;

        @BindView(R.id.text_match_name)
        TextView text_match_name;

        @BindView(R.id.text_time)
        TextView text_time;

        @BindView(R.id.text_left_team)
        TextView text_left_team;

        @BindView(R.id.text_right_team)
        TextView text_right_team;

        @BindView(R.id.text_play)
        TextView text_play;


        @BindView(R.id.text_buy_coin)
        TextView text_buy_coin;

        @BindView(R.id.icon_status)
        ImageView icon_status;


        @BindView(R.id.text_order)
        TextView text_order;


        @BindView(R.id.text_buy_date)
        TextView text_buy_date;


        @BindView(R.id.layout_info)
        LinearLayout layout_info;


        public BuyInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder viewHolder, BuyInfoBean.Data data, int i) {

            Glide.with(mContext).load(data.getPic()).into(icon_user);

            text_nickname.setText(data.getNickname());
            text_status.setText(data.getPaystatus());
            text_match_name.setText(data.getName_JS());
            // The league colour must be a string that Color.parseColor accepts, such as #RRGGBB,
            // or this throws IllegalArgumentException.
            text_match_name.setTextColor(Color.parseColor(data.getLeagueColor()));
            // Drops the last three characters, e.g. "12:30:00" becomes "12:30".
            text_time.setText(data.getMatchTime().substring(0, data.getMatchTime().length() - 3));
            text_left_team.setText(data.getHomeTeam());
            text_right_team.setText(data.getGuestTeam());
            // Reset first because holders are reused: a play type other than 1, 2 or 3 would
            // otherwise keep the previous row's label.
            text_play.setText("");
            if ("1".equals(data.getPlaytype()))
                text_play.setText("胜平负");
            if ("2".equals(data.getPlaytype()))
                text_play.setText("让球");
            if ("3".equals(data.getPlaytype()))
                text_play.setText("大小球");
            // The amount is divided by 100 and rounded half up, e.g. 1250 gives 12.5 and shows "13
            // 球币".
            text_buy_coin.setText(Math.round(data.getAmount() / 100f) + " 球币");
            text_order.setText(data.getOid());
            String paytime = data.getPaytime();
            // Pay times shorter than three characters are shown whole instead of trimmed.
            text_buy_date.setText(paytime.length() >= 3 ? paytime.substring(0, paytime.length() - 3) : paytime);


            // Cleared first so that a result matching none of the codes below shows no icon,
            // rather than the icon of a recycled row. Codes 1 and 2 share the win icon, and -1 and
            // -2 share the lose icon.
            icon_status.setImageDrawable(null);
            if ("1".equals(data.getResult()) || "2".equals(data.getResult()))
                icon_status.setImageResource(R.drawable.icon_win);
            if ("-1".equals(data.getResult()) || "-2".equals(data.getResult()))
                icon_status.setImageResource(R.drawable.icon_lose);
            if ("0".equals(data.getResult()))
                icon_status.setImageResource(R.drawable.icon_zou);

            // A new listener is set on every bind so that it captures the record now shown in this
            // recycled holder. The id is passed as a string extra named "id".
            layout_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setClass(mContext, BallSchemeActivity.class);
                    intent.putExtra("id", "" + data.getId());
                    mContext.startActivity(intent);

                }

            });
        }


    }

}
