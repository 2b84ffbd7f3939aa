/*
 * Lets the user choose which leagues to show for one of three lists, picked by the "baSelectType"
 * extra. On create it binds the views, sets up a three-column grid, builds the request URL for
 * that type and runs InitMatchTask. The task's response fills selectMatchBean and re-ticks the
 * leagues whose ids were saved last time. Row taps and the two check boxes all edit the isSelect
 * flags in selectMatchBean, then recount with setUi and push the list back to the adapter.
 * Confirming saves the chosen ids as a bracketed string under a per-type key and hands them to the
 * matching fragment's static instance before closing.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.adapter.SelectBaItemAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaMatchSelectBean;
import com.zendedex.xueqiutiyv.bean.SelectBaItemBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.BasketBallMatchFragement;
import com.zendedex.xueqiutiyv.fragement.BasketBallResultFragement;
import com.zendedex.xueqiutiyv.fragement.BasketBallTodayFragement;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectBaMatchActivity extends BaseActivity {
    @BindView(R.id.text_total_match)
    TextView text_total_match;
    @BindView(R.id.text_select_match)
    TextView text_select_match;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.check_no_all)
    CheckBox check_no_all;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_sure)
    LinearLayout layout_sure;
    @BindView(R.id.lr1)
    LRecyclerView lr1;

    private SelectBaItemAdapter selectItemAdapter;

    /**
     * These hold sums of getMatchCount, one over all leagues and one over the selected leagues;
     * setUi recomputes both after every selection change.
     */
    private Integer totalCount;
    private Integer selectCount;

    private String postUrl;
    private String baSelectType;
    private String date;

    /**
     * Filled only on confirm, just before the activity finishes.
     */
    private List<Integer> ids;
    private BaMatchSelectBean selectMatchBean;

    /**
     * Holds the saved ids for the current type with the brackets removed: a stored "[3, 7]"
     * becomes "3, 7".
     */
    private String savedLeagueIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_match);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init(){
        // Type "0" is today's list, "1" is results and "2" is the schedule, matching the branches
        // in initNet and in the confirm handler.
        baSelectType = getIntent().getStringExtra("baSelectType");
        date = getIntent().getStringExtra("date");
        ids = new ArrayList<>();
        ids.clear();
        Log.e("日期","日期"+ baSelectType);
        initAdapter();
        // initNet switches on this string, so the extra must be present; a null type throws inside
        // that switch.
        initNet(baSelectType);
    }

    private void setUi(){
        // For example, with three leagues of 4, 2 and 5 matches and the first and last selected,
        // the text reads "共11场比赛，" and "已选择9场比赛".
        totalCount = selectCount = 0;
        for (int i = 0; i < selectMatchBean.getData().size(); i++) {
            totalCount+= selectMatchBean.getData().get(i).getMatchCount();
            if(selectMatchBean.getData().get(i).isSelect()){
                selectCount+=selectMatchBean.getData().get(i).getMatchCount();
            }
        }
        text_total_match.setText("共"+totalCount+"场比赛，");
        text_select_match.setText("已选择"+selectCount+"场比赛");
    }

    /**
     * Returns true as soon as one league is selected. An empty list returns false.
     */
    private boolean getSelectInfo(){
        for (SelectBaItemBean selectBaItemBean : selectMatchBean.getData()) {
            if(selectBaItemBean.isSelect()){
                return true;
            }
        }
        return false;
    }

    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 try {
                     // With nothing selected the user sees a toast and the screen stays open,
                     // because the return skips finish.
                     if(!getSelectInfo()){
                         Toast.makeText(SelectBaMatchActivity.this, "查看赛事不可为空", Toast.LENGTH_LONG).show();
                         return;
                     }
                     for (int i = 0; i < selectMatchBean.getData().size(); i++) {
                         if(selectMatchBean.getData().get(i).isSelect()){
                             ids.add(selectMatchBean.getData().get(i).getLeagueId());
                         }
                     }

                     // A missing or empty type is handled like today's list here. Each branch
                     // stores ids.toString(), for example "[3, 7]", which onPostExecute parses
                     // back next time. It then passes the ids straight to that fragment's static
                     // instance, so the fragment must already exist.
                     if (Tools.isEmpty(baSelectType) || "0".equals(baSelectType)){
                         DataUtils.setData(SelectBaMatchActivity.this,"BASELECTMATCHTODAY",ids.toString());
                         BasketBallTodayFragement.basketBallTodayFragement.initInfo(ids);
                     }else if(("1").equals(baSelectType)){
                         Log.e("赛果筛选","赛果筛选"+ date);
                         DataUtils.setData(SelectBaMatchActivity.this,"BASELECTMATCHRESULT",ids.toString());
                         // The date loses its dashes, so a yyyy-MM-dd value becomes yyyyMMdd.
                         BasketBallResultFragement.basketBallResultFragement.initInfo(date.replace("-" ,""),true,ids);
                     }else if(("2").equals(baSelectType)){
                         DataUtils.setData(SelectBaMatchActivity.this,"BASELECTMATCHMATCH",ids.toString());
                         BasketBallMatchFragement.basketBallMatchFragement.initInfo(date.replace("-",""),true,ids);
                     }
                 }catch (Exception e){
                     e.printStackTrace();
                 }
                 finish();
            }
        });

        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the response has loaded there is nothing to change, so the click does
                // nothing.
                if(selectMatchBean == null || selectMatchBean.getData() == null){
                    return;
                }
                // Ticking selects every league. Unticking ticks the other box and inverts each
                // league's flag rather than clearing it, so two of three selected becomes only the
                // remaining one.
                if(check_all.isChecked()){
                    check_no_all.setChecked(false);
                    for (int i = 0; i < selectMatchBean.getData().size(); i++) {
                        selectMatchBean.getData().get(i).setSelect(true);
                    }
                }else{
                    check_no_all.setChecked(true);
                    for (int i = 0; i < selectMatchBean.getData().size(); i++) {
                        if(selectMatchBean.getData().get(i).isSelect()){
                            selectMatchBean.getData().get(i).setSelect(false);
                        }else{
                            selectMatchBean.getData().get(i).setSelect(true);
                        }
                    }
                }

                setUi();
                selectItemAdapter.setItem(selectMatchBean.getData());
            }
        });

        check_no_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectMatchBean == null || selectMatchBean.getData() == null){
                    return;
                }
                // Mirrors check_all. Ticking inverts every league's flag and unticks check_all;
                // unticking selects all leagues and ticks check_all.
                if(check_no_all.isChecked()){
                    check_all.setChecked(false);
                    for (int i = 0; i < selectMatchBean.getData().size(); i++) {
                        if(selectMatchBean.getData().get(i).isSelect()){
                            selectMatchBean.getData().get(i).setSelect(false);
                        }else{
                            selectMatchBean.getData().get(i).setSelect(true);
                        }
                    }
                }else{
                    check_all.setChecked(true);
                    for (int i = 0; i < selectMatchBean.getData().size(); i++) {
                        selectMatchBean.getData().get(i).setSelect(true);
                    }
                }
                setUi();
                selectItemAdapter.setItem(selectMatchBean.getData());
            }
        });
    }

    public void setCheckUi(){
    }

    /**
     * The adapter calls this with the tapped row's index into selectMatchBean's data. It flips
     * that league's flag, then refreshes the counts and the grid.
     */
    private SelectItemLister selectItemLister = new SelectItemLister() {
        @Override
        public void selectItem(int Position) {
            if(selectMatchBean.getData().get(Position).isSelect()){
                selectMatchBean.getData().get(Position).setSelect(false);
            }else{
                selectMatchBean.getData().get(Position).setSelect(true);
            }
            setCheckUi();
            setUi();
            selectItemAdapter.setItem(selectMatchBean.getData());
        }
    };

    private void initAdapter() {
        selectItemAdapter = new SelectBaItemAdapter(SelectBaMatchActivity.this,selectItemLister);
        // Shows three leagues per row. Pull refresh and load more are turned off because the whole
        // list comes from a single request.
        lr1.setLayoutManager(new GridLayoutManager(SelectBaMatchActivity.this, 3));
        lr1.setAdapter(new LRecyclerViewAdapter(selectItemAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void initNet(String type) {
        // Any string other than "0", "1" or "2" leaves i at -1, so no case sets postUrl and the
        // task starts with null.
        int i = -1;
        switch (type){
            case "0" :
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
        }
        switch (i){
            //今日赛事筛选
            case 0:
                postUrl = "https://api.scoreboard.example:442/rollball-score/xueqiu/bb/selected/list?type=1";
                // If select-all is already ticked at this point, the saved selection for today is
                // cleared, so no leagues are re-ticked from storage.
                if(check_all.isChecked()){
                    DataUtils.setData(this,"BASELECTMATCHTODAY","");
                }
                break;
            //赛果筛选
            case 1:
                if(Tools.notEmpty(date)){
                    postUrl = "https://api.scoreboard.example:442/rollball-score/xueqiu/bb/selected/list?type=2&dateTime="+date.replace("-","");
                }else{
                    // Without a date, the results request asks for today's date, formatted as
                    // yyyyMMdd.
                    postUrl = "https://api.scoreboard.example:442/rollball-score/xueqiu/bb/selected/list?type=2&dateTime="+ Tools.getTodayTime("yyyyMMdd");
                }
                break;
            //赛程筛选
            case 2:
                if(Tools.notEmpty(date)){
                    postUrl = "https://api.scoreboard.example:442/rollball-score/xueqiu/bb/selected/list?type=3&dateTime="+date.replace("-","");
                }else{
                    // Without a date, the schedule request sends an empty dateTime value.
                    postUrl = "https://api.scoreboard.example:442/rollball-score/xueqiu/bb/selected/list?type=3&dateTime=";
                }
                break;
        }

        Log.e("筛选地址","筛选地址"+postUrl);
        // AsyncTask runs the fetch off the main thread and runs onPostExecute back on it, where
        // the views can be updated.
        new InitMatchTask(postUrl).execute();
    }

    /**
     * opts carries the request URL. value keeps the raw response, and onPostExecute reads value
     * directly rather than its argument.
     */
    private class InitMatchTask extends AsyncTask{
        private String opts;
        private String value;
        private Dialog dialog;

        private InitMatchTask(String opts){
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                // If the request throws, value stays null, so parsing in onPostExecute fails
                // inside its catch and the grid stays empty.
                value = netutils.getOldInfo(opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                // Only code 1000 fills the list. Any other code leaves selectMatchBean unset, so
                // the two check boxes do nothing.
                if (1000 == code) {
                    Log.e("返回筛选数据", "返回筛选数据"+value);
                    Gson gson = new Gson();
                    selectMatchBean = gson.fromJson(value, BaMatchSelectBean.class);
                    if("0".equals(baSelectType)) {
                        savedLeagueIds = DataUtils.getData(SelectBaMatchActivity.this, "BASELECTMATCHTODAY").replace("[", "").replace("]", "");
                    }else if("1".equals(baSelectType)){
                        savedLeagueIds = DataUtils.getData(SelectBaMatchActivity.this, "BASELECTMATCHRESULT").replace("[", "").replace("]", "");
                    }else if("2".equals(baSelectType)){
                        savedLeagueIds = DataUtils.getData(SelectBaMatchActivity.this, "BASELECTMATCHMATCH").replace("[", "").replace("]", "");
                    }
                    // For example, "3, 7" splits into "3" and " 7". Spaces are removed before each
                    // part is compared with every league id as text, so leagues 3 and 7 become
                    // selected. Saved ids that are not in the new list match nothing and are
                    // ignored.
                    String[] strings = savedLeagueIds.split(",");
                    // restore the previously saved league selection
                    for (int i = 0; i < strings.length; i++) {
                        for (int i1 = 0; i1 < selectMatchBean.getData().size(); i1++) {
                            if (strings[i].replace(" ", "").equals(selectMatchBean.getData().get(i1).getLeagueId() + "")) {
                                selectMatchBean.getData().get(i1).setSelect(true);
                            }
                        }
                    }
                    setCheckUi();
                    setUi();
                    selectItemAdapter.setItem(selectMatchBean.getData());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
