/*
 * Base fragment that inflates the layout from setLayout, binds it with ButterKnife and wraps it in
 * a LoadSir load layout whose retry calls onNetReload. The lifecycle drives the subclass hooks in
 * order: initData once the view exists, then initView and showSuccess once the activity is
 * created. The context is kept from onAttach, and the ButterKnife binding is released in onDetach.
 * The toClass helpers start BaseActivity subclasses, optionally with extras or for a result.
 */
package com.zendedex.xueqiutiyv.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public abstract class MyBaseFragment extends BaseFragement {
       // --------------框架内部使用变量----------------------//
       protected Context mContext;
       private Unbinder mUnbinder;
       // 数据加载异常时提示view
       protected LoadService mBaseLoadService;


       @Override
       public void onAttach(Context context) {
              super.onAttach(context);
              this.mContext = context;
       }

       @Override // 初始化Fragment中ContentView布局文件
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
              View view = inflater.inflate(setLayout(), container, false);
              mUnbinder = ButterKnife.bind(this, view);
              mBaseLoadService = LoadSir.getDefault().register(view, view1 -> onNetReload(view1));
              // The LoadSir wrapper, not the inflated view, becomes the fragment's root, so
              // getView returns the wrapper and fvbi searches inside it.
              return mBaseLoadService.getLoadLayout();
       }

       @Override
       public void onViewCreated(View view, Bundle savedInstanceState) {
              super.onViewCreated(view, savedInstanceState);
              initData();

       }

       @Override
       public void onActivityCreated(Bundle savedInstanceState) {
              super.onActivityCreated(savedInstanceState);

              initView();
              // Called after initView, so any loading or error state that initData or initView set
              // is replaced by the success state.
              mBaseLoadService.showSuccess();
       }


       /**
        * 布局资源id
        */
       protected abstract int setLayout();

       protected abstract void initData();

       /**
        * 初始化节点
        */
       protected abstract void initView();

       /**
        * 网络点击重试
        */
       protected abstract void onNetReload(View v);

       @SuppressWarnings("unchecked")
       protected <T extends View> T fvbi(int viewId) {
              // Only valid while getView is non-null, between onCreateView and onDestroyView. The
              // cast is unchecked, so a wrong T fails with ClassCastException where the result is
              // assigned.
              return (T) (getView().findViewById(viewId));
       }


       protected void toClass(Context target, Class<? extends BaseActivity> aty) {
              Intent it = new Intent(target, aty);
              target.startActivity(it);
       }

       protected void toClass(Context target, Class<? extends BaseActivity> aty, Bundle extras) {
              Intent it = new Intent(target, aty);
              it.putExtras(extras);
              target.startActivity(it);
       }

       protected void toClass(Context target, Class<? extends BaseActivity> aty, Bundle extras, int requestCode) {
              Intent it = new Intent(target, aty);
              it.putExtras(extras);
              // Unlike the other overloads, this one starts through the host activity, so the
              // result goes to the activity's onActivityResult. The target context is used only to
              // build the intent.
              getActivity().startActivityForResult(it, requestCode);
       }

       @Override
       public void onDetach() {
              super.onDetach();
              mUnbinder.unbind();
       }
}
