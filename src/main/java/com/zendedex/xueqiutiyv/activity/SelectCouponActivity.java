/*
 * Lets the user pick one coupon for an order: it fetches the user's coupons for the order id and
 * purpose from the intent, then shows usable ones in one list and unusable ones in another.
 * Tapping a usable coupon selects it and shows its name in an info panel, and tapping the selected
 * coupon again clears the choice and posts "CANCEL_SELECT" on EventBus at once. The confirm button
 * posts the chosen coupon object, if there is one, and closes. getNetData needs the LoadService
 * and ids set in initTopBar and the adapters made in initView, so both must run before initData.
 */
package com.zendedex.xueqiutiyv.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.adapter.SelectCouponCannotListAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectCouponListAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.view.SpacesItemDecoration;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evlemex.tthc.R;

import org.greenrobot.eventbus.EventBus;

public class SelectCouponActivity extends MyBaseActivity {
    @BindView(R.id.selectInfo)
    LinearLayout mSelectInfo;
    @BindView(R.id.selectRv)
    RecyclerView mSelectRv;
    @BindView(R.id.selectCannotRv)
    RecyclerView selectCannotRv;
    @BindView(R.id.coupon_name)
    TextView coupon_name;

    private SelectCouponListAdapter mUsedAdapter;
    private SelectCouponCannotListAdapter mNoUseAdapter;

    private LoadService mLoadService;
    /**
     * Zero is only an initial value; initTopBar replaces both with the intent extras, or -1 when
     * an extra is absent.
     */
    private int mSourceId = 0;
    private int mPurpose = 0;
    private PurchaseCouponBean.UsefulCouponListDTO mCurrentSelectData;
    //当前已经选择的ID
    private int mReceiveId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupon_layout;
    }

    @Override
    protected void initData() {
        getNetData();
    }

    private void getNetData() {
        String userId = DataUtils.getData(this, "USERID");
        RequestUtils.getPurchaseCouponList(this, userId, mSourceId, mPurpose, new LoadingObserver<PurchaseCouponBean>(this) {
            @Override
            public void onSuccess(PurchaseCouponBean bean) {
                // The empty page is shown when the bean is null or both lists are empty; one
                // non-empty list is enough to show the content.
                if (bean != null && (bean.getUsefulCouponList().size() > 0 || bean.getUselessCouponList().size() > 0)) {
                    mLoadService.showSuccess();
                    mUsedAdapter.setNewData(bean.getUsefulCouponList());
                    mNoUseAdapter.setNewData(bean.getUselessCouponList());
                    // -1 means no coupon was pre-chosen, so the lists are shown with nothing
                    // selected.
                    if (mReceiveId == -1) {
                        return;
                    }
                    // The loop does not stop at the first match; if several coupons share the
                    // receive id, each match calls select and the last one stays selected.
                    for (int u = 0; u < bean.getUsefulCouponList().size(); u++) {
                        if (bean.getUsefulCouponList().get(u).getReceiveId() == mReceiveId) {
                            select(u);
                        }
                    }
                } else {
                    mLoadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mLoadService.showCallback(EmptyCallback.class);
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Read here, before the request in initData, so the success callback can pre-select the
        // coupon the caller passed in.
        mReceiveId = getIntent().getIntExtra("RECEIVE_ID", -1);
        //可用的优惠券View
        mUsedAdapter = new SelectCouponListAdapter(true);
        mSelectRv.setLayoutManager(new LinearLayoutManager(this));
        mSelectRv.addItemDecoration(new SpacesItemDecoration(24));
        mSelectRv.setAdapter(mUsedAdapter);
        //不可用的优惠券View
        mNoUseAdapter = new SelectCouponCannotListAdapter(false);
        selectCannotRv.setLayoutManager(new LinearLayoutManager(this));
        selectCannotRv.addItemDecoration(new SpacesItemDecoration(24));
        selectCannotRv.setAdapter(mNoUseAdapter);
        mSelectInfo.setVisibility(View.GONE);
        mUsedAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // select stores position + 1, so subtracting 1 recovers the selected row; for example,
            // tapping row 2 stores 3, and tapping row 2 again gives 3 - 1 = 2 and clears it to -1.
            if ((mUsedAdapter.getCurrentPosition() - 1) == position) {
                mUsedAdapter.setCurrentPosition(-1);
                mSelectInfo.setVisibility(View.GONE);
                mCurrentSelectData = null;
                // Clearing is broadcast right away, while a new choice is only posted when the
                // confirm button is pressed.
                EventBus.getDefault().post(new EventMessage<>("CANCEL_SELECT"));
            } else {
                select(position);
            }

        });
        initHeadView();
    }

    /**
     * Marks the row as current, shows the info panel and writes the coupon's name, coloured by
     * coupon type 1, 2 or 3; any other type keeps the panel's previous text colour.
     */
    private void select(int position) {
        mCurrentSelectData = mUsedAdapter.getItem(position);
        mUsedAdapter.setCurrentPosition(position + 1);
        mSelectInfo.setVisibility(View.VISIBLE);
        coupon_name.setText(mCurrentSelectData.getCouponName());
        switch (mCurrentSelectData.getCouponType()) {
            case 1:
                coupon_name.setTextColor(getColor(R.color.coupon_color_y));
                break;
            case 2:
                coupon_name.setTextColor(getColor(R.color.coupon_color_r));
                break;
            case 3:
                coupon_name.setTextColor(getColor(R.color.coupon_color_b));
                break;
        }
    }

    @Override
    protected void initTopBar() {
        setTitleName(R.string.select_coupons);
        // container is not declared here, so this relies on it being ready from the base class
        // before initTopBar runs.
        mLoadService = LoadSir.getDefault().register(container);//状态页面显示
        // These two extras become the source id and purpose sent with the coupon list request.
        mSourceId = getIntent().getIntExtra("roll_order_id", -1);
        mPurpose = getIntent().getIntExtra("purpose_type", -1);
    }

    @OnClick({R.id.confirm_button})
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_button) {
            // Posts whatever is selected at the moment of the click, if anything, then closes.
            if (mCurrentSelectData != null) {
                EventBus.getDefault().post(mCurrentSelectData);
            }
            // The screen closes whether or not a coupon was posted.
            finish();
        }
    }

    /**
     * Adds a small grey label above each list as a header view, one for usable coupons and one for
     * unusable ones.
     */
    private void initHeadView() {
        TextView textView = new TextView(this);
        textView.setTextSize(13f);
        textView.setTextColor(Color.parseColor("#FF666666"));
        textView.setText(R.string.can_use_coupon);
        mUsedAdapter.addHeaderView(textView);

        TextView textView1 = new TextView(this);
        textView1.setTextSize(13f);
        textView1.setTextColor(Color.parseColor("#FF666666"));
        textView1.setText(R.string.cannot_use_coupon);
        mNoUseAdapter.addHeaderView(textView1);
    }
}
