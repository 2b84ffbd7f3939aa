/*
 * Lets the user write a feedback message, give a phone, WeChat or QQ contact, attach up to three
 * pictures and send it all to the server. Each picture slot pairs a bitmap with the server path
 * returned for it. A tap on an empty slot opens the gallery; onActivityResult decodes the chosen
 * image into the first free bitmap, and UpImageManager uploads it and reports back to
 * upLoadImageSuccess or upLoadImageFialed, which fill or free the matching path. Display changes
 * for finished uploads and for deletions go through mHandler, which moves later pictures forward
 * when one is removed. setCommitBtn reruns after edits, uploads and first-slot deletions, so the
 * submit button is enabled only with a message, a first picture and a contact, and commitMessage
 * joins the paths and posts them with the text.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 我要反馈界面
 */
public class FeedbackActivity extends BaseActivity implements UpLoadImageInterface {
    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    /**
     * Feedback text. Its trimmed content must be non-empty for setCommitBtn to enable submission,
     * and it is sent as the content parameter.
     */
    @BindView(R.id.ask_reason)
    EditText ask_reason;
    /**
     * Contact field whose hint follows the chosen contact mode. Its trimmed text is sent under the
     * mobile key in every mode, and each edit reruns setCommitBtn.
     */
    @BindView(R.id.edit_user_info)
    EditText edit_user_info;
    /**
     * The three contact-mode icons act as one radio group: each click listener sets its own icon
     * to checked and the other two to unchecked.
     */
    @BindView(R.id.check_phone)
    ImageView check_phone;
    @BindView(R.id.check_wx)
    ImageView check_wx;
    @BindView(R.id.check_qq)
    ImageView check_qq;
    // Only the phone mode checks the contact as a phone number; WeChat and QQ ids are sent as
    // typed.
    private boolean phoneContact = true;
    /**
     * First of three picture slots. Message 1 makes slot two visible and message 2 makes slot
     * three visible, so a new slot appears once the slot before it holds an uploaded picture.
     */
    @BindView(R.id.add_picture)
    ImageView addPicture;
    @BindView(R.id.add_picture_two)
    ImageView addPictureTwo;
    @BindView(R.id.add_picture_three)
    ImageView addPictureThree;
    /**
     * Delete buttons, shown by upload messages 1 to 3 and hidden again when a deletion leaves
     * their slot empty. Each one goes through deleFile to a DELETE_* message.
     */
    @BindView(R.id.delete_one)
    ImageView deleteOne;
    @BindView(R.id.delete_two)
    ImageView deleteTwo;
    @BindView(R.id.delete_three)
    ImageView deleteThree;
    /**
     * Page body; a click on it outside the inputs hides the soft keyboard.
     */
    @BindView(R.id.layout_view)
    LinearLayout layout_view;

    /**
     * Submit button, enabled and restyled only by setCommitBtn.
     */
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Camera output file in the external Download directory. init and camera() build the same
     * path, and the camera result and upImage read it back.
     */
    private File tempFile;
    /**
     * Last gallery pick, kept so that the later upload in upImage can resolve its file path.
     */
    private Uri uri;
    private String imgUrl;
    /**
     * Source of the pending picture: 0 for gallery, 1 for camera, -1 before any pick. It is set in
     * onActivityResult before uncrop posts the upload, and the upload methods send nothing while
     * it is still -1.
     */
    private int type = -1;

    //相册
    private final static int PHOTO_REQUEST_GALLERY = 1;
    //拍照
    private final static int PHOTO_REQUEST_CAREMA = 2;
    //裁切
    private final static int PHOTO_REQUEST_CUT = 3;

    /**
     * Server paths for slots one to three; Glide loads each one by appending it to a fixed host
     * prefix. A slot counts as filled only when its path is non-empty and its bitmap is non-null.
     */
    private String PictureUrl;   //图片上传成功后的网址
    private String PictureTwoUrl;   //图片上传成功后的网址
    private String PictureThreeUrl;   //图片上传成功后的网址
    /**
     * Fourth slot. The delete handling moves it into slot three when its path or bitmap is set.
     */
    private String PictureFourUrl;

    /**
     * Decoded picture for each slot. uncrop or the crop result fills the first null one, and
     * releaseFailedSlot sets it back to null when its upload fails.
     */
    Bitmap bitmap = null;
    Bitmap bitmapTwo = null;
    Bitmap bitmapThree = null;
    Bitmap bitmapFour = null;

    /**
     * Message codes for deletions. They start at 5 so they never collide with codes 1 to 3, which
     * mHandler uses for finished uploads.
     */
    private static final int DELETE_BITMAP = 5;
    private static final int DELETE_BITMAP_TWO = 6;
    private static final int DELETE_BITMAP_THREE = 7;
    private static final int DELETE_BITMAP_FOUR = 8;

    /**
     * Fetched the first time it is needed by hideSoftKeyBoard and reused after that.
     */
    protected InputMethodManager imm;
    int num = 200;

    /**
     * Upload endpoint passed to UpImageManager for every picture.
     */
    private String postUrl = "https://upload.example:442/oss/upload/pic";
    /**
     * Created while the activity is built on the main thread, so the Glide loads and view changes
     * below run on the UI thread. Returning false lets the handler's own handleMessage run after
     * this callback.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Slot one's upload finished: show the picture and its delete button, and reveal
                // slot two for the next pick.
                case 1:
                    Glide.with(getApplicationContext()).load("https://pics.example/" + PictureUrl).into(addPicture);
                    deleteOne.setVisibility(View.VISIBLE);
                    addPictureTwo.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(addPictureTwo);
                    deleteTwo.setVisibility(View.VISIBLE);
                    addPictureThree.setVisibility(View.VISIBLE);
                    break;
                // Slot three is the last visible slot, so no further slot is revealed.
                case 3:
                    Glide.with(getApplicationContext()).load("https://pics.example/" + PictureThreeUrl).into(addPictureThree);
                    deleteThree.setVisibility(View.VISIBLE);
                    break;
                //删除第一个背景图片
                case DELETE_BITMAP:
                    // Slot two has neither path nor bitmap: clear slot one, restore the add
                    // placeholder and hide slot two again. When slot two holds a bitmap that is
                    // still waiting for its path, no branch matches and the slots stay as they
                    // are.
                    if (TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo == null) {
                        PictureUrl = null;
                        bitmap = null;
                        addPicture.setImageBitmap(bitmap);
                        setNullBitmap(addPicture);
                        deleteOne.setVisibility(View.GONE);
                        addPictureTwo.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(PictureFourUrl) && bitmapFour != null
                            && !TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null
                            && !TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo != null){
                        // Slots two to four all filled: each moves forward one place, so deleting
                        // A from A,B,C,D leaves B,C,D in slots one to three and slot four empty.
                        PictureUrl = null;
                        bitmap = null;
                        PictureUrl = PictureTwoUrl;
                        bitmap = bitmapTwo;
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        PictureTwoUrl = PictureThreeUrl;
                        bitmapTwo = bitmapThree;
                        PictureThreeUrl = null;
                        bitmapThree = null;
                        PictureThreeUrl = PictureFourUrl;
                        bitmapThree = bitmapFour;
                        PictureFourUrl = null;
                        bitmapFour = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureUrl).into(addPicture);
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(addPictureTwo);
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureThreeUrl).into(addPictureThree);
                    }else if (!TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null
                            && !TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo != null){
                        // Slots two and three filled: B and C move into slots one and two. Slot
                        // three goes back to the placeholder and loses its delete button, but
                        // stays visible for a new pick.
                        PictureUrl = null;
                        bitmap = null;
                        PictureUrl = PictureTwoUrl;
                        bitmap = bitmapTwo;
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        PictureTwoUrl = PictureThreeUrl;
                        bitmapTwo = bitmapThree;
                        PictureThreeUrl = null;
                        bitmapThree = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureUrl).into(addPicture);
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(addPictureTwo);
                        addPictureThree.setImageBitmap(bitmapThree);
                        setNullBitmap(addPictureThree);
                        deleteThree.setVisibility(View.GONE);
                    }else if (!TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo != null){
                        // Slot two filled but slot three not: B moves into slot one, slot two
                        // becomes an empty placeholder without its delete button, and slot three
                        // is hidden because slot two is free again.
                        PictureUrl = null;
                        bitmap = null;
                        PictureUrl = PictureTwoUrl;
                        bitmap = bitmapTwo;
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureUrl).into(addPicture);
                        addPictureTwo.setImageBitmap(bitmapTwo);
                        setNullBitmap(addPictureTwo);
                        addPictureThree.setVisibility(View.GONE);
                        deleteTwo.setVisibility(View.GONE);
                    }
                    // Slot one's path decides the submit state, so it is checked again after every
                    // first-slot deletion; deleting the only picture, for example, disables
                    // submission.
                    setCommitBtn();
                    break;
                //删除第二个背景图片
                case DELETE_BITMAP_TWO:
                    // Slot three has neither path nor bitmap: clear slot two, hide its delete
                    // button and hide slot three, so the next free slot is the only one offered.
                    if (TextUtils.isEmpty(PictureThreeUrl) && bitmapThree == null) {
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        addPictureTwo.setImageBitmap(bitmapTwo);
                        setNullBitmap(addPictureTwo);
                        deleteTwo.setVisibility(View.GONE);
                        addPictureThree.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(PictureFourUrl) && bitmapFour != null && !TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null){
                        // Slots three and four filled: both move one place forward.
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        PictureTwoUrl = PictureThreeUrl;
                        bitmapTwo = bitmapThree;
                        PictureThreeUrl = null;
                        bitmapThree = null;
                        PictureThreeUrl = PictureFourUrl;
                        bitmapThree = bitmapFour;
                        PictureFourUrl = null;
                        bitmapFour = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(addPictureTwo);
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureThreeUrl).into(addPictureThree);
                    }else if (!TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null){
                        // Slot three filled but slot four not: move it into slot two and leave
                        // slot three visible as an empty placeholder.
                        PictureTwoUrl = null;
                        bitmapTwo = null;
                        PictureTwoUrl = PictureThreeUrl;
                        bitmapTwo = bitmapThree;
                        PictureThreeUrl = null;
                        bitmapThree = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(addPictureTwo);
                        addPictureThree.setImageBitmap(bitmapThree);
                        addPictureThree.setVisibility(View.VISIBLE);
                        setNullBitmap(addPictureThree);
                        deleteThree.setVisibility(View.GONE);
                    }
                    // No setCommitBtn call here, because deleting slot two never changes slot
                    // one's path, which is the only picture state the submit check reads.
                    break;
                //删除第三个背景图片
                case DELETE_BITMAP_THREE:
                    // Slot four has neither path nor bitmap: clear slot three if it is filled.
                    // Otherwise slot four moves into slot three and the view is reloaded.
                    if (TextUtils.isEmpty(PictureFourUrl) && bitmapFour == null){
                        if (!TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null){
                            PictureThreeUrl = null;
                            bitmapThree = null;
                            addPictureThree.setImageBitmap(bitmapThree);
                            setNullBitmap(addPictureThree);
                            deleteThree.setVisibility(View.GONE);
                        }
                    }else {
                        PictureThreeUrl = null;
                        bitmapThree = null;
                        PictureThreeUrl = PictureFourUrl;
                        bitmapThree = bitmapFour;
                        PictureFourUrl = null;
                        bitmapFour = null;
                        Glide.with(getApplicationContext()).load("https://pics.example/" + PictureThreeUrl).into(addPictureThree);
                    }
                    break;
                //删除第四个背景图片
                case DELETE_BITMAP_FOUR:
                    // Clears only the fields; no view changes for slot four.
                    if (!TextUtils.isEmpty(PictureFourUrl) && bitmapFour != null){
                        PictureFourUrl = null;
                        bitmapFour = null;
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come before init and setLister, because both use the bound views.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        // Same path that camera() rebuilds before each capture.
        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
        // The fields all start empty, so this first check leaves submission disabled.
        setCommitBtn();
    }

    private void setLister() {
        // Both text fields run the submit check again after every edit.
        edit_user_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitBtn();
            }
        });
        ask_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitBtn();
            }
        });
        //输入框外部点击事件，隐藏软键盘
        layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no view has focus, getCurrentFocus() returns null, and the resulting
                // exception is caught and printed.
                try {
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(FeedbackActivity.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //通知方式 phone
        check_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone mode: switch the hint and turn on phone-number validation in
                // commitMessage.
                check_phone.setImageResource(R.mipmap.radio_check2);
                check_wx.setImageResource(R.mipmap.radio_nor2);
                check_qq.setImageResource(R.mipmap.radio_nor2);
                edit_user_info.setHint("请填写您的手机号");
                phoneContact = true;
            }
        });

        //通知方式 WX
        check_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat mode turns phone validation off, but the id is still sent under the
                // mobile key.
                check_phone.setImageResource(R.mipmap.radio_nor2);
                check_wx.setImageResource(R.mipmap.radio_check2);
                check_qq.setImageResource(R.mipmap.radio_nor2);
                edit_user_info.setHint("请填写您的微信号");
                phoneContact = false;
            }
        });

        //通知方式 QQ
        check_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_phone.setImageResource(R.mipmap.radio_nor2);
                check_wx.setImageResource(R.mipmap.radio_nor2);
                check_qq.setImageResource(R.mipmap.radio_check2);
                edit_user_info.setHint("请填写您的QQ号");
                phoneContact = false;
            }
        });

        //返回
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //添加和修改图片
        addPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A filled slot opens a full-screen preview. An empty slot opens the gallery, and
                // uncrop puts the picked image into the first null bitmap.
                hideSoftKeyBoard();
                if (!TextUtils.isEmpty(PictureUrl) && bitmap != null) {
                    showPicturePop(1);
                } else {
                    gallery();
                }
            }
        });

        addPictureTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                if (!TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo != null) {
                    showPicturePop(2);
                } else {
                    gallery();
                }
            }
        });

        addPictureThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                if (!TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null) {
                    showPicturePop(3);
                } else {
                    gallery();
                }
            }
        });
        //删除第一张背景图片
        deleteOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapSuc();
            }
        });
        //删除第二张背景图片
        deleteTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapTwoSuc();
            }
        });
        //删除第三张背景图片
        deleteThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapThreeSuc();
            }
        });

        //提交
        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commitMessage still validates the contact, because the enabled button only
                // guarantees that it is non-empty.
                commitMessage();
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        // Hides the keyboard only when some view has focus. The input manager is fetched once and
        // then reused.
        View localView = getCurrentFocus();
        if (imm == null) {// 初始化输入
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 校验提交按钮的状态
     */
    private void setCommitBtn() {
        /**
         * 留言问题
         */
        if (Tools.notEmpty(ask_reason.getText().toString().trim())
                && Tools.notEmpty(PictureUrl)
                && Tools.notEmpty(edit_user_info.getText().toString().trim())
        ) {
            // Enabled only when the trimmed feedback text, slot one's path and the trimmed contact
            // are all non-empty as judged by Tools.notEmpty; pictures two and three play no part.
            layout_commit.setBackgroundResource(R.drawable.background_next_bg);
            layout_commit.setEnabled(true);
        } else {
            layout_commit.setBackgroundResource(R.drawable.background_unnext_bg);
            layout_commit.setEnabled(false);
        }
    }

    /**
     * 图片弹窗
     */
    private void showPicturePop(int i) {
        // The preview is anchored to the root of the content view. It loads slot i's uploaded
        // picture only when that slot's bitmap is non-null; otherwise the popup opens with no
        // picture.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View vPopWindow = View.inflate(this, R.layout.picture_pop, null);
        ImageView image_pop = vPopWindow.findViewById(R.id.image_pop);
        RelativeLayout relative = vPopWindow.findViewById(R.id.relative);

        if (i == 1 && bitmap != null) {
            Glide.with(getApplicationContext()).load("https://pics.example/" + PictureUrl).into(image_pop);
        } else if (i == 2 && bitmapTwo != null) {
            Glide.with(getApplicationContext()).load("https://pics.example/" + PictureTwoUrl).into(image_pop);
        } else if (i == 3 && bitmapThree != null) {
            Glide.with(getApplicationContext()).load("https://pics.example/" + PictureThreeUrl).into(image_pop);
        } else if (i == 4 && bitmapFour != null){
            Glide.with(getApplicationContext()).load("https://pics.example/" + PictureFourUrl).into(image_pop);
        }

        // Full-screen, focusable and outside-touchable, so Back or a tap outside closes it; a tap
        // on the relative layout inside also dismisses it.
        PopupWindow popWindow = new PopupWindow(vPopWindow, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        };

        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        //阴影

        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * PopupWindow
     */
    private void showPopwindow() {
        // Bottom menu with camera, album and cancel entries. Each choice dismisses the window
        // afterwards, and exceptions from starting a picker are swallowed.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View vPopWindow = View.inflate(this, R.layout.camera_pop_menu, null);
        TextView tv_camera = vPopWindow.findViewById(R.id.btn_camera_pop_camera);
        TextView tv_album = vPopWindow.findViewById(R.id.btn_camera_pop_album);
        TextView tv_cancel = vPopWindow.findViewById(R.id.btn_camera_pop_cancel);

        PopupWindow popWindow = new PopupWindow(vPopWindow, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        //相册现在用的是相机的方法
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_camera_pop_album:
                        try {
                            camera();
                        } catch (Exception e) {

                        }

                        break;
                    case R.id.btn_camera_pop_camera:
                        try {
                            gallery();
                        } catch (Exception e) {

                        }

                        break;
                    case R.id.btn_camera_pop_cancel:
                        popWindow.dismiss();
                        break;
                }
                popWindow.dismiss();
            }
        };
        tv_camera.setOnClickListener(click);
        tv_album.setOnClickListener(click);
        tv_cancel.setOnClickListener(click);

        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));

        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 从相册选择照片
     */
    public void gallery() {
        // The result comes back to onActivityResult under PHOTO_REQUEST_GALLERY, with the picked
        // item's URI in the data intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 从相机选择照片
     */
    public void camera() {
        if (Build.VERSION.SDK_INT >= 24) {
            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without mounted external storage no output location is set. The camera result is
            // then ignored, because onActivityResult also checks hasSdcard.
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Download",
                        PHOTO_FILE_NAME);
                Uri uri = FileProvider.getUriForFile(this, "com.xqty.fileprovider", tempFile);
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(cameraintent, PHOTO_REQUEST_CAREMA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Download",
                        PHOTO_FILE_NAME);
                Uri uri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }
    }

    /**
     * 判断是否有SD卡
     */
    private boolean hasSdcard() {
        // Storage counts as usable only in the MEDIA_MOUNTED state; read-only or absent storage
        // returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 相册、拍照、裁切返回后处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Everything here sits inside one catch of Throwable, so a failed decode, including an
        // OutOfMemoryError from a large image, shows a picture-too-big toast and is sent to the
        // crash reporter instead of ending the app.
        try {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    /**
                     * 类型
                     */
                    type = 0;
                    // Only a non-null result intent is handled. type 0 makes the later upload
                    // resolve the file path from this uri.
                    uri = data.getData();
                    Log.e("ImageUrl", "" + uri);
                    try {
                        if (uri != null) {
                            uncrop(uri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("ImageUrl", "uncrop: uri = " + uri + "data =  " + data);
                }

            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                /**
                 * 类型
                 */
                type = 1;
                // A camera photo is read back from tempFile, where EXTRA_OUTPUT told the camera to
                // write it.
                if (resultCode == RESULT_OK && hasSdcard()) {
                    try {
                        if (Uri.fromFile(tempFile) != null) {
                            uncrop(Uri.fromFile(tempFile));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("ImageUrl", "uncrop: Uri.fromFile(tempFile) = " + Uri.fromFile(tempFile) + "data =  " + data);
                    Log.e("ImageUrl", "" + Uri.fromFile(tempFile));
                    // Asks the media scanner to index the new photo so it appears in the device
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile
                            (tempFile)));
                }
            } else if (requestCode == PHOTO_REQUEST_CUT) {
                if (resultCode
                        != RESULT_OK) {
                    return;
                }
                // Crop result: the cropped image arrives as a Bitmap extra named data and fills
                // the first null bitmap, and its upload is posted to that slot's view queue.
                if (data != null) {
                    if (bitmap == null) {
                        bitmap = data.getParcelableExtra("data");
                        addPicture.post(new Runnable() {
                            @Override
                            public void run() {

                                upImage();
                            }
                        });

                    } else if (bitmapTwo == null) {
                        bitmapTwo = data.getParcelableExtra("data");
                        addPictureTwo.post(new Runnable() {
                            @Override
                            public void run() {

                                upImage();
                            }
                        });

                    } else if (bitmapThree == null) {
                        bitmapThree = data.getParcelableExtra("data");
                        addPictureThree.post(new Runnable() {
                            @Override
                            public void run() {

                                upImage();
                            }
                        });

                    }

                }
            }
        } catch (Throwable throwable) {
            ToastUtils.toastLong("图片太大，请重新选择");
            CrashReport.postCatchedException(throwable);
        }
        // Runs after the try block, so the superclass sees every result, including results that
        // failed here.
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 原图路径
     *
     * @param uri 图片的uri值
     */
    private void uncrop(Uri uri) throws IOException {
        // Fills the first null bitmap, trying slot one, then two, then three, and posts the upload
        // to that slot's view so it runs later on the UI thread. The posted code reads the type
        // field when it runs. If all three bitmaps are already set, nothing is decoded or
        // uploaded.
        if (bitmap == null) {
            bitmap = UpImageManager.getOrginBitmapFormUri(this, uri);
            addPicture.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("NetUrl", "uncrop " + bitmap);
                    uploadImage(uri);
                }
            });
        } else if (bitmapTwo == null) {
            bitmapTwo = UpImageManager.getOrginBitmapFormUri(this, uri);
            addPictureTwo.post(new Runnable() {
                @Override
                public void run() {
                    uploadImage(uri);
                }
            });
        } else if (bitmapThree == null) {
            bitmapThree = UpImageManager.getOrginBitmapFormUri(this, uri);
            addPictureThree.post(new Runnable() {
                @Override
                public void run() {
                    uploadImage(uri);
                }
            });
        }

    }



    /**
     * Upload for the crop flow. A gallery pick is resolved from the saved uri through
     * UpImageManager.getPath, and a camera shot is sent from tempFile. Each upload uses the same
     * file name and the form field file, and the result comes back through this activity's
     * UpLoadImageInterface methods.
     */
    private void upImage() {
        Log.e("NetUrl", "从剪切图片返回的数据");
        if (type == 0) {// 相册
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(FeedbackActivity.this, uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(FeedbackActivity.this, uri),
                    PHOTO_FILE_NAME, "file", FeedbackActivity.this);
        } else if (type == 1) {// 拍照
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl, tempFile.getAbsolutePath(), PHOTO_FILE_NAME, "file", FeedbackActivity.this);
        }
    }

    /**
     * Works like upImage but takes the URI captured when the image was decoded. Both sources
     * resolve it with getPath; for a camera shot it is the file URI of tempFile.
     */
    private void uploadImage(Uri uri) {
        Log.e("NetUrl", "从剪切图片返回的数据");
        if (type == 0) {// 相册
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(FeedbackActivity.this, uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(FeedbackActivity.this, uri),
                    PHOTO_FILE_NAME, "file", FeedbackActivity.this);
        } else if (type == 1) {// 拍照
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(FeedbackActivity.this, uri),
                    PHOTO_FILE_NAME, "file", FeedbackActivity.this);
        }
    }

    /**
     * 上传图片成功
     *
     * @param response
     */
    @Override
    public void upLoadImageSuccess(Response response) {
        try {
            // The body is read once and parsed with Gson. A null bean, as Gson returns for an
            // empty body, leaves every slot unchanged.
            String string = response.body().string();
            Gson gson = new Gson();
            PostImgBean imgBean = gson.fromJson(string, PostImgBean.class);

            if (imgBean != null) {  // 图片上传成功
                // Only the string code "200" counts as success. Any other code, or an IOException
                // from reading the body, frees the slot that waited for this upload and tells the user.
                if (imgBean.getCode().equals("200")) {
                    // The slot update moves to the UI thread, the same thread mHandler and the
                    // click handlers use, so these fields are read and written from one thread.
                    runOnUiThread(new Runnable() {      // 要在主线程中执行的代码
                        @Override
                        public void run() {

                    // The returned path goes to the first empty path slot, which matches the
                    // bitmap uncrop filled while uploads finish in the order they started. For
                    // example, with slot one done, a new picture's bitmap lands in bitmapTwo and
                    // its path in PictureTwoUrl, and message 2 then shows it.
                    if (TextUtils.isEmpty(PictureUrl)) {
                        PictureUrl = imgBean.getData().getPicurl();
                        if (!TextUtils.isEmpty(PictureUrl) && bitmap != null) {
                            mHandler.sendEmptyMessage(1);
                            Log.e("NetUrl", "bitmap上传成功：PictureUrl = " + PictureUrl);
                        } else {
                            Log.e("NetUrl", "bitmap上传图片失败= " + PictureUrl);
                        }
                    } else if (TextUtils.isEmpty(PictureTwoUrl)) {
                        PictureTwoUrl = imgBean.getData().getPicurl();
                        if (!TextUtils.isEmpty(PictureTwoUrl) && bitmapTwo != null) {
                            mHandler.sendEmptyMessage(2);
                            Log.e("NetUrl", "bitmapTwo上传成功:PictureTwoUrl = " + PictureTwoUrl);
                        } else {
                            Log.e("NetUrl", "bitmapTwo上传图片失败= " + PictureTwoUrl);
                        }
                    } else if (TextUtils.isEmpty(PictureThreeUrl)) {
                        PictureThreeUrl = imgBean.getData().getPicurl();
                        if (!TextUtils.isEmpty(PictureThreeUrl) && bitmapThree != null) {
                            mHandler.sendEmptyMessage(3);
                            Log.e("NetUrl", "bitmapThree上传成功：PictureThreeUrl = " + PictureThreeUrl);
                        } else {
                            Log.e("NetUrl", "bitmapThree上传图片失败= " + PictureThreeUrl);
                        }
                    }
                            // Checked again here because a new first picture may be what enables
                            // submission.
                            setCommitBtn();
                        }
                    });

                } else {
                    releaseFailedSlot();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            releaseFailedSlot();
        }

    }

    /**
     * Sets to null the bitmap of the first slot without a path, which is the slot the failed
     * upload was filling, so a later pick can use it again. The toast then asks the user to choose
     * again.
     */
    private void releaseFailedSlot() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(PictureUrl)) {
                    bitmap = null;
                } else if (TextUtils.isEmpty(PictureTwoUrl)) {
                    bitmapTwo = null;
                } else if (TextUtils.isEmpty(PictureThreeUrl)) {
                    bitmapThree = null;
                }
                ToastUtils.toastShort("图片上传失败，请重新选择");
            }
        });
    }


    /**
     * 图片上传失败
     *
     * @param e
     */
    @Override
    public void upLoadImageFialed(String e) {
        releaseFailedSlot();
    }


    /**
     * 设置空图片
     */
    void setNullBitmap(ImageView imageView) {
        // Shows the add placeholder, which marks the slot as free to tap.
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.add_picture));
    }

    /**
     * 删除第一个bitmap图片
     */
    void deleteBitmapSuc() {
        deleFile(PictureUrl, 1);
    }

    void deleteBitmapTwoSuc() {
        deleFile(PictureTwoUrl, 2);
    }

    void deleteBitmapThreeSuc() {
        deleFile(PictureThreeUrl, 3);
    }

    void deleteBitmapFourSuc() {
        deleFile(PictureFourUrl, 4);
    }

    /**
     * 删除图片
     */
    private void deleFile(String picture, int i) {
        // Deletion is local: the request never reaches the server. It only posts the DELETE
        // message for slot i to mHandler, which moves the remaining pictures.
        if (i == 1) {
            Log.e("deleteUrl", "bitmap删除成功");
            mHandler.sendEmptyMessage(DELETE_BITMAP);
        } else if (i == 2) {
            mHandler.sendEmptyMessage(DELETE_BITMAP_TWO);
            Log.e("deleteUrl", "bitmapTwo删除成功");
        } else if (i == 3) {
            mHandler.sendEmptyMessage(DELETE_BITMAP_THREE);
            Log.e("deleteUrl", "bitmapThree删除成功");
        } else if (i == 4){
            mHandler.sendEmptyMessage(DELETE_BITMAP_FOUR);
            Log.e("deleteUrl", "bitmapFour删除成功");
        }
    }

    /**
     * 提交信息
     */
    private void commitMessage() {
        /**
         * 图片
         */
        String picture = Tools.notEmpty(PictureUrl) && Tools.notEmpty(PictureTwoUrl) && Tools.notEmpty(PictureThreeUrl) ? PictureUrl + "," + PictureTwoUrl + "," + PictureThreeUrl : (Tools.notEmpty(PictureUrl) && Tools.notEmpty(PictureTwoUrl)) && Tools.isEmpty(PictureThreeUrl) ? PictureUrl + "," + PictureTwoUrl : Tools.notEmpty(PictureUrl) && Tools.isEmpty(PictureTwoUrl) && Tools.isEmpty(PictureThreeUrl) ? PictureUrl : "";

        /**
         * 联系方式
         */
        if (TextUtils.isEmpty(edit_user_info.getText().toString().trim())) {
            // An empty contact stops the submit with a toast asking for a phone number, whichever
            // mode is chosen.
            ToastUtils.toastShort("请输入手机号");
            return;
        }

        // The format is checked only in phone mode, with RegexUtils.isMobileExact.
        if (phoneContact && !RegexUtils.isMobileExact(edit_user_info.getText().toString().trim())) {
            ToastUtils.toastShort("请输入正确的手机号");
            return;
        }

        // Form fields for the feedback request. channel comes from Config, and the contact goes
        // under mobile whatever mode was chosen.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel", Config.channel);
        paramsMap.put("content", ask_reason.getText().toString().trim());
        // The joined paths: "a,b,c" when all three slots have paths, "a,b" with slots one and two,
        // "a" with only slot one, and an empty string for any other combination.
        paramsMap.put("pic", picture);
        paramsMap.put("device", "android");
        paramsMap.put("deviceModel", DeviceUtils.getModel());
        paramsMap.put("mobile", edit_user_info.getText().toString().trim());

        // LoadingObserver receives this activity. On success the page shows a toast and closes; a
        // failure leaves the form unchanged.
        RequestUtils.feedBack(this, paramsMap, new LoadingObserver<Integer>(this) {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtils.toastShort("提交成功");
                FeedbackActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Separate submit path built on AsyncTask. It shows a loading dialog that can't be cancelled,
     * fetches a form with Netutils.getOldForm using opts on a worker thread, and closes the
     * activity when the JSON reply has code 200.
     */
    private class CommitMessage extends AsyncTask {
        private String opts;
        private String value;
        private String msg;
        private Dialog dialog;
        private boolean load;
        private FormBody.Builder builder;


        private CommitMessage(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(FeedbackActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // Any exception leaves value null; onPostExecute then fails to parse it and only
                // dismisses the dialog.
                value = new Netutils().getOldForm(FeedbackActivity.this, opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // Dismissed before parsing, so the dialog closes whatever the reply holds.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(value);
                String code = jsonObject.getString("code");

                // Only code 200 closes the page; any other code leaves it open with no message.
                if ("200".equals(code)) {
                    FeedbackActivity.this.finish();
                    Toast.makeText(FeedbackActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
}
