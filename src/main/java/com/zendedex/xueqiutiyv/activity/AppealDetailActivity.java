/*
 * Shows one recommendation order with its appeal state, loaded from the server by the recommendId
 * passed in the launching intent. onCreate sets the layout, binds the annotated view fields, reads
 * the id, starts a refresh and registers the listeners. Each refresh calls getRecommendDetail. A
 * reply with code 1000 is kept in recommendDetailBean and rendered by initRecommendInfo, which
 * then runs dealPrice and, through it, dealMatch for the match block. Every path through the
 * request finishes the refresh, so the refresh indicator stops on success, on error and on a
 * missing id.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailRBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

public class AppealDetailActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.icon_user_tx)
    CircleImageView icon_user_tx;
    @BindView(R.id.text_bar_name)
    TextView text_bar_name;
    @BindView(R.id.img_astate)
    ImageView img_astate;
    @BindView(R.id.text_tuihui_price)
    TextView text_tuihui_price;
    @BindView(R.id.text_ss_time)
    TextView text_ss_time;
    @BindView(R.id.text_reason)
    TextView text_reason;
    @BindView(R.id.ll_reason)
    View ll_reason;


    @BindView(R.id.imgBztk)
    ImageView imgBztk;
    @BindView(R.id.imgMatchType)
    ImageView imgMatchType;

    //赛事信息
    @BindView(R.id.text_league)
    TextView text_league;
    @BindView(R.id.text_roll_match)
    TextView text_roll_match;

    @BindView(R.id.text_roll_title)
    TextView text_roll_title;
    @BindView(R.id.text_roll_id)
    TextView text_roll_id;
    @BindView(R.id.text_roll_time)
    TextView text_roll_time;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.ll_match_info)
    View ll_match_info;
    @BindView(R.id.ll_match)
    LinearLayout ll_match;
    @BindView(R.id.text_match_info)
    TextView text_match_info;

    @BindView(R.id.rl_roll_mid_buy)
    View rl_roll_mid_buy;

    @BindView(R.id.imgState)
    ImageView imgState;

    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    /**
     * Holds the last successfully loaded detail. It is replaced on each successful refresh and
     * only passed on for rendering in this class.
     */
    private RecommendDetailBean recommendDetailBean;

    /**
     * Null when the intent carries no "recommendId" extra. In that case every refresh ends at once
     * and sends no request.
     */
    private String recommendId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);

        // Binding must come after setContentView and before init and setLister, since both
        // dereference bound fields such as sRefresh and layout_back.
        ButterKnife.bind(this);

        init();

        setLister();

    }

    private void init() {
        recommendId = getIntent().getStringExtra("recommendId");
        // Load-more is switched off, leaving refresh as the only way this screen fetches data.
        // autoRefresh starts a refresh without the user pulling.
        sRefresh.setEnableLoadMore(false);
        sRefresh.autoRefresh();
    }

    private void setLister(){

        layout_back.setOnClickListener(v -> {
            finish();
        });


        // Every refresh, automatic or pulled, re-requests the same recommendId and re-renders the
        // whole screen from the new reply.
        sRefresh.setOnRefreshListener(refreshLayout->{
            getRecommendDetail(recommendId);
        });
    }

    private void initRecommendInfo(RecommendDetailBean recommendDetailBean){
        text_roll_title.setText(recommendDetailBean.getTitle());
        // A buyType of 2 shows the imgBztk badge. A null or any other buyType hides it.
        imgBztk.setVisibility((recommendDetailBean.getBuyType()!=null && recommendDetailBean.getBuyType()==2)?View.VISIBLE:View.GONE);

        // A null recommendId renders as an empty string rather than the text "null".
        text_roll_id.setText(recommendDetailBean.getRecommendId()!=null?recommendDetailBean.getRecommendId()+"":"");
        // createTime is turned into a string before formatting, and the pattern gives minute
        // precision.
        text_roll_time.setText(Tools.timeStamp2Date(recommendDetailBean.getCreateTime()+"","yyyy-MM-dd HH:mm"));

        //图片，昵称
        text_bar_name.setText(recommendDetailBean.getNickname());
        Utils.setCacheUserImg(getBaseContext(),recommendDetailBean.getUserPic(),icon_user_tx);

        // imgState starts hidden and is shown only when a state or result matches. The
        // accountResult block runs second, so its icon replaces the state icon. For example, state
        // 2 with accountResult 1 ends showing icon_s_hong.
        imgState.setVisibility(View.GONE);
        if(recommendDetailBean.getState()!=null){
            if(recommendDetailBean.getState()==1 || recommendDetailBean.getState()==2){
                imgState.setImageResource(R.mipmap.icon_s_daijiesuan);
                imgState.setVisibility(View.VISIBLE);
            }else if(recommendDetailBean.getState()==4){
                imgState.setImageResource(R.mipmap.icon_s_yiquxiao);
                imgState.setVisibility(View.VISIBLE);
            }
        }
        if(recommendDetailBean.getAccountResult()!=null){
            if(recommendDetailBean.getAccountResult()==1){
                imgState.setImageResource(R.mipmap.icon_s_hong);
                imgState.setVisibility(View.VISIBLE);
            }else if(recommendDetailBean.getAccountResult()==2){
                imgState.setImageResource(R.mipmap.icon_s_zou);
                imgState.setVisibility(View.VISIBLE);
            }else if(recommendDetailBean.getAccountResult()==3){
                imgState.setImageResource(R.mipmap.icon_s_hei);
                imgState.setVisibility(View.VISIBLE);
            }
        }

        //操作类型
        text_tuihui_price.setVisibility(View.GONE);
        ll_reason.setVisibility(View.GONE);
        // Order state 3 shows the refunded-price line and icon_yth. State 4 only swaps the icon.
        // State 5 swaps the icon and reveals the reason row. Any other value leaves img_astate
        // unchanged and both extra views hidden.
        if (recommendDetailBean.getOrderState() == 3) {
            // intValue drops any fraction of the price before Utils.formatPrice formats it.
            text_tuihui_price.setText("（"+ Utils.formatPrice(recommendDetailBean.getPrice().intValue()) +"球币已退还）");
            text_tuihui_price.setVisibility(View.VISIBLE);
            img_astate.setImageResource(R.mipmap.icon_yth);
        } else if (recommendDetailBean.getOrderState() == 4) {
            img_astate.setImageResource(R.mipmap.icon_ssz);
        } else if (recommendDetailBean.getOrderState() == 5) {
            img_astate.setImageResource(R.mipmap.icon_ybh);
            ll_reason.setVisibility(View.VISIBLE);
        }

        // operatorTime is treated as seconds. intValue() times 1000L is computed in long, so for
        // example 1,000 seconds becomes 1,000,000 ms with no int overflow.
        text_ss_time.setText(DateUtils.formatDateTime(recommendDetailBean.getOperatorTime().intValue() * 1000L));
        text_reason.setText(recommendDetailBean.getReason());

        dealPrice(recommendDetailBean);
    }

    private void dealPrice(RecommendDetailBean recommendDetailBean) {
        rl_roll_mid_buy.setVisibility(View.VISIBLE);

        dealMatch(recommendDetailBean);
        text_content.setText(recommendDetailBean.getContent());

        imgBztk.setVisibility((recommendDetailBean.getBuyType()!=null && recommendDetailBean.getBuyType()==2)?View.VISIBLE:View.GONE);

    }

    private void dealMatch(RecommendDetailBean recommendDetailBean) {

        RecommendDetailBean.RecommendMatchVOBean recommendMatchVO = recommendDetailBean.getRecommendMatchVO();


        Integer matchTye = recommendDetailBean.getMatchType();
        // Any one of these four conditions hides both match views: no match type, type -1, no
        // match object, or a match id of 0.
        if (matchTye == null || matchTye == -1 || recommendMatchVO == null || recommendMatchVO.getMatchId() == 0) {
            ll_match.setVisibility(View.GONE);
            ll_match_info.setVisibility(View.GONE);
        } else {
            ll_match.setVisibility(View.VISIBLE);
            ll_match_info.setVisibility(View.VISIBLE);
            // Type 1 selects the football icon and football state names. Every other type that
            // reaches this branch is shown as basketball.
            imgMatchType.setImageResource(1 == matchTye ? R.mipmap.icon_football : R.mipmap.icon_basketball);
            text_league.setText(recommendMatchVO.getLeagueNameCn());
            text_roll_match.setText(recommendMatchVO.getHomeNameCn() + " vs " + recommendMatchVO.getAwayNameCn());


            // For example, a football match at minute 35 with score 1-0 and corner 3-2 yields
            // "(<state name> 35'，比分1-0，角球3-2)". A basketball match omits the corner part.
            String matchInfo = "(" + (1 == matchTye ? MatchStateFootBall.getNameByCode(recommendMatchVO.getMatchState().intValue()) : MatchStateBasketBall.getNameByCode(recommendMatchVO.getMatchState().intValue())) + " " + recommendMatchVO.getCurrentMinute() + "'，比分" + recommendMatchVO.getScore();

            if (1 == matchTye) {
                matchInfo += "，角球" + recommendMatchVO.getCorner();
            }
            matchInfo += ")";
            text_match_info.setText(matchInfo);
        }

    }

    //推荐详情
    private void getRecommendDetail(String recommendId) {
        Log.d("recommendDetailBean","recommendId:"+recommendId);
        // Without an id no request is sent, but the refresh must still be finished or the
        // indicator keeps spinning.
        if (recommendId == null) {
            sRefresh.finishRefresh();
            return;
        }
        // TreeMap keeps the request parameters ordered by key name, recommendId before userId.
        Map params = new TreeMap<>();
        params.put("recommendId", recommendId);
        params.put("userId", DataUtils.getData(this, "USERID"));
        new BaseTask<RecommendDetailRBean>(getBaseContext(), RServices.get(getBaseContext()).recommendDetail(params)).handleNoBaseResponse(new BaseTask.ResponseListener<RecommendDetailRBean>() {
            @Override
            public void onSuccess(RecommendDetailRBean response) {
                dismissProgressDialog();
                // Any exception while reading or rendering the reply is caught and reported with
                // the generic failure toast. The finally block stops the refresh in every case.
                try {
                    if (response != null) {
                        // Only code 1000 counts as success. Other codes toast the server's msg,
                        // and whatever was rendered before stays on screen.
                        if (1000 == response.getCode()) {
                            recommendDetailBean = response.getData();
                            initRecommendInfo(recommendDetailBean);
                        } else {
                            ToastUtils.toastLong(response.getMsg());
                        }
                    } else {
                        ToastUtils.toastLong("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.toastLong("操作失败");
                } finally {
                    sRefresh.finishRefresh();
                }

            }

            @Override
            public void onFail() {
                // A failed request stops the refresh and shows the generic failure toast. The
                // previously shown content is left as it was.
                sRefresh.finishRefresh();
                ToastUtils.toastLong("操作失败");
            }
        });
    }


}
