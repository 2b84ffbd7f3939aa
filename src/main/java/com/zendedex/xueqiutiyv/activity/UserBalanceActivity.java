/*
 * Shows the user's account totals and a paged list of balance changes for one chosen month, split
 * into three record types by a radio group. Every reload goes through the SmartRefreshLayout:
 * autoRefresh fires the refresh listener, which loads the totals with myassets and page 1 of the
 * records with userBalance, and load-more fetches the next page. The fields type, page and
 * selectDate are shared state: the radio group, month picker and listeners set them, and
 * userBalance reads them to build its request. The radio group stays disabled while a record
 * request runs and is re-enabled whether it succeeds or fails.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zendedex.xueqiutiyv.adapter.UserBalanceAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.bean.UserBalanceNewBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UserBalanceActivity extends BaseActivity {
    @BindView(R.id.text_balance)
    TextView text_balance;
    @BindView(R.id.text_balance2)
    TextView text_balance2;
    @BindView(R.id.text_tx)
    TextView text_tx;
    @BindView(R.id.rg_jilu)
    RadioGroup rg_jilu;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.layout_no_info)
    View layout_no_info;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.text_money)
    TextView text_money;
    @BindView(R.id.text_all_amount)
    TextView text_all_amount;
    @BindView(R.id.text_withdraw_amount)
    TextView text_withdraw_amount;
    private UserBalanceAdapter userBalanceAdapter;
    /**
     * Record category sent as "type": 1, 2 or 3 depending on the checked radio button, starting at
     * 1.
     */
    private int type = 1;
    private TimePickerView pvCustomTime;
    /**
     * Month whose records are requested. It starts at the current date and is replaced by the
     * picker; only year and month are used, through the "yyyy-MM" request format and the
     * "yyyy年MM月" label.
     */
    private Date selectDate = new Date();
    /**
     * 1-based number of the last requested record page. Refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_balance);
        ButterKnife.bind(this);
        initAdapter();
        setLister();
        initCustomTimePicker();
        // Called last, so the refresh listener installed by setLister handles this first load.
        sRefresh.autoRefresh();
    }

    private void initAdapter() {
        text_date.setText(com.zendedex.xueqiutiyv.config.DateUtils.formatDate(selectDate, "yyyy年MM月"));
        userBalanceAdapter = new UserBalanceAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(userBalanceAdapter);
        userBalanceAdapter.setOnItemClickListener(new UserBalanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserBalanceNewBean.Balance balance) {
                // Only records with otype 11 open the revenue detail screen, passing remark, time,
                // outer id and amount as extras. Taps on other record types do nothing.
                if (balance.getOtype() == 11){
                    Intent intent = new Intent(UserBalanceActivity.this, RevenueDetailsActivity.class);
                    intent.putExtra("order_name", balance.getRemake());
                    intent.putExtra("order_time",balance.getCreateTime().toString());
                    intent.putExtra("order_id", balance.getOuterId());
                    intent.putExtra("order_revenue_total", balance.getAmount().toString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setLister() {
        sRefresh.setOnRefreshListener(refreshLayout -> {
            myassets();
            // page is reset before userBalance reads it, so the reply replaces the list instead of
            // being appended.
            page = 1;
            userBalance();
        });
        sRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, and the failure handlers step it back so
            // the next load-more asks for the same page again. For example, if page 3 fails, page
            // returns to 2 and the next pull requests 3.
            page++;
            userBalance();
        });
        layout_back.setOnClickListener(view -> {
            finish();
        });
        rg_jilu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Blocks another type switch until userBalance's handlers re-enable the group.
                setJiluEnabled(false);
                if (i == R.id.rb_smjl) {
                    type = 1;
                    // Uses autoRefresh rather than a direct call, so the refresh listener resets
                    // page to 1 and also reloads the totals.
                    sRefresh.autoRefresh();
                } else if (i == R.id.rb_squllrjl) {
                    type = 2;
                    sRefresh.autoRefresh();
                } else if (i == R.id.rb_lllljl) {
                    type = 3;
                    sRefresh.autoRefresh();
                }
            }
        });
    }

    private void setJiluEnabled(boolean enabled) {
        rg_jilu.setEnabled(enabled);
        // RadioGroup.setEnabled does not reach its children, so each button is toggled separately
        // to really stop taps.
        for (int j = 0; j < rg_jilu.getChildCount(); j++) {
            rg_jilu.getChildAt(j).setEnabled(enabled);
        }
    }

    @OnClick({R.id.text_kssje, R.id.text_drzje, R.id.text_tx, R.id.total_tip, R.id.text_date})
    public void onClick(View v) {
        // Repeated taps within ClickUtil's interval are dropped, so a double tap opens only one
        // dialog or one WithdrawActivity.
        if (ClickUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.text_kssje:  // 可提现金额说明
                showBalanceTip("可提现金额", "该金额为当前账户可申请提现的金额，" +
                        " 当用户完成提现申请后，申请金额展 示在【提现审核中】如有疑问：");
                break;
            case R.id.text_drzje:  // 待入账金额提示
                showBalanceTip("待入账金额", "即将到账的金额，因为礼物收入需要" +
                        " 一段时间的核算，因此该部分金额只 能展示但不能具体操作。如有疑问：");
                break;
            case R.id.text_tx:   // 点击提现
                Intent intent = new Intent();
                intent.setClass(this, WithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.total_tip:  // 账户总金额提示
                showBalanceTip("账户总金额", "所有收益的金额之和，包括收费、礼" +
                        " 物打赏收益。如有疑问：");
                break;
            case R.id.text_date:
                pvCustomTime.show();
                break;
        }
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January. The range ends at the current
        // moment, so later months cannot be picked.
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // setType in this chain shows only the year and month wheels, so every pick is at month
        // level. The built picker is opened from the text_date click.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Storing the date and then auto-refreshing reloads page 1 of the chosen month.
                selectDate = date;
                text_date.setText(DateUtils.formatDate(date,"yyyy年MM月"));
                sRefresh.autoRefresh();
            }
        })
                .setTextColorCenter(UserBalanceActivity.this.getResources().getColor(R.color.font_gray_up))
                .setTextColorOut(UserBalanceActivity.this.getResources().getColor(R.color.grey_text))
                .setDividerColor(UserBalanceActivity.this.getResources().getColor(R.color.gray_background))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_datetime, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheels' current value to onTimeSelect.
                                // The cancel button only dismisses, leaving selectDate unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build();
    }

    // 收益说明提示弹窗
    private void showBalanceTip(String title, String content){
        Dialog dialog = new Dialog(this,R.style.single_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_balance_tip, null);
        TextView textSure = (TextView) view.findViewById(R.id.text_sure);
        TextView textTip = (TextView) view.findViewById(R.id.text_tip);
        TextView textInfo = (TextView) view.findViewById(R.id.text_info);
        TextView textInfoTip = (TextView) view.findViewById(R.id.text_info_tip);

        // The WeChat service id is read from DataUtils under "WECHAT_SERVICE" each time a dialog
        // opens.
        textInfoTip.setText("请加客服微信：" + DataUtils.getData(this,"WECHAT_SERVICE") + " 咨询");
        textTip.setText(title);
        textInfo.setText(content);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        textSure.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
    }

    /**
     * 账变信息
     */
    private void userBalance() {
        // TreeMap keeps the keys in sorted order (dateTime, limit, page, type, userId) when the
        // map is iterated. Ten records are requested per page.
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", DataUtils.getData(getApplicationContext(), "USERID"));
        // When selectDate is null, the dateTime key is left out of the request entirely.
        if (selectDate != null){
            params.put("dateTime", DateUtils.formatDate(selectDate, "yyyy-MM"));
        }
        params.put("type", type);
        params.put("page", page);
        params.put("limit", 10);
        BaseTask<ResultNewVo<UserBalanceNewBean>> baseTask = new BaseTask(getBaseContext(),
                RServices.get(getBaseContext()).userBalanceNew(params));
        baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserBalanceNewBean>>() {
            @Override
            public void onSuccess(ResultNewVo<UserBalanceNewBean> result) {
                try {
                    if (result != null){
                        if (1000 == result.getCode()){
                            Integer all_amount = result.getData().getAllAmount();
                            DecimalFormat myFormatter = new DecimalFormat("###,##0.00");
                            // allAmount is in cents: 123456 becomes 1234.56 and shows as
                            // "1,234.56元", and 5 shows as "0.05元". A null value makes parseDouble
                            // throw; the catch prints the error and the finally block still runs.
                            text_all_amount.setText(myFormatter.format(Double.parseDouble(""+all_amount)/100) + "元");
                            List<UserBalanceNewBean.Balance> newList = result.getData().getBalanceList();
                            // Page 1 replaces the adapter's items; later pages are appended to
                            // them.
                            if (1 == page){
                                userBalanceAdapter.setItem(newList);
                            }else{
                                userBalanceAdapter.setLoadMoreItem(newList);
                            }
                            // The empty view depends on the adapter's total, so a later page that
                            // returns nothing keeps the earlier rows visible.
                            if (userBalanceAdapter.getItemCount() != 0){
                                layout_no_info.setVisibility(View.GONE);
                                lr1.setVisibility(View.VISIBLE);
                            }else{
                                layout_no_info.setVisibility(View.VISIBLE);
                                lr1.setVisibility(View.GONE);
                            }
                        }else{
                            // Undoes the load-more increment so the failed page is requested
                            // again; the check stops page from dropping below 1.
                            if (page > 1) page--;
                            ToastUtils.toastLong(result.getMsg());
                        }
                    }else{
                        if (page > 1) page--;
                        ToastUtils.toastLong("查询失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Runs after success, a server error code or an exception alike: it re-enables
                    // the tabs and stops both the refresh and load-more spinners. onFail below
                    // does the same for a failed call.
                    setJiluEnabled(true);
                    sRefresh.finishRefresh();
                    sRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail() {
                setJiluEnabled(true);
                if (page > 1) page--;
                ToastUtils.toastLong("查询失败");
                sRefresh.finishRefresh();
                sRefresh.finishLoadMore();
            }
        });
    }

    /**
     * 账户可用余额信息
     */
    private void myassets() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", DataUtils.getData(this, "USERID"));
        BaseTask<ResultNewVo<UserAssetBean>> baseTask = new BaseTask(this,
                RServices.get(this).userAsset(params));
        baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
            @Override
            public void onSuccess(ResultNewVo<UserAssetBean> result) {
                try {
                    if (1000 == result.getCode()) {
                        DecimalFormat myFormatter = new DecimalFormat("###,##0.00");
                        // Balance, withdraw amount and gift balance go through Utils.formatPrice
                        // as ints. Money is divided by 100 and formatted like allAmount, so 98765
                        // shows as "987.65" without the 元 suffix.
                        text_balance.setText(Utils.formatPrice(result.getData().getBalance().intValue()));
                        text_money.setText(myFormatter.format(Double.parseDouble("" + result.getData().getMoney())/100));
                        text_withdraw_amount.setText(Utils.formatPrice(result.getData().getWithdrawAmount().intValue()));
                        text_balance2.setText(Utils.formatPrice(result.getData().getGiftBalance().intValue()));
                    } else {
                        ToastUtils.toastLong(result.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                // A failed totals request only shows a toast; the record list and the spinners are
                // left to userBalance.
                ToastUtils.toastLong("查询失败");
            }
        });
    }
}
