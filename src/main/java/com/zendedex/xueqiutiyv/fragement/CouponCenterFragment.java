/*
 * Shows the user's coupons, fetched from the network using the usedState argument and the stored
 * user id. When usedState is 0 the fragment uses two lists: usable coupons in mUsedRv and unusable
 * ones in mNoUseTv, each with a text header. For any other value only mUsedRv is shown, and it
 * holds the unusable list. Pull-to-refresh and the base class's reload hook both call getNetData.
 * The adapters must be created in initView before any response arrives, because onSuccess writes
 * straight into them.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendedex.xueqiutiyv.adapter.CouponListAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseFragment;
import com.zendedex.xueqiutiyv.bean.CouponBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.view.SpacesItemDecoration;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

import org.greenrobot.eventbus.EventBus;

public class CouponCenterFragment extends MyBaseFragment {

    @BindView(R.id.usedRv)
    RecyclerView mUsedRv;
    /**
     * Despite its name this is a RecyclerView; it is given an adapter and layout only in the
     * usedState 0 mode.
     */
    @BindView(R.id.noUseTv)
    RecyclerView mNoUseTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    /**
     * Copied from the arguments in initData and sent as the state parameter of every coupon
     * request.
     */
    private int mUsedState;
    private CouponListAdapter mUsedAdapter;
    private CouponListAdapter mNoUseAdapter;

    /**
     * Keeps usedState in the fragment arguments so that isNoUseFragment and initData can read it
     * back. A value of 0 selects the two-list layout.
     */
    public static CouponCenterFragment getInstance(int usedState) {
        Bundle bundle = new Bundle();
        bundle.putInt("usedState", usedState);
        CouponCenterFragment couponCenterFragment = new CouponCenterFragment();
        couponCenterFragment.setArguments(bundle);
        return couponCenterFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_coupon_center_layout;
    }

    @Override
    protected void initView() {
        mUsedAdapter = new CouponListAdapter();
        mNoUseAdapter = new CouponListAdapter();
        mUsedRv.setAdapter(mUsedAdapter);
        mUsedRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mUsedRv.addItemDecoration(new SpacesItemDecoration(24));
        // Load-more is turned off, so the only refresh path is pulling down, which reloads the
        // whole list.
        mRefreshLayout.setEnableLoadMore(false);
        if (isNoUseFragment()) {
            initHeadView();
        }
        // In any other mode mNoUseAdapter is attached to no view and is never given data, so
        // mNoUseTv is hidden by the visibility step in onSuccess.
        if (isNoUseFragment()) {
            mNoUseTv.setAdapter(mNoUseAdapter);
            mNoUseTv.setLayoutManager(new LinearLayoutManager(requireContext()));
            mNoUseTv.addItemDecoration(new SpacesItemDecoration(24));
        }
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getNetData());
        // Reacts only to clicks on child views of coupons whose isCanUse is true. It posts
        // CHANGE_PAGE with 1 on the default EventBus and then closes the host activity; clicks on
        // unusable coupons do nothing.
        mUsedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mUsedAdapter.getData().get(position).isCanUse()) {
                EventBus.getDefault().post(new EventMessage("CHANGE_PAGE", 1));
                requireActivity().finish();
            }
        });
        mNoUseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mNoUseAdapter.getData().get(position).isCanUse()) {
                EventBus.getDefault().post(new EventMessage("CHANGE_PAGE", 1));
                requireActivity().finish();
            }
        });

    }

    /**
     * Both headers are built together and are only called in the usedState 0 mode. The colour
     * #ff666666 is an opaque grey.
     */
    private void initHeadView() {
        TextView headViewTv = new TextView(requireActivity());
        headViewTv.setTextSize(13);
        headViewTv.setTextColor(Color.parseColor("#ff666666"));
        headViewTv.setText(R.string.can_use_coupon);
        mUsedAdapter.addHeaderView(headViewTv);

        TextView noUseHeadViewTv = new TextView(requireActivity());
        noUseHeadViewTv.setTextSize(13);
        noUseHeadViewTv.setTextColor(Color.parseColor("#ff666666"));
        noUseHeadViewTv.setText(R.string.cannot_use_coupon);
        mNoUseAdapter.addHeaderView(noUseHeadViewTv);
    }

    @Override
    protected void initData() {
        // getArguments() must not be null here; instances made through getInstance always have it.
        mUsedState = getArguments().getInt("usedState");
        getNetData();
    }

    @Override
    protected void onNetReload(View v) {
        getNetData();
    }

    private void getNetData() {
        RequestUtils.getCouponList(requireActivity(), DataUtils.getData(requireActivity(), "USERID"), mUsedState, new LoadingObserver<CouponBean>(requireActivity()) {

            @Override
            public void onSuccess(CouponBean couponBean) {
                // Two-list mode shows the empty state only when both lists are empty. For example,
                // 0 usable and 3 unusable coupons call showSuccess; the top list is then made
                // invisible and the bottom list visible.
                if (isNoUseFragment()) {
                    mUsedAdapter.setNewData(couponBean.getCanUseList());
                    mNoUseAdapter.setNewData(couponBean.getCanNotUseList());
                    if (couponBean.getCanUseList().size() == 0 && couponBean.getCanNotUseList().size() == 0) {
                        mBaseLoadService.showCallback(EmptyCallback.class);
                    } else {
                        mBaseLoadService.showSuccess();
                    }
                } else {
                    // In single-list mode the unusable coupons go into the top list, and only
                    // their count decides whether the empty state is shown.
                    mUsedAdapter.setNewData(couponBean.getCanNotUseList());
                    if (couponBean.getCanNotUseList().size() == 0) {
                        mBaseLoadService.showCallback(EmptyCallback.class);
                    } else {
                        mBaseLoadService.showSuccess();
                    }
                }

                // INVISIBLE hides the list but keeps its layout space, unlike GONE.
                if (mUsedAdapter.getData().size() > 0) {
                    mUsedRv.setVisibility(View.VISIBLE);
                } else {
                    mUsedRv.setVisibility(View.INVISIBLE);
                }
                if (mNoUseAdapter.getData().size() > 0) {
                    mNoUseTv.setVisibility(View.VISIBLE);
                } else {
                    mNoUseTv.setVisibility(View.INVISIBLE);
                }
                // Ends the pull-to-refresh animation; the failure path does the same.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mRefreshLayout.finishRefresh();
                // A failed request shows the same empty state as an empty result.
                mBaseLoadService.showCallback(EmptyCallback.class);
            }
        });
    }

    /**
     * Reads the arguments directly instead of mUsedState, so the result does not depend on
     * initData having run first.
     */
    private boolean isNoUseFragment() {
        return getArguments().getInt("usedState") == 0;
    }
}
