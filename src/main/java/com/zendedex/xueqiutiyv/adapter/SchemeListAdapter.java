/*
 * Lists ArticleBean items, one card per item, in a RecyclerView. setItem copies a new list in and
 * redraws, and each bind fills the card's texts and sets two click handlers. A tap on the card
 * opens BallSchemeActivity for that article. A tap on the pay button opens a web pay page if
 * AppTools.Login() is true, or LoginActivity otherwise. The pay button shows only for items that
 * cannot be viewed yet.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.bean.ArticleBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeListAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating rows and for starting every activity the click handlers open.
     */
    public Context mContext;
    /**
     * Owned by the adapter and only changed through setItem, so later changes to a caller's list
     * do not reach it.
     */
    private List<ArticleBean> recs;

    public SchemeListAdapter(Context context) {
        mContext = context;
        recs = new ArrayList<>();
    }

    /**
     * Clears and copies rather than keeping the caller's list. A null argument makes addAll throw
     * after the old items are already cleared.
     */
    public void setItem(List<ArticleBean> recs) {
        this.recs.clear();
        this.recs.addAll(recs);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_scheme, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SchemeViewHolder) holder).setData(holder, recs.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        if (recs.size() != 0) {
            return recs.size();
        } else {
            return 0;
        }
    }

    class SchemeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_match_name)
        TextView text_match_name;
        @BindView(R.id.text_play)
        TextView text_play;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_btn_pay)
        TextView text_btn_pay;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.text_eye)
        TextView text_eye;
        @BindView(R.id.layout_scheme)
        LinearLayout layout_scheme;

        public SchemeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * holder and position are unused. Both listeners are set again on every bind, so a
         * recycled view always acts on the article it currently shows.
         */
        public void setData(RecyclerView.ViewHolder holder, final ArticleBean articleBean, int position) {
            text_title.setText(articleBean.getSlogan());
            // Drops the first 5 and last 3 characters. For a 19-character value shaped like
            // yyyy-MM-dd HH:mm:ss this leaves MM-dd HH:mm. A value shorter than 8 characters makes
            // substring throw.
            text_time.setText(articleBean.getMatchTime().substring(5, articleBean.getMatchTime().length() - 3));
            text_match_name.setText(articleBean.getName_JS());
            // Comparing from the literal side handles a null play type without throwing. Codes 1,
            // 2 and 3 map to fixed labels, and anything else shows --.
            if ("1".equals(articleBean.getPlayType())) {
                text_play.setText("胜平负");
            } else if ("2".equals(articleBean.getPlayType())) {
                text_play.setText("让球");
            } else if ("3".equals(articleBean.getPlayType())) {
                text_play.setText("大小球");
            } else {
                text_play.setText("--");
            }
            // The label is whatever getAmountStr100Int returns with the coin unit appended.
            text_btn_pay.setText(articleBean.getAmountStr100Int() + "球币");
            Log.e("是否可看","是否可看"+articleBean.isCanSee());
            // The visibility is set in both branches so a recycled row never keeps the previous
            // row's state.
            if(articleBean.isCanSee()){
                text_btn_pay.setVisibility(View.GONE);
            }else{
                text_btn_pay.setVisibility(View.VISIBLE);
            }
            // Trimmed the same way as the match time: 5 characters off the front and 3 off the
            // end.
            text_match_time.setText(articleBean.getRecommendTime().substring(5, articleBean.getRecommendTime().length() - 3));
            text_eye.setText(articleBean.getReadCount());
            text_left_team.setText(articleBean.getHomeTeam());
            text_right_team.setText(articleBean.getGuestTeam());
            // Passes the article's news id to the detail screen as the extra "id".
            layout_scheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BallSchemeActivity.class);
                    intent.putExtra("id",articleBean.getNewsId());
                    mContext.startActivity(intent);
                }
            });

            // The page URL is built by appending the news id as the id query parameter, and
            // "title" carries the page heading.
            text_btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked when the button is clicked, not at bind time, so a login made after
                    // the list was drawn is honoured.
                    if (AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.putExtra("title","购买方案");
                        intent.putExtra("url","https://h5.example:442/appH5/snowball/pay-for.html?type=1&id="+articleBean.getNewsId());
                        intent.setClass(mContext, WebViewActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
