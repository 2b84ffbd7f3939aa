/*
 * Screen where the user sets a nickname and an avatar, then saves them; on a successful save it
 * stores the returned account data and announces login. The avatar comes from the gallery, or from
 * a camera shot written to a file once the camera permission is granted. onActivityResult decodes
 * the image and uploads it, and the upload callback keeps the returned relative path in PictureUrl
 * and signals mHandler to show it. The submit click checks the nickname and requires PictureUrl,
 * then postUserInfo sends the nickname, the full picture URL and the mobile number. On a usable
 * reply the user fields are written through DataUtils, a broadcast and an EventBus message
 * announce login, and the activity finishes.
 */
package com.zendedex.xueqiutiyv.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SetNickNameActivity extends BaseActivity implements UpLoadImageInterface {
    /* 头像名称 */
    private static final String PHOTO_FILE_NAME = "logo_photo.jpg";
    /**
     * Camera output file in the external Download directory. Only camera() sets it, and only while
     * storage is mounted; onActivityResult and upImage read it back. It is null until the first
     * camera launch that had storage available.
     */
    private File tempFile;
    /**
     * 使用照相机拍照获取图片
     */
    private static final int PHOTO_REQUEST_CAREMA = 2;
    /**
     * 使用相册中的图片
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;
    /**
     * 调用系统裁剪
     */
    private static final int PHOTO_REQUEST_CUT = 3;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Decoded image of the latest pick, set by uncrop. The crop branch of onActivityResult uploads
     * only while it is still null.
     */
    private Bitmap bitmap;
    /**
     * Gallery Uri of the last pick; upImage resolves it to a file path when type is 0.
     */
    private Uri uri;
    @BindView(R.id.text_sure)
    TextView text_sure;
    @BindView(R.id.edit_nick_name)
    EditText edit_nick_name;
    /**
     * Message 1 is sent after a successful upload. It shows the avatar and saves its full URL
     * under USERLOGO. Going through a Handler created with the activity keeps the Glide call on
     * the main thread. Returning false passes the message on to Handler.handleMessage as well,
     * which does nothing for this unsubclassed handler.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    Glide.with(SetNickNameActivity.this).load("https://pic-cdn.example/" + PictureUrl).into(iv_user_tx);
                    DataUtils.setData(SetNickNameActivity.this, "USERLOGO", "https://pic-cdn.example/" + PictureUrl);
                    Log.e("需要上传的图片地址", "需要上传的图片地址" + "https://pic-cdn.example/" + PictureUrl);

                    break;
            }
            return false;

        }
    });
    /**
     * Source of the current image: -1 before any pick, 0 for gallery and 1 for camera. Both upload
     * methods branch on it, and neither uploads anything while it is -1.
     */
    private int type = -1;
    @BindView(R.id.iv_user_tx)
    CircleImageView iv_user_tx;
    /**
     * Phone number taken from the launching intent; postUserInfo sends it unchanged.
     */
    private String mobile;
    private String token;
    /**
     * Relative path returned by the upload. The fixed host prefix is added wherever it is shown,
     * stored or submitted, and submit is refused while it is empty.
     */
    private String PictureUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_nickname);
        mobile = getIntent().getStringExtra("mobile");
        ButterKnife.bind(this);
        init();
        setLister();

    }

    /**
     * The two filters apply in array order: the character check first, then a 10-character cap.
     * The cap is looser than the 1..8 rule enforced on submit, so a 9- or 10-character name can be
     * typed but is then refused by the text_sure check.
     */
    public void init() {
        token = getIntent().getStringExtra("token");
        edit_nick_name.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An inserted chunk is kept only if every character is an ASCII letter or a CJK
                // ideograph in this range. Otherwise the whole chunk is dropped, so pasting
                // "ab1" inserts nothing. Deletions arrive with an empty source; returning "" for
                // them still deletes.
                Pattern allowedChars = Pattern.compile("[a-zA-Z\u4e00-\u9fa5]+");
                Matcher matcher = allowedChars.matcher(source.toString());
                if (!matcher.matches()) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(10)});

    }

    /**
     * One handler serves all bound clicks. The two legal links open the same page in
     * WebViewActivity and differ only in the title they pass.
     */
    @OnClick({R.id.layout_close, R.id.text_agree, R.id.text_user_private, R.id.text_sure, R.id.layout_upload_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;

            case R.id.layout_upload_tx:


                initLogoDialog();
                break;
            case R.id.text_sure:
                // Checks run in order: empty name, length outside 1..8, then missing avatar. The
                // first failure shows a toast and returns, so nothing is sent. Example:
                // "abcdefghi" has 9 letters, so it passes the input filter but fails the length
                // check.
                if (edit_nick_name == null)
                    return;
                String nickName = edit_nick_name.getText().toString();
                if (Tools.isEmpty(nickName)) {
                    ToastUtils.toastLong("请输入昵称");
                    return;
                }
                if (nickName.length() < 1 || nickName.length() > 8) {
                    ToastUtils.toastLong("昵称1-8个字，不可输入特殊字符");
                    return;
                }
                if (Tools.isEmpty(PictureUrl)) {
                    ToastUtils.toastLong("请上传头像");
                    return;
                }
                FormBody.Builder builder = new FormBody.Builder();
                builder.addEncoded("nickName", nickName);
                builder.addEncoded("picUrl", "https://pic-cdn.example/" + PictureUrl);
                builder.addEncoded("gqchannel", Config.channel);
                builder.addEncoded("pkg", "xqty");
                builder.addEncoded("platform", "0");
                builder.addEncoded("version", AppTools.getVersion(SetNickNameActivity.this));
                // The picture is sent as the host prefix plus the relative PictureUrl, the same
                // string the handler saved under USERLOGO.
                postUserInfo(nickName, "https://pic-cdn.example/" + PictureUrl, mobile);

                break;
            case R.id.text_agree:
                Intent text_agree_intent = new Intent();
                text_agree_intent.putExtra("url", "https://mobile.example:442/appH5/snowball/agreement.html");
                text_agree_intent.putExtra("title", getResources().getString(R.string.text_user_agree_no_sign));
                text_agree_intent.setClass(SetNickNameActivity.this, WebViewActivity.class);
                startActivity(text_agree_intent);

                break;
            case R.id.text_user_private:
                Intent text_user_private_intent = new Intent();
                text_user_private_intent.putExtra("url", "https://mobile.example:442/appH5/snowball/agreement.html");
                text_user_private_intent.putExtra("title", getResources().getString(R.string.text_user_private_no_sign));
                text_user_private_intent.setClass(SetNickNameActivity.this, WebViewActivity.class);
                startActivity(text_user_private_intent);

                break;
        }
    }

    public void setLister() {
        edit_nick_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });
    }

    /**
     * Only swaps the background between the active and inactive drawables, active for lengths
     * 1..8. The button stays clickable either way, so onClick repeats the checks.
     */
    public void setBtnStatus() {
        String content = edit_nick_name.getText().toString();

        if (Tools.notEmpty(content) && content.length() > 0 && content.length() < 9) {
            text_sure.setBackgroundResource(R.drawable.background_next_bg);
        } else {
            text_sure.setBackgroundResource(R.drawable.background_unnext_bg);
        }
    }

    private void initLogoDialog() {
        final Dialog mDialog = new Dialog(SetNickNameActivity.this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(SetNickNameActivity.this).inflate(R.layout.dialog_camera, null);
        //初始化控件

        TextView TextCamera = (TextView) view.findViewById(R.id.text_camera);
        LinearLayout layout_close = (LinearLayout) view.findViewById(R.id.layout_close);
        TextView TextPhoto = (TextView) view.findViewById(R.id.text_photo);
        mDialog.setContentView(view);
        mDialog.show();
        //设置Dialog宽度为手机屏幕宽度的0.8倍，高度自适应。
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is set after show(). On a screen 1080 pixels wide, 1080 * 0.8 gives 864 pixels;
        // the height stays as the layout measures it.
        lp.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        //拍摄相册事件
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        TextCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed right away, but camera() runs only from the granted
                // callback of the permission request.
                requestPermission(Manifest.permission.CAMERA);
                mDialog.dismiss();

            }
        });
        TextPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking from the gallery asks for no runtime permission here.
                gallery();
                mDialog.dismiss();

            }
        });
    }

    /**
     * The given permissions are requested together. On grant the camera opens; on denial a long
     * toast is shown and nothing else changes.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(SetNickNameActivity.this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        camera();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                Toast.makeText(SetNickNameActivity.this, "无法获取相机", Toast.LENGTH_LONG).show();
            }
        })
                .start();
    }

    /**
     * The chosen image's Uri comes back in onActivityResult under PHOTO_REQUEST_GALLERY.
     */
    public void gallery() {
        Intent photo_request_gallery = new Intent(Intent.ACTION_PICK);
        photo_request_gallery.setType("image/*");
        startActivityForResult(photo_request_gallery, PHOTO_REQUEST_GALLERY);
    }

    public void camera() {
        if (Build.VERSION.SDK_INT < 24) {
            Intent photo_request_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
                // 从文件中创建uri
                Uri uri = Uri.fromFile(tempFile);
                photo_request_camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(photo_request_camera, PHOTO_REQUEST_CAREMA);
        } else {//安卓7.0
            Intent photo_request_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
                Uri imageUri = FileProvider.getUriForFile(SetNickNameActivity.this, "com.xqty.fileprovider", tempFile);
                photo_request_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            startActivityForResult(photo_request_camera, PHOTO_REQUEST_CAREMA);
        }


    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount counts as unavailable.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * A gallery result is handled whenever data is present, without checking resultCode. A camera
     * result needs RESULT_OK, a non-null tempFile and mounted storage. Each branch sets type
     * before uncrop so the upload knows which path source to use. super is called last for every
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                type = 0;
                // 得到图片数据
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
            type = 1;
            // 判断存储卡是否可以用，可用进行存储
            if (resultCode == RESULT_OK && tempFile != null && hasSdcard()) {
                try {
                    if (Uri.fromFile(tempFile) != null) {
                        uncrop(Uri.fromFile(tempFile));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.e("ImageUrl", "uncrop: Uri.fromFile(tempFile) = " + Uri.fromFile(tempFile) + "data =  " + data);

                Log.e("ImageUrl", "" + Uri.fromFile(tempFile));
                // Asks the media scanner to index the new photo so it appears in the gallery.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(tempFile)));
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {

            if (resultCode != RESULT_OK) {
                return;
            }
            if (data != null) {
                // uncrop sets bitmap, so this branch takes the "data" bitmap extra and uploads
                // only when no earlier pick has filled it. The upload itself still reads the
                // gallery or file path chosen by type, not the bitmap.
                if (bitmap == null) {
                    bitmap = data.getParcelableExtra("data");
                    upImage();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the picked image into bitmap, then uploads from the same Uri. If decoding throws
     * IOException the upload is skipped, and the caller prints the error.
     */
    private void uncrop(Uri data) throws IOException {
        Log.e("开始上传照片", "开始上传照片");
        bitmap = UpImageManager.getBitmapFormUri(this, data);
        uploadImage(data);
    }

    /**
     * With type 0 the stored gallery uri is resolved to a file path; with type 1 tempFile is
     * uploaded directly; any other type uploads nothing. Each upload sends the file in form field
     * "file" named PHOTO_FILE_NAME, and this activity receives the success or failure callback.
     */
    private void upImage() {
        Log.e("NetUrl", "从剪切图片返回的数据");
        if (type == 0) {
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(SetNickNameActivity.this, uri));
            UpImageManager.getIntence().upImage("https://mobile.example:442/oss/upload/pic", UpImageManager.getPath(this, uri), PHOTO_FILE_NAME, "file", this);
        } else if (type == 1) {
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage("https://mobile.example:442/oss/upload/pic", tempFile.getAbsolutePath(), PHOTO_FILE_NAME, "file", this);
        }
    }

    /**
     * Unlike upImage, both branches upload the path resolved from the Uri passed in; for the
     * camera that is the Uri built from tempFile. The branch changes only the log line, and type
     * -1 uploads nothing.
     */
    private void uploadImage(Uri imageUrl) {
        Log.e("NetUrl", "从剪切图片返回的数据");
        if (type == 0) {
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(SetNickNameActivity.this, imageUrl));
            UpImageManager.getIntence().upImage("https://mobile.example:442/oss/upload/pic", UpImageManager.getPath(SetNickNameActivity.this, imageUrl), PHOTO_FILE_NAME, "file", this);
        } else if (type == 1) {
            Log.e("NetUrl", "获取相机路径然后上传图片至服务器" + tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage("https://mobile.example:442/oss/upload/pic", UpImageManager.getPath(SetNickNameActivity.this, imageUrl), PHOTO_FILE_NAME, "file", this);
        }
    }

    //上传图片成功返回数据
    @Override
    public void upLoadImageSuccess(Response response) {
        // The body string is read once and parsed with Gson. Success means code "200", compared as
        // a string. Only IOException is caught in this method, and the avatar is displayed
        // afterwards through mHandler message 1.
        try {
            String json = response.body().string();
            Log.e("上传成功", "上传成功" + json);
            Gson gson = new Gson();

            PostImgBean postImgBean = gson.fromJson(json, PostImgBean.class);
            if (postImgBean != null && postImgBean.getCode().equals("200")) {
                // The latest successful upload replaces the avatar.
                PictureUrl = postImgBean.getData().getPicurl();
                Log.e("获取图片地址", "获取图片地址" + "https://pic-cdn.example/" + PictureUrl);
                mHandler.sendEmptyMessage(1);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upLoadImageFialed(String responseBody) {
        // Only logs. PictureUrl keeps its previous value, so submit stays blocked until some
        // upload succeeds.
        Log.e("上传失败", "上传失败");
    }
    /**
     * 修改用户信息
     *
     * @param nickName
     */
    private void postUserInfo(String nickName, String picUrl, String mobile) {
        // The request body keys are nickname, picUrl and mobile; picUrl is already the full URL
        // built by the caller.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        map.put("picUrl", picUrl);
        map.put("mobile", mobile);
        // The first callback gets the parsed user reply; a null reply does nothing and the screen
        // stays open. The second callback shows the error message as a short toast.
        HttpUtil.postNew(this, RServices.get(this).postUserInfo(map), (response) -> {

            if (response != null) {
                try {
                    Gson gson = new Gson();
                    // Each reply field is saved under its own DataUtils key, where other code can
                    // read the stored user. The "LoginSuc" broadcast and the EventBus
                    // LOGIN_SUCCESS message both announce login before finish(). An exception
                    // while saving is printed and the activity stays open.
                    DataUtils.setData(this, "USERID", response.getId());
                    DataUtils.setData(this, "USERNICKNAME", response.getNickName());
                    DataUtils.setData(this, "USERLOGO", response.getPic());
                    DataUtils.setData(this, "USERTOKEN", response.getToken());
                    DataUtils.setData(this, "MOBILE", response.getMobile());
                    DataUtils.setData(this, "REFRESHTOKEN", response.getRefreshToken());
                    DataUtils.setData(this, "OLDTOKEN", response.getOldToken());
                    DataUtils.setData(this, "ANALYST", response.getAnalyst());
                    DataUtils.setData(this, "roleType", response.getRoleType());
                    MobclickAgentUtil.onEventObject(getApplicationContext(), "login");

                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    sendBroadcast(intent);

                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("错误信息告诉我:" + e.getMessage());
                }

            }

        }, (msg) -> {
            ToastUtils.toastShort(msg);
        });
    }

    /**
     * 修改用户昵称
     */
    private void editNickName(FormBody.Builder builder) {
        // Starts EditNickNameTask against the fixed continueLogin address with the given form. The
        // try covers only creating and starting the task; the request itself runs later on a
        // background thread.
        String opts = "";


        try {
            opts = "https://api.example:442//inter-user/user/continueLogin";

            new EditNickNameTask(opts, builder).execute();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交昵称表单并保存返回的登录信息
     */
    private class EditNickNameTask extends AsyncTask<String, Object, String> {
        /**
         * value holds the raw response text. doInBackground sets it and onPostExecute parses it
         * instead of its parameter, which carries the same string.
         */
        private boolean load;
        private String value;
        private Dialog dialog;
        private String msg;
        private String opts;
        private FormBody.Builder builder;

        private EditNickNameTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request. The loading dialog cannot be cancelled
            // with back or an outside tap, so it stays up until onPostExecute dismisses it.
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(SetNickNameActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Any exception leaves value null, and that null is what gets returned.
            try {
                value = new Netutils().getOldPostForm(SetNickNameActivity.this, opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(String o) {
            super.onPostExecute(o);
            // Dismissing comes first so the dialog closes even when parsing fails; a null or
            // non-JSON value throws into the catch, which dismisses again. The server's msg is
            // toasted for every parsable reply. Code 1000 means success: the user fields are then
            // stored under the same keys as in postUserInfo, login is announced and the activity
            // finishes.
            try {
                //关闭加载框
                dialog.dismiss();
                JSONObject userObj = new JSONObject(value);
                Toast.makeText(SetNickNameActivity.this, userObj.getString("msg"), Toast.LENGTH_LONG).show();
                if (1000 == new JSONObject(value).getInt("code")) {
                    UserBean responseClase = new Gson().fromJson(value, UserBean.class);
                    DataUtils.setData(SetNickNameActivity.this, "USERID", responseClase.getData().getId());
                    DataUtils.setData(SetNickNameActivity.this, "USERNICKNAME", responseClase.getData().getNickName());
                    DataUtils.setData(SetNickNameActivity.this, "USERLOGO", responseClase.getData().getPic());
                    DataUtils.setData(SetNickNameActivity.this, "USERTOKEN", responseClase.getData().getToken());
                    DataUtils.setData(SetNickNameActivity.this, "MOBILE", responseClase.getData().getMobile());
                    DataUtils.setData(SetNickNameActivity.this, "REFRESHTOKEN", responseClase.getData().getRefreshToken());
                    DataUtils.setData(SetNickNameActivity.this, "OLDTOKEN", responseClase.getData().getOldToken());
                    DataUtils.setData(SetNickNameActivity.this, "ANALYST", responseClase.getData().getAnalyst());
                    DataUtils.setData(SetNickNameActivity.this, "roleType", responseClase.getData().getRoleType());
                    MobclickAgentUtil.onEventObject(getApplicationContext(), "login");
                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    sendBroadcast(intent);
                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));

                    finish();

                }

            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }

        }


    }

}
