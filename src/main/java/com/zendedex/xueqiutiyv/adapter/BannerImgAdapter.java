/*
 * Shows a list of advertisement records as rounded banner images and opens each record's target
 * when its image is tapped. The banner library creates holders from a layout whose root is the
 * image, and each record is bound by loading its picture with Glide.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.JumpHelp;
import com.evlemex.tthc.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImgAdapter extends BannerAdapter<NewBean, BannerImgAdapter.ImageHolder> {

    public Activity mContext;

    public BannerImgAdapter(Activity context, List<NewBean> list) {
        //设置数据
        super(list);
        mContext = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Corners are rounded to radius 20 only on Lollipop and later; older devices keep square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView,20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, NewBean newBean, int position, int size) {
//绑定，使用glide
        Glide.with(holder.itemView)
                .load(newBean.getAdvertisingPic())
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // JumpHelp receives the activity and the whole record, so the record decides where
                // the tap leads.
                if (!ClickUtil.isFastDoubleClick()) {
                    JumpHelp.INSTANCE.jump(mContext, newBean);
                }
            }
        });
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast requires banner_image to have an ImageView as its root.
            this.imageView = (ImageView) view;
        }
    }
}
