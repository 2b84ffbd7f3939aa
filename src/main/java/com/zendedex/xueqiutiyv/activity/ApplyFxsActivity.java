/*
 * A form for a two-choice application: it shows the stored avatar and nickname, takes a reason
 * text, and makes the user pick check_ft or check_ba and tick an agreement box. Tapping commit
 * runs commitMessage, which builds a query string and starts the CommitMessage task. That task
 * shows a loading dialog, posts the request off the main thread, then shows a toast and closes the
 * screen when the reply code is 1000. The class also takes image results: onActivityResult and
 * uncrop fill the shared bitmap field, and upLoadImageSuccess records the returned PictureUrl. A
 * DELETE_BITMAP message to mHandler clears both fields.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements UpLoadImageInterface so that an image uploader can report its results back through
 * upLoadImageSuccess and upLoadImageFialed.
 */
public class ApplyFxsActivity extends BaseActivity implements UpLoadImageInterface {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.icon_cha)
    ImageView icon_cha;
    @BindView(R.id.layout_tip)
    RelativeLayout layout_tip;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;
    @BindView(R.id.check_ft)
    CheckBox check_ft;
    @BindView(R.id.check_ba)
    CheckBox check_ba;
    @BindView(R.id.edit_info)
    EditText edit_info;
    @BindView(R.id.check_agree)
    CheckBox check_agree;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    @BindView(R.id.text_private)
    TextView text_private;
    int num = 200;
    /**
     * Request codes that onActivityResult switches on to choose a branch: a gallery pick, a camera
     * capture or a crop result.
     */
    private final static int PHOTO_REQUEST_GALLERY = 1;
    private final static int PHOTO_REQUEST_CAREMA = 2;// 拍照
    private final static int PHOTO_REQUEST_CUT = 3;// 收到系统的裁剪结果
    private String postUrl = "https://app.example:442/oss/upload/pic"; //上传图片
    private File tempFile;
    private Uri uri;
    /**
     * Set to 0 by a gallery result and to 1 by a camera result; it stays -1 until one of them
     * arrives.
     */
    private int type = -1;
    /**
     * Stays null until the first successful upload reply supplies a URL; later replies leave it
     * alone until a DELETE_BITMAP message clears it.
     */
    private String PictureUrl; //图片URL
    /**
     * Holds the first decoded image; each loader assigns it only while it is null, so later picks
     * are ignored until DELETE_BITMAP resets it.
     */
    Bitmap bitmap;
    private final static int DELETE_BITMAP = 5;
    /**
     * Sent as adeptProject: 1 when check_ft is ticked, 2 when check_ba is.
     */
    private int select = 1; //默认专业为足球
    private String imgUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_fxs);
        // Binding must come after setContentView because the fields are looked up in the inflated
        // layout; init and setLister then depend on those fields.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init(){
        // check_ft starts ticked, which matches the initial select value of 1.
        check_ft.setChecked(true);
        check_ba.setChecked(false);
        // Avatar and nickname come from the values DataUtils holds under USERLOGO and
        // USERNICKNAME.
        Glide.with(this).load(DataUtils.getData(ApplyFxsActivity.this, "USERLOGO")).into(icon_user);
        text_nickname.setText(DataUtils.getData(ApplyFxsActivity.this, "USERNICKNAME"));
    }

    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        icon_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_tip.setVisibility(View.GONE);
            }
        });
        layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ApplyFxsActivity.this, EditUserActivity.class);
                startActivity(intent);
            }
        });

        // Clicking either checkbox clears the other, so at most one stays ticked; clicking a box
        // that is already ticked unticks it, which can leave both clear.
        check_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_ba.setChecked(false);
            }
        });

        check_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_ft.setChecked(false);
            }
        });

        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is checked again here because setBtn runs only after a text or
                // agreement change, not when the screen starts.
                if(!check_agree.isChecked())Toast.makeText(ApplyFxsActivity.this, "请仔细阅读并且同意该协议", Toast.LENGTH_LONG).show();
                else{
                    commitMessage();
                }
            }
        });

        // A view keeps a single click listener, so this registration is the one in effect; it
        // opens EditUserActivity in the same way as the one above.
        layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ApplyFxsActivity.this, EditUserActivity.class);
                startActivity(intent);
            }
        });

        text_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens the agreement page in WebViewActivity, passing the page address and title
                // as the url and title extras.
                intent.putExtra("url", "https://app.example:442/appH5/snowball/settlement-agreement.html");
                intent.putExtra("title", "球吧入驻协议");
                intent.setClass(ApplyFxsActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        edit_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the commit button, so clearing the reason text disables
                // it again.
                setBtn();
            }
        });

        check_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking or unticking the agreement also re-evaluates the commit button.
                setBtn();
            }
        });

    }
    

    /**
     * Reads the body once, because an OkHttp body can only be consumed once, and parses it with
     * Gson. Only IOException is caught, so getCode must be non-null here.
     */
    @Override
    public void upLoadImageSuccess(Response response) {
        try {
            String json = response.body().string();
            PostImgBean bean = new Gson().fromJson(json, PostImgBean.class);
            if (bean != null) {
                if (bean.getCode().equals("200")) {
                    setBtn();
                    if (TextUtils.isEmpty(PictureUrl)) {
                        PictureUrl = bean.getData().getPicurl();
                        if (!TextUtils.isEmpty(PictureUrl) && bitmap != null) {
                            // Message 1 goes to mHandler, which handles it on the main looper
                            // because the handler is built while the activity is constructed.
                            mHandler.sendEmptyMessage(1);
                            Log.e("NetUrl", "bitmap上传成功：PictureUrl = " + PictureUrl);
                        } else {
                            Log.e("NetUrl", "bitmap上传图片失败= " + PictureUrl);
                        }
                    }
                } else {
                    // A rejected upload drops the bitmap only while no URL has been recorded, so
                    // an image that was already uploaded is kept.
                    if (TextUtils.isEmpty(PictureUrl)) bitmap = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(PictureUrl)) bitmap = null;
        }
    }

    @Override
    public void upLoadImageFialed(String reason) {

    }

    /**
     * The handler is bound to the looper of the thread that constructs the activity. DELETE_BITMAP
     * clears both image fields so that the next pick and upload start over. Returning false lets
     * Handler.handleMessage run afterwards as well.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case DELETE_BITMAP:
                    PictureUrl = null;
                    bitmap = null;
                    break;
            }
            return false;
        }
    });


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    // Only a non-null data intent is handled: its Uri goes to uncrop, and a failed
                    // decode is logged and leaves bitmap unchanged.
                    type = 0;
                    //图库回调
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
                break;

            case PHOTO_REQUEST_CAREMA:
                type = 1;
                //照相回调
                if (hasSdcard()) {
                    try {
                        if (Uri.fromFile(tempFile) != null) {
                            uncrop(Uri.fromFile(tempFile));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("ImageUrl", "uncrop: Uri.fromFile(tempFile) = " + Uri.fromFile(tempFile) + "data =  " + data);
                    Log.e("ImageUrl", "" + Uri.fromFile(tempFile));
                    // 广播刷新相册
                    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile));
                    sendBroadcast(intentBc);
                }
                break;

            case PHOTO_REQUEST_CUT:
                // A cancelled crop returns early, which also skips the super.onActivityResult call
                // at the end.
                if (resultCode != RESULT_OK) {
                    return;
                }
                //裁剪回调
                if (data != null) {
                    if (bitmap == null) {
                        // The crop result carries the image in the data extra; it is taken only if
                        // no bitmap is already held.
                        bitmap = data.getParcelableExtra("data");
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //不剪切
    private void uncrop(Uri photoUri) throws IOException {
        // Decodes through UpImageManager only when no bitmap is held, so the first image is kept
        // until DELETE_BITMAP clears it.
        if (bitmap == null) {
            bitmap = UpImageManager.getBitmapFormUri(ApplyFxsActivity.this, photoUri);
        }
    }

    private boolean hasSdcard() {
        // Only the MEDIA_MOUNTED state counts; storage that is mounted read-only reports a
        // different state and returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every field travels in the query string, and the FormBody builder is passed with no fields
     * added. Example: USERID "42", check_ba ticked and reason " great " give
     * ?userId=42&adeptProject=2&reason=great. If neither box is ticked, select keeps its last
     * value, which is 1 at start.
     */
    private void commitMessage(){
        if(check_ft.isChecked())select = 1;
        if(check_ba.isChecked())select = 2;
        FormBody.Builder builder = new FormBody.Builder();
        // USERID must hold a decimal integer, because Integer.valueOf parses it and throws
        // NumberFormatException otherwise.
        String value = "?userId="+Integer.valueOf(DataUtils.getData(ApplyFxsActivity.this, "USERID"))+
                "&adeptProject="+select+
                "&reason="+Uri.encode(edit_info.getText().toString().trim());
        new CommitMessage("rollball-bar/bar/apply"+value, builder).execute();
    }

    private void setBtn(){
        // The button is enabled, with the active background, only when Tools.notEmpty accepts the
        // trimmed reason and the agreement is ticked; otherwise it is disabled.
        if(Tools.notEmpty(edit_info.getText().toString().trim()) && check_agree.isChecked()){
            layout_commit.setBackgroundResource(R.drawable.background_login_bg);
            layout_commit.setEnabled(true);
        }else{
            layout_commit.setBackgroundResource(R.drawable.background_unlogin_bg);
            layout_commit.setEnabled(false);
        }
    }


    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker
     * thread. The dialog cannot be cancelled, so the user waits for the reply.
     */
    private class CommitMessage extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String value;
        private boolean load;
        private String msg;

        private CommitMessage(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(ApplyFxsActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);
            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // Any failure leaves value null. Parsing it in onPostExecute then throws, and the
                // catch there dismisses the dialog and shows a toast.
                value = new Netutils().postForm(opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return value;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                // A code of 1000 shows a confirmation toast and closes the screen; any other code
                // shows the reply's msg field.
                if (1000 == new JSONObject(value).getInt("code")) {
                    Toast.makeText(ApplyFxsActivity.this, "审核已提交，请耐心等待", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(ApplyFxsActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(ApplyFxsActivity.this, "提交失败，请检查网络后重试", Toast.LENGTH_LONG).show();
            }
        }

    }

}
