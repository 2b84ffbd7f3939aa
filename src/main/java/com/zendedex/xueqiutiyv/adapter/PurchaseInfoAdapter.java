/*
 * Shows a user's purchase list in a RecyclerView, where each entry is either type 2, bound from
 * getNewsDetailVO, or type 1, bound from getRecommendDetailVO. getItemViewType maps the entry type
 * to a layout resource id. onCreateViewHolder inflates that id and picks NewsViewHolder or
 * RecommedViewHolder. onBindViewHolder then hands the matching sub-object of the entry to the
 * holder's setData. The list belongs to the adapter: setItem replaces its contents, setMoreItem
 * appends, and both redraw the whole list. Holders fill their views and attach click listeners
 * that start detail or appeal screens through mContext.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.AppealActivity;
import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.activity.RecommedDetailActivity;
import com.zendedex.xueqiutiyv.bean.PurchaseListBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseInfoAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads and for starting activities from row clicks.
     */
    public Context mContext;
    /**
     * View types are the layout resource ids themselves, so onCreateViewHolder can inflate
     * viewType directly.
     */
    private final int NEWS_DETAIL_TYPE = R.layout.adapter_buyinfo;
    private final int RECOMMEND_DETAIL_TYPE = R.layout.adapter_purchaseinfo;
    /**
     * Adapter-owned list. setItem copies into it, so later changes to the caller's list do not
     * show here.
     */
    private List<PurchaseListBean.DataDTO.DataListDTO> data = new ArrayList<>();

    public PurchaseInfoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears and refills the list, then redraws every row. Passing null makes addAll throw after
     * the list has already been cleared.
     */
    public void setItem(List<PurchaseListBean.DataDTO.DataListDTO> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the end and redraws all rows, not just the new ones.
     */
    public void setMoreItem(List<PurchaseListBean.DataDTO.DataListDTO> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, so changes made through it bypass the adapter's notify calls.
     */
    public List<PurchaseListBean.DataDTO.DataListDTO> getData() {
        return data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id (see getItemViewType), so it is inflated as is, without
        // attaching to parent; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case NEWS_DETAIL_TYPE:
                holder= new NewsViewHolder(view);
                break;
            case RECOMMEND_DETAIL_TYPE:
                holder= new RecommedViewHolder(view);
                break;
            // Only the two layout ids are accepted. An entry whose type is neither 1 nor 2 gets
            // view type 0 from getItemViewType and already fails in inflate above, with a resource
            // lookup error.
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, getType() 1 gives the recommendation layout, 2 gives the news layout, and 3
        // falls through to 0.
        if (1 == data.get(position).getType())
            return RECOMMEND_DETAIL_TYPE;
        if (2 == data.get(position).getType())
            return NEWS_DETAIL_TYPE;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two instanceof checks are independent. Each holder reads only its own sub-object of
        // the entry, so the other sub-object may be null.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder)holder).setData(holder, data.get(position).getNewsDetailVO(), position);
        }
        if (holder instanceof RecommedViewHolder) {
            ((RecommedViewHolder) holder).setData(holder, data.get(position).getRecommendDetailVO(), position);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return data.size(); an empty list gives 0 rows.
        if (data.size() != 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Row for a type 2 entry, filled from NewsDetailVODTO.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * The match-name text colors as inflated from the layout. They are captured once in the
         * constructor, before any bind changes them, so a recycled row that showed a league color
         * can get the layout color back.
         */
        private final ColorStateList defaultMatchColor;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultMatchColor = text_match_name.getTextColors();
        }

        public void setData(RecyclerView.ViewHolder holder, PurchaseListBean.DataDTO.DataListDTO.NewsDetailVODTO data, int position) {
            // Glide ties the load to mContext's lifecycle and replaces any earlier request on
            // icon_user, so a recycled row does not end up with an older image.
            Glide.with(mContext)
                    .load(data.getPic())
                    .into(icon_user);
            text_nickname.setText(data.getNickname());
            text_status.setText(data.getPaystatus());
            text_match_name.setText(data.getNameJS());
            // Non-empty colors are applied, empty ones restore the layout color. Color.parseColor
            // throws IllegalArgumentException for text it cannot parse.
            if(!TextUtils.isEmpty(data.getLeagueColor())){
                text_match_name.setTextColor(Color.parseColor(data.getLeagueColor()));
            } else {
                text_match_name.setTextColor(defaultMatchColor);
            }
            // Drops the last three characters of the match time, e.g. "20:45:00" becomes "20:45".
            // A null value, or one shorter than three characters, throws.
            text_time.setText(data.getMatchTime().substring(0,data.getMatchTime().length()-3));
            text_left_team.setText(data.getHomeTeam());
            text_right_team.setText(data.getGuestTeam());
            // Only play types 1, 2 and 3 have a label. Other values clear the text.
            if (1 == data.getPlaytype()) {
                text_play.setText("胜平负");
            } else if (2 == data.getPlaytype()) {
                text_play.setText("让球");
            } else if (3 == data.getPlaytype()) {
                text_play.setText("大小球");
            } else {
                text_play.setText("");
            }
            // Shows the amount divided by 100 with the coin unit, e.g. 5000 shows as "50 球币".
            text_buy_coin.setText(Math.round(data.getAmount()/100) + " 球币");
            // Appending "" makes the order id a string, so setText never receives it as an int
            // resource id.
            text_order.setText(data.getOid() + "");
            // Same trimming as the match time: the last three characters are removed.
            text_buy_date.setText(data.getPaytime().substring(0,data.getPaytime().length()-3));
            // Result 1 or 2 shows the win icon, -1 or -2 the lose icon, and 0 icon_zou. Any other
            // value clears the image so a recycled row does not keep an old icon.
            if (1 == data.getResult() || 2 == data.getResult()) {
                icon_status.setImageResource(R.drawable.icon_win);
            } else if (-1 == data.getResult()||-2 == data.getResult()) {
                icon_status.setImageResource(R.drawable.icon_lose);
            } else if (data.getResult() == 0) {
                icon_status.setImageResource(R.drawable.icon_zou);
            } else {
                icon_status.setImageDrawable(null);
            }
            // The listener captures this bind's entry, and each bind replaces it, so a recycled
            // row opens the entry it currently shows. The id goes as the string extra "id".
            layout_info.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, BallSchemeActivity.class);
                intent.putExtra("id", data.getId() + "");
                mContext.startActivity(intent);
            });

        }
    }

    /**
     * Row for a type 1 entry, filled from RecommendDetailBean through initRecommendInfo, dealPrice
     * and dealMatch, in that order.
     */
    class RecommedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_roll_mid_buy)
        View rl_roll_mid_buy;
        @BindView(R.id.imgMatchType)
        ImageView imgMatchType;
        @BindView(R.id.text_league)
        TextView text_league;
        @BindView(R.id.text_roll_match)
        TextView text_roll_match;
        @BindView(R.id.ll_match)
        LinearLayout ll_match;
        @BindView(R.id.ll_match_info)
        View ll_match_info;
        @BindView(R.id.text_roll_title)
        TextView text_roll_title;
        @BindView(R.id.text_roll_id)
        TextView text_roll_id;
        @BindView(R.id.text_roll_state)
        TextView text_roll_state;
        @BindView(R.id.text_match_info)
        TextView text_match_info;
        @BindView(R.id.imgState)
        ImageView imgState;
        @BindView(R.id.icon_user_tx)
        CircleImageView icon_user_tx;
        @BindView(R.id.text_bar_name)
        TextView text_bar_name;
        @BindView(R.id.text_match_price)
        TextView text_match_price;
        @BindView(R.id.text_buy_time)
        TextView text_buy_time;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.layout_info)
        View layout_info;

        public RecommedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, RecommendDetailBean data, int position) {
            // Views are filled before the listeners are set. The listeners read orderState and
            // recommendId from the same bean at click time.
            initRecommendInfo(data);
            text_roll_state.setOnClickListener(v->{
                Intent intent = new Intent();
                intent.putExtra("recommendId", "" + data.getRecommendId());
                // Order state 2, the state labeled "订单有疑问？", opens the appeal screen; any other
                // state opens the recommendation detail.
                if (data.getOrderState() == 2) {
                    intent.setClass(mContext, AppealActivity.class);
                } else {
                    intent.setClass(mContext, RecommedDetailActivity.class);
                }
                mContext.startActivity(intent);
            });
            // Tapping elsewhere on the row always opens the detail, whatever the order state.
            layout_info.setOnClickListener(v->{
                Intent intent = new Intent();
                intent.putExtra("recommendId", "" + data.getRecommendId());
                intent.setClass(mContext, RecommedDetailActivity.class);
                mContext.startActivity(intent);
            });

        }

        private void initRecommendInfo(RecommendDetailBean data) {
            text_roll_title.setText(data.getTitle());
            // The null check comes before the comparison, so a missing buy type hides the view
            // instead of throwing on unboxing.
            text_match_info.setVisibility(data.getBuyType() != null && data.getBuyType() == 2 ? View.VISIBLE : View.GONE);
            text_roll_id.setText(data.getRecommendId() == null ? "" : String.valueOf(data.getRecommendId()));
            text_buy_time.setText(Tools.timeStamp2Date("" + data.getOrderTime(), "yyyy-MM-dd HH:mm"));
            text_bar_name.setText(data.getNickname());
            Utils.setCacheUserImg(mContext, data.getUserPic(), icon_user_tx);
            // The state icon starts hidden on each bind. The three checks below run in order and a
            // later match overwrites an earlier one, so state 4 beats any account result, which
            // beats state 1 or 2. For example, state 2 with accountResult 1 ends on icon_s_hong,
            // and state 4 with accountResult 3 ends on icon_s_yiquxiao.
            imgState.setVisibility(View.GONE);
            if (data.getState() != null && (data.getState() == 1 || data.getState() == 2)) {
                //待结算
                imgState.setImageResource(R.mipmap.icon_s_daijiesuan);
                imgState.setVisibility(View.VISIBLE);
            }
            if (data.getAccountResult() != null) {
                if (data.getAccountResult() == 1) {
                    //胜利
                    imgState.setImageResource(R.mipmap.icon_s_hong);
                    imgState.setVisibility(View.VISIBLE);
                } else if (data.getAccountResult() == 2) {
                    //走
                    imgState.setImageResource(R.mipmap.icon_s_zou);
                    imgState.setVisibility(View.VISIBLE);
                } else if (data.getAccountResult() == 3) {
                    //输
                    imgState.setImageResource(R.mipmap.icon_s_hei);
                    imgState.setVisibility(View.VISIBLE);
                }
            }
            if (data.getState() != null) {
                if (data.getState() == 4) {
                    //作废
                    imgState.setImageResource(R.mipmap.icon_s_yiquxiao);
                    imgState.setVisibility(View.VISIBLE);
                }
            }
            // Hidden first so a recycled row does not keep an earlier label; only order states 2
            // to 5 show text.
            text_roll_state.setVisibility(View.GONE);
            if (data.getOrderState() == 2) {
                text_roll_state.setText("订单有疑问？");
                text_roll_state.setVisibility(View.VISIBLE);
            } else if (data.getOrderState() == 3) {
                text_roll_state.setText("已退款");
                text_roll_state.setVisibility(View.VISIBLE);
            } else if (data.getOrderState() == 4) {
                text_roll_state.setText("申诉中");
                text_roll_state.setVisibility(View.VISIBLE);
            } else if (data.getOrderState() == 5) {
                text_roll_state.setText("已驳回");
                text_roll_state.setVisibility(View.VISIBLE);
            } else {
                text_roll_state.setVisibility(View.GONE);
            }

            dealPrice(data);
        }

        /**
         * The price block is shown on every bind; dealMatch then decides the match section.
         */
        private void dealPrice(RecommendDetailBean data) {
            rl_roll_mid_buy.setVisibility(View.VISIBLE);
            text_match_price.setText(Utils.formatPrice(data.getPrice()) + "球币");
            dealMatch(data);
        }

        private void dealMatch(RecommendDetailBean data) {
            RecommendDetailBean.RecommendMatchVOBean recommendMatchVO = data.getRecommendMatchVO();
            Integer matchType = data.getMatchType();
            // Any one of these conditions marks the recommendation as not tied to a match: a null
            // or -1 match type, no match object, or match id 0. The checks run left to right, so
            // getMatchId is only called when the match object exists.
            if (matchType == null || matchType == -1 || recommendMatchVO == null || recommendMatchVO.getMatchId() == 0) {
                //非关联某个赛事
                ll_match.setVisibility(View.GONE);
                ll_match_info.setVisibility(View.GONE);
                // Without a match, the title takes the place of the match rows; the linked branch
                // below does the reverse.
                text_roll_title.setVisibility(View.VISIBLE);
            } else {
                ll_match.setVisibility(View.VISIBLE);
                ll_match_info.setVisibility(View.VISIBLE);
                text_roll_title.setVisibility(View.GONE);

                // Match type 1 shows the football icon; any other value that reaches this branch
                // shows the basketball icon.
                imgMatchType.setImageResource(1 == matchType ? R.mipmap.icon_football : R.mipmap.icon_basketball);
                text_league.setText(recommendMatchVO.getLeagueNameCn());
                text_roll_match.setText(recommendMatchVO.getHomeNameCn() + " vs " + recommendMatchVO.getAwayNameCn());
                // Match time uses the shorter MM.dd HH:mm pattern, unlike the order time set in
                // initRecommendInfo.
                text_match_time.setText(Tools.timeStamp2Date("" + data.getRecommendMatchVO().getMatchTime(), "MM.dd HH:mm"));
            }
        }

    }
}
