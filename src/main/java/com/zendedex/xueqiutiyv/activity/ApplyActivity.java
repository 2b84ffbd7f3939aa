/*
 * Collects an application form (a choice between two checkboxes, a reason, a real name, two
 * account fields and an ID-card photo) and submits it to the backend. A card photo is chosen from
 * the gallery or the camera in onActivityResult, decoded into the shared bitmap field and uploaded
 * through UpImageManager, which reports back to upLoadImageSuccess on this activity. A successful
 * upload stores the returned URL in PictureUrl and posts a message to mHandler, which shows the
 * image and re-evaluates the submit button. Submission encodes every field into a query string and
 * sends it from the CommitMessage AsyncTask, closing the page when the server answers with code
 * 1000. When the launching intent carries type "1", initType fills the form from intent extras
 * first.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Registered as the UpLoadImageInterface callback for image uploads, so upLoadImageSuccess and
 * upLoadImageFialed receive the results of upImage and uploadImage.
 */
public class ApplyActivity extends BaseActivity implements UpLoadImageInterface {
    /**
     * Decoded card image. It doubles as a guard: uncrop and the crop result only load a new
     * picture while it is null, and DELETE_BITMAP resets it so another can be chosen.
     */
    Bitmap bitmap;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.icon_add_card)
    ImageView icon_add_card;
    @BindView(R.id.edit_ali)
    EditText edit_ali;
    @BindView(R.id.edit_wx)
    EditText edit_wx;
    @BindView(R.id.edit_info)
    EditText edit_info;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.check_ft)
    CheckBox check_ft;
    @BindView(R.id.check_ba)
    CheckBox check_ba;
    @BindView(R.id.icon_cha)
    ImageView icon_cha;
    @BindView(R.id.layout_tip)
    RelativeLayout layout_tip;
    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    @BindView(R.id.delete_one)
    ImageView delete_one;
    @BindView(R.id.check_agree)
    CheckBox check_agree;
    @BindView(R.id.text_private)
    TextView text_private;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    int num = 200;
    /**
     * Target file for camera captures; it is rebuilt in init and camera so the capture result and
     * the upload both read the same path.
     */
    private File tempFile;
    /**
     * Content URI of the last gallery pick, kept so the upload can resolve it to a file path
     * later.
     */
    private Uri uri;
    private String imgUrl;
    /**
     * Source of the current picture: -1 before any result, 0 after a gallery result, 1 after a
     * camera result. upImage and uploadImage branch on it, and any other value uploads nothing.
     */
    private int type = -1;
    private static final int PHOTO_REQUEST_CAREMA = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    private static final int PHOTO_REQUEST_GALLERY = 1;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private String postUrl = "https://api.apply-host.example:442/oss/upload/pic";
    /**
     * Server URL of the uploaded card image, or the idcardImg extra when editing. setBtn requires
     * it to be non-empty, and commitMessage strips its host prefix before sending.
     */
    private String PictureUrl;
    /**
     * Message codes for mHandler. Only DELETE_BITMAP has a case in handleMessage, so the other
     * three are consumed without effect.
     */
    private static final int DELETE_BITMAP = 5;
    private static final int DELETE_BITMAP_TWO = 6;
    private static final int DELETE_BITMAP_THREE = 7;
    private static final int DELETE_BITMAP_FOUR = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        init();
        setLister();
    }
    /**
     * Value sent as adeptProject: 1 when check_ft is checked, 2 when check_ba is checked. It is
     * recomputed in commitMessage.
     */
    private int select = 1;
    /**
     * Binding must already have run, because the avatar and nickname are loaded straight into
     * bound views from values saved by DataUtils.
     */
    private void init() {
        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Download", PHOTO_FILE_NAME);
        Glide.with(this).load(DataUtils.getData(this, "USERLOGO")).into(icon_user);
        text_nickname.setText(DataUtils.getData(this, "USERNICKNAME"));
        initType();
    }

    /**
     * Launches the system camera with EXTRA_OUTPUT pointing at tempFile. The result arrives in
     * onActivityResult under PHOTO_REQUEST_CAREMA. Without mounted storage no output target is
     * set.
     */
    public void camera() {
        if (Build.VERSION.SDK_INT >= 24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Download", PHOTO_FILE_NAME);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.xqty.fileprovider", tempFile));
            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);

        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Download", PHOTO_FILE_NAME);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }

    }

    /**
     * Sets up the checkbox pair and, for type "1", restores a previous application from the extras
     * adeptProject, reason, idcardImg, wxNo, zfbNo and realName.
     */
    private void initType() {
        String type = getIntent().getStringExtra("type");
        Log.e("获取状态", "获取状态" + type);
        // With no type, or with type "2", check_ft is the default selection.
        if(Tools.isEmpty(type)){
            check_ft.setChecked(true);
            check_ba.setChecked(false);
        }
        if("1".equals(type)){
            String adeptProject = getIntent().getStringExtra("adeptProject");
            String reason = getIntent().getStringExtra("reason");
            String idcardImg = getIntent().getStringExtra("idcardImg");
            String wxNo = getIntent().getStringExtra("wxNo");
            String zfbNo = getIntent().getStringExtra("zfbNo");
            String realName = getIntent().getStringExtra("realName");
            // An adeptProject other than "1" or "2" leaves the checkboxes as they came from the
            // layout.
            if("1".equals(adeptProject)){
                check_ft.setChecked(true);
                check_ba.setChecked(false);
            }else if("2".equals(adeptProject)){
                check_ft.setChecked(false);
                check_ba.setChecked(true);
            }
            edit_info.setText(reason);
            //展示身份照片
            Glide.with(this).load(idcardImg).into(icon_add_card);
            Log.e("获取当前的地址","获取当前的地址"+idcardImg);
            edit_wx.setText(wxNo);
            edit_ali.setText(zfbNo);
            edit_name.setText(realName);
            // Treats the restored image as already uploaded, so setBtn can pass and commitMessage
            // sends it unchanged. bitmap stays null, so a tap on the card opens the gallery again.
            PictureUrl = idcardImg;
        }else if("2".equals(type)){
            check_ft.setChecked(true);
            check_ba.setChecked(false);
        }
    }

    /**
     * Wires every click, check and text listener. The submit button state depends on setBtn being
     * reached from the text watchers, check_agree and mHandler.
     */
    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        icon_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_tip.setVisibility(View.GONE);
            }
        });
        layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ApplyActivity.this, EditUserActivity.class);
                startActivity(intent);
            }
        });
        // Together with the check_ba listener this keeps exactly one of the two checked.
        // Unchecking one checks the other, and the echo call back into this listener stops because
        // setChecked only notifies on a real state change.
        check_ft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    check_ba.setChecked(false);
                } else {
                    check_ba.setChecked(true);
                }
            }
        });
        check_ba.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    check_ft.setChecked(false);
                } else {
                    check_ft.setChecked(true);
                }
            }
        });
        // Opens the gallery when there is no uploaded picture or no decoded bitmap. Otherwise it
        // goes to the preview in showPicturePop.
        icon_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                if (TextUtils.isEmpty(PictureUrl) || bitmap == null) {
                    gallery();
                } else {
                    showPicturePop(1);
                }
            }
        });
        // Clears the current card image through deleFile and DELETE_BITMAP.
        delete_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBitmapSuc();
            }
        });
        // The agreement check is repeated here even though setBtn also disables the button without
        // it, so a click can never submit unchecked.
        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存数据到后台
                if (!check_agree.isChecked()) {
                    Toast.makeText(ApplyActivity.this, "请仔细阅读并且同意该协议", Toast.LENGTH_LONG).show();
                    return;
                }
                commitMessage();
            }
        });
        layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ApplyActivity.this, EditUserActivity.class);
                startActivity(intent);
            }
        });
        text_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.apply-host.example:442/appH5/snowball/settlement-agreement.html");
                intent.putExtra("title", "球吧入驻协议");
                intent.setClass(ApplyActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
        // edit_name, edit_ali and edit_wx each re-run setBtn after every edit so the submit button
        // follows the form.
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //更改按钮的背景颜色
                setBtn();
            }
        });
        edit_ali.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //更改按钮的背景颜色
                setBtn();
            }
        });
        edit_wx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //更改按钮的背景颜色
                setBtn();
            }
        });
        check_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                //更改按钮的背景颜色
                setBtn();
            }
        });
    }

    protected InputMethodManager imm;

    /**
     * Looks up InputMethodManager once and caches it in imm. It hides the keyboard only when some
     * view holds focus.
     */
    public void hideSoftKeyBoard() {

        View localView = getCurrentFocus();
        if (this.imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (localView != null && this.imm != null)
            this.imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Inflates the picture_pop layout and, for position 1, puts the current bitmap into its image
     * view.
     */
    private void showPicturePop(int bitmapPosition) {
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(this, R.layout.picture_pop, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_pop);
        RelativeLayout layout_one = (RelativeLayout) view.findViewById(R.id.relative);
        if (bitmapPosition == 1) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 从图库获取图片
     */
    public void gallery() {
        // An ACTION_PICK for any image type. The chosen URI comes back in onActivityResult under
        // PHOTO_REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * Reached through UpImageManager after upImage or uploadImage. View changes are routed through
     * mHandler rather than done here.
     */
    @Override
    public void upLoadImageSuccess(Response response) {
        try {
            final String value = response.body().string();
            // Parses the raw body with Gson into PostImgBean. A code other than "200" drops the
            // bitmap so a new pick is accepted.
            final PostImgBean postImgBean = new Gson().fromJson(value, PostImgBean.class);
            Log.e("获取返回地址", "获取返回地址" + JSON.toJSON(postImgBean));
            if (null != postImgBean && postImgBean.getCode().equals("200")) {
                //将数据传递到界面
                PictureUrl = postImgBean.getData().getPicurl();
                // Message 1 is only sent when both the URL and the bitmap are present, so the
                // preview never shows an empty image next to a delete button.
                if (!TextUtils.isEmpty(PictureUrl) && bitmap != null) {
                    mHandler.sendEmptyMessage(1);
                    Log.e("NetUrl", "bitmap上传成功：PictureUrl = " + PictureUrl);
                } else {
                    Log.e("NetUrl", "bitmap上传图片失败= " + PictureUrl);
                }
            } else {
                // Clearing bitmap here re-arms uncrop for the next pick, since uncrop skips
                // decoding while bitmap is non-null.
                bitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that built the activity. That
     * lets upload callbacks update views through it.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    icon_add_card.setImageBitmap(bitmap);
                    delete_one.setVisibility(View.VISIBLE);
                    setBtn();
                    break;
                // Resets both the URL and the bitmap and puts the placeholder drawable back. With
                // PictureUrl null, setBtn then disables submission.
                case DELETE_BITMAP:
                    PictureUrl = null;
                    bitmap = null;
                    icon_add_card.setImageBitmap(bitmap);
                    setNullBitmap(icon_add_card);
                    delete_one.setVisibility(View.GONE);
                    setBtn();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // by default.
            return false;
        }
    });

    @Override
    public void upLoadImageFialed(String msg) {
    }

    /**
     * 删除单张图片
     */
    void deleteBitmapSuc() {
        // Only position 1 exists on this screen. The URL argument is not used by deleFile.
        deleFile(PictureUrl, 1);
    }

    /**
     * 按位置通知界面清除对应的图片
     * data 要删除的图片地址
     * position 删除图片对应的position
     */
    private void deleFile(String data, int position) {
        // Maps a position 1 to 4 to its DELETE_BITMAP code and posts it. Positions outside that
        // range do nothing.
        if (position == 1) {
            //bitmap为第一个位置
            Log.e("deleteUrl", "bitmap删除成功");
            mHandler.sendEmptyMessage(DELETE_BITMAP);
        } else if (position == 2) {
            //bitmap 为第二个位置
            mHandler.sendEmptyMessage(DELETE_BITMAP_TWO);
            Log.e("deleteUrl", "bitmapTwo删除成功");
        } else if (position == 3) {
            //bitmap 为第三个位置
            mHandler.sendEmptyMessage(DELETE_BITMAP_THREE);
            Log.e("deleteUrl", "bitmapThree删除成功");
        } else if (position == 4) {
            //bitmap 为第四个位置
            mHandler.sendEmptyMessage(DELETE_BITMAP_FOUR);
            Log.e("deleteUrl", "bitmapFour删除成功");
        }
    }

    /**
     * Decodes the icon_add_card drawable as the empty-state placeholder.
     */
    void setNullBitmap(ImageView imageView) {
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_add_card));
    }

    /**
     * Handles three request codes: a gallery pick (type 0) and a camera capture (type 1) both
     * decode through uncrop, and a crop result reads the bitmap from the "data" extra and uploads
     * it with upImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                // type is set before uncrop so the upload posted from uncrop picks the gallery
                // branch.
                type = 0;
                // 得到图片的全路径
                uri = data.getData();
                Log.e("ImageUrl",""+uri);
                try {
                    if(uri != null){
                        uncrop(uri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.e("ImageUrl", "uncrop: uri = " + uri + "data =  " + data);
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {
            // type changes even when the capture is cancelled, but nothing is decoded or uploaded
            // unless resultCode is RESULT_OK.
            type = 1;
            if (resultCode == RESULT_OK && hasSdcard()) {
                try {
                    if(Uri.fromFile(tempFile) != null)
                    uncrop(Uri.fromFile(tempFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.e("ImageUrl", "uncrop: Uri.fromFile(tempFile) = " + Uri.fromFile(tempFile) + "data =  " + data);
                Log.e("ImageUrl",""+Uri.fromFile(tempFile));
                // 通知图库更新
                Intent intents = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile));
                sendBroadcast(intents);
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            if (resultCode != RESULT_OK) {
                return;
            } else {
                if (data != null) {
                    // A crop result is ignored while a bitmap is already held, which keeps one
                    // image per slot until it is deleted.
                    if (bitmap == null) {
                        bitmap = data.getParcelableExtra("data");
                        icon_add_card.post(new Runnable() {
                            @Override
                            public void run() {
                                upImage();
                            }
                        });
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the URI through UpImageManager.getBitmapFormUri, then posts uploadImage to the card
     * view's queue so the upload starts after the current result handling finishes.
     */
    private void uncrop(final Uri uri) throws IOException {
        Log.e("拉数据","拉数据"+bitmap);
        if (bitmap == null) {
            bitmap = UpImageManager.getBitmapFormUri(ApplyActivity.this, uri);
            icon_add_card.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("NetUrl", "uncrop " + bitmap);
                    uploadImage(uri);
                }
            });
        }
    }

    /**
     * 上传图片
     */
    private void upImage() {
        Log.e("NetUrl", "从剪切图片返回的数据");
        // Uploads the gallery file resolved from uri for type 0 or tempFile for type 1, with
        // PHOTO_FILE_NAME as the file name and "file" as the form field.
        if (type == 0) {
            //相册选择
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(this, uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this, uri), PHOTO_FILE_NAME, "file", this);
        } else if (type == 1) {
            //相机
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl, tempFile.getAbsolutePath(), PHOTO_FILE_NAME, "file", this);
        }
    }
    /**
     * 上传图片
     */
    private void uploadImage(Uri uri) {
        Log.e("NetUrl", "从剪切图片返回的数据");
        if (type == 0) {
            //相册选择
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(this, uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this, uri), PHOTO_FILE_NAME, "file", this);
        } else if (type == 1) {
            //相机
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            // In the camera case the path comes from the URI passed in. uncrop passes
            // Uri.fromFile(tempFile), so this is the same file.
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this, uri), PHOTO_FILE_NAME, "file", this);
        }
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED.
     */
    private boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the apply request and runs it on CommitMessage. The form body stays empty, and every
     * value travels in the query string of opt.
     */
    private void commitMessage() {
        // When both are checked the later check wins and select becomes 2. The listeners normally
        // keep exactly one checked.
        if(check_ft.isChecked()){
            select = 1;
        }
        if(check_ba.isChecked()){
            select = 2;
        }
        String headUrl = "https://pic-bucket.oss.example";
        // Removes the storage host prefix so only the object path is sent. For example headUrl +
        // "/a/b.jpg" becomes "/a/b.jpg".
        PictureUrl = PictureUrl.replace(headUrl,"");
        FormBody.Builder builder = new FormBody.Builder();
        // USERID must be stored as decimal text, since Integer.valueOf throws
        // NumberFormatException otherwise. Free-text fields pass through encodeParam so that
        // characters such as & cannot split the query.
        String opt = "rollball-bar/bar/apply" +
                "?userId=" + Integer.valueOf(DataUtils.getData(this, "USERID")) +
                "&adeptProject=" + select +
                "&reason=" + encodeParam(edit_info.getText().toString().trim()) +
                "&idcardImg=" + encodeParam(PictureUrl) +
                "&wxNo=" + encodeParam(edit_wx.getText().toString().trim()) +
                "&zfbNo=" + encodeParam(edit_ali.getText().toString().trim()) +
                "&realName=" + encodeParam(edit_name.getText().toString().trim());
        // A new task per submit, because an AsyncTask instance can only be executed once.
        CommitMessage commitMessage = new CommitMessage(opt, builder);
        commitMessage.execute();
    }

    //对查询参数进行URL编码，避免用户输入的&、#等字符破坏参数
    private static String encodeParam(String value) {
        // A null value stays null, and string concatenation then writes it into the query as the
        // text "null".
        if (value == null) {
            return null;
        }
        try {
            // UTF-8 form encoding: spaces become "+" and "&" becomes "%26", so "a & b" is sent as
            // "a+%26+b".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Shows a non-cancelable loading dialog, posts opts through Netutils.postForm on a worker
     * thread, then reads code and msg from the JSON reply on the UI thread.
     */
    private class CommitMessage extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private String value;
        private boolean load;
        private String msg;
        private Dialog dialog;

        private CommitMessage(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(ApplyActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] objs) {
            try {
                value = new Netutils().postForm(this.opts, this.builder);//value代表后台返回的json对象数据
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                // Code 1000 means accepted: it shows a toast and finishes the activity. Any other
                // code shows the server's msg text.
                if (1000 == new JSONObject(value).getInt("code")) {
                    Toast.makeText(ApplyActivity.this, "审核已提交，请耐心等待", Toast.LENGTH_LONG).show();
                    //已经提交完了，关闭本页面
                    ApplyActivity.this.finish();
                } else {
                    // A null or non-JSON reply, or a missing field, throws inside this try and
                    // falls through to the generic failure toast.
                    Toast.makeText(ApplyActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Calling dismiss on an already dismissed dialog has no effect, so this is
                // harmless when the dismiss at the top of the try already ran.
                dialog.dismiss();
                Toast.makeText(ApplyActivity.this, "提交失败，请重试", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Enables the submit button, with the active background, only when reason, picture URL,
     * edit_ali, edit_wx and name are all non-empty after trimming and the agreement is checked.
     * Any gap reverts the button to disabled.
     */
    private void setBtn() {
        if (Tools.notEmpty(edit_info.getText().toString().trim()) &&
                Tools.notEmpty(PictureUrl) &&
                Tools.notEmpty(edit_ali.getText().toString().trim()) &&
                Tools.notEmpty(edit_wx.getText().toString().trim()) &&
                Tools.notEmpty(edit_name.getText().toString().trim()) &&
                check_agree.isChecked()) {
            layout_commit.setBackgroundResource(R.drawable.background_login_bg);
            layout_commit.setEnabled(true);
        } else {
            layout_commit.setBackgroundResource(R.drawable.background_unlogin_bg);
            layout_commit.setEnabled(false);
        }
    }



}
