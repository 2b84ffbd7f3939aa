/*
 * Runs a three-step application form and shows the result of an application already sent. On
 * create, getBarStatus fetches the user's current state. If the state is pending, approved or
 * rejected, the matching step-three panel is shown. Any other state opens step one, and
 * setSetpTwo(false) loads its identity options through getApplyOption. Step one collects an
 * identity option, its account or link, screenshots and a reason; step two collects real-name,
 * ID-photo, payment and bank details, and applyBar posts both together. canToStepTwo and
 * canToStepThree re-check the fields after each edit, greying or colouring the buttons. The shared
 * field uploadType decides whether a picked gallery image goes to the screenshot list or to the
 * ID-card upload.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.adapter.ApplyBarOptionAdapter;
import com.zendedex.xueqiutiyv.adapter.ImageUploadAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarApplyInfoBean;
import com.zendedex.xueqiutiyv.bean.CommonOptionVo;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.GetBank;
import com.zendedex.xueqiutiyv.view.CircleRelativeLayout;
import com.zendedex.xueqiutiyv.view.MultiLineRadioGroup;
import com.evlemex.tthc.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

public class ApplyBarActivity extends BaseActivity {

    /**
     * Request code passed by gallery() and matched in onActivityResult; no other request code is
     * handled.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;
    @BindView(R.id.setp_one_text)
    TextView setp_one_text;
    @BindView(R.id.setp_one_info)
    TextView setp_one_info;
    @BindView(R.id.setp_one_cr)
    CircleRelativeLayout setp_one_cr;
    @BindView(R.id.setp_one_line)
    View setp_one_line;

    @BindView(R.id.setp_two_text)
    TextView setp_two_text;
    @BindView(R.id.setp_two_info)
    TextView setp_two_info;
    @BindView(R.id.setp_two_cr)
    CircleRelativeLayout setp_two_cr;
    @BindView(R.id.setp_two_line1)
    View setp_two_line1;
    @BindView(R.id.setp_two_line2)
    View setp_two_line2;

    @BindView(R.id.setp_three_text)
    TextView setp_three_text;
    @BindView(R.id.setp_three_info)
    TextView setp_three_info;
    @BindView(R.id.setp_three_cr)
    CircleRelativeLayout setp_three_cr;
    @BindView(R.id.setp_three_line)
    View setp_three_line;

    @BindView(R.id.layout_step_one)
    View layout_step_one;
    @BindView(R.id.layout_step_two)
    View layout_step_two;
    @BindView(R.id.layout_step_three)
    View layout_step_three;
    @BindView(R.id.layout_apply_ing)
    View layout_apply_ing;
    @BindView(R.id.layout_apply_fail)
    View layout_apply_fail;
    @BindView(R.id.layout_apply_success)
    View layout_apply_success;

    @BindView(R.id.layout_parent_option)
    View layout_parent_option;
    @BindView(R.id.layout_child_option)
    View layout_child_option;
    @BindView(R.id.multiply_radio)
    MultiLineRadioGroup multiply_radio;
    @BindView(R.id.edit_parent_option)
    EditText edit_parent_option;
    @BindView(R.id.edit_child_option)
    EditText edit_child_option;

    @BindView(R.id.text_parent_option_name)
    TextView text_parent_option_name;

    @BindView(R.id.apply_child_option_list)
    RecyclerView apply_child_option_list;
    @BindView(R.id.text_child_option_name)
    TextView text_child_option_name;
    @BindView(R.id.image_upload_list)
    RecyclerView image_upload_list;
    @BindView(R.id.edit_apply_reason)
    EditText edit_apply_reason;
    @BindView(R.id.btn_step_one_next)
    View btn_step_one_next;

    @BindView(R.id.text_check_reason)
    TextView text_check_reason;
    @BindView(R.id.edit_real_name)
    EditText edit_real_name;
    @BindView(R.id.edit_wx_no)
    EditText edit_wx_no;
    @BindView(R.id.edit_zfb_no)
    EditText edit_zfb_no;
    @BindView(R.id.edit_bank_number)
    EditText edit_bank_number;
    @BindView(R.id.edit_bank_name)
    EditText edit_bank_name;
    @BindView(R.id.check_agree)
    CheckBox check_agree;
    @BindView(R.id.btn_step_two_finish)
    View btn_step_two_finish;
    @BindView(R.id.icon_add_card)
    ImageView icon_add_card;

    /**
     * Options returned by getApplyOption; each index equals the radio button position inserted for
     * it, so a checked radio id can index this list directly.
     */
    private List<CommonOptionVo> applyOptionList = new ArrayList<>();
    private int checkedParentOpsition;

    /**
     * Stays null until setParentOption runs, and canToStepTwo refuses to proceed while it is null.
     */
    private CommonOptionVo.OptionDTO parentOption;
    /**
     * Null when the chosen parent option has no children; applyBar then sends no idType2.
     */
    private CommonOptionVo.OptionDTO childOption;
    /**
     * The same list instance is handed to applyBarOptionAdapter in initAdapter, so it is cleared
     * and refilled in place, never reassigned.
     */
    private List<CommonOptionVo.OptionDTO> childOtionList = new ArrayList<>();
    private ApplyBarOptionAdapter applyBarOptionAdapter;
    private ImageUploadAdapter imageUploadAdapter;

    /**
     * Set only by a successful getBarStatus; applyFail and sendDialogMsg read it.
     */
    private BarApplyInfoBean.Data barInfo;
    /**
     * Relative picture path returned by the ID-card upload; the picture host is prefixed when it
     * is displayed, and empty means no ID photo yet.
     */
    private String idCardUrl;

    private Dialog loadingDialog;// 自定义的加载对话框
    /**
     * 0 sends the next picked image to the screenshot adapter, 1 sends it to the ID-card upload;
     * it is set just before each gallery() call.
     */
    private int uploadType = 0;

    /**
     * Created while the activity is built on the main thread, so posted tasks run on the UI
     * thread; the upload callbacks use it for every view change.
     */
    private Handler  mHandler = new Handler();

    @BindView(R.id.layout_close)
    View layout_close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_bar);
        // Views must be bound before init(), because initAdapter and the status request touch
        // them.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init(){
        initAdapter();
        // One non-cancelable dialog is shared by every request and upload here; each success and
        // error path dismisses it only if it is showing.
        loadingDialog = new LoadingDailog.Builder(this)
                .setMessage("上传中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        // Comes after the dialog is built, because getBarStatus shows it at once.
        getBarStatus();
    }

    private void initAdapter(){
        // Tapping a child option moves the check mark and makes that child the current
        // childOption, whose name labels the account field.
        applyBarOptionAdapter = new ApplyBarOptionAdapter(getApplicationContext(), postion -> {
            applyBarOptionAdapter.setCheckIndex(postion);
            childOption = childOtionList.get(postion);
            text_child_option_name.setText(childOption.getName());
        });
        applyBarOptionAdapter.setItem(childOtionList);
        apply_child_option_list.setAdapter(applyBarOptionAdapter);
        apply_child_option_list.setNestedScrollingEnabled(false);

        // The first callback opens the gallery for a screenshot; the second re-checks step one, so
        // that changes to the image list update the next button.
        imageUploadAdapter = new ImageUploadAdapter(ApplyBarActivity.this, () -> {
            uploadType = 0;
            gallery();
        }, () -> canToStepTwo(false));
        image_upload_list.setAdapter(imageUploadAdapter);
        image_upload_list.setNestedScrollingEnabled(false);
    }

    private void setLister(){
        // checkedId is used as an index into applyOptionList, which relies on getApplyOption
        // having inserted buttons in list order.
        multiply_radio.setOnCheckChangedListener((checkedParentId, checkedId, checkedTag) -> {
            setParentOption(checkedId);
            multiply_radio.setItemChecked(checkedId);
            canToStepTwo(false);
        });
        check_agree.setOnCheckedChangeListener((chButton, ischecked) -> canToStepThree(false));

        // Step 2 fields re-check canToStepTwo; any other step value re-checks canToStepThree.
        dealTextChangedListener(edit_parent_option, 2);
        dealTextChangedListener(edit_child_option, 2);
        dealTextChangedListener(edit_apply_reason, 2);

        dealTextChangedListener(edit_real_name, 3);
        dealTextChangedListener(edit_wx_no, 3);
        dealTextChangedListener(edit_zfb_no, 3);
        dealTextChangedListener(edit_bank_number, 3);
        dealTextChangedListener(edit_bank_name, 3);
    }

    /**
     * Adds a watcher that re-checks the given step after every edit, without toasts, so the button
     * colour follows the form.
     */
    private void dealTextChangedListener(EditText editText, int step){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (step == 2){
                    canToStepTwo(false);
                }else {
                    canToStepThree( false);
                }
                // Bank-name lookup runs only while the number has 6 or 7 characters; at 8 or more
                // digits the name field keeps whatever it already holds.
                if (editText == edit_bank_number){
                    String bankNo = edit_bank_number.getText().toString();
                    if (bankNo.length()>=6&&bankNo.length()<=7){
                        String bankName = GetBank.getname(bankNo);
                        if (TextUtils.isEmpty(bankName)){
                            edit_bank_name.setHint("请输入当前银行卡号的开户银行，如:民生银行");
                        }else {
                            // Writing the name fires that field's own watcher, which re-checks
                            // step two again.
                            edit_bank_name.setText(bankName);
                        }
                    }
                    // Below 6 characters only the hint changes; a bank name filled in earlier
                    // stays in the field.
                    if (bankNo.length()<6){
                        edit_bank_name.setHint("自动识别当前银行卡号的开户银行，如:民生银行");
                    }

                }

            }
        });
    }

    /**
     * Switches step one between the child-list layout and the single-input layout, depending on
     * whether the chosen option has children.
     */
    private void setParentOption(int checkedParentOpsition) {
        this.checkedParentOpsition = checkedParentOpsition;
        CommonOptionVo commonOptionVo = applyOptionList.get(this.checkedParentOpsition);
        parentOption = commonOptionVo.getParent();
        List<CommonOptionVo.OptionDTO> childList = commonOptionVo.getChild();
        childOtionList.clear();
        // With children, the first child is chosen by default; for an option with three children,
        // index 0 is checked and its name labels the account field, while the hint still comes
        // from the parent's tip.
        if (childList != null && childList.size() > 0) {
            layout_parent_option.setVisibility(View.GONE);
            layout_child_option.setVisibility(View.VISIBLE);
            childOtionList.addAll(childList);
            applyBarOptionAdapter.setCheckIndex(0);
            childOption = childOtionList.get(0);
            text_child_option_name.setText(childOption.getName());
            edit_child_option.setHint(parentOption.getTip());
        } else {
            childOption = null;
            layout_parent_option.setVisibility(View.VISIBLE);
            layout_child_option.setVisibility(View.GONE);
            String title = parentOption.getName();
            // Names containing QQ or WeChat are shortened to fixed labels; the label plus a
            // full-width colon is also reused in canToStepTwo's missing-input toast.
            if (title.contains("QQ")){
                title = "QQ群号";
            }else if (title.contains("微信")){
                title = "微信号";
            }
            text_parent_option_name.setText(title + "：");
            edit_parent_option.setHint(parentOption.getTip());
        }
    }

    /**
     * Greys the button first and colours it only if every check passes. Checks run in order:
     * identity, account or link, screenshots, reason. Only the first failure returns, and it
     * toasts only when showToast is true.
     */
    private boolean canToStepTwo(boolean showToast){
        btn_step_one_next.setBackgroundResource(R.drawable.background_btn_corners25_grepcolor_bg);
        if (parentOption == null){
            if (showToast){
                ToastUtils.toastLong("请选择您的身份");
            }
            return false;
        }
        // An empty child list means the parent input is the one required; otherwise the child
        // account input is checked instead.
        if (childOtionList.size() == 0){
            if (TextUtils.isEmpty(edit_parent_option.getText())){
                if (showToast){
                    ToastUtils.toastLong("请输入"+text_parent_option_name.getText());
                }
                return false;
            }
        }else {
            if (TextUtils.isEmpty(edit_child_option.getText())){
                if (showToast){
                    ToastUtils.toastLong("请输入" + text_child_option_name.getText() + "账号");
                }
                return false;
            }
        }
        if (imageUploadAdapter.getImageList().size() == 0){
            if (showToast){
                ToastUtils.toastLong("请上传截图证明");
            }
            return false;
        }
        if (TextUtils.isEmpty(edit_apply_reason.getText())){
            if (showToast){
                ToastUtils.toastLong("请输入申请理由");
            }
            return false;
        }
        btn_step_one_next.setBackgroundResource(R.drawable.background_btn_corners25_appcolor_bg);
        return true;
    }

    /**
     * Same pattern as canToStepTwo, in order: real name, uploaded ID photo, WeChat, Alipay, bank
     * number, bank name, agreement checkbox.
     */
    private boolean canToStepThree(boolean showToat){
        btn_step_two_finish.setBackgroundResource(R.drawable.background_btn_corners25_grepcolor_bg);
        if (TextUtils.isEmpty(edit_real_name.getText())){
            if (showToat){
                ToastUtils.toastLong("请输入真实姓名");
            }
            return false;
        }
        // Checks the uploaded path, not the image view, so a picked but failed upload still blocks
        // the finish button.
        if (TextUtils.isEmpty(idCardUrl)){
            if (showToat){
                ToastUtils.toastLong("请上传手持身份证照");
            }
            return false;
        }
        if (TextUtils.isEmpty(edit_wx_no.getText())){
            if (showToat){
                ToastUtils.toastLong("请输入微信账号");
            }
            return false;
        }
        if (TextUtils.isEmpty(edit_zfb_no.getText())){
            if (showToat){
                ToastUtils.toastLong("请输入支付宝账号");
            }
            return false;
        }

        if (TextUtils.isEmpty(edit_bank_number.getText())){
            if (showToat){
                ToastUtils.toastLong("请输入银行卡号");
            }
            return false;
        }

        if (TextUtils.isEmpty(edit_bank_name.getText())){
            if (showToat){
                ToastUtils.toastLong("当前银行卡号的开户银行");
            }
            return false;
        }

        if (!check_agree.isChecked()){
            if (showToat){
                ToastUtils.toastLong("请阅读并同意吧主管理规范");
            }
            return false;
        }

        btn_step_two_finish.setBackgroundResource(R.drawable.background_btn_corners25_appcolor_bg);
        return true;
    }

    @OnClick({R.id.layout_close, R.id.btn_step_one_next,
            R.id.btn_step_two_back, R.id.btn_step_two_finish,
            R.id.btn_step_three_fail, R.id.btn_step_three_success,
            R.id.text_private, R.id.icon_add_card})
    public void onClick(View view) {
        // Next and finish validate with toasts before moving on; back and the rejected panel's
        // button both return to step one.
        switch (view.getId()) {
            case R.id.layout_close:
                onBackPressed();
                break;
            case R.id.btn_step_one_next:
                if (canToStepTwo(true)){
                    setSetpTwo(true);
                }
                break;
            case R.id.btn_step_two_back:
                // Going back to step one reloads the options, and that reload selects option 0
                // again.
                setSetpTwo(false);
                break;
            case R.id.btn_step_two_finish:
                if (canToStepThree(true)){
                    applyBar();
                }
                break;
            case R.id.btn_step_three_fail:
                setSetpTwo(false);
                break;
            case R.id. btn_step_three_success:
                // Shown on the approved panel; it notifies the server and then opens the chat
                // screen.
                sendDialogMsg();
                break;
            case R.id.text_private:
                Intent intent = new Intent();
                // Opens the management rules page in WebViewActivity, passed through the url and
                // title extras.
                intent.putExtra("url", "https://mobile.app-host.example:442/appH5/snowball//settlement-agreement.html");
                intent.putExtra("title", "吧主管理规范");
                intent.setClass(ApplyBarActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.icon_add_card:
                // Tapping the card icon picks a photo the first time; once an upload has
                // succeeded, it previews that photo instead.
                if (TextUtils.isEmpty(idCardUrl)){
                    uploadType = 1;
                    gallery();
                }else {
                    showPicturePop(idCardUrl);
                }
                break;
        }
    }

    //申请中
    private void applyIng(){
        // setSetpThree paints the indicator first; then only the pending panel is left visible.
        setSetpThree(true);
        layout_apply_ing.setVisibility(View.VISIBLE);
        layout_apply_fail.setVisibility(View.GONE);
        layout_apply_success.setVisibility(View.GONE);
    }

    //申请失败
    private void applyFail(){
        // Needs barInfo, so this is only reached from getBarStatus's success path.
        text_check_reason.setText("拒绝理由：" + barInfo.getCheckReason());
        setSetpThree(true);
        layout_apply_ing.setVisibility(View.GONE);
        layout_apply_fail.setVisibility(View.VISIBLE);
        layout_apply_success.setVisibility(View.GONE);
    }

    //申请成功
    private void applySuccess(){
        setSetpThree(true);
        layout_apply_ing.setVisibility(View.GONE);
        layout_apply_fail.setVisibility(View.GONE);
        layout_apply_success.setVisibility(View.VISIBLE);
    }

    /**
     * true shows step two; false shows step one and also starts getApplyOption. Either way step
     * three is hidden and its indicator is reset to grey.
     */
    private void setSetpTwo(boolean stepTwo){
        if( stepTwo){
            layout_step_one.setVisibility(View.GONE);
            layout_step_two.setVisibility(View.VISIBLE);
        }else {
            getApplyOption();
            layout_step_one.setVisibility(View.VISIBLE);
            layout_step_two.setVisibility(View.GONE);
        }
        layout_step_three.setVisibility(View.GONE);

        setp_two_cr.setColor(getColor(stepTwo ? R.color.app_color : R.color.color_bg));
        setp_two_text.setTextColor(getColor(stepTwo ? R.color.color_white : R.color.color_text_gray));
        setp_two_info.setTextColor(getColor(stepTwo ? R.color.app_color : R.color.color_text_gray));
        setp_two_line1.setBackgroundColor(getColor(stepTwo ? R.color.app_color : R.color.color_bg));
        // Same condition as line1, written negated; both connectors go coloured together.
        setp_two_line2.setBackgroundColor(getColor(!stepTwo ? R.color.color_bg : R.color.app_color));

        setp_three_cr.setColor(getColor(R.color.color_bg));
        setp_three_text.setTextColor(getColor(R.color.color_text_gray));
        setp_three_info.setTextColor(getColor(R.color.color_text_gray));
        setp_three_line.setBackgroundColor(getColor(R.color.color_bg));

    }

    /**
     * Calls setSetpTwo(true) first, so the step-two indicator is active and no option reload is
     * triggered. It then overrides the panel visibility that call set.
     */
    private void setSetpThree(boolean stepThree){
        setSetpTwo(true);
        if(stepThree){
            layout_step_one.setVisibility(View.GONE);
            layout_step_two.setVisibility(View.GONE);
            layout_step_three.setVisibility(View.VISIBLE);
        }else {
            layout_step_one.setVisibility(View.GONE);
            layout_step_two.setVisibility(View.VISIBLE);
            layout_step_three.setVisibility(View.GONE);
        }

        setp_three_cr.setColor(getColor(stepThree ? R.color.app_color : R.color.color_bg));
        setp_three_text.setTextColor(getColor(stepThree ? R.color.color_white : R.color.color_text_gray));
        setp_three_info.setTextColor(getColor(stepThree ? R.color.app_color : R.color.color_text_gray));
        setp_three_line.setBackgroundColor(getColor(stepThree ? R.color.app_color : R.color.color_bg));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a cancelled pick usually returns null data, so nothing
        // happens.
        if (requestCode == PHOTO_REQUEST_GALLERY){
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // Screenshots are handed to the adapter, which uploads them itself; ID photos
                    // are uploaded here, with the dialog shown until idCardUploadInterface reports
                    // back.
                    if (uploadType == 0){
                        imageUploadAdapter.uploadImage(imageUri);
                    }else {
                        loadingDialog.show();
                        // Posted to the main-thread handler, so path resolution and the upload
                        // call start on a later pass of the UI loop.
                        mHandler.post(()->{
                            String path = UpImageManager.getPath(ApplyBarActivity.this, imageUri);
                            Log.e("NetUrl", "获取用户相册选中图片路径"+path);
                            UpImageManager.getIntence().upImage("https://mobile.app-host.example:442/oss/upload/pic", path, "temp_photo.jpg", "file", idCardUploadInterface);
                        });
                    }
                }
                Log.e("ImageUrl", "uncrop: uri = " + imageUri + "data =  " + data);
            }
        }
    }

    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    private void showPicturePop(String imageUrl){
        // The first child of the content frame serves as the popup anchor.
        View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(ApplyBarActivity.this, R.layout.picture_pop, null);
        ImageView popImage = view.findViewById(R.id.image_pop);
        RelativeLayout relative = view.findViewById(R.id.relative);

        // Stored paths are relative, so the picture host is prepended before loading.
        Glide.with(this).load("https://pic.app-host.example/" + imageUrl).into(popImage);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        relative.setOnClickListener(v -> mPopupWindow.dismiss());
        // A translucent dark background behind the full-screen popup; tapping the relative layout
        // inside it also dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Fetches category "1" options, rebuilds the radio group with one button per parent option,
     * and selects the first one.
     */
    public void getApplyOption(){
        Map<String, String> map = new HashMap<>();
        map.put("cat", "1");
        DaoUtils.getInstance().getMapPub(map);
        loadingDialog.show();
        HttpUtil.postNew(getApplicationContext(), RServices.get(getApplicationContext()).getAppBarOption(map), commonOptionList->{
            applyOptionList.clear();
            multiply_radio.removeAllViews();
            // A null or empty list leaves the group empty and parentOption unchanged, so step one
            // stays blocked on the first load.
            if (commonOptionList != null && commonOptionList.size() > 0) {
                applyOptionList.addAll(commonOptionList);
                for (int i = 0; i < applyOptionList.size(); i++) {
                    CommonOptionVo commonOption = applyOptionList.get(i);
                    CommonOptionVo.OptionDTO parent = commonOption.getParent();
                    multiply_radio.insert(i, parent.getName());
                }
                // Checks the first button and syncs the option state to match, since the radio
                // group alone does not call setParentOption here.
                multiply_radio.setItemChecked(0);
                setParentOption(0);
            }

            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }, e -> {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastUtils.toastLong(e);
        });
    }

    /**
     * Builds the full application from both steps. Screenshots are serialized to a JSON array
     * string by fastjson. idLink first takes the parent input; if a child option is chosen,
     * idType2 is added and idLink is replaced by the child input.
     */
    public void applyBar(){
        String imageListStr = JSON.toJSONString(imageUploadAdapter.getImageList());
        Map<String, String> map = new HashMap<>();
        map.put("userId", DataUtils.getData(getApplicationContext(), "USERID"));
        map.put("idType1", parentOption.getId());
        map.put("idLink", edit_parent_option.getText().toString());
        if (childOption != null){
            map.put("idType2", childOption.getId());
            map.put("idLink", edit_child_option.getText().toString());
        }
        map.put("reason", edit_apply_reason.getText().toString());
        map.put("idScreenshot", imageListStr);

        map.put("realName", edit_real_name.getText().toString());
        map.put("idcardImg", idCardUrl);
        map.put("wxNo", edit_wx_no.getText().toString());
        map.put("zfbNo", edit_zfb_no.getText().toString());
        map.put("bankNumber", edit_bank_number.getText().toString());
        map.put("bankName", edit_bank_name.getText().toString());
        DaoUtils.getInstance().getMapPub(map);
        loadingDialog.show();
        HttpUtil.postNew(getApplicationContext(), RServices.get(getApplicationContext()).applyBar(map), dbean->{
            // Any successful response switches to the pending panel; the response body is not
            // inspected.
            applyIng();
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }, e -> {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastUtils.toastLong(e);
        });
    }


    public void getBarStatus(){
        // Unlike the other requests, this uses a TreeMap, so its keys iterate in sorted order.
        Map<String, String> map = new TreeMap<>();
        map.put("userId", DataUtils.getData(getApplicationContext(), "USERID"));
        DaoUtils.getInstance().getMapPub(map);
        loadingDialog.show();
        HttpUtil.postNew(getApplicationContext(), RServices.get(getApplicationContext()).barApplyInfoNew(map), bean -> {
            this.barInfo = bean;
            // "1" means pending, "2" approved and "-1" rejected; anything else, including null,
            // restarts at step one and loads the options.
            String state = barInfo.getState();
            if ("1".equals(state)){//申请中
                applyIng();
            }else if ("2".equals(state)){//申请成功
                applySuccess();
            }else if ("-1".equals(state)){//申请失败
                applyFail();
            }else {
                setSetpTwo(false);
            }

            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }, e -> {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastUtils.toastLong(e);
        });
    }

    public void sendDialogMsg(){
        Map<String, String> base_map = new HashMap<>();

        // barId comes from the status response, so this call needs getBarStatus to have succeeded.
        base_map.put("barId", barInfo.getBarId());
        DaoUtils.getInstance().getMapPub(base_map);
        loadingDialog.show();

        HttpUtil.postNew(this, RServices.get(this).barNotification(base_map), dbean->{

            Intent intent = new Intent();
            intent.setClass(getBaseContext(), ChatBallActivity.class);
            // The "" + concatenation turns each value into a string extra; a null value becomes
            // the text "null".
            intent.putExtra("barId", "" + barInfo.getBarId());
            intent.putExtra("barUserId", "" + barInfo.getUserId());
            intent.putExtra("matchId", "" + barInfo.getMatchId());
            startActivity(intent);
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }, e -> {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastUtils.toastLong(e);
        });
    }


    /**
     * Handles the ID-card upload result. It parses the body with Gson, and on code "200" with a
     * non-empty picurl it stores the path and loads it into the card icon. All view work is posted
     * through mHandler.
     */
    private UpLoadImageInterface idCardUploadInterface = new UpLoadImageInterface() {
        @Override
        public void upLoadImageSuccess(Response response) {

            try {
                // Reading the body can throw IOException; the finally block still clears the
                // dialog and re-checks step two.
                String resultm = response.body().string();
                PostImgBean bean = new Gson().fromJson(resultm, PostImgBean.class);
                if (bean != null && bean.getCode().equals("200")) {
                    String pictureUrl = bean.getData().getPicurl();
                    if (!TextUtils.isEmpty(pictureUrl)) {
                        idCardUrl = pictureUrl;
                        mHandler.post(()->{
                            Glide.with(getApplicationContext())
                                    .load("https://pic.app-host.example/" + idCardUrl)
                                    .into(icon_add_card);
                        });
                        Log.e("NetUrl", "bitmap上传成功：PictureUrl = " + pictureUrl);
                    } else {
                        Log.e("NetUrl", "bitmap上传图片失败= " + pictureUrl);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // Runs on every outcome of the success callback. Since it tests idCardUrl, an
                // earlier successful upload keeps its path and suppresses the failure toast.
                mHandler.post(()->{
                    if (TextUtils.isEmpty(idCardUrl)) {
                        ToastUtils.toastLong("上传失败");
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    canToStepThree( false);
                });
            }
        }

        // Transport-level failure: toasts the message, clears the dialog and re-checks step two on
        // the main thread; idCardUrl is left unchanged.
        @Override
        public void upLoadImageFialed(String msg) {
            mHandler.post(()->{
                ToastUtils.toastLong("上传失败，"+msg);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                canToStepThree( false);
            });
        }
    };
}
