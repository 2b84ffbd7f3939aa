/*
 * Lets the user choose which football competitions to show on one of three screens. The
 * "ftSelectType" extra picks the screen: "0" is today's matches, "1" is results and "2" is the
 * schedule. init reads the extras, builds a three-column grid and starts InitMatchTask, which
 * fills the shared item list with hot items and then other items. It then marks the entries whose
 * ids appear in the selection stored under that type's key. Select-all, invert and single taps all
 * flip the selectedInfo flags on that same list, after which setUi recounts and the adapter
 * redraws. Confirm saves the chosen ids as JSON, reloads the matching fragment through its static
 * instance and finishes.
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

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectItemAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.SelectItemBean;
import com.zendedex.xueqiutiyv.bean.SelectMatchBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.FootBallMatchFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallResultFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallTodayFragement;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择足球赛事类型
 */
public class SelectFtMatchActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these bound views through the generated binding class, so
     * they are null until that call.
     */
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.check_no_all)
    CheckBox check_no_all;
    @BindView(R.id.text_total_match)
    TextView text_total_match;
    @BindView(R.id.text_select_match)
    TextView text_select_match;
    @BindView(R.id.layout_sure)
    LinearLayout layout_sure;
    private SelectItemAdapter selectItemAdapter;
    private SelectMatchBean selectMatchBean;
    /**
     * The one list shared by the adapter, the counters and every listener; the adapter's click
     * index refers to positions in this list, with hot items before other items.
     */
    private List<SelectItemBean> item;
    /**
     * Both counters are rebuilt from scratch by setUi on every change, so neither keeps a running
     * value between calls.
     */
    private Integer totalCount,selectCount;
    /**
     * Holds the previously saved selection JSON for the current type, read back while the fetched
     * list is being restored.
     */
    private String data;
    private  String date;
    /**
     * Set from the intent; the literals "0", "1" and "2" select the storage key, the request and
     * the fragment to refresh.
     */
    private  String ftSelectType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_match);
        // Binding must come before init, because initAdapter uses lr1 straight away.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        ftSelectType=getIntent().getStringExtra("ftSelectType");
        date=getIntent().getStringExtra("date");
        Log.e("日期","日期"+date);
        item=new ArrayList<>();
        item.clear();
        // The adapter is created before the request starts, so the task always has an adapter to
        // hand the fetched list to.
        initAdapter();
        initNet(ftSelectType);
    }

    //设置UI
    public void setCheckUi(){

    }
    private void setUi(){
        // Sums count over all items and over the selected ones; counts 3, 5 and 2 with the first
        // and third selected show "共10场比赛，" and "已选择5场比赛".
        totalCount=selectCount=0;
        for(int i=0;i<item.size();i++){
            Integer count=item.get(i).getCount();
            totalCount+=count;
            if(item.get(i).isSelectedInfo()){
                selectCount+=count;
            }
        }
        text_total_match.setText("共"+totalCount+"场比赛，");
        text_select_match.setText("已选择"+selectCount+"场比赛");
    }
    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject info=new JSONObject();
                    // ids has one slot per item in list order, and unselected slots stay 0; ids
                    // 11, 22, 33 with the middle one off are saved as
                    // {"key":"sclasss","val":[11,0,33]}.
                    if("0".equals(ftSelectType)){//今日赛事
                        int[] ids=new int[item.size()];
                        for(int i=0;i<item.size();i++){
                            if(item.get(i).isSelectedInfo()){
                                ids[i]=item.get(i).getId();
                            }
                        }
                        info.put("key","sclasss");
                        info.put("val",ids);
                        Log.e("获取比赛","获取比赛"+ids);
                        DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHTODAY",info.toString());
                        //刷新fragment
                        FootBallTodayFragement.footBallTodayFragement.initInfo(info.toString());
                        // With select-all checked, the stored value is overwritten with an empty
                        // string after the fragment has already received the full list, so the
                        // next visit restores no saved selection.
                        if(check_all.isChecked()){//全选
                            DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHTODAY","");
                        }
                    }
                    if("1".equals(ftSelectType)){//足球赛果
                        int[] ids=new int[item.size()];
                        for(int i=0;i<item.size();i++){
                            if(item.get(i).isSelectedInfo()){
                                ids[i]=item.get(i).getId();
                                Log.e("选择日期","选择日期"+JSON.toJSON(ids));
                            }
                        }
                        info.put("key","sclasss");
                        info.put("val",ids);
                        // Without a date, the results fragment reloads with true and empty
                        // strings; with a date, it gets false, the selection JSON and the date.
                        if(Tools.isEmpty(date)){
                            DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHRESULT",info.toString());
                            FootBallResultFragement.footBallResultFragement.initMatchResult(true,"","");
                        }else {
                            DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHRESULT",info.toString());
                            FootBallResultFragement.footBallResultFragement.initMatchResult(false,info.toString(),date);
                        }

                    }
                    if("2".equals(ftSelectType)){//足球赛程
                        int[] ids=new int[item.size()];
                        for(int i=0;i<item.size();i++){
                            if(item.get(i).isSelectedInfo()){
                                ids[i]=item.get(i).getId();
                            }
                        }
                        info.put("key","sclasss");
                        info.put("val",ids);
                        // The schedule branch mirrors the results branch but saves under its own
                        // key and passes the date before the JSON.
                        if(Tools.isEmpty(date)){
                            DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHMATCH",info.toString());
                            FootBallMatchFragement.footBallMatchFragement.initMatchResult(true,"","");
                        }else {
                            DataUtils.setData(SelectFtMatchActivity.this,"FTSELECTMATCHMATCH",info.toString());
                            FootBallMatchFragement.footBallMatchFragement.initMatchResult(false,date,info.toString());
                        }

                    }
                }catch (Exception e){
                    // Any failure while building or refreshing is only logged, and the screen
                    // still closes below.
                    e.printStackTrace();
                }
                finish();
            }
        });
        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击全选按钮
                // Checking selects every item and unchecks the invert box; unchecking instead
                // flips each flag and checks the invert box, so [true, true] becomes [false,
                // false].
                if(check_all.isChecked()){
                    check_no_all.setChecked(false);
                    for(int i=0;i<item.size();i++){
                        item.get(i).setSelectedInfo(true);
                    }
                }else {
                    check_no_all.setChecked(true);
                    for(int i=0;i<item.size();i++){
                        if(item.get(i).isSelectedInfo()){
                            item.get(i).setSelectedInfo(false);
                        }else {
                            item.get(i).setSelectedInfo(true);
                        }

                    }
                }
                // Counters are recomputed before the adapter redraws, so the labels and the grid
                // show the same state.
                setUi();
                selectItemAdapter.setItem(item);

            }
        });
        check_no_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the select-all handler: checking flips every flag and clears select-all,
                // while unchecking selects all items and checks select-all.
                if(check_no_all.isChecked()){
                    check_all.setChecked(false);
                    for(int i=0;i<item.size();i++){
                        if(item.get(i).isSelectedInfo()){
                            item.get(i).setSelectedInfo(false);
                        }else {
                            item.get(i).setSelectedInfo(true);
                        }
                    }
                }else {
                    check_all.setChecked(true);
                    for(int i=0;i<item.size();i++){
                        item.get(i).setSelectedInfo(true);
                    }
                }
                setUi();
                selectItemAdapter.setItem(item);
            }
        });
    }
    //初始化适配器
    private void initAdapter(){
        selectItemAdapter=new SelectItemAdapter(this,selectItemLister);
        // Three columns; pull-to-refresh and load-more are turned off because the list is loaded
        // once per visit.
        lr1.setLayoutManager(new GridLayoutManager(this,3));
        lr1.setAdapter(new LRecyclerViewAdapter(selectItemAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(true);
    }
    /**
     * Shows a loading dialog that cannot be cancelled, fetches through getOldInfo off the UI
     * thread, then parses and restores the selection on the UI thread.
     */
    private class InitMatchTask extends AsyncTask{
        private String opts;
        private String value;
        private Dialog dialog;
        private InitMatchTask(String opts){
            this.opts=opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog= new LoadingDailog.Builder(SelectFtMatchActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try{
                Netutils netutils=new Netutils();
                // An exception leaves value null, so the JSON parse in onPostExecute throws and
                // control reaches its catch.
                value=netutils.getOldInfo(opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The dialog is dismissed before parsing, so it closes whether or not the response
                // is usable.
                dialog.dismiss();
                org.json.JSONObject jsonObject=new org.json.JSONObject(value);
                // Only the string code "200" continues; any other code leaves the list empty and
                // the grid unchanged.
                if("200".equals(jsonObject.getString("code"))){
                    selectMatchBean=JSON.parseObject(value,SelectMatchBean.class);
                    item.clear();
                    item.addAll(selectMatchBean.getData().getHot_items());
                    item.addAll(selectMatchBean.getData().getOther_items());
                    setCheckUi();
                    setUi();
                    //先回填数据
                    if("0".equals(ftSelectType)){//今日赛事
                        data=DataUtils.getData(SelectFtMatchActivity.this,"FTSELECTMATCHTODAY");
                    }else  if("1".equals(ftSelectType)){
                        data=DataUtils.getData(SelectFtMatchActivity.this,"FTSELECTMATCHRESULT");
                    }else  if("2".equals(ftSelectType)){
                        data=DataUtils.getData(SelectFtMatchActivity.this,"FTSELECTMATCHMATCH");
                    }
                    if(Tools.notEmpty(data)){
                        org.json.JSONObject jsonObject1=new org.json.JSONObject(data);
                        String va=jsonObject1.getString("val");
                        // Turns the stored array text "[11,0,33]" into "11", "0" and "33", and
                        // selects each item whose id, as a string, equals one of them.
                        String[] items=va.replace("[","").replace("]","").split(",");
                        for(int i=0;i<items.length;i++){
                            for(int j=0;j<item.size();j++){
                                Log.e("获取赛事ID",items[i]+"获取赛事ID"+item.get(j).getId());
                                if(items[i].equals(String.valueOf( item.get(j).getId()))){
                                    item.get(j).setSelectedInfo(true);
                                }
                            }
                        }
                        // Recounts after the restore so the labels include the restored
                        // selections.
                        setUi();
                        selectItemAdapter.setItem(item);
                    }else {
                        // With nothing saved, the adapter gets the items with the selection flags
                        // they had when parsed.
                        selectItemAdapter.setItem(item);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
    /**
     * Each type requests a different timeline from the same filter endpoint; types "1" and "2"
     * append the date when one was passed; any other value starts no request.
     */
    private void initNet(String s){
        switch (s){
            case "0"://今日赛事
                new InitMatchTask("https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=live&tab=sclass&date=&sub=all&filter=").execute();
                break;
            case "1"://足球赛果
                if(Tools.isEmpty(date)){
                    new InitMatchTask("https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=old&tab=sclass&sub=all&filter=&date=").execute();
                }else {
                    new InitMatchTask("https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=old&tab=sclass&sub=all&filter=&date="+date).execute();
                }

                break;
            case "2"://足球赛程
                if(Tools.isEmpty(date)){
                    new InitMatchTask("https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=new&tab=sclass&sub=all&filter=&date=").execute();
                }else {
                    Log.e("请求地址","请求地址https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=new&tab=sclass&sub=all&filter=&date="+date);
                    new InitMatchTask("https://mobile.sports.example:442/interface/v3.6/bifen2/filter?timeline=new&tab=sclass&sub=all&filter=&date="+date).execute();
                }
                break;

        }
    }
    //item 点击事件
    private SelectItemLister selectItemLister=new SelectItemLister() {
        @Override
        public void selectItem(int i) {
            if(item.get(i).isSelectedInfo()){
                item.get(i).setSelectedInfo(false);
            }else {
                item.get(i).setSelectedInfo(true);
            }
            setCheckUi();
            setUi();
            selectItemAdapter.setItem(item);
        }
    };
}
