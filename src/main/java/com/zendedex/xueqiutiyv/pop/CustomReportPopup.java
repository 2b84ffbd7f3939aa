/*
 * A centered popup for acting on a chat message. It shows the sender's avatar, name and message, a
 * grid of violation types from mData, and, for type 2, a grid of durations. type selects the
 * action: 1 is report, 2 is forbidden speech and 3 is ban. It must be set before the popup is
 * created, because onCreate reads it once. On confirm, the selected type's dictValue, plus the
 * duration index for type 2, goes to the matching callback. Confirm does nothing until the
 * required selections are made, and the popup closes only through close.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.adapter.XPopViolationsTimeTypeAdapter;
import com.zendedex.xueqiutiyv.adapter.XPopViolationsTypeAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.ShutUpItem;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

import java.util.Arrays;
import java.util.List;

public class CustomReportPopup extends CenterPopupView {

    private int type = 1;
    private XPopViolationsTypeAdapter typeAdapter;
    private MsgBean msgBean;

    /**
     * The four durations shown in the time grid. onForbiddenSpeech receives the index of the
     * chosen one, from 0 to 3.
     */
    private String[] times = new String[]{"一个小时","一天","一个月","永久"};
    private XPopViolationsTimeTypeAdapter timeAdapter;
    /**
     * The violation types shown in the type grid. Every callback receives the selected item's
     * getDictValue.
     */
    private final List<ShutUpItem> mData;

    public CustomReportPopup(Context context, MsgBean msgBean, List<ShutUpItem> mData) {
        super(context);
        this.msgBean = msgBean;
        this.mData = mData;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_unlogin)
                .fallback(R.drawable.icon_user_unlogin)
                .error(R.drawable.icon_user_unlogin);
        String url = "";
        // A null or empty pic leaves url empty, so the icon_user_unlogin image set above for every
        // load state appears in place of the avatar.
        if (!TextUtils.isEmpty(msgBean.getPic())) {
            // relative avatar paths are resolved against the avatar host
            url = msgBean.getPic().contains("http")?msgBean.getPic():"https://avatars.example/avatar" + msgBean.getPic();
        }
        // Loads with the application context rather than the popup's context, so the request is
        // not tied to this popup's lifecycle.
        Glide.with(AppAplication.getInstance())
                .load(url)
                .apply(options)
                .into(reportIcon);
        reportContent.setText(msgBean.getContent());
        reportName.setText(msgBean.getNickName());
        // Types 1 and 3 hide the duration label and grid, and type 2 keeps them. Any other value
        // leaves the title text and both grids as laid out, and confirm then does nothing.
        if (type == 1) {
            typeName.setText("举报");
            reportTimeType.setVisibility(GONE);
            rvTime.setVisibility(GONE);
        } else if (type == 2){
            typeName.setText("禁言");
        } else if (type == 3) {
            typeName.setText("封禁");
            reportTimeType.setVisibility(GONE);
            rvTime.setVisibility(GONE);
        }

        typeAdapter = new XPopViolationsTypeAdapter();
        rvTypes.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvTypes.setAdapter(typeAdapter);

        timeAdapter = new XPopViolationsTimeTypeAdapter();
        rvTime.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setNewData(Arrays.asList(times));
        typeAdapter.setNewData(mData);
    }

    @BindView(R.id.report_icon)
    CircleImageView reportIcon;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.report_content)
    TextView reportContent;
    @BindView(R.id.report_name)
    TextView reportName;
    @BindView(R.id.report_time_type)
    TextView reportTimeType;
    @BindView(R.id.rv_types)
    RecyclerView rvTypes;
    @BindView(R.id.rv_times)
    RecyclerView rvTime;
    @BindView(R.id.report_type)
    TextView reportType;

    LinearLayout ll3;
    @BindView(R.id.ll_report_user)
    LinearLayout llReportUser;

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_report;
    }

    private OnClickAction onClickAction;

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick({R.id.close,R.id.tv_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_confirm:
                // Without a callback, confirm neither calls anything nor dismisses the popup.
                if (onClickAction == null) {
                    return;
                }
                switch (type) {
                    case 1:
                        // Here -1 means no type is selected. Example: picking the third type gives
                        // 2, and typeAdapter.getData().get(2).getDictValue() is passed.
                        if (typeAdapter.getSelectPosition() != -1) {
                            onClickAction.onReport(typeAdapter.getData().get(typeAdapter.getSelectPosition()).getDictValue());
                        }
                        break;
                    case 2:
                        // Forbidden speech needs both a type and a duration. With times as given,
                        // choosing the second duration passes a timeIndex of 1.
                        if (typeAdapter.getSelectPosition() != -1 && timeAdapter.getSelectPosition() != -1) {
                            onClickAction.onForbiddenSpeech(timeAdapter.getSelectPosition(),typeAdapter.getData().get(typeAdapter.getSelectPosition()).getDictValue());
                        }
                        break;
                    case 3:
                        if (typeAdapter.getSelectPosition() != -1) {
                            onClickAction.onBan(typeAdapter.getData().get(typeAdapter.getSelectPosition()).getDictValue());
                        }
                        break;
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    public interface OnClickAction{
        void onReport(String dictValue);
        void onForbiddenSpeech(int timeIndex,String dictValue);
        void onBan(String dictValue);
    }
}
