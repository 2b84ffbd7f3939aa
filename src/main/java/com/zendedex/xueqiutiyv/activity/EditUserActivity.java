/*
 * Lets the user change their avatar. A click on the logo row opens a centered dialog with camera
 * and gallery choices, and the camera choice first asks for the CAMERA runtime permission.
 * onActivityResult turns the chosen image into a Uri, decodes it with UpImageManager, and hands
 * the image's file path to the upload helper with this activity as the callback. A success reply
 * with code "200" stores the returned picture path. A Handler message then shows the picture,
 * caches it under USERLOGO, and starts an AsyncTask that posts it to the profile endpoint. The
 * type field (0 gallery, 1 camera) picks the upload branch, so it must be set before uncrop runs.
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Edits the user's avatar and opens the nickname editor. The avatar is picked from the gallery or
 * the camera, its file is uploaded, and the returned picture path is sent to the profile endpoint.
 * bitmap and PictureUrl act as in-progress guards and are cleared when the upload fails or when
 * that last request finishes.
 */
public class EditUserActivity extends BaseActivity implements UpLoadImageInterface {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_nickname)
    RelativeLayout layout_nickname;
    @BindView(R.id.icon_user_logo)
    ImageView icon_user_logo;
    @BindView(R.id.layout_logo)
    RelativeLayout layout_logo;
    //相机请求码
    private static final int PHOTO_REQUEST_CAREMA = 2;
    //截取图片
    private static final int PHOTO_REQUEST_CUT = 3;
    // 临时文件
    private File tempFile;
    /**
     * Uri of the last gallery pick, kept so that upImage can resolve its file path later when type
     * is 0.
     */
    private Uri uri;
    private static final String PHOTO_FILE_NAME = "logo_photo.jpg";
    Bitmap bitmap;
    /**
     * Relative picture path from the upload reply. It is prefixed with the image host before
     * display, caching and the profile request, and an empty value means no reply has been
     * accepted yet.
     */
    private String PictureUrl;
    private String imgUrl;
    //打开手机相册
    private static final int PHOTO_REQUEST_GALLERY = 1;
    private String PictureTwoUrl;
    private String PictureThreeUrl;
    Bitmap bitmapTwo;
    Bitmap bitmapThree;
    Bitmap bitmapFour;
    private String PictureFourUrl;
    protected InputMethodManager imm;
    private static final int DELETE_BITMAP = 5;
    private static final int DELETE_BITMAP_TWO = 6;
    private static final int DELETE_BITMAP_THREE = 7;
    private static final int DELETE_BITMAP_FOUR = 8;

    int num = 200;
    /**
     * Stays -1 until a result arrives; 0 marks a gallery pick and 1 a camera shot, and both upload
     * helpers send nothing for any other value.
     */
    private int type = -1;
    /**
     * Upload endpoint passed to UpImageManager together with the field name "file" and
     * PHOTO_FILE_NAME.
     */
    private String postUrl = "https://api.example:442/oss/upload/pic";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edituser);
        // Binding must come before init and setLister, because both read the @BindView fields.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        // Points tempFile at the fixed camera output path in Download and shows the avatar URL
        // cached under USERLOGO, which the success handler overwrites after each change.
        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
        Glide.with(this).load(DataUtils.getData(this, "USERLOGO")).into(icon_user_logo);
    }

    /**
     * 权限申请
     */
    private void requestPermission(final String... permissions) {
        // Only the camera flow calls this. On grant it calls camera() whatever permissions were
        // passed, and on denial it shows a toast without asking again.
        AndPermission.with(this).runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        camera();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // 用户否定了请求，
                        Toast.makeText(EditUserActivity.this, "无法获取相机", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }

    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nickname editing is left to EditNickNameActivity, which is started without waiting for a
        // result.
        layout_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(EditUserActivity.this,EditNickNameActivity.class);
                startActivity(intent);
            }
        });

        layout_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLogoDialog();
            }
        });

    }

    /**
     * 初始化dialog布局
     */
    private void initLogoDialog() {
        // The dialog is sized after show() to 80% of the display width and centered; a 1080 px
        // wide screen gives (int)(1080 * 0.80) = 864 px.
        final Dialog mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_camera, null);
        final TextView cameraText = (TextView) view.findViewById(R.id.text_camera);
        final LinearLayout closeLayout = (LinearLayout) view.findViewById(R.id.layout_close);
        final TextView photoText = (TextView) view.findViewById(R.id.text_photo);
        mDialog.setContentView(view);
        mDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.80);
        window.setAttributes(params);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //激活相机
                requestPermission(Manifest.permission.CAMERA);
                // The dialog closes as soon as the permission request starts; the camera opens
                // later from the grant callback.
                mDialog.dismiss();
            }
        });


        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开图库
                gallery();
                mDialog.dismiss();
            }
        });
    }

    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void camera() {
        if (Build.VERSION.SDK_INT >= 24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without mounted external storage no EXTRA_OUTPUT is set, and onActivityResult then
            // skips the camera result because it checks hasSdcard again.
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
                //通过FileProvider创建一个content类型的Uri
                Uri photoURI = FileProvider.getUriForFile(this, "com.xqty.fileprovider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", PHOTO_FILE_NAME);
                // 从文件中创建uri
                Uri uri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }
    }

    private boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; read-only storage reports a different state and counts as
        // absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery results are checked only for non-null data, not for resultCode.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // 读取相册图片
            if (data != null) {
                // type must be set before uncrop, because uploadImage branches on it.
                type = 0;
                uri = data.getData();
                Log.e("ImageUrl",""+uri);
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
            // 调用相机拍照
            type = 1;
            // Camera results need RESULT_OK and storage. The image is read from tempFile, because
            // EXTRA_OUTPUT makes the camera write there.
            if (resultCode == RESULT_OK && hasSdcard()) {
                try {
                    if (Uri.fromFile(tempFile) != null) {
                        uncrop(Uri.fromFile(tempFile));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.e("ImageUrl", "uncrop: Uri.fromFile(tempFile) = " + Uri.fromFile(tempFile) + "data =  " + data);
                Log.e("ImageUrl",""+Uri.fromFile(tempFile));
                // Asks the media scanner to index the new photo so that it shows up in gallery
                // apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile));
                sendBroadcast(intent);
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            // Crop results take the bitmap from the intent's "data" extra. Any result code other
            // than RESULT_OK returns early and skips the super call.
            switch (resultCode) {
                // 如果返回码是可以用的
                case RESULT_OK:
                    // The bitmap == null check keeps a second result
                    // from starting another upload while one is in progress.
                    if (data != null && bitmap == null) {
                        //调用方法，保存剪裁后的图片
                        bitmap = data.getParcelableExtra("data");
                        upImage();
                    }
                    break;
                default:
                    return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the bitmap and starts the upload only when none is in progress. bitmap stays set until
     * the upload fails or InitUploadLogo finishes, so later picks are ignored until then.
     */
    private void uncrop(Uri uri) throws IOException {
        Log.e("开始上传照片","开始上传照片");

        if(bitmap == null){
            // The decoded bitmap only serves as the guard here; the upload sends the file path,
            // not these pixels.
            bitmap = UpImageManager.getBitmapFormUri(this, uri);
            uploadImage(uri);
        }
    }

    /**
     * Reached only from a crop result. A gallery pick uploads the file behind the saved uri, and a
     * camera shot uploads the file at tempFile.
     */
    private void upImage() {
        Log.e("NetUrl","从剪切图片返回的数据");
        if (type == 0) {

            Log.e("NetUrl","获取用户相册选中图片路径"+UpImageManager.getPath(this,uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this,uri), PHOTO_FILE_NAME, "file", this);

        } else if (type == 1) {

            Log.e("NetUrl","获取相机路径然后上传图片至服务器"+tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl, tempFile.getAbsolutePath(), PHOTO_FILE_NAME, "file", this);
        }
    }

    /**
     * Both branches resolve the file path from the given Uri through UpImageManager.getPath; for
     * camera shots that Uri is built from tempFile.
     */
    private void uploadImage(Uri uri){
        Log.e("NetUrl","从剪切图片返回的数据");
        if (type == 0) {

            Log.e("NetUrl","获取用户相册选中图片路径"+UpImageManager.getPath(this,uri));
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this,uri), PHOTO_FILE_NAME, "file", this);
        } else if (type == 1) {

            Log.e("NetUrl","获取相机路径然后上传图片至服务器"+tempFile.getAbsolutePath());
            UpImageManager.getIntence().upImage(postUrl, UpImageManager.getPath(this,uri), PHOTO_FILE_NAME, "file", this);
        }
    }

    @Override
    public void upLoadImageSuccess(Response response) {
        try {
            // An OkHttp response body can be read only once, so its text is kept in json before
            // parsing.
            String json = response.body().string();
            Log.e("上传成功", "上传成功" + json);

            PostImgBean postImgBean = new Gson().fromJson(json, PostImgBean.class);
            // A reply is accepted only when code is the string "200" and no picture is pending, so
            // a second success while PictureUrl is set is ignored. Any other reply with nothing
            // pending clears bitmap so that a new pick can upload.
            if (null != postImgBean && postImgBean.getCode().equals("200") && TextUtils.isEmpty(PictureUrl)) {
                PictureUrl = postImgBean.getData().getPicurl();

                Log.e("获取图片地址","获取图片地址"+"https://images.example/"+PictureUrl);
                // Glide and the view updates are handed to mHandler, which is bound to the looper
                // of the thread that constructed the activity.
                mHandler.sendEmptyMessage(1);
            } else if (TextUtils.isEmpty(PictureUrl)) {
                bitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
            runOnUiThread(() -> Toast.makeText(EditUserActivity.this, "上传失败", Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public void upLoadImageFialed(String result) {
        Log.e("上传失败", "上传失败");
        // Clearing bitmap lets the next pick start a new upload.
        bitmap = null;

    }

    /**
     * Only message 1 is acted on. Returning false lets the Handler's own handleMessage run after
     * this callback.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Glide.with(EditUserActivity.this).load("https://images.example/"+PictureUrl).into(icon_user_logo);
                DataUtils.setData(EditUserActivity.this, "USERLOGO", "https://images.example/" + PictureUrl);
                //接口调用成功后请求网络将图片生成后的链接发送给服务器
                Log.e("需要上传的图片地址","需要上传的图片地址"+"https://images.example/"+PictureUrl);


                InitUpload("https://images.example/" + PictureUrl);
            }
            return false;
        }
    });

    private void InitUpload(String iconFilePath) {
        // The full picture URL is appended as the pic query parameter as it stands, and the form
        // builder carries no fields.
        new InitUploadLogo("https://api.example:442/interface/v3.6/user/v2/updateUserPic?pic="+iconFilePath, new FormBody.Builder()).execute();
    }

    /**
     * 上传图片
     */
    public class InitUploadLogo extends AsyncTask {
        private Dialog dialog;
        private String value;
        private String opts;
        private FormBody.Builder builder;
        private boolean isFirst;

        private InitUploadLogo(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // Errors are only printed, leaving value null. The parse in onPostExecute then
                // throws, and its catch shows the failure toast.
                value = new Netutils().getOldPostForm(EditUserActivity.this, opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            try {
                // The guards are reset before parsing, so they clear even when the reply is not
                // valid JSON.
                PictureUrl = "";
                bitmap = null;
                JSONObject jsonObject = new JSONObject(value);
                // Success needs the integer code field to equal 200. Any other value, or a missing
                // field (which throws), reports failure.
                if (200 == jsonObject.getInt("code")) {
                    Toast.makeText(EditUserActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EditUserActivity.this, "修改失败", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(EditUserActivity.this, "修改失败", Toast.LENGTH_LONG).show();
            }


        }

    }
}
