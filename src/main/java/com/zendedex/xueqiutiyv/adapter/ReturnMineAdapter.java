/*
 * Supplies a RecyclerView with rows inflated from the adapter_return_message layout, each wrapped
 * in a ReturnMineViewHolder that declares five annotated view fields. The adapter's only state is
 * the context given to its constructor.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evlemex.tthc.R;

/**
 * 我退单的订单适配器
 */
public class ReturnMineAdapter extends RecyclerView.Adapter{
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context mContext;


    public ReturnMineAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. The parent supplies layout
        // params only, and attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_return_message,parent,false);
        return new ReturnMineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ReturnMineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user)
        ImageView icon_user;
        @BindView(R.id.text_nickname)
        TextView text_nickname;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_return)
        TextView text_return;
        @BindView(R.id.text_request)
        TextView text_request;

        public ReturnMineViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
