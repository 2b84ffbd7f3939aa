/*
 * Runs a screen for filing an appeal against a recommendation order. The user gives a reason, a
 * fixed contact number and a value in edit_wechat, may pick one category label, and may attach up
 * to three pictures. On open, it loads the recommendation detail and the label list over the
 * network. Each picture is picked from the gallery or camera, decoded into the first free bitmap
 * field, uploaded, and then shown once the server returns its URL. The bitmap and URL pairs, plus
 * a fourth pair, work as an ordered slot list that deletes keep compacted; on submit, the filled
 * URLs are joined and posted with the form.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.ConfigurationListBean;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailRBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.holder.RollOrderViewHolder;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.kongzue.stacklabelview.StackLabel;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UpLoadImageInterface so UpImageManager can report each finished upload back through
 * upLoadImageSuccess or upLoadImageFialed.
 */
public class AppealActivity extends BaseActivity implements UpLoadImageInterface {
    @BindView(R.id.add_picture)
    ImageView addPicture;
    @BindView(R.id.add_picture_two)
    ImageView addPictureTwo;
    @BindView(R.id.add_picture_three)
    ImageView addPictureThree;
    @BindView(R.id.ask_reason)
    EditText ask_reason;
    @BindView(R.id.edit_user_info)
    EditText edit_user_info;
    @BindView(R.id.edit_wechat)
    EditText edit_wechat;
    @BindView(R.id.delete_one)
    ImageView deleteOne;
    @BindView(R.id.delete_two)
    ImageView deleteTwo;
    @BindView(R.id.delete_three)
    ImageView deleteThree;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    @BindView(R.id.layout_view)
    LinearLayout layout_view;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.v_order_detail)
    View v_order_detail;
    @BindView(R.id.text_bar_name)
    TextView text_bar_name;
    @BindView(R.id.text_introduction)
    TextView text_introduction;
    @BindView(R.id.icon_user_tx)
    CircleImageView icon_user_tx;
    @BindView(R.id.labels)
    StackLabel labels;

    /**
     * Filled in the same order as the labels given to the StackLabel, so a selected label index
     * can be used directly as an index into this list.
     */
    private List<ConfigurationListBean.Item> itemList=new ArrayList<>();

    int num=200;

    /**
     * The stored full mobile number. orderAllege uses it to turn the masked text in edit_user_info
     * back into the real number.
     */
    private String loginMobile;
    private String recommendId;
    /**
     * Stays null until getRecommendDetail succeeds with code 1000, and orderAllege refuses to
     * submit while it is null.
     */
    private RecommendDetailBean recommendDetailBean;
    protected InputMethodManager imm;

    /**
     * Target file for camera captures, under Download on external storage. camera() rebuilds it on
     * each capture, and the camera result branch reads it back.
     */
    private File tempFile;
    /**
     * The last gallery URI, which upImage reads when type is 0.
     */
    private Uri uri;
    /**
     * Slot bitmaps. A slot counts as filled only when its bitmap and its matching Picture*Url are
     * both set. The bitmap is assigned before the upload starts, and the URL only after the server
     * answers.
     */
    Bitmap bitmap;
    Bitmap bitmapTwo;
    Bitmap bitmapThree;
    Bitmap bitmapFour;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init reads and writes the bound views.
        // setLister runs after init, so the text that init puts in edit_user_info does not reach
        // the watchers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        init();
        setLister();

    }

    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private static final int PHOTO_REQUEST_GALLERY = 1;
    private static final int PHOTO_REQUEST_CAREMA = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    /**
     * Server picture paths for each slot. They are appended to the image host to display a picture
     * and are joined by commas on submit.
     */
    private String PictureUrl;
    private String PictureTwoUrl;
    private String PictureThreeUrl;
    private String PictureFourUrl;
    private void init(){

        // A default capture target, so the camera result branch has a file even before camera()
        // sets one.
        tempFile =new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Download", PHOTO_FILE_NAME);

        // Sets the commit button to disabled at the start, since ask_reason and edit_wechat are
        // empty at this point.
        setCommitBtn();

        // With no "recommendId" extra this is null, getRecommendDetail returns at once, and the
        // form can never be submitted.
        recommendId = getIntent().getStringExtra("recommendId");
        getRecommendDetail(recommendId);

        configurationList();

        loginMobile=DataUtils.getData(AppealActivity.this, "MOBILE");
        // Shows the number through AppTools.hideMobile. Because setLister clears the key listener,
        // the user cannot edit this text.
        edit_user_info.setText(AppTools.hideMobile(loginMobile));
    }

    private void setLister() {
        // A null KeyListener makes the EditText refuse typed input, so its text only ever comes
        // from init.
        edit_user_info.setKeyListener(null);

        // Each of the three watchers re-checks all three fields after any change, so the button
        // state always reflects the whole form.
        edit_user_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommitBtn();
            }
        });

        edit_wechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommitBtn();
            }
        });

        ask_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommitBtn();
            }
        });

        // Tapping the background closes the keyboard. When no view has focus, getCurrentFocus
        // returns null, and the exception that follows is caught and printed.
        layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ((InputMethodManager)AppealActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(AppealActivity.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                // A slot that already has an uploaded picture opens a full-window preview. An
                // empty slot opens the gallery, and the chosen image goes into the first slot
                // whose bitmap is null.
                if(!TextUtils.isEmpty(PictureUrl)&&bitmap!=null){
                    showPicturePop(1);
                }else{
                    gallery();
                }
            }
        });

        addPictureTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                if(!TextUtils.isEmpty(PictureTwoUrl)&&bitmapTwo!=null){
                    showPicturePop(2);
                }else{
                    gallery();
                }
            }
        });

        addPictureThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                if(!TextUtils.isEmpty(PictureThreeUrl)&& bitmapThree!=null){
                    showPicturePop(3);
                }else{
                    gallery();
                }
            }
        });

        // Delete buttons only post a message. The real slot changes happen in mHandler.
        deleteOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapSuc();
            }
        });

        deleteTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapTwoSuc();
            }
        });

        deleteThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapThreeSuc();
            }
        });

        // Enabled only while setCommitBtn finds all three fields non-empty; orderAllege still
        // checks each field itself.
        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderAllege();

            }
        });
    }

    /**
     * Looks up the InputMethodManager on first use and keeps it in imm. Nothing happens when no
     * view has focus.
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (this.imm == null) {
            this.imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if ((localView != null) && (this.imm != null)){
            this.imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Checks trimmed text, so a field holding only spaces keeps the button disabled. orderAllege
     * checks the untrimmed text instead.
     */
    private void setCommitBtn(){
        if(Tools.notEmpty(ask_reason.getText().toString().trim())
                &&Tools.notEmpty(edit_user_info.getText().toString().trim())
                &&Tools.notEmpty(edit_wechat.getText().toString().trim())){
            layout_commit.setBackgroundResource(R.drawable.background_next_bg);
            layout_commit.setEnabled(true);
        }else{
            layout_commit.setBackgroundResource(R.drawable.background_unnext_bg);
            layout_commit.setEnabled(false);
        }
    }

    /**
     * 图片放大显示
     * @param slot
     */
    private void showPicturePop(int slot){
        // The first child of the content frame is used only as the anchor for showAtLocation. The
        // full-window size decides where the preview appears.
        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.picture_pop, null);
        ImageView iv_img = (ImageView) popView.findViewById(R.id.image_pop);
        RelativeLayout layPop=(RelativeLayout) popView.findViewById(R.id.relative);
        // slot is the slot number 1–4. A slot without a bitmap leaves the preview image empty.
        if (slot==1&&bitmap!=null){
            Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureUrl).into(iv_img);
        }else if (slot==2&&bitmapTwo!=null){
            Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(iv_img);
        }else if(slot==3&&bitmapThree!=null){
            Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureThreeUrl).into(iv_img);
        }else if(slot==4&&bitmapFour!=null){
            Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureFourUrl).into(iv_img);
        }

        // MATCH_PARENT makes the preview cover the whole window. Tapping the backdrop layout
        // dismisses it.
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setFocusable(true);// 获取焦点
        popWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                popWindow.dismiss();
            }
        };

        layPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // ARGB 0x30000000 is black at alpha 0x30, that is 48 of 255 or about 19 percent, which
        // gives a light dark overlay behind the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows a full-window menu with three buttons that share one listener. Each tap runs the
     * action for its view id and then dismisses the popup. Exceptions from starting the picker or
     * the camera are swallowed, so a failed launch only closes the menu.
     */
    private void showPopwindow() {
        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.camera_pop_menu, null);
        TextView btn_camera = (TextView) popView.findViewById(R.id.btn_camera_pop_camera);
        TextView btn_album = (TextView) popView.findViewById(R.id.btn_camera_pop_album);
        TextView btn_cancel = (TextView) popView.findViewById(R.id.btn_camera_pop_cancel);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setFocusable(true);// 获取焦点
        popWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_camera_pop_album:
                        try {
                            camera();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.btn_camera_pop_camera:
                        //相册
                        try {
                            gallery();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.btn_camera_pop_cancel:
                        popWindow.dismiss();
                        break;
                }
                // Runs after every case, so any button closes the menu.
                popWindow.dismiss();
            }
        };

        btn_camera.setOnClickListener(listener);
        btn_album.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Any app that handles ACTION_PICK for image types can answer. The result comes back to
     * onActivityResult with PHOTO_REQUEST_GALLERY.
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void camera() {
        // 激活相机
        //调用照相机
        if (Build.VERSION.SDK_INT>=24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Download", PHOTO_FILE_NAME);
                // 从文件中创建uri
                Uri uri = FileProvider.getUriForFile(this, "com.xqty.fileprovider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            }
            // When storage is not mounted, no EXTRA_OUTPUT is set. The camera app then returns
            // only a thumbnail, while the result branch still looks only at tempFile, and it also
            // checks hasSdcard.
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // 判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Download", PHOTO_FILE_NAME);
                // 从文件中创建uri
                Uri uri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }
    }

    /**
     * True only in the MEDIA_MOUNTED state. Read-only and unmounted states count as unavailable.
     */
    private boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Source of the current pick: -1 before any pick, 0 for gallery, 1 for camera. uploadImage and
     * upImage use it to choose how to find the file path.
     */
    private int type=-1;
    private String imgUrl;
    /**
     * Created with the activity, so its messages run on the main thread. Upload callbacks send
     * message codes here instead of touching views directly. Codes 1 to 3 show a freshly uploaded
     * slot, and DELETE_* codes remove a slot. Returning false lets Handler.handleMessage run as
     * well.
     */
    public Handler mHandler =new  Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                // Slot one now has its URL: load the picture, show its delete button and reveal
                // slot two as the next place to add.
                case 1:
                    Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureUrl).into(addPicture);
                    deleteOne.setVisibility(View.VISIBLE);
                    addPictureTwo.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(addPictureTwo);
                    deleteTwo.setVisibility(View.VISIBLE);
                    addPictureThree.setVisibility(View.VISIBLE);
                    break;
                // Slot three is the last visible slot, so no further add view is revealed.
                case 3:
                    Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureThreeUrl).into(addPictureThree);
                    deleteThree.setVisibility(View.VISIBLE);
                    break;


                case DELETE_BITMAP:
                    // Removing slot one when slot two is empty clears it back to the add
                    // placeholder and hides slot two again. The delete button and the next add
                    // view are hidden together, so one empty add view is left.
                    if(TextUtils.isEmpty(PictureTwoUrl)&&(bitmapTwo==null)){
                        PictureUrl=null;
                        bitmap=null;
                        addPicture.setImageBitmap(bitmap);
                        setNullBitmap(addPicture);
                        deleteOne.setVisibility(View.GONE);
                        addPictureTwo.setVisibility(View.GONE);
                    }else if(!TextUtils.isEmpty(PictureFourUrl)&&(bitmapFour!=null)&&!TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree!=null)&&!TextUtils.isEmpty(PictureTwoUrl)&&(bitmapTwo!=null)){

                        // All four slots are filled. Each later pair moves down one place, for
                        // example A,B,C,D becomes B,C,D with slot four empty, and the three
                        // visible images reload from their new URLs.
                        PictureUrl=null;
                        bitmap=null;
                        PictureUrl=PictureTwoUrl;
                        bitmap=bitmapTwo;

                        PictureTwoUrl=null;
                        bitmapTwo=null;
                        PictureTwoUrl=PictureThreeUrl;
                        bitmapTwo=bitmapThree;

                        PictureThreeUrl=null;
                        bitmapThree=null;
                        PictureThreeUrl=PictureFourUrl;
                        bitmapThree=bitmapFour;
                        PictureFourUrl=null;
                        bitmapFour=null;

                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureUrl).into(addPicture);
                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(addPictureTwo);
                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureThreeUrl).into(addPictureThree);
                    }else if(!TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree!=null)&&!TextUtils.isEmpty(PictureTwoUrl)&&(bitmapTwo!=null)){

                        // Three slots are filled. For example A,B,C becomes B,C: slot three goes
                        // back to the placeholder and loses its delete button, and its view stays
                        // visible as the next place to add.
                        PictureUrl=null;
                        bitmap=null;
                        PictureUrl=PictureTwoUrl;
                        bitmap=bitmapTwo;

                        PictureTwoUrl=null;
                        bitmapTwo=null;
                        PictureTwoUrl=PictureThreeUrl;
                        bitmapTwo=bitmapThree;

                        PictureThreeUrl=null;
                        bitmapThree=null;

                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureUrl).into(addPicture);
                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(addPictureTwo);
                        addPictureThree.setImageBitmap(bitmapThree);
                        setNullBitmap(addPictureThree);
                        deleteThree.setVisibility(View.GONE);
                    }else if(!TextUtils.isEmpty(PictureTwoUrl)&&(bitmapTwo!=null)){

                        // Two slots are filled: A,B becomes B. Slot two turns back into the
                        // placeholder, its delete button is hidden, and slot three's view is
                        // hidden, so only one add view follows the remaining picture.
                        PictureUrl=null;
                        bitmap=null;
                        PictureUrl=PictureTwoUrl;
                        bitmap=bitmapTwo;

                        PictureTwoUrl=null;
                        bitmapTwo=null;

                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureUrl).into(addPicture);
                        addPictureTwo.setImageBitmap(bitmapTwo);
                        setNullBitmap(addPictureTwo);
                        addPictureThree.setVisibility(View.GONE);
                        deleteTwo.setVisibility(View.GONE);
                    }
                    break;
                case DELETE_BITMAP_TWO:
                    // The same rules as DELETE_BITMAP, starting one slot later. When slot three is
                    // empty, clearing slot two returns it to the placeholder and hides slot
                    // three's view.
                    if(TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree==null)){
                        PictureTwoUrl=null;
                        bitmapTwo=null;
                        addPictureTwo.setImageBitmap(bitmapTwo);
                        setNullBitmap(addPictureTwo);
                        deleteTwo.setVisibility(View.GONE);
                        addPictureThree.setVisibility(View.GONE);
                    }else if(!TextUtils.isEmpty(PictureFourUrl)&&(bitmapFour!=null)&&!TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree!=null)){

                        // Slots three and four are both filled, so each moves down one place, for
                        // example B,C,D becomes C,D.
                        PictureTwoUrl=null;
                        bitmapTwo=null;
                        PictureTwoUrl=PictureThreeUrl;
                        bitmapTwo=bitmapThree;

                        PictureThreeUrl=null;
                        bitmapThree=null;
                        PictureThreeUrl=PictureFourUrl;
                        bitmapThree=bitmapFour;

                        PictureFourUrl=null;
                        bitmapFour=null;

                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(addPictureTwo);
                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureThreeUrl).into(addPictureThree);

                    }else if(!TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree!=null)){

                        // Only slot three follows. It moves into slot two, and slot three becomes
                        // a visible, empty add view.
                        PictureTwoUrl=null;
                        bitmapTwo=null;
                        PictureTwoUrl=PictureThreeUrl;
                        bitmapTwo=bitmapThree;

                        PictureThreeUrl=null;
                        bitmapThree=null;

                        Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureTwoUrl).into(addPictureTwo);
                        addPictureThree.setImageBitmap(bitmapThree);
                        addPictureThree.setVisibility(View.VISIBLE);
                        setNullBitmap(addPictureThree);
                        deleteThree.setVisibility(View.GONE);
                    }
                    break;
                case DELETE_BITMAP_THREE:
                    // With slot four empty, slot three is cleared only when it really holds an
                    // upload. Otherwise the message changes nothing.
                    if(TextUtils.isEmpty(PictureFourUrl)&&(bitmapFour==null)){
                        if(!TextUtils.isEmpty(PictureThreeUrl)&&(bitmapThree!=null)){
                            PictureThreeUrl=null;
                            bitmapThree=null;
                            addPictureThree.setImageBitmap(bitmapThree);
                            setNullBitmap(addPictureThree);
                            deleteThree.setVisibility(View.GONE);
                        }
                    }else {
                       // Slot four exists, so its picture moves into slot three and slot four is
                       // emptied.
                       PictureThreeUrl=null;
                       bitmapThree=null;
                       PictureThreeUrl=PictureFourUrl;
                       bitmapThree=bitmapFour;

                       PictureFourUrl=null;
                       bitmapFour=null;
                       Glide.with(getApplicationContext()).load("https://pictures.example/"+PictureThreeUrl).into(addPictureThree);
                    }
                    break;
                case DELETE_BITMAP_FOUR:
                    // Slot four has no view of its own, so removing it only clears the fields.
                    if(!TextUtils.isEmpty(PictureFourUrl)&&(bitmapFour!=null)){
                        PictureFourUrl=null;
                        bitmapFour=null;
                    }
                    break;
                default:
                    break;
            }

            return false;
        }
    });


    private String postUrl ="https://upload.example:442/oss/upload/pic";

    /**
     * The whole body is wrapped in catch Throwable, so errors that are not exceptions, such as
     * running out of memory while decoding a large image, also end in a toast and a crash report.
     * super is still called either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    try {
                        // Set before uncrop so that uploadImage, which runs later from a posted
                        // Runnable, takes the gallery path.
                        type=0;
                        uri = data.getData();
                        Log.e("ImageUrl", uri + "");

                        try {
                            if (uri != null){
                                // A cancelled pick returns null data and skips everything. A null
                                // URI inside the data also skips it.
                                uncrop(uri);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.e("ImageUrl","uncrop: uri = "+uri+"data =  "+data);
                    } catch (Throwable e) {
                        ToastUtils.toastLong("图片太大，请重新选择");
                        CrashReport.postCatchedException(e);
                    }

                }
            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                // Set even when the capture is cancelled. The later checks on resultCode and
                // storage decide whether anything is uploaded.
                type=1;
                // 判断存储卡是否可以用，可用进行存储
                if (resultCode == RESULT_OK && tempFile != null && hasSdcard()) {
                    // Uri.fromFile never returns null for a non-null file, so this check always
                    // passes once tempFile is set.
                    try {
                        if (Uri.fromFile(tempFile) != null){

                            uncrop(Uri.fromFile(tempFile));

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("ImageUrl","uncrop: Uri.fromFile(tempFile) = "+Uri.fromFile(tempFile)+"data =  "+data);

                    Log.e("ImageUrl",Uri.fromFile(tempFile) + "");
                    // Asks the media scanner to index the captured file so it appears in the
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile)));
                }
            } else if (requestCode == PHOTO_REQUEST_CUT) {
                // Handles a crop result. The cropped bitmap comes back in the "data" extra and
                // goes into the first slot whose bitmap is null.
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data != null) {

                    // When all three bitmaps are already set, the cropped image is dropped.
                    if(bitmap==null){
                        bitmap=data.getParcelableExtra("data");
                        addPicture.post(new Runnable(){
                            public void run() {
                                upImage();
                            }
                        });

                    }else if(bitmapTwo==null){
                        bitmapTwo=data.getParcelableExtra("data");
                        addPictureTwo.post(new Runnable(){
                            public void run() {
                                upImage();
                            }
                        });
                    }else if(bitmapThree==null){
                        bitmapThree=data.getParcelableExtra("data");
                        addPictureThree.post(new Runnable(){
                            public void run() {
                                upImage();
                            }
                        });
                    }
                }
            }
        }
        catch(Throwable e){
            ToastUtils.toastLong("图片太大，请重新选择");
            CrashReport.postCatchedException(e);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the picked image into the first slot whose bitmap is null, then posts the upload to
     * that slot's view. The upload therefore starts after onActivityResult returns, on the main
     * thread. When all three bitmaps are set, the image is ignored.
     */
    private void uncrop(Uri myUri) throws IOException {
        if(bitmap==null){
            bitmap=UpImageManager.getOrginBitmapFormUri(this,myUri);
            addPicture.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("NetUrl","uncrop "+bitmap);
                    uploadImage(myUri);
                }
            });

        }else if(bitmapTwo==null){
            bitmapTwo=UpImageManager.getOrginBitmapFormUri(this,myUri);
            addPictureTwo.post(new Runnable() {
                @Override
                public void run() {
                    uploadImage(myUri);
                }
            });

        }else if(bitmapThree==null){
            bitmapThree=UpImageManager.getOrginBitmapFormUri(this,myUri);
            addPictureThree.post(new Runnable() {
                @Override
                public void run() {
                    uploadImage(myUri);
                }
            });
        }
    }

    /**
     * 上传图片
     */
    private void upImage(){
        // Uploads the current pick. For a gallery pick, the path is resolved from the stored uri;
        // for a camera pick, tempFile's path is used directly. Any other type uploads nothing.
        Log.e("NetUrl","从剪切图片返回的数据");
        if(type==0){
            //获取用户相册选中图片路径然后再上传到服务器
            Log.e("NetUrl","获取用户相册选中图片路径"+UpImageManager.getPath(this,uri));
            UpImageManager.getIntence().upImage(postUrl,UpImageManager.getPath(this,uri),PHOTO_FILE_NAME,"file",AppealActivity.this);
        }else if(type==1){
            Log.e("NetUrl","获取相机路径然后上传图片至服务器"+tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl,tempFile.getAbsolutePath(),PHOTO_FILE_NAME,"file",AppealActivity.this);
        }
    }

    private void uploadImage(Uri myUri) {
        Log.e("NetUrl","从剪切图片返回的数据");
        if(type==0){
            //获取用户相册选中图片路径然后再上传到服务器
            Log.e("NetUrl","获取用户相册选中图片路径"+UpImageManager.getPath(this,myUri));
            UpImageManager.getIntence().upImage(postUrl,UpImageManager.getPath(this,myUri),PHOTO_FILE_NAME,"file",AppealActivity.this);
        }else if(type==1){
            Log.e("NetUrl","获取相机路径然后上传图片至服务器"+tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl,UpImageManager.getPath(this,myUri),PHOTO_FILE_NAME,"file",AppealActivity.this);
        }
    }

    @Override
    public void upLoadImageFialed(String error) {

    }

    @Override
    public void upLoadImageSuccess(Response response) {
        // Success means code "200". The returned picurl goes into the first slot whose URL is
        // empty, and the matching handler message is sent only when that slot also has its bitmap.
        // A non-200 code or a failure to read the body frees the pending slot through
        // releaseFailedSlot.
        try {
            String json_result = response.body().string();
            PostImgBean bean=new Gson().fromJson(json_result,PostImgBean.class);
            if(bean!=null){
                if(bean.getCode().equals("200")){
                    // Slots are filled in order. For example, with PictureUrl already set and
                    // PictureTwoUrl empty, the URL goes to slot two and message 2 is sent.
                    if(TextUtils.isEmpty(PictureUrl)){
                        PictureUrl=bean.getData().getPicurl();
                        if(!TextUtils.isEmpty(PictureUrl)&&bitmap!=null){
                            mHandler.sendEmptyMessage(1);
                            Log.e("NetUrl","bitmap上传成功："+"PictureUrl = "+PictureUrl);
                        }else{
                            Log.e("NetUrl","bitmap上传图片失败= "+PictureUrl);
                        }
                    }else if(TextUtils.isEmpty(PictureTwoUrl)){
                        PictureTwoUrl=bean.getData().getPicurl();
                        if(!TextUtils.isEmpty(PictureTwoUrl)&&bitmapTwo!=null){
                            mHandler.sendEmptyMessage(2);
                            Log.e("NetUrl","bitmapTwo上传成功:"+"PictureTwoUrl = "+PictureTwoUrl);
                        }else{
                            Log.e("NetUrl","bitmapTwo上传图片失败= "+PictureTwoUrl);
                        }
                    }else if(TextUtils.isEmpty(PictureThreeUrl)){
                        PictureThreeUrl=bean.getData().getPicurl();
                        if(!TextUtils.isEmpty(PictureThreeUrl)&&bitmapThree!=null){
                            mHandler.sendEmptyMessage(3);
                            Log.e("NetUrl","bitmapThree上传成功："+"PictureThreeUrl = "+PictureThreeUrl);
                        }else{
                            Log.e("NetUrl","bitmapThree上传图片失败= "+PictureThreeUrl);
                        }
                    }
                }else{
                    releaseFailedSlot();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            releaseFailedSlot();
        }
    }

    /** Frees the first slot still without a URL, the one whose upload failed, so it can be picked again. */
    private void releaseFailedSlot(){
        // The bitmap is set before the upload, and the URL only when it succeeds, so the first
        // slot without a URL is the one that was waiting. Clearing its bitmap lets the next pick
        // land there.
        if(TextUtils.isEmpty(PictureUrl)){
            bitmap=null;
        }else if(TextUtils.isEmpty(PictureTwoUrl)){
            bitmapTwo=null;
        }else if(TextUtils.isEmpty(PictureThreeUrl)){
            bitmapThree=null;
        }
    }

    /**
     * 设置照片为空图片
     * @param imageView
     */
    void setNullBitmap(ImageView imageView){
        // Puts back the add_picture drawable, so a cleared slot shows the add icon instead of
        // being blank.
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.add_picture));
    }

    /**
     * These start at 5 so they do not overlap with the message codes 1 to 3 used to show uploaded
     * slots.
     */
    private static final int DELETE_BITMAP=5;
    private static final int DELETE_BITMAP_TWO=6;
    private static final int DELETE_BITMAP_THREE=7;
    private static final int DELETE_BITMAP_FOUR=8;

    void deleteBitmapSuc(){
        deleFile(PictureUrl,1);
    }
    void deleteBitmapTwoSuc(){
        deleFile(PictureTwoUrl,2);
    }
    void deleteBitmapThreeSuc(){
        deleFile(PictureThreeUrl,3);
    }
    void deleteBitmapFourSuc(){
        deleFile(PictureFourUrl,4);
    }

    /**
     * Turns a slot number from 1 to 4 into its DELETE_* message. Any other number does nothing.
     */
    private void deleFile(String url,int type){
        if(type==1){
            Log.e("deleteUrl","bitmap删除成功");
            mHandler.sendEmptyMessage(DELETE_BITMAP);
        }else if(type==2){
            mHandler.sendEmptyMessage(DELETE_BITMAP_TWO);
            Log.e("deleteUrl","bitmapTwo删除成功");
        }else if(type==3){
            mHandler.sendEmptyMessage(DELETE_BITMAP_THREE);
            Log.e("deleteUrl","bitmapThree删除成功");
        }else if(type==4){
            mHandler.sendEmptyMessage(DELETE_BITMAP_FOUR);
            Log.e("deleteUrl","bitmapFour删除成功");
        }
    }

    /**
     * 推荐信息
     * @param recommendDetailBean
     */
    private void initRecommendInfo(RecommendDetailBean recommendDetailBean) {
        // Fills the embedded order view and the author header from the loaded detail.
        new RollOrderViewHolder(v_order_detail).setData(this,recommendDetailBean,3);

        text_bar_name.setText(recommendDetailBean.getNickname());
        String barIntroduction=recommendDetailBean.getBarIntroduction();
        if(TextUtils.isEmpty(barIntroduction)){
            text_introduction.setVisibility(View.GONE);
        }else {
            text_introduction.setVisibility(View.VISIBLE);
            text_introduction.setText(barIntroduction);
        }
        text_introduction.setVisibility(View.GONE);

        // Loads the author avatar into the round image view through Utils.setCacheUserImg.
        Utils.setCacheUserImg(this, recommendDetailBean.getUserPic(), icon_user_tx);
    }
    /**
     * 获取推荐信息
     * @param recommendId
     */
    private void getRecommendDetail(String recommendId) {
        Log.d("recommendDetailBean", "recommendId:" + recommendId);
        // Without an id, nothing is requested and no progress dialog is shown.
        if (recommendId == null) return;
        showProgressDialog("请稍后", "加载中");
        // TreeMap keeps the request parameters sorted by key.
        final Map<String, String> params = new TreeMap<>();
        params.put("recommendId", recommendId);
        params.put("userId", DataUtils.getData(this,"USERID"));
        final BaseTask<RecommendDetailRBean> task = new BaseTask<>(getBaseContext(),
                RServices.get(getBaseContext()).recommendDetail(params));
        task.handleNoBaseResponse(new BaseTask.ResponseListener<RecommendDetailRBean>() {
            @Override
            public void onSuccess(RecommendDetailRBean response) {
                dismissProgressDialog();
                try {
                    if (response == null) {
                        ToastUtils.toastLong("查询失败");
                        return;
                    }
                    // Code 1000 means success. Any other code shows the server message, and
                    // recommendDetailBean stays null.
                    if (1000 == response.getCode()) {
                        recommendDetailBean = response.getData();
                        initRecommendInfo(recommendDetailBean);
                    } else {
                        ToastUtils.toastLong(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
                ToastUtils.toastLong("操作失败");
            }
        });
    }

    /**
     * Loads dictionary entries of type "6" as the appeal category labels. This runs alongside
     * getRecommendDetail, and both use showProgressDialog and dismissProgressDialog.
     */
    private void configurationList() {
        showProgressDialog("请稍后", "加载中");
        final Map<String, String> params = new TreeMap<>();
        params.put("dictType", "6");
        final BaseTask<ConfigurationListBean> task = new BaseTask<>(getBaseContext(), RServices.get(getBaseContext()).configurationList(params));
        task.handleNoBaseResponse(new BaseTask.ResponseListener<ConfigurationListBean>() {
            @Override
            public void onSuccess(ConfigurationListBean response) {
                dismissProgressDialog();
                try {
                    if (response == null) {
                        ToastUtils.toastLong("操作失败");
                        return;
                    }
                    // Cleared before the code check, so a failed reload leaves the list empty
                    // while the labels on screen stay as they were.
                    itemList.clear();
                    if (1000 == response.getCode()){

                        List<String> labelList = new ArrayList<>();
                        // Adds to itemList and labelList in the same order, so label index i
                        // always belongs to itemList.get(i).
                        for (ConfigurationListBean.Item item:response.getData()) {
                            itemList.add(item);
                            labelList.add(item.getDictValue());
                        }

                        labels.setLabels(labelList);
                        labels.invalidate();
                    } else {
                        ToastUtils.toastLong(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
                ToastUtils.toastLong("操作失败");
            }
        });
    }

    /**
     * Checks the three fields, rebuilds the contact number, adds the category and picture URLs,
     * and posts the appeal. Each check that fails shows a toast and returns before any request is
     * made.
     */
    private void orderAllege() {
        final Map<String, String> params = new TreeMap<>();
        String content = ask_reason.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtils.toastLong("请输入要反馈的内容");
            return;
        }

        String contactWay = edit_user_info.getText().toString();
        if(TextUtils.isEmpty(contactWay)){
            ToastUtils.toastLong("请输入您的手机号");
            return;
        }

        String wxNo = edit_wechat.getText().toString();
        if(TextUtils.isEmpty(wxNo)){
            ToastUtils.toastLong("请输入您的微信号");
            return;
        }

        // When the masked field text matches the stored number in its first three characters and
        // from index 7 on, the full number is sent. For example, "123****4567" against
        // "12300004567" shares "123" and "4567", so contactWay becomes "12300004567".
        if(contactWay.substring(0,3).equals(loginMobile.substring(0,3))
                &&contactWay.substring(7).equals(loginMobile.substring(7))){
            contactWay=loginMobile;
        }

        // Only the first selected label is sent as itemId. With no selection, no itemId parameter
        // is added.
        List<Integer> selectLabels = labels.getSelectIndexList();
        if(selectLabels!=null&&selectLabels.size()>0){
            params.put("itemId",""+itemList.get(selectLabels.get(0)).getDictionaryId());
        }

        String pictureUrl="";
        // Joins the filled slot URLs by commas, for example A,B with slot three empty gives "A,B".
        // A pattern not listed here, such as an empty slot one, sends an empty string.
        if(Tools.notEmpty(PictureUrl)&&Tools.notEmpty(PictureTwoUrl)&&Tools.notEmpty(PictureThreeUrl)){
            pictureUrl=PictureUrl+","+PictureTwoUrl+","+PictureThreeUrl;
        }else if(Tools.notEmpty(PictureUrl)&&Tools.notEmpty(PictureTwoUrl)&&Tools.isEmpty(PictureThreeUrl)){
            pictureUrl = PictureUrl+","+PictureTwoUrl;
        }else if(Tools.notEmpty(PictureUrl)&&Tools.isEmpty(PictureTwoUrl)&&Tools.isEmpty(PictureThreeUrl)){
            pictureUrl = PictureUrl;
        }

        // recommendDetailBean is set only after getRecommendDetail succeeds. Submitting before
        // that, or when no "recommendId" extra was passed, leaves it null, so nothing is sent.
        if(recommendDetailBean==null){
            ToastUtils.toastLong("操作失败");
            return;
        }

        // Shown only after all checks pass, so an early return never leaves a dialog open.
        showProgressDialog("请稍后", "加载中");

        params.put("userId", DataUtils.getData(getBaseContext(),"USERID"));
        params.put("recommendId", "" + recommendDetailBean.getRecommendId());
        params.put("orderId", "" + recommendDetailBean.getOrderId());
        params.put("content", "" + content);
        params.put("pictureUrl", pictureUrl);
        params.put("contactWay", contactWay);
        params.put("wxNo", wxNo);
        final BaseTask<String> task = new BaseTask<>(getBaseContext(), RServices.get(getBaseContext()).orderAllege(params));
        task.handleNoBaseResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                try {
                    if (response == null) {
                        ToastUtils.toastLong("操作失败");
                        return;
                    }
                    // The response is the raw body string, parsed with fastjson. A missing "code"
                    // makes getInteger return null, and unboxing it throws, which the catch below
                    // prints.
                    JSONObject jsonObject= com.alibaba.fastjson.JSONObject.parseObject(response);
                    if (1000 == jsonObject.getInteger("code")){
                        ToastUtils.toastLong("提交成功");
                        // Marks the local copy as state 4 before it is broadcast and posted, so
                        // the other listeners receive the updated state.
                        recommendDetailBean.setOrderState(4);

                        Intent intent = new Intent();
                        intent.setAction("updateFloat");
                        intent.putExtra("type", "updateRecommend");
                        intent.putExtra("recommendDetail", recommendDetailBean);
                        AppealActivity.this.sendBroadcast(intent);

                        // The same Intent object is sent again under a new action, so "updateLike"
                        // receivers also get the type and recommendDetail extras.
                        intent.setAction("updateLike");
                        AppealActivity.this.sendBroadcast(intent);

                        EventBus.getDefault().post(recommendDetailBean);

                        // The screen closes only on success. On a failure code, the user stays on
                        // the form with the server message.
                        AppealActivity.this.finish();

                    } else {
                        ToastUtils.toastLong(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
                ToastUtils.toastLong("操作失败");
            }
        });
    }
}
