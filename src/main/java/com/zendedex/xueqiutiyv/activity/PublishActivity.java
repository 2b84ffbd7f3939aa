/*
 * Lets the user compose and publish a plan post to the bar whose "barId" intent extra is copied
 * into the static Config.barId, which every request here reuses. On creation it registers with
 * EventBus and fills the price group with one free option. It then fires two asynchronous
 * requests: publishAuth rebuilds the price options from server prices, and getBarDetail pre-fills
 * a default linked match. A GbMatchVO posted on the EventBus replaces the selected match. sendFa
 * validates the form, builds the parameter map from the views and fields, and posts it, closing
 * the screen when the response code is 1000.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarDetailBean;
import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.bean.PublishAuthBean;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.BindMatchDialogFragement;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.PaymentPermissionPromptPopup;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.MultiLineRadioGroup;
import com.lxj.xpopup.XPopup;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布方案
 */
public class PublishActivity extends BaseActivity {

    public static final String UPDATE_UI_FILTER = "updatePublishUI";
    @BindView(R.id.edit_title)
    EditText edit_title;
    @BindView(R.id.edit_info)
    EditText edit_info;
    @BindView(R.id.text_match)
    TextView text_match;
    @BindView(R.id.imgMatchType)
    ImageView imgMatchType;
    @BindView(R.id.imgClean)
    ImageView imgClean;
    @BindView(R.id.checkBuyType)
    CheckedTextView checkBuyType;
    @BindView(R.id.multiply_radio)
    MultiLineRadioGroup multiply_radio;
    @BindView(R.id.rg_zjjy)
    RadioGroup rg_zjjy;
    @BindView(R.id.text_send)
    View text_send;

    /**
     * Match chosen by the user. setMatchInfo resets it to null unless matchId is above 0, so a
     * non-null value always has a real id; when null, sendFa falls back to mDetailVODTO.
     */
    private GbMatchVO matchVO;

    /**
     * Bar detail from getBarDetail, set only when the response carries a match detail; it supplies
     * the default match when the user picks none.
     */
    private BarDetailBean mDetailVODTO;

    /**
     * Money-advice code 1 to 4 from the rg_zjjy buttons; it starts at 1, so it holds a value
     * before any button is touched.
     */
    private int moneyAdvice = 1;

    /**
     * Server prices, aligned so radio option i (i ≥ 1) maps to priceList.get(i - 1) because option
     * 0 is the free option; stays null until publishAuth succeeds with paySwitch 1.
     */
    private List<Integer> priceList;

    /**
     * True only after publishAuth reports recommendAuth 1; while false, choosing a paid option
     * shows the payment prompt instead.
     */
    private boolean isPermission;

    /**
     * Rebuilt from the pay-condition result on every price selection change.
     */
    private PaymentPermissionPromptPopup mPromptPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        // Registered here and unregistered in onDestroy; receiveMatchMessage only receives events
        // between the two.
        EventBus.getDefault().register(this);

        // getIntExtra falls back to -1, so a missing extra becomes the string "-1" and is sent as
        // such.
        Config.barId = getIntent().getIntExtra("barId", -1) + "";
        matchVO = null;

        // With null this shows the placeholder text and hides the clear and type icons.
        setMatchInfo(matchVO);

        // A single free option makes the group usable before publishAuth answers; postPublishAuth
        // later removes it with removeAllViews and inserts the full list.
        List<String> radioLables = new ArrayList<>();
        radioLables.add("免费");
        for (int i = 0; i < radioLables.size(); i++) {
            multiply_radio.insert(i, radioLables.get(i));
        }
        // This and getBarDetail are asynchronous and their responses can arrive in either order;
        // each only touches its own fields and views.
        postPublishAuth();

        //请求栏目详情
        getBarDetail();

        // Every selection change fetches the pay condition, even for the free option. The prompt
        // is shown only for a paid index while isPermission is false: index 2 with recommendAuth 0
        // shows it, while index 0 shows nothing.
        multiply_radio.setOnCheckChangedListener((checkIds, index, value) -> {
            //付费弹窗
            HttpUtil.postNew(this, RServices.get(this).getPayCondition(), result -> {
                mPromptPopup = new PaymentPermissionPromptPopup(this, result);
                if (index != 0 && !isPermission) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .asCustom(mPromptPopup)
                            .show();
                }
            }, error -> {
            });
        });
    }

    private void setLister() {
        // Clears the title when it is non-empty but whitespace only, so " " becomes "" while " a"
        // is kept. The setText call re-enters this watcher with "", which the first check skips,
        // so it does not loop.
        edit_title.addTextChangedListener(new TextWatcher() {    //输入空格
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        edit_title.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same whitespace-only rule as the title watcher, applied to the content field.
        edit_info.addTextChangedListener(new TextWatcher() {    //输入空格
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        edit_info.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // An id not listed below leaves moneyAdvice unchanged.
        rg_zjjy.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.zjjy_jz) {
                moneyAdvice = 1;
            } else if (checkedId == R.id.zjjy_xz) {
                moneyAdvice = 2;
            } else if (checkedId == R.id.zjjy_2b) {    //2b
                moneyAdvice = 3;
            } else if (checkedId == R.id.zjjy_4b) {    //4b
                moneyAdvice = 4;
            }
        });
    }

    @OnClick({R.id.finish, R.id.imgSelect, R.id.imgClean, R.id.checkBuyType, R.id.text_send})
    public void onClick(View v) {
        // Drops rapid repeat taps on every button, including back and send.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.text_send:
                sendFa();
                break;
            case R.id.imgClean:
                // Clearing the pick makes sendFa fall back to the bar detail match, if one was
                // loaded.
                matchVO = null;
                setMatchInfo(matchVO);
                break;
            case R.id.checkBuyType:
                // CheckedTextView does not toggle itself on click; its checked state later becomes
                // buyType 2, and unchecked gives 1.
                checkBuyType.toggle();
                break;
            case R.id.imgSelect:
                // 选择赛事
                BindMatchDialogFragement dialog = new BindMatchDialogFragement();
                dialog.setBindType(1);
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a match only when it is non-null with matchId above 0; otherwise it also nulls the
     * field, so an event with id 0 clears the selection. Type 1 shows the football icon and any
     * other value except -1 shows basketball; -1 makes the icon visible but leaves its previous
     * image.
     */
    private void setMatchInfo(final GbMatchVO matchVO) {
        if (matchVO != null && matchVO.getMatchId() > 0) {
            imgClean.setVisibility(View.VISIBLE);
            imgMatchType.setVisibility(View.VISIBLE);
            if (matchVO.getMatchType() != -1) {
                imgMatchType.setImageResource(1 == matchVO.getMatchType() ? R.mipmap.icon_football : R.mipmap.icon_basketball);
            }
            text_match.setText(matchVO.getLeagueNameCnShort() + "  " + matchVO.getHomeNameCn() + " vs " + matchVO.getAwayNameCn());
            text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        } else {
            this.matchVO = null;
            imgClean.setVisibility(View.GONE);
            imgMatchType.setVisibility(View.GONE);
            text_match.setText("请选择要关联的赛事");
            text_match.setTextColor(getResources().getColor(R.color.color_match_status));
        }
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMatchMessage(GbMatchVO matchVO) {
        this.matchVO = matchVO;
        setMatchInfo(this.matchVO);
    }

    /**
     * Validation order is non-blank title, title length 8 to 25 inclusive (7 characters is
     * rejected, 25 accepted), a match source, non-empty content, then money advice. Each failure
     * toasts and returns before any request is made.
     */
    private void sendFa() {
        String title = edit_title.getText().toString();
        String info = edit_info.getText().toString();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title.trim())) {
            if (title.length() < 8) {
                ToastUtils.toastLong("方案标题不能少于8字");
                return;
            }

            if (title.length() > 25) {
                ToastUtils.toastLong("方案标题不能大于25字");
                return;
            }

            // Either a user pick or the bar detail default must exist; the matchType/matchId
            // branch below reads mDetailVODTO when matchVO is null.
            if (matchVO == null && mDetailVODTO == null) {
                ToastUtils.toastLong("请选择推荐赛事");
                return;
            }
            if (TextUtils.isEmpty(info)) {
                ToastUtils.toastLong("请输入方案内容");
                return;
            }

            if (moneyAdvice == 0) {
                ToastUtils.toastLong("请选择资金建议");
                return;
            }

            int buyType = checkBuyType.isChecked() ? 2 : 1;

            // 未选择价格时按免费处理
            int free = 0;
            // free becomes the index of the first checked option, where 0 is the free option.
            if (multiply_radio.getCheckedValues() != null && multiply_radio.getCheckedValues().size() > 0) {
                free = multiply_radio.getCheckedItems()[0];
            } else {
                ToastUtils.toastLong("请选择方案价格");
            }
            // The server field "free" uses 1 for free and 2 for paid.
            int setPrice = free == 0 ? 1 : 2;

            double priceVo = 0;
            if (free != 0) {
                // Shifted by one for the free option: checked index 2 reads priceList.get(1). The
                // string round-trip turns the Integer into a double.
                priceVo = Double.parseDouble(priceList.get(free - 1) + "");//方案价格
            }

            // TreeMap iterates keys in sorted order, so the parameters are always assembled in the
            // same key order.
            Map<String, Object> map = new TreeMap<>();
            // The stored user id string is parsed to an Integer, so a non-numeric value throws
            // here before the request.
            map.put("userId", Integer.valueOf(DataUtils.getData(getBaseContext(), "USERID")));
            map.put("title", title);           //方案标题
            map.put("content", info);          //方案内容
            map.put("free", setPrice);         //方案形式 1为免费 2为收费
            map.put("price", priceVo);         //方案价格
            map.put("buyType", buyType);       //购买形式
            map.put("moneyAdvice", moneyAdvice);       //资金建议
            map.put("barId", Config.barId);

            // A user-picked match takes priority over the bar's default match.
            if (matchVO != null && matchVO.getMatchId() > 0) {
                map.put("matchType", matchVO.getMatchType());
                map.put("matchId", matchVO.getMatchId());
            } else {    //点进来默认选中的赛事
                map.put("matchType", mDetailVODTO.getMatchType());
                map.put("matchId", mDetailVODTO.getMatchId());
            }

            // Disabling send and showing the loader blocks duplicate posts until onSuccess's
            // finally block or onFail restores them.
            text_send.setEnabled(false);
            showLoadingDialog();
            //发布方案
            BaseTask<String> task = new BaseTask<>(getBaseContext(), RServices.get(getBaseContext()).publishRoll(map));
            task.handleNoBaseResponse(new BaseTask.ResponseListener<String>() {
                @Override
                public void onSuccess(String response) {
                    try {
                        if (response != null) {
                            // The analytics event fires for any non-null response, before the code
                            // is checked.
                            MobclickAgentUtil.onEventObject(getApplicationContext(), "list_release");
                            JSONObject result = JSONObject.parseObject(response);
                            // A missing "code" fails on unboxing and lands in the catch, which
                            // only prints the trace.
                            int code = result.getInteger("code");
                            if (1000 == code) {
                                ToastUtils.toastLong("发布成功");
                                finish();
                            } else {
                                String msg = result.getString("msg");
                                ToastUtils.toastLong(msg);
                            }
                        } else {
                            ToastUtils.toastLong("发布失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on every path, including after finish() or a parse exception.
                        text_send.setEnabled(true);
                        dissLoadingDialog();
                    }
                }

                @Override
                public void onFail() {
                    ToastUtils.toastLong("发布失败");
                    text_send.setEnabled(true);
                    dissLoadingDialog();
                }
            });
        } else {
            ToastUtils.toastLong("请输入方案标题");
        }
    }

    /**
     * Asks whether this user may publish paid plans in this bar. On code 1000 the options are
     * rebuilt with free first, followed by the server prices only when paySwitch is 1. Both
     * recommendAuth branches build identical labels and differ only in isPermission. When
     * paySwitch is not 1, only the free option remains and priceList and isPermission keep their
     * previous values.
     */
    private void postPublishAuth() {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", DataUtils.getData(this, "USERID"));    //USERID
        map.put("barId", Config.barId);
        BaseTask<PublishAuthBean> task = new BaseTask<>(this, RServices.get(this).publishAuth(map));
        task.handleNoBaseResponse(new BaseTask.ResponseListener<PublishAuthBean>() {
            @Override
            public void onSuccess(PublishAuthBean mData) {
                try {
                    if (1000 == mData.getCode()) {
                        PublishAuthBean.DataDTO data = mData.getData();
                        List<String> radioLables = new ArrayList<>();
                        radioLables.add("免费");
                        if (1 == data.getPaySwitch()) {
                            if (1 == data.getRecommendAuth()) {
                                priceList = data.getPriceList();
                                StringBuilder dataBuilder;
                                for (Integer price : data.getPriceList()) {//在集合中加入获取到的支付价格
                                    String s = Utils.formatPrice(price);

                                    // Labels shorter than 3 characters get one space on each side,
                                    // so "5" becomes " 5 " before the suffix.
                                    if (s.length() < 3) {
                                        dataBuilder = new StringBuilder();
                                        dataBuilder.append(" ");
                                        dataBuilder.append(s);
                                        dataBuilder.append(" ");
                                        s = dataBuilder.toString();
                                    }

                                    radioLables.add(s + "球币");
                                }
                                isPermission = true;
                            } else {
                                priceList = data.getPriceList();
                                StringBuilder dataBuilder;
                                for (Integer price : data.getPriceList()) {
                                    String s = Utils.formatPrice(price);

                                    if (s.length() < 3) {
                                        dataBuilder = new StringBuilder();
                                        dataBuilder.append(" ");
                                        dataBuilder.append(s);
                                        dataBuilder.append(" ");
                                        s = dataBuilder.toString();
                                    }

                                    radioLables.add(s + "球币");
                                }
                                isPermission = false;
                            }
                        }

                        //将所有动态加载的全部移除，在动态插入进去新的
                        multiply_radio.removeAllViews();

                        // Insertion order is the index order that sendFa uses to look up
                        // priceList.
                        for (int i = 0; i < radioLables.size(); i++) {
                            multiply_radio.insert(i, radioLables.get(i));
                        }
                        multiply_radio.setPermission(isPermission);
                    } else {
                        // A non-1000 code shows the server's message and leaves the current
                        // options in place.
                        ToastUtils.toastLong(mData.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                ToastUtils.toastLong("查询失败");
            }
        });
    }

    /*
     * 获取赛事内容
     */
    private void getBarDetail() {
        // Loads the bar detail; when it carries a match detail, it becomes the default match for
        // sendFa. The label is filled only for match type "1" (home VS away, football icon) or "2"
        // (away VS home, basketball icon), and only with a non-zero matchId. imgClean is not shown
        // here.
        RequestUtils.getBarDetail(this, Config.barId, new BaseObserver<BarDetailBean>() {
            @Override
            public void onSuccess(BarDetailBean data) {
                if (data == null || data.getMatchDetailVO() == null) {

                } else {
                    mDetailVODTO = data;
                    if (Tools.notEmpty(data.getMatchType()) && "1".equals(data.getMatchType()) && data.getMatchDetailVO().getMatchId() != 0) {
                        text_match.setText(data.getMatchDetailVO().getHomeTeamNameCn() + " VS " + data.getMatchDetailVO().getAwayTeamNameCn());
                        text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                        imgMatchType.setVisibility(View.VISIBLE);
                        imgMatchType.setImageResource(R.mipmap.icon_football);
                    }
                    if (Tools.notEmpty(data.getMatchType()) && "2".equals(data.getMatchType()) && data.getMatchDetailVO().getMatchId() != 0) {
                        text_match.setText(data.getMatchDetailVO().getAwayTeamNameCn() + " VS " + data.getMatchDetailVO().getHomeTeamNameCn());
                        text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                        imgMatchType.setVisibility(View.VISIBLE);
                        imgMatchType.setImageResource(R.mipmap.icon_basketball);
                    }
                }
            }

            // Failures are ignored, so mDetailVODTO stays null and sendFa then requires a
            // user-picked match.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
