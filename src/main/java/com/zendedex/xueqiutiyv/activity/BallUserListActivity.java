/*
 * Shows the members of a bar and lets an allowed user mute, unmute or remove several of them at
 * once. The list model is first parsed from the intent's "userList" extra and then replaced by a
 * network reload. A tap on layout_edit in single mode opens a bottom sheet that picks an action
 * and switches to multi-select. In multi-select the same tap opens a confirm dialog that calls
 * setShutUp or setlike. Those calls join the checked ids and send a request through an AsyncTask,
 * which reloads the list when the server answers with code 1000. The adapter callback, dialogs and
 * tasks all share select, type, ids and barUserListBean.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.common.base.Joiner;
import com.zendedex.xueqiutiyv.adapter.UserBarLsitAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarUserListBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.interfaces.CheckItemLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * 成员管理列表
 */
public class BallUserListActivity extends BaseActivity {
    /**
     * These views are filled in by ButterKnife.bind in onCreate through the generated binding
     * class, and are null before that call.
     */
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.layout_close)
    RelativeLayout layout_close;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.text_cancel)
    TextView text_cancel;
    @BindView(R.id.text_sure)
    TextView text_sure;
    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;
    /**
     * Raw JSON of the member list from the intent; parsed into barUserListBean so the manage
     * dialog can open before the reload arrives, though only GetbarUserInfoTask fills the adapter.
     */
    private String userList;
    private String barId;
    private String userType;//成员类型
    /**
     * Passed to AppTools.isBarUser to decide whether the manage button is shown.
     */
    private String barUserId;

    /**
     * Shared list model whose items carry two flags the adapter draws: select (checked) and
     * selectShow (checkbox visible); every successful reload replaces it whole.
     */
    private BarUserListBean barUserListBean;

    private UserBarLsitAdapter userBarLsitAdapter;

    /**
     * Also decides what layout_close does: leave the screen in mode 0, or drop the selection and
     * return to mode 0 in mode 1.
     */
    private int select = 0;//是否多选:0单选  1多选

    /**
     * Holds userIds as strings in the order they were checked; setShutUp and setlike join them
     * with commas for the request.
     */
    private List<String> ids;//选中的成员
    private String userIds;//选中的成员id
    /**
     * Set by the bottom sheet choice and read later, after the user has checked rows, by the
     * confirm dialog and by the tasks' success toasts.
     */
    private int type;//操作类型 0移除 1解除禁言 2禁言
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baruser);
        // Binding must come before init, because setUI and initAdapter touch the bound views at
        // once.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    /**
     * ids is created before initAdapter so the row callback always has a list to add to; the list
     * request is started only after the intent extras have set barId.
     */
    private void init() {
        ids=new ArrayList<>();
        setUI();
        initAdapter();
        userList = getIntent().getStringExtra("userList");
        barId = getIntent().getStringExtra("barId");
        userType = getIntent().getStringExtra("type");
        barUserId = getIntent().getStringExtra("barUserId");
        // A null or empty extra leaves barUserListBean null until the reload arrives, and the
        // manage button ignores taps until then.
        if (!TextUtils.isEmpty(userList)) {
            barUserListBean = JSON.parseObject(userList, BarUserListBean.class);
            Log.e("获取成员列表","获取成员列表"+ JSON.toJSON(barUserListBean.getData()));
        }

        getBarUserInfo();

        // INVISIBLE rather than GONE keeps the button's space in the layout for users who may not
        // manage.
        if (AppTools.isBarUser(this, barUserId)) {
            layout_edit.setVisibility(View.VISIBLE);
        } else {
            layout_edit.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Maps select 0 to the back icon and the label "管理用户", and 1 to the cancel text and "确定".
     * layout_edit's handler chooses its action from this label, so setUI has to run after every
     * change of select.
     */
    private void setUI() {
        if (select == 0) {
            icon_back.setVisibility(View.VISIBLE);
            text_cancel.setVisibility(View.GONE);
            text_sure.setText("管理用户");
        } else {
            icon_back.setVisibility(View.GONE);
            text_cancel.setVisibility(View.VISIBLE);
            text_sure.setText("确定");
        }
    }



    //获取成员列表
    public void getBarUserInfo() {
        try {
            GetbarUserInfoTask getbarUserInfoTask = new GetbarUserInfoTask("rollball-bar/user/attentionList?barId=" + barId);
            getbarUserInfoTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground runs the request off the UI thread and stores the reply in value;
     * onPostExecute reads value again on the UI thread.
     */
    private class GetbarUserInfoTask extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String value;
        private String info;

        private GetbarUserInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {

            try {
                // If getInfo throws, value stays null, the JSONObject constructor below throws,
                // and the catch leaves the list as it was.
                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            try {

                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                // Only code 1000 updates the list; any other code is ignored without a message.
                // The fresh parse gives new item objects, so flags set on the old items are not
                // carried over.
                if (1000 == code) {
                    barUserListBean = JSON.parseObject(value, BarUserListBean.class);
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select == 0) {
                    BallUserListActivity.this.finish();
                } else if (1 == select) {
                    select = 0;
                    ids.clear();
                    setUI();
                    // Both flags are cleared so every checkbox becomes unchecked and hidden before
                    // the redraw.
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(false);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                }
            }
        });
        //管理用户
        layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the label, which setUI keeps in step with select; for
                // example, after "禁言" is picked, select is 1, the label reads "确定", and the next
                // tap opens the confirm dialog.
                if ("管理用户".equals(text_sure.getText().toString().trim())) {
                    if (barUserListBean != null)
                        initSelectDialog();
                } else if ("确定".equals(text_sure.getText().toString().trim())) {
                    // The check reads the items' select flags, not ids.
                    if (hasSelection()) {
                        initSureDialog();
                    }else{
                        Toast.makeText(BallUserListActivity.this,"请选择要操作的用户",Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

    }

    /**
     * Returns true at the first checked item; an empty list gives false.
     */
    private boolean hasSelection(){
        for(int i=0;i<barUserListBean.getData().size();i++){
            if(barUserListBean.getData().get(i).isSelect())
                return true;
        }
        return false;
    }

    private void initAdapter() {
        // The adapter reports a row position and its new checked state. The handler adds or drops
        // that row's userId in ids (for example userId 42 checked adds "42"), then stores the flag
        // on the item.
        userBarLsitAdapter = new UserBarLsitAdapter(this, new CheckItemLister() {
            @Override
            public void setOnClick(final int position, boolean selects) {
                if(selects)
                    ids.add(barUserListBean.getData().get(position).getUserId()+"");
                else{
                    for(int i=0;i<ids.size();i++){
                        if(ids.get(i).equals(barUserListBean.getData().get(position).getUserId()+""))
                            ids.remove(i);
                    }
                }
                barUserListBean.getData().get(position).setSelect(selects);
                // The redraw is posted, so it runs after this callback returns instead of
                // resetting the adapter's items while the adapter is still handling the click.
                lr1.post(new Runnable() {
                    @Override
                    public void run() {
                        userBarLsitAdapter.setItem(barUserListBean.getData());
                    }
                });
            }
        });
        lr1.setLayoutManager(new LinearLayoutManager(this));

        // LRecyclerViewAdapter wraps the real adapter; pull-refresh and load-more are off because
        // the whole list comes from one request without paging.
        lr1.setAdapter(new LRecyclerViewAdapter(userBarLsitAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);

        lr1.setNestedScrollingEnabled(false);
    }

    /**
     * Bottom sheet offering mute, unmute and remove. Each choice stores its type, closes the sheet
     * and flips select; from mode 0 it shows unchecked checkboxes on every row.
     */
    private void initSelectDialog() {
        final Dialog mDialog = new Dialog(BallUserListActivity.this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(BallUserListActivity.this).inflate(
                R.layout.dialog_edit_bar, null);
        // 点击取消
        TextView text_cancel = (TextView) dialogView
                .findViewById(R.id.text_cancel);
        // 禁言
        TextView text_stop_speek = (TextView) dialogView
                .findViewById(R.id.text_stop_speek);
        // 取消禁言
        TextView text_ok_speek = (TextView) dialogView
                .findViewById(R.id.text_ok_speek);
        // 移除用户
        TextView text_remove_user = (TextView) dialogView
                .findViewById(R.id.text_remove_user);
        mDialog.setContentView(dialogView);
        // A touch outside does not close the sheet; only cancel or one of the actions does.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen width in pixels from the default display becomes the sheet's width below.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The bottom sheet is as wide as the screen.
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        text_stop_speek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 means mute; it is kept until another choice overwrites it.
                type=2;
                mDialog.dismiss();
                if (select == 0) {
                    select = 1;
                    setUI();
                    // The rows get visible but unchecked boxes, so the user starts the choice from
                    // nothing.
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(true);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                } else if (1 == select) {
                    select = 0;
                    setUI();
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(false);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                }
            }
        });

        text_ok_speek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 means unmute; the mode switch that follows is the same as for mute.
                type=1;
                mDialog.dismiss();
                if (select == 0) {
                    select = 1;
                    setUI();
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(true);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                } else if (1 == select) {
                    select = 0;
                    setUI();
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(false);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                }
            }
        });
        text_remove_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 means remove; it later sends the request through setlike instead of setShutUp.
                type=0;
                mDialog.dismiss();
                if (select == 0) {
                    select = 1;
                    setUI();
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(true);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                } else if (1 == select) {
                    select = 0;
                    setUI();
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        barUserListBean.getData().get(i).setSelect(false);
                        barUserListBean.getData().get(i).setSelectShow(false);
                    }
                    userBarLsitAdapter.setItem(barUserListBean.getData());
                }
            }
        });
    }

    /**
     * Centered confirm dialog whose question depends on type; its width is 80% of the screen, for
     * example 864 px on a 1080 px wide display.
     */
    private void initSureDialog() {
        final Dialog mDialog = new Dialog(BallUserListActivity.this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(BallUserListActivity.this).inflate(
                R.layout.dialog_edituser_bg, null);
        // 点击取消
        TextView text_cancel = (TextView) dialogView
                .findViewById(R.id.text_cancel);
        TextView text_msg = (TextView) dialogView
                .findViewById(R.id.text_msg);
        // 确定
        TextView text_sure = (TextView) dialogView
                .findViewById(R.id.text_sure);

            // A type outside 0 to 2 leaves the message from the layout unchanged.
            if(2==type){
                text_msg.setText("是否禁言选择用户？");
            }else if(1==type){
                text_msg.setText("是否解除禁言选择用户？");
            }else if(0==type){
                text_msg.setText("是否移除选择用户？");
            }

        mDialog.setContentView(dialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        text_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 1 and 2 go to the shutUp endpoint with state equal to type; type 0 goes to
                // the attention endpoint with state 1.
                if(type != 0)
                    setShutUp(type);
                else
                    setlike(1);
                // The screen returns to single mode at once, without waiting for the request. ids
                // is emptied here, since the id string was already joined inside setShutUp or
                // setlike.
                select = 0;
                ids.clear();
                setUI();
                for (int i = 0; i < barUserListBean.getData().size(); i++) {
                    barUserListBean.getData().get(i).setSelect(false);
                    barUserListBean.getData().get(i).setSelectShow(false);
                }
                userBarLsitAdapter.setItem(barUserListBean.getData());
                mDialog.dismiss();
            }
        });

    }

    /**
     * 设置用户禁言
     state:1解除 2禁言
     */

    public void setShutUp(int state) {
        // Joins the ids with commas, for example ["42", "7"] gives "42,7"; the result is put into
        // the query string as it is.
        userIds= Joiner.on(",").join(ids);
        try {
            SetShutUpTask setShutUpTask = new SetShutUpTask("rollball-bar/bar/shutUp?barId=" + barId+"&userIds="+userIds+"&state="+state);
            setShutUpTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as GetbarUserInfoTask. On success it reloads the list and picks its toast from
     * the current type; a failed request or a reply that cannot be parsed is caught and shows
     * nothing.
     */
    private class SetShutUpTask extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String value;
        private String info;

        private SetShutUpTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {

            try {
                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            try {

                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                // On success the list is reloaded from the server and ids is emptied. On any other
                // code the server's msg is shown.
                if (1000 == code) {
                    getBarUserInfo();
                    if(1 ==type)
                        Toast.makeText(BallUserListActivity.this, "解除禁言成功", Toast.LENGTH_LONG).show();
                    else if(2 == type)
                        Toast.makeText(BallUserListActivity.this, "禁言成功", Toast.LENGTH_LONG).show();
                    ids.clear();
                } else {
                    // A reply without "msg" throws here, is caught, and no toast is shown.
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(BallUserListActivity.this, msg, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 关注
     state:1移除 2关注
     */

    public void setlike(int state) {
        // Builds the id list the same way as setShutUp, but for the attention endpoint.
        userIds= Joiner.on(",").join(ids);
        try {
            SetlikeTask setlikeTask = new SetlikeTask("rollball-bar/bar/attention?barId=" + barId+"&userIds="+userIds+"&state="+state);
            setlikeTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as SetShutUpTask, pointed at the attention endpoint.
     */
    private class SetlikeTask extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String value;
        private String info;

        private SetlikeTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {

            try {
                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            try {

                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    getBarUserInfo();
                    // The toasts depend on type. Removal arrives here with type 0.
                    if(0 ==type)
                        Toast.makeText(BallUserListActivity.this, "移除成功", Toast.LENGTH_LONG).show();
                    else if(2 == type)
                        Toast.makeText(BallUserListActivity.this, "关注成功", Toast.LENGTH_LONG).show();
                    ids.clear();
                } else {
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(BallUserListActivity.this, msg, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
