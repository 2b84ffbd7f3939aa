/*
 * Backs a grid of picked images that ends with an add tile while fewer than maxImageNum images are
 * held. uploadImage shows a blocking loading dialog and posts an upload through UpImageManager.
 * The upLoadImageInterface callback parses the reply with Gson, inserts the returned picture just
 * before the add tile, drops the tile once the limit is reached, and refreshes through mHandler.
 * Each row shows either the add icon or a remote image with a delete button. Deleting restores the
 * tile, and tapping an image opens a full-screen preview; list is shared by all of these paths.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.bean.ImageUploadVo;
import com.zendedex.xueqiutiyv.bean.PostImgBean;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.UpImageManager;
import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;
import com.evlemex.tthc.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ImageUploadAdapter extends RecyclerView.Adapter {

    /**
     * Each entry is one uploaded picture, plus addView as the last entry whenever room is left;
     * rows and click handlers index into it by position.
     */
    private List<ImageUploadVo> list = new ArrayList<>();
    /**
     * Placeholder entry for the add tile, found through contains and remove; it is never given a
     * pic here, so getImageList skips it.
     */
    private ImageUploadVo addView = new ImageUploadVo();
    private AddImageClick addImageClick;
    private ImageChange imageChange;
    /**
     * Upper limit on real pictures: with 3, the list holds at most three pictures and the add tile
     * is dropped once the third arrives.
     */
    private int maxImageNum = 3;


    public interface AddImageClick{
        void addImageClick();
    }
    public interface ImageChange{
        void imageChange();
    }

    private Activity mContext;
    private Dialog loadingDialog;

    public ImageUploadAdapter(Activity context, AddImageClick addImageClick, ImageChange imageChange) {

        this.addImageClick = addImageClick;
        this.imageChange = imageChange;
        this.mContext = context;

        // Starting with only the add tile means an empty grid still offers one tap target.
        list.add(addView);

        // Created once and reused for every upload; it cannot be cancelled, so only the upload
        // callback dismisses it.
        loadingDialog = new LoadingDailog.Builder(mContext)
                .setMessage("上传中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

    }

    /**
     * Only stores the limit; the current list is neither trimmed nor refreshed until the next
     * setItem, bind or upload reads it.
     */
    public void setMaxImageNum(int num){
        this.maxImageNum = num;
    }

    /**
     * Keeps the caller's list object itself, so later adds and removes here also change it. The
     * add tile is appended only if missing and below the limit, e.g. max 3 with two pictures gives
     * [p1, p2, add].
     */
    public void setItem(List<ImageUploadVo> list) {
        this.list = list;
        if(!list.contains(addView) && list.size() < maxImageNum){
            list.add(addView);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the pic of every entry that has one, in list order, which leaves out the add tile.
     */
    public List<String> getImageList(){
        List<String> imageList = new ArrayList<>();

        for (ImageUploadVo vo : list){
            if(vo.getPic() != null){
                imageList.add(vo.getPic());
            }
        }
        return imageList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_image_upload, viewGroup, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        optionViewHolder.setData(viewHolder, list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }


    class OptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_picture)
        ImageView add_picture;
        @BindView(R.id.delete_one)
        ImageView delete_one;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, ImageUploadVo optionVo, int position) {
            boolean show_add_icon = false;

            // The add icon needs three things: the tile is present, fewer than maxImageNum
            // pictures precede it, and this row is the last one.
            if(list.contains(addView) && list.size() - 1 < maxImageNum && position == list.size() - 1){
                show_add_icon = true;
            }else{
                show_add_icon = false;
            }

            final boolean finalShow_add_icon = show_add_icon;

            if(finalShow_add_icon){
                add_picture.setImageResource(R.drawable.add_picture);
                delete_one.setVisibility(View.GONE);
            }else{
                Glide.with(mContext).load("https://images.example/" + optionVo.getPic()).into(add_picture);
                delete_one.setVisibility(View.VISIBLE);
            }

            // position is captured at bind time; every list change below calls
            // notifyDataSetChanged, so rows rebind with fresh positions.
            add_picture.setOnClickListener(view ->{

                if(finalShow_add_icon){

                    if(addImageClick != null){
                        addImageClick.addImageClick();
                    }
                }else {
                    showPicturePop(position);
                }
            });

            // Removing a picture frees a slot, so the add tile is re-appended at the end if it was
            // dropped: with max 3, [a, b, c] minus b gives [a, c, add].
            delete_one.setOnClickListener(view ->{
                list.remove(position);

                if(!list.contains(addView)){
                    list.add(list.size(), addView);
                }

                if(imageChange != null){
                    imageChange.imageChange();
                }

                notifyDataSetChanged();
            });

        }
    }

    /**
     * Receives upload results; list and adapter updates are posted to mHandler, while the loading
     * dialog is dismissed directly in the callback.
     */
    private UpLoadImageInterface upLoadImageInterface = new UpLoadImageInterface() {
        @Override
        public void upLoadImageSuccess(Response response) {
            try {
                String json = response.body().string();
                Gson gson = new Gson();
                PostImgBean postImg = gson.fromJson(json, PostImgBean.class);
                // Only a non-null reply whose code is the string 200 is used; any other reply
                // leaves the list unchanged and just closes the dialog in finally.
                if (postImg!=null && postImg.getCode().equals("200") ) {
                    String pictureUrl = postImg.getData().getPicurl();
                    if (!TextUtils.isEmpty(pictureUrl)) {

                        ImageUploadVo imageUploadVo = new ImageUploadVo();
                        imageUploadVo.setPic(pictureUrl);

                        // Inserts before the last entry, which is the add tile here: with max 3,
                        // [a, b, add] becomes [a, b, c, add], size 4, and 4 - 1 == 3 removes the
                        // tile to give [a, b, c].
                        list.add(list.size() - 1, imageUploadVo);

                        if(list.size() - 1 == maxImageNum){
                            list.remove(addView);
                        }

                        mHandler.post(() ->{
                            notifyDataSetChanged();
                        });

                        if(imageChange != null){
                            mHandler.post(() ->{
                                imageChange.imageChange();
                            });

                        }


                        Log.e("NetUrl", "bitmap上传成功：PictureUrl = " + pictureUrl);
                    } else {
                        Log.e("NetUrl", "bitmap上传图片失败= " + pictureUrl);
                    }
                }
            }catch (IOException e){
                e.printStackTrace();
                mHandler.post(() ->{
                    ToastUtils.toastLong("上传失败，" + e.getMessage());
                });
            } finally {
                // Reached after success, a rejected reply or an IOException, so each of these
                // outcomes closes the dialog.
                if(loadingDialog.isShowing() == true){
                    loadingDialog.dismiss();
                }
            }

        }

        @Override
        public void upLoadImageFialed(String msg) {
            ToastUtils.toastLong("上传失败，" + msg);

            if(loadingDialog.isShowing() == true){
                loadingDialog.dismiss();
            }

        }
    };

    /**
     * Shows the dialog first, then posts the upload. The chosen Uri is turned into a file path by
     * UpImageManager.getPath and sent as form field file named temp_photo.jpg, with the result
     * reaching upLoadImageInterface.
     */
    public void uploadImage(Uri data) {
        loadingDialog.show();

        mHandler.post(() ->{
            Log.e("NetUrl", "获取用户相册选中图片路径" + UpImageManager.getPath(mContext, data));
            UpImageManager.getIntence().upImage("https://mobile.sports-app.example:442/oss/upload/pic",
                    UpImageManager.getPath(mContext, data),
                    "temp_photo.jpg",
                    "file",
                    upLoadImageInterface);
        });
    }

    /**
     * Bound to the looper of the thread that builds the adapter. Field initializers finish before
     * the constructor body, so it exists before any upload or callback uses it.
     */
    private Handler mHandler = new Handler();

    /**
     * Previews the tapped picture over the whole screen, anchored on the first child of the
     * activity's content view.
     */
    private void showPicturePop(int position) {
        ViewGroup rootView = (ViewGroup) mContext.findViewById(android.R.id.content);
        View viewContainerView = rootView.getChildAt(0);
        View popView = View.inflate(mContext, R.layout.picture_pop, null);

        ImageView image_pop = popView.findViewById(R.id.image_pop);
        RelativeLayout relative = popView.findViewById(R.id.relative);

        String url = list.get(position).getPic();
        Glide.with(mContext).load("https://images.example/" + url).into(image_pop);

        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back; tapping the inner layout also
        // closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Translucent black backdrop behind the previewed image.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));



        popupWindow.showAtLocation(viewContainerView, Gravity.CENTER | Gravity.BOTTOM, 0, 0);
    }

}
