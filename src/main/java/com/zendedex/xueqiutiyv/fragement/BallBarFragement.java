/*
 * Hosts two child fragment pages, BallBarAllFragement then MineBarFragement, in a
 * NoScrollViewPager whose tab strip is a MagicIndicator, and mirrors the selected tab into the
 * shared static Config.type. The first onCreateView starts a background request whose JSON reply
 * fills Config.isUp and Config.content, builds the pager and wires the rule and search buttons.
 * getBarStatus loads the user's bar application, updates the status icon and hands the bean to
 * initApplyDialog. That dialog's button either calls sendDialogMsg and opens the bar chat screen,
 * or reopens an application form filled from the bean. getBarStatus writes barId for sendDialogMsg
 * to read, and dialogshow keeps the notification dialog to a single showing.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.activity.ApplyActivity;
import com.zendedex.xueqiutiyv.activity.ApplyFxsActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.SelectBarActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarApplyInfoBean;
import com.zendedex.xueqiutiyv.bean.NewestBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.zendedex.xueqiutiyv.view.ScaleTransitionPagerTitleView;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.FormBody;

import org.json.JSONObject;

public class BallBarFragement extends BaseFragement {

    public static boolean isShow;
    @BindView(R.id.layout_rule)
    LinearLayout layout_rule;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.icon_status)
    ImageView icon_status;
    private FragmentTransaction transaction;
    private FragmentManager fm;
    /**
     * Last application bean delivered by getBarStatus; it stays null until the first successful
     * reply.
     */
    private BarApplyInfoBean barApplyInfoBean;
    /**
     * Set by getBarStatus and read by sendDialogMsg. It must hold a decimal integer string there,
     * or no request goes out.
     */
    private String barId;
    /**
     * Becomes true the first time a trigger-"1" dialog is shown and is only ever set to true. Each
     * fragment instance therefore shows the notification-driven dialog at most once.
     */
    private boolean dialogshow;

    ChatBallActivity.MyAdapter adapter;
    /**
     * Cached root view. Later onCreateView calls return it as is, so inflation, binding, init and
     * listener setup happen once per fragment instance.
     */
    private View view;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    private BallBarAllFragement ballBarAllFragement;
    private MineBarFragement mineBarFragement;

    /**
     * Tab titles by page index. Their order must match mFragments: index 0 is the all-bars page
     * and index 1 is the mine page.
     */
    private List<String> mList = Arrays.asList("球吧", "关注");

    /**
     * Pages handed to the pager adapter. initViewPager's null checks keep it at two entries.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    /**
     * Receives one title view each time the navigator calls getTitleView. onPageBackground walks
     * this list to repaint the tab backgrounds.
     */
    List<SimplePagerTitleView> simplePagerTitleViewList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check matters because the fragment instance can outlive its view. Rebinding and
        // rerunning init would start the network task again and rebuild the adapter.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_ballbar, container, false);
            ButterKnife.bind(this, view);

            init();

            setLister();
        }

        return view;
    }




    /**
     * NewestTask only writes Config fields when its reply arrives, so starting it before the pager
     * is built does not delay the UI.
     */
    private void init() {
        NewestTask();

        initViewPager();
    }

    /**
     * The rule tab opens WebViewActivity with "url" and "title" extras. The search tab opens
     * SelectBarActivity.
     */
    private void setLister() {
        layout_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://h5.example:442/appH5/snowball/bahelp.html");
                intent.putExtra("title", "吧规");
                startActivity(intent);
            }
        });

        layout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), SelectBarActivity.class);
                getContext().startActivity(intent);
            }
        });
    }


    @SuppressLint("ResourceAsColor")
    public void initViewPager() {
        // Each child fragment is created and added only while its field is null, so a repeat call
        // reuses the same two pages.
        if (ballBarAllFragement == null) {
            ballBarAllFragement = new BallBarAllFragement();
            mFragments.add(ballBarAllFragement);
        }
        if (mineBarFragement == null) {
            mineBarFragement = new MineBarFragement();
            mFragments.add(mineBarFragement);
        }

        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // The limit equals the page count, 2, so the pager keeps both pages alive instead of
        // destroying the unseen one.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(1.2f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.75f);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setTextSize(20);
                // requireActivity throws IllegalStateException if the fragment has no activity
                // when the navigator asks for a title.
                simplePagerTitleView.setNormalColor(requireActivity().getColor(R.color.color_tab_unselect));
                simplePagerTitleView.setSelectedColor(requireActivity().getColor(R.color.color_tab_black_select));
                // Title views are appended here in the order the navigator requests them, which is
                // also the order onPageBackground uses.
                simplePagerTitleViewList.add(simplePagerTitleView);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so tapping title 1 moves the pager to page
                        // 1.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator bar is 16dp wide and 3dp tall, converted to pixels for the current
                // display by DisplayUtils.dip2px.
                indicator.setLineWidth(DisplayUtils.dip2px(getActivity(), 16));
                indicator.setLineHeight(DisplayUtils.dip2px(getActivity(), 3));
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // The initial state for page 0 is applied by hand because the page change listener is
        // attached only below. Config.type and the tab backgrounds would otherwise stay unset
        // until the first page change.
        mMagicIndicator.onPageSelected(0);
        Config.type = "ft";
        onPageBackground(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                onPageBackground(position);
                // Page 0 maps Config.type to "ft" and any other page to "ba". Other code reads
                // this shared static.
                if (position == 0) {
                    Config.type = "ft";
                } else {
                    Config.type = "ba";
                    // The page switch and the "ba" type take effect even for a logged-out user.
                    // LoginActivity is started on top, with a long toast.
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LoginActivity.class);
                        startActivity(intent);
                        Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);

            }
        });
    }

    /**
     * Every title first gets the unselected drawable, then the one at position gets the selected
     * drawable. With two titles and position 1, title 0 is unselected and title 1 is selected. A
     * position outside the list leaves all titles unselected.
     */
    public void onPageBackground(int position) {
        for (int j = 0; j < simplePagerTitleViewList.size(); j++) {
            simplePagerTitleViewList.get(j).setBackground(getResources().getDrawable(R.drawable.background_top_select_bg));
            if (position == j) {
                simplePagerTitleViewList.get(j).setBackground(getResources().getDrawable(R.drawable.background_select_bg));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        AppTools.Login();
    }



    /**
     * Sends the stored "USERID" value as the userId parameter. On success it keeps the bean and
     * its barId, then picks the status icon by state.
     */
    public void getBarStatus() {
        try {
            Map map = new TreeMap();
            map.put("userId", DataUtils.getData(getContext(), "USERID"));
            new BaseTask(getContext(), RServices.get(getContext()).barApplyInfo(map)).handleNoBaseResponse(new BaseTask.ResponseListener<BarApplyInfoBean>() {
                @Override
                public void onSuccess(BarApplyInfoBean bean) {
                    barApplyInfoBean = bean;
                    barId = barApplyInfoBean.getData().getBarId();
                    //0待审核，1审核中(提交申请)，2审核通过，-1审核失败
                    if ("1".equals(barApplyInfoBean.getData().getState())) {
                        icon_status.setImageResource(R.drawable.icon_applying);
                        icon_status.setVisibility(View.VISIBLE);
                    } else if ("2".equals(barApplyInfoBean.getData().getState())) {
                        //审核通过时不改动状态图标
                    } else if ("-1".equals(barApplyInfoBean.getData().getState())) {
                        icon_status.setImageResource(R.drawable.icon_unapply);
                        icon_status.setVisibility(View.VISIBLE);
                    } else {
                        icon_status.setImageResource(R.mipmap.icon_shenqing);
                        icon_status.setVisibility(View.VISIBLE);
                    }

                    // Trigger "1" makes the dialog depend on the server's isNotification flag and
                    // on dialogshow.
                    initApplyDialog("1",barApplyInfoBean);
                }

                @Override
                public void onFail() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //请求吧通知接口
    public void sendDialogMsg() {
        try {

            // Integer.valueOf throws NumberFormatException for a null or non-numeric barId. The
            // catch below absorbs it, so no task is started and no loading dialog appears.
            new SendDialogMsgTask("rollball-bar/bar/notification?" + "barId=" + Integer.valueOf(barId)).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows a non-cancelable loading dialog and fetches opts through Netutils.getInfo off the main
     * thread. The dialog is dismissed in onPostExecute on the main thread.
     */
    private class SendDialogMsgTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value;
        private String opts;
        private FormBody.Builder builder;

        private SendDialogMsgTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(getContext()).setMessage(getResources().getString(R.string.text_loading)).setCancelable(false).setCancelOutside(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                // If getInfo throws, value stays null and onPostExecute's parse fails into its
                // catch block.
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The dialog is dismissed before parsing so it closes whatever the reply holds.
                // The second dismiss in the catch does nothing on a dialog that is already closed.
                dialog.dismiss();
                JSONObject object = new JSONObject(value);
                object.getInt("code");
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }

    }


    /**
     * Starts the latest-notice fetch with no loading dialog. It is called from init.
     */
    public void NewestTask() {

        new NewestTask("rollball-bar/notice/newest").execute();
    }



    /**
     * Results are shared through Config statics rather than returned to this fragment. Only a
     * reply whose code is 1000 updates them; any other code leaves the earlier values in place.
     */
    private class NewestTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value;
        private String opts;
        private FormBody.Builder builder;

        private NewestTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON value throws here, the exception is printed, and Config stays
                // unchanged.
                JSONObject object = new JSONObject(value);
                int code = object.getInt("code");
                if (1000 == code) {
                    Log.e("获取审核状态", "获取审核状态" + value);
                    NewestBean newestBean;
                    // The reply is parsed twice. The org.json pass reads only the code, and
                    // JSON.parseObject maps the full body onto NewestBean.
                    newestBean = JSON.parseObject(value, NewestBean.class);
                    Config.isUp = newestBean.getData().getIsUp();
                    Config.content = newestBean.getData().getContent();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //trigger 为 "1" 时，仅在需要通知且本次尚未弹出过时显示
    private void initApplyDialog( String trigger, BarApplyInfoBean barApplyInfoBean) {
        try {
            final Dialog mDialog = new Dialog(getContext(), R.style.single_fullscreen_dialog_theme);     //初始化dialog
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                              //去标题栏
            View diaolog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bar_apply_info, null);//弹窗对话框布局
            // Tapping this layout dismisses the dialog, which is registered further down.
            LinearLayout layout = diaolog_view.findViewById(R.id.layout_dialog);

            ImageView iconStatus = diaolog_view.findViewById(R.id.icon_status);
            TextView text_status = diaolog_view.findViewById(R.id.text_status);
            TextView text_des = diaolog_view.findViewById(R.id.text_des);
            // final so the click listener can read the button text, which selects the button's
            // action.
            final TextView text_btn = diaolog_view.findViewById(R.id.text_btn);


            //0待审核，1审核中(提交申请)，2审核通过，-1审核失败
            if ("1".equals(barApplyInfoBean.getData().getState())) {
                iconStatus.setImageResource(R.drawable.bg_applying);
                text_status.setText("审核中");
                text_des.setText("已收到你的入驻申请 我们将会在3~7个工作日内给你答复");
                text_btn.setVisibility(View.GONE);
            } else if ("2".equals(barApplyInfoBean.getData().getState())) {
                iconStatus.setImageResource(R.drawable.bg_apply_suc);
                text_status.setText("恭喜您审核通过");
                text_des.setText("你的入驻申请已通过，快去设置你的吧!");
                text_btn.setVisibility(View.VISIBLE);
                text_btn.setText("立即进入我的吧");
            } else if ("-1".equals(barApplyInfoBean.getData().getState())) {
                iconStatus.setImageResource(R.drawable.bg_unapply);
                text_status.setText("申请未通过");
                text_des.setText("拒绝理由：" + barApplyInfoBean.getData().getCheckReason());
                // Only the rejected state recolors the description text so the reason stands out.
                text_des.setTextColor(getResources().getColor(R.color.color_tab_select));
                text_btn.setVisibility(View.VISIBLE);
                text_btn.setText("重新申请");
            }

            mDialog.setContentView(diaolog_view);
            mDialog.setCanceledOnTouchOutside(false);                            //设置空白处不消失
            // State "0" never shows the dialog. Trigger "1" shows it only when isNotification is
            // "1" and dialogshow is still false; any other trigger shows it regardless.
            if (!("0".equals(barApplyInfoBean.getData().getState()))) {
                if ("1".equals(trigger)) {
                    if ("1".equals(barApplyInfoBean.getData().getIsNotification()) && !dialogshow) {
                        mDialog.show();//显示dialog
                        dialogshow = true;
                    }
                } else {
                    mDialog.show();//显示dialog
                }
            }

            //设置dialog宽度
            WindowManager windowManager = getActivity().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            Window win = mDialog.getWindow();
            win.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = (int) (outMetrics.widthPixels * 0.8);
            win.setAttributes(lp);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            text_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // Here barApplyInfoBean is the method parameter, which shadows the field.
                    if (barApplyInfoBean == null) return;

                    // The action is chosen by comparing the button text with the labels set in the
                    // state "2" and "-1" branches above. Changing either label there requires
                    // changing it here too.
                    if (text_btn.getText().toString().trim().equals("立即进入我的吧")) {

                        //请求吧通知接口
                        sendDialogMsg();

                        Intent intent = new Intent();
                        intent.setClass(getContext(), ChatBallActivity.class);
                        // String concatenation turns each value into a String extra; a null value
                        // becomes the text "null".
                        intent.putExtra("barId", "" + barApplyInfoBean.getData().getBarId());
                        intent.putExtra("barUserId", "" + barApplyInfoBean.getData().getUserId());
                        intent.putExtra("matchId", "" + barApplyInfoBean.getData().getMatchId());
                        startActivity(intent);
                    } else if (text_btn.getText().toString().trim().equals("重新申请")) {
                        // Logs the "bar_apply" analytics event before choosing the form.
                        MobclickAgentUtil.onEventObject(getContext(), "bar_apply");

                        // A stored "ANALYST" value of "1" opens ApplyFxsActivity, and any other
                        // value opens ApplyActivity. Both receive the same extras, with type "1"
                        // and the previous application's fields for editing.
                        if("1".equals(DataUtils.getData(getContext(),"ANALYST"))){
                            Intent intent = new Intent();
                            intent.putExtra("type", "1");
                            intent.putExtra("adeptProject", barApplyInfoBean.getData().getAdeptProject());
                            intent.putExtra("reason", barApplyInfoBean.getData().getReason());
                            intent.putExtra("idcardImg", barApplyInfoBean.getData().getIdcardImg());
                            intent.putExtra("wxNo", barApplyInfoBean.getData().getWxNo());
                            intent.putExtra("zfbNo", barApplyInfoBean.getData().getZfbNo());
                            intent.putExtra("realName",barApplyInfoBean.getData().getRealName());
                            intent.setClass(getContext(), ApplyFxsActivity.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent();
                            intent.setClass(getContext(), ApplyActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("adeptProject", barApplyInfoBean.getData().getAdeptProject());
                            intent.putExtra("reason", barApplyInfoBean.getData().getReason());
                            intent.putExtra("idcardImg", barApplyInfoBean.getData().getIdcardImg());
                            intent.putExtra("wxNo", barApplyInfoBean.getData().getWxNo());
                            intent.putExtra("zfbNo", barApplyInfoBean.getData().getZfbNo());
                            intent.putExtra("realName",barApplyInfoBean.getData().getRealName());
                            startActivity(intent);
                        }

                    }
                }
            });
        } catch (Throwable e) {
            Log.e("initApplyDialog", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
        }

    }

    /**
     * Copies the pager visibility hint into the static Config.barShow, true only while this
     * fragment is the visible page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Config.barShow = true;
        } else {
            Config.barShow = false;
        }
    }
}
