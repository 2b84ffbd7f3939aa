/*
 * Shows liked experts in a RecyclerView. setItem replaces the backing list and redraws it, and
 * onBindViewHolder hands each row's bean to the holder's setData. setData fills the avatar, name
 * and description and attaches two tap handlers. Tapping the follow area passes the bean's id to
 * the CancelLikeLister given at construction, and tapping the avatar opens WebViewActivity on a
 * page built from that id. The adapter owns its own list and copies callers' items into it, so the
 * caller's list object is not kept.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.bean.MyLikeListBean;
import com.zendedex.xueqiutiyv.interfaces.CancelLikeLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MyLikeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MyLikeListBean.LikeBean> likeBeans;
    private CancelLikeLister cancelLikeLister;

    public MyLikeAdapter(Context context, CancelLikeLister cancelLikeLister) {
        this.mContext = context;
        likeBeans = new ArrayList<>();
        this.cancelLikeLister = cancelLikeLister;
    }

    /**
     * Clears before adding so the new items replace the old ones rather than being appended after
     * them.
     */
    public void setItem(List<MyLikeListBean.LikeBean> itemItem) {
        likeBeans.clear();
        likeBeans.addAll(itemItem);
        notifyDataSetChanged();
    }

    public void clearItem() {
        likeBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the root's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_like, parent, false);
        return new MyLikeViewHolder(view);

    }

    /**
     * The unconditional cast holds because onCreateViewHolder only ever returns MyLikeViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyLikeViewHolder) holder).setData(holder, likeBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0.
        if (likeBeans.size() != 0) {
            return likeBeans.size();
        }
        return 0;
    }

    /**
     * Non-static inner class so setData can reach the adapter's mContext and cancelLikeLister.
     */
    class MyLikeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user)
        ImageView icon_user;
        @BindView(R.id.text_nickname)
        TextView text_nickname;
        @BindView(R.id.text_lianshen)
        TextView text_lianshen;
        @BindView(R.id.text_des)
        TextView text_des;
        @BindView(R.id.layout_guanzhu)
        LinearLayout layout_guanzhu;

        public MyLikeViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below by running the matching _ViewBinding constructor.
            ButterKnife.bind(MyLikeViewHolder.this, view);
        }

        public void setData(RecyclerView.ViewHolder holder, MyLikeListBean.LikeBean bean, int position) {
            // Built on every bind. The logo drawable shows while loading, when the url is null and
            // on error. The memory cache is skipped and the disk cache keeps only the fetched
            // source data.
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_mr_logo)
                    .fallback(R.drawable.icon_mr_logo)
                    .error(R.drawable.icon_mr_logo)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(bean.getPic()).apply(options).into(icon_user);
            text_nickname.setText(bean.getNickname());
            // Hidden on every row of this list.
            text_lianshen.setVisibility(View.GONE);
            text_des.setText(bean.getUserinfo());
            // A new listener on each bind replaces the old one, so a recycled row reports the id
            // of the bean it now shows, not of the bean it showed before.
            layout_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelLikeLister.cancleLister(bean.getId());
                }
            });

            icon_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The bean's id is appended to the page address as its id query value; the
                    // title extra is a fixed label.
                    intent.putExtra("url","https://mobile.sportsapp.example:442/appH5/snowball//chengji.html?id=" + bean.getId());
                    intent.putExtra("title","专家主页");
                    // An explicit intent to WebViewActivity, started from the context the adapter
                    // was built with.
                    intent.setClass(mContext, WebViewActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
