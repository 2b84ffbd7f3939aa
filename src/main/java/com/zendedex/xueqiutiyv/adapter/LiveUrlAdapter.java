/*
 * Lists live streams as tappable rows showing each stream's name, and reports the chosen row to a
 * listener. setItem swaps in a new list and redraws every row. onBindViewHolder hands each holder
 * its item and position. The holder's click handler then either shows a toast or calls the
 * listener with that position.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.SelectLiveUrlLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class LiveUrlAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<LiveBean.Data> data;
    private SelectLiveUrlLister selectLiveUrlLister;

    public LiveUrlAdapter(Context context, SelectLiveUrlLister selectLiveUrlLister){
        this.mContext = context;
        this.selectLiveUrlLister = selectLiveUrlLister;
        data = new ArrayList<>();
    }

    /**
     * Copies the given elements into the adapter's own list rather than keeping the caller's list;
     * an empty list leaves zero rows.
     */
    public void setItem(List<LiveBean.Data> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_url,parent,false);
        return new LiveUrlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveUrlViewHolder viewHolder = (LiveUrlViewHolder) holder;
        viewHolder.setData(holder,data.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list simply gives zero rows.
        if (data.size()!=0){
            return data.size();
        }else {
            return 0;
        }
    }

    class LiveUrlViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_live_name)
        TextView text_live_name;
        @BindView(R.id.layout_live)
        LinearLayout layout_live;

        public LiveUrlViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Sets the name text and replaces any earlier click listener, so a recycled row only
         * reacts for the item it now shows.
         */
        public void setData(RecyclerView.ViewHolder holder, LiveBean.Data data, int position){
            text_live_name.setText(data.getName());
            layout_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("直播状态","直播状态"+data.getState());
                    // A stream counts as not live when its push time is empty or its state is "1".
                    // In that case the user sees a notice and the listener is not called.
                    if (Tools.isEmpty(data.getPushTime())||"1".equals(data.getState())){
                        Toast.makeText(mContext,"该主播暂未直播",Toast.LENGTH_LONG).show();
                    }else {
                        // The position passed is the one captured when this row was last bound.
                        selectLiveUrlLister.onSelectUrl(position);
                    }
                }
            });
        }
    }
}
