/*
 * Shows a user's balances and a paged, month-filtered list of earnings records, with the
 * pull-to-refresh layout driving all loading. initView builds the list adapter, the listeners and
 * a year-month picker, then starts a refresh. Each refresh calls myassets for the balance figures
 * and resets page to 1 before calling userBalance, while load-more increments page first. The
 * shared fields type, selectDate and page make up every list query, so switching the record tab or
 * picking a month sets the matching field and then triggers a refresh. userBalance replaces the
 * list on page 1 and appends on later pages, steps page back on failure, and re-enables the record
 * tabs when the request ends.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zendedex.xueqiutiyv.adapter.UserBalanceAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseFragment;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.bean.UserBalanceNewBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.cons.Constants;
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

public class UserBalanceFragment extends MyBaseFragment {

    /**
     * Each field below is filled from the view with the matching id in activity_user_balance.
     */
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.text_balance)
    TextView text_balance;
    @BindView(R.id.text_money)
    TextView text_money;
    @BindView(R.id.text_withdraw_amount)
    TextView text_withdraw_amount;
    @BindView(R.id.text_balance2)
    TextView text_balance2;
    @BindView(R.id.text_all_amount)
    TextView text_all_amount;
    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.rg_jilu)
    RadioGroup rg_jilu;
    @BindView(R.id.text_tx)
    TextView text_tx;

    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    @BindView(R.id.lr1)
    RecyclerView lr1;

    @BindView(R.id.layout_no_info)
    View layout_no_info;

    /**
     * Built once by initCustomTimePicker and shown on a text_date click.
     */
    private TimePickerView pvCustomTime;
    /**
     * Starts at 1; the rg_jilu listener sets it to 1, 2 or 3.
     */
    private int type = 1;//收益记录类型，随查询请求一起发送
    /**
     * The month filter for the list: it starts at the current time and is replaced by the picker's
     * choice, and only its year and month are sent.
     */
    private Date selectDate = new Date();
    /**
     * One-based page index: reset to 1 on refresh, raised on load-more, and lowered again when a
     * later page fails, so the next load-more asks for the same page.
     */
    private int page = 1;

    private UserBalanceAdapter userBalanceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_balance;
    }

    @Override
    protected void initView() {
        // Order matters here: autoRefresh runs the refresh listener, which calls userBalance and
        // writes into userBalanceAdapter, so the adapter and the listeners must exist first.
        initAdapter();
        setLister();
        initCustomTimePicker();

        sRefresh.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View v) {
    }

    private void initAdapter() {
        // Shows the starting month so the label matches the dateTime of the first query.
        text_date.setText(DateUtils.formatDate(selectDate, "yyyy年MM月"));
        userBalanceAdapter = new UserBalanceAdapter(requireActivity());
        lr1.setLayoutManager(new LinearLayoutManager(requireActivity()));
        lr1.setAdapter(userBalanceAdapter);

        userBalanceAdapter.setOnItemClickListener(new UserBalanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserBalanceNewBean.Balance balance) {
                // Only records with otype 11 open a detail page, and taps on other rows do
                // nothing. The time and amount are passed as strings through toString.
                if (balance.getOtype() == 11) {
                    Intent intent = new Intent(requireActivity(), RevenueDetailsActivity.class);
                    intent.putExtra("order_name", balance.getRemake());
                    intent.putExtra("order_time", balance.getCreateTime().toString());
                    intent.putExtra("order_id", balance.getOuterId());
                    intent.putExtra("order_revenue_total", balance.getAmount().toString());
                    startActivity(intent);
                }
            }
        });
    }

    private void setLister() {
        // Both requests are asynchronous; page must be 1 before userBalance reads it so the
        // response replaces the list instead of appending to it.
        sRefresh.setOnRefreshListener(refreshLayout -> {
            myassets();
            page = 1;
            userBalance();
        });

        sRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; the failure paths in userBalance undo it.
            page++;
            userBalance();
        });

        layout_back.setOnClickListener(v -> requireActivity().finish());

        rg_jilu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //请求结束前禁用切换
                setJiluEnabled(false);
                // Each branch sets type and refreshes, and the refresh resets page to 1 so the new
                // record type starts from its first page.
                if (checkedId == R.id.rb_smjl) {
                    type = 1;
                    sRefresh.autoRefresh();
                } else if (checkedId == R.id.rb_squllrjl) {
                    type = 2;
                    sRefresh.autoRefresh();
                } else if (checkedId == R.id.rb_lllljl) {
                    type = 3;
                    sRefresh.autoRefresh();
                }
            }
        });
    }

    /**
     * Disables the group and every child button, since disabling a RadioGroup does not disable its
     * children.
     */
    private void setJiluEnabled(boolean enabled) {
        rg_jilu.setEnabled(enabled);
        for (int j = 0; j < rg_jilu.getChildCount(); j++) {
            rg_jilu.getChildAt(j).setEnabled(enabled);
        }
    }

    /**
     * Handles the five tappable ids; ClickUtil.isFastDoubleClick drops a repeat tap before any
     * picker, dialog or activity opens.
     */
    @OnClick({R.id.total_tip, R.id.text_kssje, R.id.text_drzje, R.id.text_tx, R.id.text_date})
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_date:
                pvCustomTime.show();
                break;
            case R.id.text_drzje:
                // The three tip dialogs share one layout, and only the title and body differ.
                showBalanceTip("待入账金额", "即将到账的金额，因为礼物收入需要 一段时间的核算，因此该部分金额只 能展示但不能具体操作。如有疑问：");
                break;
            case R.id.total_tip:
                showBalanceTip("账户总金额", "所有收益的金额之和，包括收费、礼 物打赏收益。如有疑问：");
                break;
            case R.id.text_kssje:
                showBalanceTip("可提现金额", "该金额为当前账户可申请提现的金额， 当用户完成提现申请后，申请金额展 示在【提现审核中】如有疑问：");
                break;
            // Opens the withdrawal screen with Constants.BAR_WITHDRAW in the withdraw_target
            // extra.
            case R.id.text_tx:
                Intent intent = new Intent();
                intent.setClass(requireActivity(), WithdrawActivity.class);
                intent.putExtra("withdraw_target", Constants.BAR_WITHDRAW);
                startActivity(intent);
                break;
        }

    }

    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2020, 0, 1) is the first of January 2020. The end is
        // the current time, so a future month can't be chosen.
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvCustomTime = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date replaces selectDate and the refresh reloads page 1 for that
                // month.
                selectDate = date;
                text_date.setText(DateUtils.formatDate(date, "yyyy年MM月"));
                sRefresh.autoRefresh();
            }
        })
                .setTextColorCenter(getResources().getColor(R.color.font_gray_up))
                .setTextColorOut(getResources().getColor(R.color.grey_text))
                .setDividerColor(getResources().getColor(R.color.gray_background))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_datetime, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to onTimeSelect; cancel only
                                // dismisses, so selectDate stays unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();

                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * Builds a new untitled, centred dialog on every call. Its footer adds the WECHAT_SERVICE
     * value read through DataUtils.
     */
    private void showBalanceTip(String title, String content) {
        final Dialog tipsDialog = new Dialog(requireActivity(), R.style.single_dialog);
        tipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(requireActivity(), R.layout.dialog_balance_tip, null);
        TextView text_sure = view.findViewById(R.id.text_sure);
        TextView text_tip = view.findViewById(R.id.text_tip);
        TextView text_info = view.findViewById(R.id.text_info);
        TextView text_info_tip = view.findViewById(R.id.text_info_tip);
        text_info_tip.setText("请加客服微信：" + DataUtils.getData(requireActivity(), "WECHAT_SERVICE") + " 咨询");
        text_tip.setText(title);
        text_info.setText(content);
        tipsDialog.setContentView(view);
        tipsDialog.show();
        Window dialogWindow = tipsDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        text_sure.setOnClickListener(v -> {
            tipsDialog.dismiss();
        });
    }

    /**
     * 功能描述：获取收益明细
     */
    private void userBalance() {
        // A TreeMap keeps the request parameters sorted by key.
        Map<String, Object> varList = new TreeMap<>();
        varList.put("userId", DataUtils.getData(requireActivity(), "USERID"));
        // Formatted as yyyy-MM, so any day within a month gives the same query.
        if (selectDate != null)
            varList.put("dateTime", DateUtils.formatDate(selectDate, "yyyy-MM"));
        varList.put("type", type);
        varList.put("page", page);
        // Page size is fixed at 10 records.
        varList.put("limit", 10);

        new BaseTask<>(requireActivity(), RServices.get(requireActivity()).userBalanceNew(varList))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserBalanceNewBean>>() {
            @Override
            public void onSuccess(ResultNewVo<UserBalanceNewBean> response) {
                try {
                    if (response != null) {
                        // Code 1000 is the only success case; any other code shows the server's
                        // message.
                        if (1000 == response.getCode()) {
                            Integer allAmount = response.getData().getAllAmount();
                            DecimalFormat df = new DecimalFormat("###,##0.00");
                            // allAmount is in hundredths: 123456 / 100 gives 1234.56, shown as
                            // "1,234.56元". The pattern always prints two decimals and groups
                            // thousands.
                            text_all_amount.setText(df.format(Double.parseDouble(allAmount + "") / 100) + "元");
                            List<UserBalanceNewBean.Balance> balanceList = response.getData().getBalanceList();
                            // Page 1 replaces the adapter's items, and later pages append to them.
                            if (1 == page) {
                                userBalanceAdapter.setItem(balanceList);
                            } else {
                                userBalanceAdapter.setLoadMoreItem(balanceList);
                            }
                            // The empty placeholder shows only when the adapter has no items after
                            // the update, so an empty later page keeps earlier rows visible.
                            if (userBalanceAdapter.getItemCount() != 0) {
                                layout_no_info.setVisibility(View.GONE);
                                lr1.setVisibility(View.VISIBLE);
                            } else {
                                layout_no_info.setVisibility(View.VISIBLE);
                                lr1.setVisibility(View.GONE);
                            }
                        } else {
                            // Undoes the load-more increment; page 1 is never lowered below 1.
                            if (page > 1) page--;
                            ToastUtils.toastLong(response.getMsg());
                        }
                    } else {
                        if (page > 1) page--;
                        ToastUtils.toastLong("查询失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path through onSuccess, so the tabs and both refresh
                    // indicators are always released.
                    setJiluEnabled(true);
                    sRefresh.finishRefresh();
                    sRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail() {
                // Mirrors the success path's cleanup: tabs re-enabled, page stepped back, both
                // indicators finished.
                setJiluEnabled(true);
                if (page > 1) page--;
                ToastUtils.toastLong("查询失败");
                sRefresh.finishRefresh();
                sRefresh.finishLoadMore();
            }
        });
    }

    /**
     * 功能描述：获取我的资产
     */
    private void myassets() {
        // Only the userId is sent.
        Map<String, Object> varList = new TreeMap<>();
        varList.put("userId", DataUtils.getData(requireActivity(), "USERID"));

        new BaseTask<>(requireActivity(), RServices.get(requireActivity()).userAsset(varList))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
            @Override
            public void onSuccess(ResultNewVo<UserAssetBean> response) {
                try {
                    if (1000 == response.getCode()) {
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        //账户金额
                        text_balance.setText(Utils.formatPrice(response.getData().getBalance()));
                        //账户总金额
                        text_money.setText(df.format(Double.parseDouble(response.getData().getMoney() + "") / 100));
                        //提现金额
                        text_withdraw_amount.setText(Utils.formatPrice(response.getData().getWithdrawAmount()));
                        //礼物余额
                        text_balance2.setText(Utils.formatPrice(response.getData().getGiftBalance()));
                    } else {
                        ToastUtils.toastLong(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                // Failure shows only a toast; this request never finishes the refresh, which is
                // left to userBalance.
                ToastUtils.toastLong("查询失败");
            }
        });
    }
}
