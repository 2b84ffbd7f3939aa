/*
 * Lists live rooms from RelationBarVo items. Each row shows the host avatar, nickname, heat, title
 * and a live-type icon, and a row tap reports its position to a BaronClickLister. setItem swaps in
 * the data and refreshes, and every row uses the same layout, whose id doubles as the view type.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.bean.RelationBarVo;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class LiveListAdapter extends RecyclerView.Adapter {

    public Context mContext;
    /**
     * Public and replaced wholesale by setItem, so callers may hold the same list object the
     * adapter reads.
     */
    public List<RelationBarVo> relationBarVoList;
    private BaronClickLister baronClickLister;

    public LiveListAdapter(Context context, BaronClickLister baronClickLister) {
        mContext = context;
        relationBarVoList = new ArrayList<>();
        this.baronClickLister = baronClickLister;
    }

    /**
     * Keeps the caller's list rather than copying it; a later change to that list needs another
     * notify to show.
     */
    public void setItem(List<RelationBarVo> relationBarVoList) {
        this.relationBarVoList = relationBarVoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // the view type is the layout resource id
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        return new LiveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LiveListViewHolder liveListViewHolder = (LiveListViewHolder) viewHolder;
        liveListViewHolder.setData(relationBarVoList.get(i), i);
    }

    @Override
    public int getItemViewType(int position) {

        // One view type for all rows; returning the layout id lets onCreateViewHolder inflate it
        // directly.
        return R.layout.adapter_live_list;
    }

    @Override
    public int getItemCount() {
        return relationBarVoList.size();
    }

    class LiveListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_bar_user)
        CircleImageView icon_bar_user;

        @BindView(R.id.text_user_name)
        TextView text_user_name;

        @BindView(R.id.img_live_type)
        GifImageView img_live_type;

        @BindView(R.id.text_hot_num)
        TextView text_hot_num;

        @BindView(R.id.text_title)
        TextView text_title;

        /**
         * Saved on each bind so onClick, which takes no arguments, knows which row it serves.
         */
        private RelationBarVo relationBarVo;
        private int position;

        public LiveListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RelationBarVo relationBarVo, int position) {
            this.position = position;
            this.relationBarVo = relationBarVo;

            // Avatar loading goes through Utils.setCacheUserImg with the adapter's context.
            Utils.setCacheUserImg(mContext,relationBarVo.getUserPic(),icon_bar_user);

            text_user_name.setText(relationBarVo.getUserNickName());
            // Appending an empty string turns the heat value into text before it is set.
            text_hot_num.setText(relationBarVo.getHeat()+"");
            text_title.setText(relationBarVo.getBarTitle());

            // The icon appears only when getUserLiveState is 2; then a getLiveMethod of 2 picks
            // the yuyin image and any other value picks shipin. The else branch hides it, because
            // recycled rows keep their previous visibility.
            if (2 == relationBarVo.getUserLiveState()) {
                img_live_type.setVisibility(View.VISIBLE);
                if (2 == relationBarVo.getLiveMethod()) {
                    img_live_type.setImageResource(R.mipmap.yuyin);
                } else {
                    img_live_type.setImageResource(R.mipmap.shipin);
                }
            } else {
                img_live_type.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.layout_item)
        public void onClick() {
            // ClickUtil.isFastDoubleClick screens out rapid repeats on top of the binding's
            // debouncing; with no listener set, taps are ignored.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (baronClickLister != null) {
                baronClickLister.onBarClick(position);
            }
        }
    }
}
