/*
 * A centered popup that lists coupons in a vertical RecyclerView under a title, with buttons to
 * close it or to open CouponCenterActivity. onCreate binds the views and then fills them, so the
 * title and list appear only once the popup is created. The title depends on accountResult. When
 * it is empty, a formatted tip shows the coupon count; otherwise a code selects one of three fixed
 * tips.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.activity.CouponCenterActivity;
import com.zendedex.xueqiutiyv.adapter.XpopCouponAdapter;
import com.zendedex.xueqiutiyv.bean.PresentedBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

import java.util.List;

public class CouponPop extends CenterPopupView {
    /**
     * Passed directly to the adapter. Its size also feeds the default title, so it must be
     * non-null when accountResult is empty.
     */
    private final List<PresentedBean> data;
    private final String accountResult;

    public CouponPop(Context context, List<PresentedBean> data,String accountResult) {
        super(context);
        this.data = data;
        this.accountResult = accountResult;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_coupon_layout;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coupon_list)
    RecyclerView coupon_list;
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(getTitle());
        XpopCouponAdapter adapter = new XpopCouponAdapter();
        coupon_list.setAdapter(adapter);
        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setNewData(data);
    }

    private String getTitle() {
        String result ;
        // Example: null or "" with five coupons formats R.string.coupon_pop_tip with 5. The codes
        // "1", "2" and "3" each select their own tip, and any other code gives an empty title.
        if(TextUtils.isEmpty(accountResult)) {
            result = String.format(getContext().getString(R.string.coupon_pop_tip),data.size());
        }else {
            switch (accountResult){
                case "1":
                    result = getContext().getString(R.string.red_d_tip);
                    break;
                case "2":
                    result = getContext().getString(R.string.go_d_tip);
                    break;
                case "3":
                    result = getContext().getString(R.string.black_d_tip);
                    break;
                default:
                    result = "" ;
            }
        }
        return result;
    }

    @OnClick({R.id.close,R.id.see_now})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.see_now:
                // Starts the activity from the popup's context before dismissing.
                getContext().startActivity(new Intent(getContext(), CouponCenterActivity.class));
                dismiss();
                break;
        }
    }
}
