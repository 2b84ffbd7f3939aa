/*
 * Shows a filter screen where leagues fetched from the server are grouped under the first letter
 * of their pinyin name, with a letter index list beside the groups. init wires both lists and
 * starts GetLeagueTask. That task's onPostExecute fills the shared list field and leagueList in
 * matching order, so index entry i in lr2 corresponds to group i in lr1. The two checkboxes and
 * taps on single rows change the select flags inside list, then hand the whole list back to
 * selectLeagueAdapter. Confirming sends one broadcast to close the dialog and another that carries
 * the selected league ids as a comma-separated string.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.LeagueListAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectLeagueAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.GbLeagueBean;
import com.zendedex.xueqiutiyv.bean.GbLeagueLsitBean;
import com.zendedex.xueqiutiyv.bean.MatchFiltrateVo;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * 赛事筛选
 */

public class BindLeagueBaFragement extends BaseFragement {
    @BindView(R.id.text_cancel)
    TextView text_cancel;   //取消
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.check_no_all)
    CheckBox check_no_all;
    @BindView(R.id.layout_sure)
    LinearLayout layout_sure;
    /**
     * Group letters shown in lr2, kept in the same order as the groups in list.
     */
    private List<String> leagueList;
    private LeagueListAdapter leagueListAdapter;
    private SelectLeagueAdapter selectLeagueAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Letter groups shown in lr1; null until the first successful fetch, and the checkbox handlers
     * and selectLeague return early while it is null.
     */
    private List<MatchFiltrateVo> list;
    private List<Integer> ids;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView call returns the same view,
        // bindings and loaded data without binding again or sending the league request again.
        if(view==null) {
            view = inflater.inflate(R.layout.fragement_select_bind_league, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    public void setLister(){

    }
    public void init(){
        leagueList=new ArrayList<>();
        initAdapter();
        initLeagueIndexAdapter();
        getLeague();//获取赛事数据
    }

    @OnClick({ R.id.check_all, R.id.check_no_all, R.id.layout_sure,R.id.text_cancel})
    public void onClick(View view) {
        // Drops a click that ClickUtil judges too close to the previous one.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.text_cancel:
                Intent intent=new Intent();
                // Broadcasts the selectDialog action with type 2 for its receiver to close the
                // dialog; confirm sends the same broadcast.
                intent.setAction("selectDialog");
                intent.putExtra("type","2");
                getContext().sendBroadcast(intent);
                break;
            case R.id.check_all:
                if(list==null){
                    return;
                }
                // The box has already toggled when the click arrives. Checking selects every
                // league. Unchecking inverts each flag instead of clearing it, so a fully selected
                // list ends up empty, and check_no_all is checked to match.
                if(check_all.isChecked()){
                    check_no_all.setChecked(false);
                    for (int i=0;i<list.size();i++){
                        for(int j=0;j<list.get(i).getFiltrateList().size();j++){
                            list.get(i).getFiltrateList().get(j).setSelect(true);
                        }
                    }
                }else{
                    check_no_all.setChecked(true);
                    for (int i=0;i<list.size();i++){
                        for(int j=0;j<list.get(i).getFiltrateList().size();j++){
                            if(list.get(i).getFiltrateList().get(j).isSelect()){
                                list.get(i).getFiltrateList().get(j).setSelect(false);
                            }else{
                                list.get(i).getFiltrateList().get(j).setSelect(true);
                            }

                        }
                    }
                }
                // The adapter is handed the same list object after each change, so it redraws from
                // the changed flags.
                selectLeagueAdapter.setItem(list);
                break;
            case R.id.check_no_all:
                if(list==null){
                    return;
                }
                // Checking inverts every flag: with A selected and B not, A ends up unselected and
                // B selected. Unchecking selects every league and checks check_all.
                if(check_no_all.isChecked()){
                    check_all.setChecked(false);
                    for (int i=0;i<list.size();i++){
                        for(int j=0;j<list.get(i).getFiltrateList().size();j++){
                            if(list.get(i).getFiltrateList().get(j).isSelect()){
                                list.get(i).getFiltrateList().get(j).setSelect(false);
                            }else{
                                list.get(i).getFiltrateList().get(j).setSelect(true);
                            }
                        }
                    }
                }else{
                    for (int i=0;i<list.size();i++){
                        for(int j=0;j<list.get(i).getFiltrateList().size();j++){
                                list.get(i).getFiltrateList().get(j).setSelect(true);
                        }
                    }
                    check_all.setChecked(true);
                }
                selectLeagueAdapter.setItem(list);
                break;
            case R.id.layout_sure:
                Intent intent1=new Intent();
                intent1.setAction("selectDialog");
                intent1.putExtra("type","2");
                getContext().sendBroadcast(intent1);
                // The close broadcast goes out first, then the selected ids are collected and sent
                // from the same click.
                selectLeague();
                break;
        }
    }

    public void selectLeague(){
        // Rebuilt on every confirm, so ids holds only the current selection.
        ids=new ArrayList<>();
        if(list==null){
            return;
        }
        ids.clear();
        for (int i=0;i<list.size();i++){
            for(int j=0;j<list.get(i).getFiltrateList().size();j++){
                if(list.get(i).getFiltrateList().get(j).isSelect()){
                    ids.add( list.get(i).getFiltrateList().get(j).getLeagueId());
                }
            }
        }
        Log.e("获取比赛ID","获取比赛ID"+ids.toString().replace(" ","").replace("[","").replace("]",""));
        Intent intent=new Intent();
        intent.setAction("updateBaMatch");
        // Strips spaces and brackets from the list text, so [3, 17, 42] is sent as 3,17,42 under
        // the ids extra of updateBaMatch.
        intent.putExtra("ids",ids.toString().replace(" ","").replace("[","").replace("]",""));
        getContext().sendBroadcast(intent);
    }
    public void initAdapter() {
        // The value passed to selectItem is compared with leagueId, not used as an index, so every
        // item with that id, in any group, has its flag toggled.
        selectLeagueAdapter=new SelectLeagueAdapter(getContext(), new SelectItemLister() {
            @Override
            public void selectItem(int pos) {
                for (int i=0;i<list.size();i++){
                    for (int j=0;j<list.get(i).getFiltrateList().size();j++){
                        if(pos==list.get(i).getFiltrateList().get(j).getLeagueId()){
                            if(list.get(i).getFiltrateList().get(j).isSelect()){
                                list.get(i).getFiltrateList().get(j).setSelect(false);
                            }else{
                                list.get(i).getFiltrateList().get(j).setSelect(true);
                            }
                        }
                    }
                }
                selectLeagueAdapter.setItem(list);
            }
        });
        // Kept in a field because taps on the index list scroll lr1 through this same manager.
        linearLayoutManager=new LinearLayoutManager(getContext());
        lr1.setLayoutManager(linearLayoutManager);
        lr1.setAdapter(new LRecyclerViewAdapter(selectLeagueAdapter));
        lr1.setPullRefreshEnabled(false); // 禁用下拉刷新功能
        lr1.setLoadMoreEnabled(false); // 禁用上拉加载更多功能
        lr1.setNestedScrollingEnabled(false);
    }
    public void initLeagueIndexAdapter() {
        leagueListAdapter=new LeagueListAdapter(getContext(), new SelectItemLister() {
            @Override
            public void selectItem(int pos) {
                // Shifts the index by one, so tapping the first letter scrolls lr1 to adapter
                // position 1. This needs lr1's groups to follow leagueList's order, which
                // onPostExecute keeps by skipping empty letters in both.
                MoveToPosition(linearLayoutManager,pos+1);
            }
        });
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        lr2.setAdapter(new LRecyclerViewAdapter(leagueListAdapter));
        lr2.setPullRefreshEnabled(false); // 禁用下拉刷新功能
        lr2.setLoadMoreEnabled(false); // 禁用上拉加载更多功能
        lr2.setNestedScrollingEnabled(false);
    }

    public void getLeague(){
        try {
            Log.e("选择赛事","选择赛事");
            // The request runs off the main thread, and its result is applied in onPostExecute.
            new GetLeagueTask("rollball-bar/match/leagueList?type=2").execute();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * doInBackground stores the response in value, and onPostExecute reads that field, not its
     * argument.
     */
    private class GetLeagueTask extends AsyncTask {
        private String opts,value,info;
        private Dialog dialog;
        private FormBody.Builder builder;
        private GetLeagueTask(String opts){
            super();
            this.opts=opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // On an exception the stack trace is printed and value keeps what it held, null on
                // the first run.
                value=new Netutils().getInfo(opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try{
                Log.e("回去联赛列表","回去联赛列表"+value);
                JSONObject jsonObject=new JSONObject(value);
                // Only a body with code 1000 is applied. Any other code, or an exception while
                // parsing, leaves both lists as they were.
                if(1000==jsonObject.getInt("code")){
                    com.zendedex.xueqiutiyv.bean.GbLeagueLsitBean selectLeagueList = JSON.parseObject(value, com.zendedex.xueqiutiyv.bean.GbLeagueLsitBean.class);// 将JSON字符串转为java对象
                    // Keys come back in order A to Z, so groups and index letters are built
                    // alphabetically.
                    Map<String, List<GbLeagueBean>> map = groupByInitial(selectLeagueList);
                    com.alibaba.fastjson.JSONArray jsonArray=new com.alibaba.fastjson.JSONArray();
                    Set set =  map.entrySet();
                    Log.e("获取分组数据","获取分组数据"+JSON.toJSON(set));
                    // Cleared first so that a repeated fetch does not add the letters twice.
                    leagueList.clear();
                    for(Iterator iter = set.iterator(); iter.hasNext();){
                        Map.Entry entry = (Map.Entry)iter.next();
                       // Letters with no leagues are left out of both leagueList and jsonArray,
                       // which keeps their indexes aligned. With groups A, B (empty) and C, index
                       // entry 1 is C and so is group 1.
                       if( ((List<GbLeagueBean> ) entry.getValue()).size()==0){

                       }else{
                           com.alibaba.fastjson.JSONObject object=new com.alibaba.fastjson.JSONObject();
                           leagueList.add(""+entry.getKey());
                           object.put("type",entry.getKey());
                           object.put("filtrateList",entry.getValue());
                           jsonArray.add(object);
                       }
                    }
                    // Writing the groups as JSON objects with type and filtrateList keys and
                    // parsing them back turns each GbLeagueBean into the MatchFiltrateVo item type
                    // that carries the select flag.
                    list=JSON.parseObject(jsonArray.toJSONString(),new TypeReference<ArrayList< MatchFiltrateVo>>(){});
                    leagueListAdapter.setIteam(leagueList);
                    selectLeagueAdapter.setItem(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }
    /**
     * 将赛事数据按首字母分组
     */
    public Map<String, List<GbLeagueBean>> groupByInitial(com.zendedex.xueqiutiyv.bean.GbLeagueLsitBean selectLeagueList) {
        // TreeMap keeps the keys in natural order, so iteration in onPostExecute runs from A to Z.
        Map<String, List<GbLeagueBean>> map=new TreeMap<>();
         String initial=null;
         List<GbLeagueBean> groupedLeagues =null;
        // Builds the keys A to Z from codes 97 to 122 in upper case and scans every league once
        // per letter, so each league lands in at most one group: the one that matches the first
        // character of its pinyin spelling.
        for (int i=0;i<26;i++){
                initial=String.valueOf((char)(i+97)).toUpperCase();
                groupedLeagues= new ArrayList<>();

            for (GbLeagueBean league : selectLeagueList.getData()) {
                // getFullSpell leaves ASCII unchanged, so a name that starts with a digit, a
                // lowercase letter or another symbol matches no key and appears in no group.
                if (initial.equals(BindLeagueBaFragement.getFullSpell(league.getNameCnShort()).substring(0,1))) {
                    groupedLeagues.add(league);
                }
            }
            // Every letter gets an entry even when its list is empty; onPostExecute drops the
            // empty ones.
            map.put(initial,groupedLeagues);
        }
        return map;
    }

    public void MoveToPosition(LinearLayoutManager manager, int n) {
        try {
            // Puts item n at the top of lr1 with no offset, then sets stack-from-end; any
            // exception from either call is caught and ignored.
            manager.scrollToPositionWithOffset(n, 0);
            manager.setStackFromEnd(true);
        }catch (Exception E){

        }
    }


    /**
     * Characters with a code above 128 are turned into toneless uppercase pinyin. Other characters,
     * and those that have no pinyin such as a middle dot, are appended unchanged.
     */
    private static String getFullSpell(String chinese) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > 128) {
                try {
                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                    // A character with several readings uses only the first one returned; a
                    // character with no reading is kept as it is.
                    pybf.append(pinyin != null ? pinyin[0] : String.valueOf(arr[i]));
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // In this case nothing is appended, so the character is dropped from the
                    // result.
                    e.printStackTrace();
                }
            }
            else {
                pybf.append(arr[i]);
            }
        }
        return pybf.toString();
    }
}
