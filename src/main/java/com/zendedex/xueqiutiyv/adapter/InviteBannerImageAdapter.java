/*
 * Feeds a banner carousel from NewBean items. Each page is a full-size, center-cropped ImageView
 * showing the item's advertising picture, and tapping it hands the item to JumpHelp with the
 * activity passed in.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.utils.JumpHelp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class InviteBannerImageAdapter extends BannerAdapter<NewBean, InviteBannerImageAdapter.BannerViewHolder> {

    Activity mContext;

    public InviteBannerImageAdapter(Activity context, List<NewBean> mDatas) {

        super(mDatas);
        this.mContext = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Pages are built in code rather than inflated, so the holder just wraps this ImageView.
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewBean data, int position, int size) {

        Glide.with(holder.itemView).load(data.getAdvertisingPic()).into(holder.imageView);

        // The listener is set again on every bind, so a recycled page jumps for the item it now
        // shows.
        holder.imageView.setOnClickListener(view -> {
            JumpHelp.INSTANCE.jump(mContext, data);
        });

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }



}
