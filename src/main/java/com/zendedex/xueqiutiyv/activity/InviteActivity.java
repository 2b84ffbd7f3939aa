/*
 * Runs the invite screen: a banner of items from a list request, and a QR-code image from a
 * scan-info request that becomes the picture users can save or share. onCreate starts both
 * requests. The scan-info callbacks always leave mCurrentAdBitmap set, falling back to a bundled
 * image, and the save and share buttons act only once it is non-null. Saving writes the bitmap as
 * a JPEG to external storage, registers it with the media store and opens a dialog whose button
 * requests permissions and then launches the gallery picker. Sharing goes through ShareDialog and
 * WXShareManager, with isShare blocking a second dialog while one is open.
 */
package com.zendedex.xueqiutiyv.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendedex.xueqiutiyv.adapter.InviteBannerImageAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.ScanInfo;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.zendedex.xueqiutiyv.view.ShareDialog;
import com.evlemex.tthc.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 好友
 */

public class InviteActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.defale_iv)
    ImageView defale_iv;
    InviteBannerImageAdapter inviteBannerImageAdapter;
    /**
     * Filled only by a non-empty list response; initBanner builds its adapter from this field, so
     * initBanner must not run before it is set.
     */
    List<NewBean> listBeans;

    @BindView(R.id.activityRule)
    ImageView activityRule;

    /**
     * Picture used by save and share; it starts null and is replaced by the downloaded QR bitmap
     * or the bundled default.
     */
    Bitmap mCurrentAdBitmap;
    /**
     * Index of the banner page last reported as selected; starts at 0.
     */
    public int currentIvPic = 0;
    public String mScanUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        // Both requests are started here; each one updates the views from its own callback.
        getInviateScan();
        getInviteUserInfo();
    }

    /**
     * One handler serves five ids; the Intent is created on every click, though only two of the
     * cases use it.
     */
    @OnClick({R.id.activityRule, R.id.iv_back, R.id.text_invite_list, R.id.text_save, R.id.text_share})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.activityRule:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", "活动规则");
                intent.putExtra("url", "https://mobile.sports.example:442/appH5/snowball/help/inviteRules.html");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.text_invite_list:
                intent.setClass(this, InviteListActivity.class);
                startActivity(intent);
                break;
            case R.id.text_save:
                // Until a scan-info callback has run this is null, and the click does nothing.
                if (mCurrentAdBitmap != null) {
                    String tempPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                            + File.separator + "xueqiu" + File.separator + DaoUtils.getInstance().CurrentTime();
                    savePic(mCurrentAdBitmap, tempPath);
                }
                break;
            case R.id.text_share:
                if (mCurrentAdBitmap != null) {
                    showShareDialog();
                }
                break;
        }

    }

    public void initBanner() {
        inviteBannerImageAdapter = new InviteBannerImageAdapter(this, listBeans);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(inviteBannerImageAdapter)
                .setIndicator(new CircleIndicator(this));

        // Only onPageSelected does work: it stores the selected page index in currentIvPic.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIvPic = position;
                Log.v("niqiao", "========= position ========= " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void getInviteUserInfo() {
        RequestUtils.getListNew(this, 4, new LoadingObserver<List<NewBean>>(this) {
            @Override
            public void onSuccess(List<NewBean> data) {
                // A null or empty list is handled like a failure: the placeholder image shows and
                // the banner is never set up.
                if (data == null || data.size() == 0) {
                    defale_iv.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                } else {
                    defale_iv.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                   // The list must be stored before initBanner runs, because initBanner reads this
                   // field.
                   InviteActivity.this.listBeans = data;
                   initBanner();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                defale_iv.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
            }
        });

    }
    public void getInviateScan() {
        // The user id is read from DataUtils under the USERID key and sent as returned.
        RequestUtils.getScanInfo(this, DataUtils.getData(this, "USERID"), new LoadingObserver<ScanInfo>(this) {
            @Override
            public void onSuccess(ScanInfo data) {
                // No scan info: fall back to the bundled image and skip the loading dialog
                // entirely.
                if (data == null) {
                    mCurrentAdBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_defaule_bg)).getBitmap();
                    return;
                }
                mScanUrl = data.getQrcodeUrl();
                // The dialog opened here is closed either when the QR bitmap arrives or by the
                // fallback check below.
                showLoadingDialog();
                Glide.with(InviteActivity.this)
                        .asBitmap()
                        .load(mScanUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // Only a non-null bitmap replaces the picture and closes the
                                // dialog.
                                if (bitmap != null) {
                                    mCurrentAdBitmap = bitmap;
                                    dissLoadingDialog();
                                }
                            }
                        });
                // Glide may deliver the bitmap after this line has run; in that case the default
                // image is used and the dialog is closed now, and a later onResourceReady still
                // replaces the default with the QR bitmap.
                if (mCurrentAdBitmap == null) {
                    mCurrentAdBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_defaule_bg)).getBitmap();
                    dissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Keeps any picture set earlier; only a still-null field gets the default image.
                if (mCurrentAdBitmap == null) {
                    mCurrentAdBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_defaule_bg)).getBitmap();
                }
            }
        });
    }

    /**
     * Set while a share dialog is open, so a second tap returns early; each share result, the Sina
     * choice and dismissal clear it again.
     */
    private boolean isShare = false;
    public void showShareDialog(){
        if(isShare){
            return;
        }
        isShare=true;
        MobclickAgentUtil.onEventObject(getApplicationContext(), "me_share_friend");
        ShareDialog shareDialog = ShareDialog.getInstance(this);
        shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWX() {
                // The current picture is turned into bytes by Utils.bmpToByteArray with the
                // argument 32, then shared with the FRIENDS type and an empty title and
                // description.
                WXShareManager.get().shareImage(Utils.bmpToByteArray(mCurrentAdBitmap, 32), "", "", WXShareManager.ShareType.FRIENDS,new WXShareManager.ShareResultListener() {
                    @Override
                    public void onShareResult(boolean isSuccess) {
                        MobclickAgentUtil.onEventObject(getApplicationContext(), "share_wechat");
                        isShare=false;
                    }
                });
            }

            @Override
            public void onShareToWXCircle() {
                // Same as onShareToWX, but with the FRIENDSCIRCLE type and a different analytics
                // event.
                WXShareManager.get().shareImage(Utils.bmpToByteArray(mCurrentAdBitmap, 32), "", "", WXShareManager.ShareType.FRIENDSCIRCLE,new WXShareManager.ShareResultListener() {
                    @Override
                    public void onShareResult(boolean isSuccess) {
                        MobclickAgentUtil.onEventObject(getApplicationContext(), "share_zoom");
                        isShare=false;
                    }
                });
            }

            @Override
            public void onShareToSina() {
                // No share happens for this option; it only releases the guard.
                isShare=false;

            }

            @Override
            public void onDismiss() {
                isShare=false;
            }
        });
        // Skips show when the dialog fragment is already attached, so the same fragment is not
        // added twice.
        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), "InviteShare");
        }

    }
    /**
     * Shown after a successful save. The dialog is 70% of the screen width, e.g. 756 px on a 1080
     * px wide screen, and touching outside it does not close it.
     */
    private void initDialogs() {
        final Dialog dialog = new Dialog(this, R.style.single_fullscreen_dialog_theme);
        Window window;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_look_camrea_photo, null);
        LinearLayout layoutCancle = layout.findViewById(R.id.layout_cancle);
        LinearLayout layoutCopy = layout.findViewById(R.id.layout_copy);

        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown first; the width set below is applied to the window that is already
        // visible.
        dialog.show();

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.7);

        window.setAttributes(params);

        layoutCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Cancels the dialog first, then asks for the four permissions; what happens next
                // is decided by requestPermission's callbacks.
                requestPermission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        });
    }

    /**
     * Both outcomes call openAlbum, so the gallery picker opens whether the user grants or denies
     * the permissions.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(
                        permissions
                ).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

                openAlbum();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                openAlbum();
            }
        }).start();
    }
    public void savePic(Bitmap bitmap, String strFileName) {
        MobclickAgentUtil.onEventObject(getApplicationContext(), "me_share_pic");
        try {

            // Output goes into a Xueqiu folder at the root of external storage.
            File file = new File(Environment.getExternalStorageDirectory(), "Xueqiu");
            // mkdir creates only this one level; its parent is the storage root, which must
            // already exist.
            if (!file.exists()) {
                file.mkdir();
            }
            // Timestamp-based name, also used as the media-store title below.
            String imageName = System.currentTimeMillis() + ".jpg";
            File fileImage = new File(file, imageName);

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fileImage);
                // Quality 100 is the top of the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                // The dialog opens as soon as the file is written, before the media-store insert
                // below.
                initDialogs();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                // Returning here also skips the media-store insert.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            } finally {
                // Closes the stream when an exception skipped the close above; closing a
                // FileOutputStream a second time has no effect.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // insertImage copies the saved file into the system image collection under imageName;
            // a missing file is only logged.
            try {
                // Runs only when the write above succeeded.
                MediaStore.Images.Media.insertImage(getContentResolver(), fileImage.getAbsolutePath(), imageName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Anything not caught above lands here and is only logged; the user sees no message.
            Log.v("niqiao", "exception " + e.getMessage());
            e.printStackTrace();
        }

    }

    private File sFileParent;
    /**
     * Request code 1 tags the gallery pick started in openAlbum.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1; // 从相册中选择

    /**
     * 从相册中选择
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    /**
     * Autoplay restarts each time the activity becomes visible and stops again in onPause.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止轮播
        if(banner!=null)
        banner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbraced if guards the banner.destroy() call two lines down; the comment line
        // between them does not break that.
        if(banner!=null)
        //回收资源
        banner.destroy();
    }
}
