/*
 * A search screen: the user types text and presses the keyboard's search key or Enter, and the
 * trimmed text is sent as a fuzzy search capped at 100 results. Results fill a BallBarAdapter on
 * lr1, and a LoadSir layer over lr1 switches between the list and an empty page. Tapping cancel
 * closes the screen, and tapping the background hides the keyboard. onCreate must bind the views
 * before it registers LoadSir and sets up the adapter and listener, because those steps use lr1
 * and edit_info.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.adapter.BallBarAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evlemex.tthc.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBarActivity extends BaseActivity {
    @BindView(R.id.text_cancel)
    TextView text_cancel;
    @BindView(R.id.edit_info)
    EditText edit_info;
    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.layout_view)
    LinearLayout layout_view;

    private BallBarAdapter selectBarAdapter;
    private LoadService loadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selelct_bar);
        ButterKnife.bind(this);
        // This must come after ButterKnife.bind; before that, lr1 is still null.
        loadService = LoadSir.getDefault().register(lr1);

        initAdapter();
        setLister();
    }

    @OnClick({R.id.layout_view,R.id.text_cancel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.text_cancel:
                finish();
                break;
            case R.id.layout_view:
                hideInput();
                break;
        }
    }

    private void setLister(){
        edit_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The IME search action comes with a null KeyEvent, and a hardware Enter comes
                // with an event, so both paths are checked and null is guarded.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Returning true here still consumes the key, so a fast second press is
                    // swallowed instead of reaching default handling.
                    if (ClickUtil.isFastDoubleClick())
                        return true;

                    // Input made only of spaces trims to empty, so it shows a prompt toast and
                    // sends no request.
                    if (Tools.isEmpty(edit_info.getText().toString().trim())) {
                        ToastUtils.toastLong("请输入需要搜索的信息");
                        return true;
                    } else {
                        getQueryBarInfo();
                        hideInput();
                        return true;
                    }
                }
                // Other editor actions are not consumed, so the view's default behaviour for them
                // still applies.
                return false;
            }
        });
    }

    /*
     * 适配器
     * */

    public void initAdapter() {
        // The item callback does nothing, so tapping a result row causes no action on this screen.
        selectBarAdapter = new BallBarAdapter(this, position -> {});
        lr1.setAdapter(selectBarAdapter);
    }



    /**
     * The same map is logged as a "search" analytics event and then sent as the request, so both
     * always carry the same text and size.
     */
    public void getQueryBarInfo(){
        String queryInfo=edit_info.getText().toString().trim();
        System.out.println("搜索 = "+queryInfo);
        Map<String, Object> map = new HashMap<>();
        map.put("text", queryInfo);
        map.put("size", "100");
        MobclickAgentUtil.onEventObject(getApplicationContext(), "search", map);
        RequestUtils.fuzzySearch(SelectBarActivity.this, map, new LoadingObserver<List<GbBarBean.Data>>(SelectBarActivity.this) {
            @Override
            public void onSuccess(List<GbBarBean.Data> list) {
                // On an empty list the adapter is not updated; the empty page covers whatever rows
                // it held before.
                if (list.size() > 0) {
                    selectBarAdapter.setItem(list);
                    loadService.showSuccess();
                } else
                    loadService.showCallback(EmptyCallback.class);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed request shows the same empty page as a search with no hits.
                loadService.showCallback(EmptyCallback.class);
            }
        });
    }
}
