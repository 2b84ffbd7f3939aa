/*
 * Shows a recommendation detail list whose content comes from a RecommendDetailBean and an integer
 * type passed in through newInstance. On first view creation, init reads both from the arguments,
 * builds the adapter, and chooses between the list and an empty-state layout. Type 1 checks the
 * bean's order list and hides mid_lab; any other type checks its allege list. The inflated view is
 * cached and is detached from its parent in onDestroyView so that it can be returned again.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.adapter.RecommedDetailAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.evlemex.tthc.R;

public class RecommedDetailFragement extends BaseFragement {

    @BindView(R.id.detailRecyclerView)
    RecyclerView lr1;
    private View view;
    private RecommendDetailBean recommendDetailBean;
    private RecommedDetailAdapter recommedDetailAdapter;
    @BindView(R.id.layout_no_info)
    View layout_no_info;
    @BindView(R.id.mid_lab)
    TextView mid_lab;
    /**
     * This default is replaced in init by the "type" argument.
     */
    private int type=1;

    /**
     * Arguments survive fragment recreation, so the bean and type travel this way rather than
     * through fields; the bean is stored as a Serializable.
     */
    public static RecommedDetailFragement newInstance(RecommendDetailBean recommendDetailBean,int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("recommendDetailBean",recommendDetailBean);
        RecommedDetailFragement recommedDetailFragement=new RecommedDetailFragement();
        recommedDetailFragement.setArguments(bundle);
        return recommedDetailFragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs once per instance; later calls return the cached view.
        if (view==null){
            view=inflater.inflate(R.layout.fragement_recommed_detail,container,false);
            ButterKnife.bind(this,view);
             init();
            setLister();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onStop() {
        super.onStop();

    }


    private void initAdapter() {
        recommedDetailAdapter=new RecommedDetailAdapter(getContext(),type);
        recommedDetailAdapter.setItem(recommendDetailBean);
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(recommedDetailAdapter);
    }

    private void init() {
        type=getArguments().getInt("type");
        recommendDetailBean= (RecommendDetailBean) getArguments().getSerializable("recommendDetailBean");
        // The adapter is built after the arguments are read, because RecommedDetailAdapter takes
        // type and the bean from these fields.
        initAdapter();
        boolean is_data=true;
        // Example: type 1 with an empty order list gives is_data false, which shows layout_no_info
        // and hides the list; type 2 with three allege entries shows the list.
        if (type==1){
            if (recommendDetailBean.getOrderList().size()>0){
                is_data=true;
            }else {
                is_data=false;
            }
            mid_lab.setVisibility(View.GONE);
        }else {
            if (recommendDetailBean.getAllegeList().size()>0){
                is_data=true;
            }else {
                is_data=false;
            }
        }
        layout_no_info.setVisibility(is_data?View.GONE:View.VISIBLE);
        lr1.setVisibility(is_data?View.VISIBLE:View.GONE);




    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must leave its old parent, because onCreateView returns this same view
        // next time and a view that still has a parent cannot be added to a new container.
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) parent.removeView(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void onClick(View v) {
    }

    private void setLister() {

    }
}
