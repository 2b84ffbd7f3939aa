/*
 * Shows a user's schemes in a RecyclerView and picks one of two row layouts per item from its
 * content type. onCreateViewHolder inflates the layout id it gets as the view type, and
 * onBindViewHolder passes the item at that position to the matching holder's setData. Plain scheme
 * rows show match details and open the scheme page, or the login page if the user is not logged
 * in. Roll scheme rows hand their detail area to RollOrderViewHolder. For bar users they also
 * offer settle and open/close buttons, whose dialogs call the server and then refresh the whole
 * list.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.SchemeListMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.holder.RollOrderViewHolder;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MineBarSchemeAdapter extends RecyclerView.Adapter {

    public Context mContext;
    /**
     * Read by position in getItemViewType and onBindViewHolder; setItem replaces it and
     * setMoreItem appends to it.
     */
    public List<SchemeListMo.Scheme> schemeListBeanList;

    /**
     * Each view type is the row's layout id, so onCreateViewHolder can inflate straight from the
     * type it receives.
     */
    private  final int SCHEME_TYPE = R.layout.adapter_scheme;
    private  final int ROLL_SCHEME_TYPE = R.layout.adapter_roll_scheme;


    public MineBarSchemeAdapter(Context context) {
        mContext = context;
        schemeListBeanList = new ArrayList<>();
    }


    /**
     * Keeps the passed list object itself, so later setMoreItem calls append into that same list.
     */
    public void setItem(List<SchemeListMo.Scheme> list) {
        schemeListBeanList = list;
        notifyDataSetChanged();
    }

    public void setMoreItem(List<SchemeListMo.Scheme> list) {
        schemeListBeanList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item;
        RecyclerView.ViewHolder holder;

        // the view type is the layout id to inflate
        item = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        switch (i) {
            case SCHEME_TYPE:
                holder = new SchemeviewHolder(item);
                break;
            case ROLL_SCHEME_TYPE:
                holder = new RollSchemeViewHolder(item);
                break;

            // Any view type other than the two layout ids ends here.
            default:
                throw new IllegalStateException("Unexpected value: " + i);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses instanceof rather than the view type, so each holder binds the item at this
        // position with its own setData.
        if (holder instanceof SchemeviewHolder)
            ((SchemeviewHolder) holder).setData(holder, schemeListBeanList.get(position), position);
        if (holder instanceof RollSchemeViewHolder)
            ((RollSchemeViewHolder) holder).setData(holder, schemeListBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size; an empty list gives 0.
        if (schemeListBeanList.size() != 0)
            return schemeListBeanList.size();
        else
            return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Content type "2" picks the plain scheme layout and "3" the roll layout; any other value,
        // including null, yields 0.
        return "2".equals(schemeListBeanList.get(position).getContentType()) ? SCHEME_TYPE :
                "3".equals(schemeListBeanList.get(position).getContentType()) ? ROLL_SCHEME_TYPE : 0;
    }

    /**
     * Holder for content type "2" rows; ButterKnife fills its fields from the row in the
     * constructor.
     */
    class SchemeviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_des)
        TextView text_des;
        @BindView(R.id.text_play_type)
        TextView text_play_type;
        @BindView(R.id.text_team_info)
        TextView text_team_info;
        @BindView(R.id.text_btn)
        TextView text_btn;
        @BindView(R.id.text_info)
        TextView text_info;
        @BindView(R.id.layout_scheme)
        LinearLayout layout_scheme;


        public SchemeviewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Any exception while binding is caught and printed, and the row's text and click
         * listener are cleared so nothing from the recycled row remains.
         */
        public void setData(RecyclerView.ViewHolder holder, final SchemeListMo.Scheme schemeListMo, int position) {

            Log.d("方案vo", "获取返回:" + JSON.toJSON(schemeListMo));
            try {
                // The content object is written to JSON and parsed back, so its fields can be read
                // by key whatever class getContent returns.
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(schemeListMo.getContent()));

                text_title.setText(jsonObject.getString("slogan"));

                // The date line joins the formatted matchTime with the league name; the long is
                // turned into a string because the formatter takes one.
                text_des.setText(Tools.timeStamp2Date2(jsonObject.getLong("matchTime") + "", "MM-dd HH:mm ") + jsonObject.getString("leagueName"));
                text_play_type.setText(jsonObject.getString("playType"));
                text_team_info.setText(jsonObject.getString("homeTeam") + " VS " + jsonObject.getString("awayTeam"));
                Log.e("方案获取返回", "方案获取返回" + jsonObject.getLong("matchTime"));

                text_info.setText(Tools.timeStamp2Date(schemeListMo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                // The listener is replaced on every bind, so a recycled row always opens the
                // scheme of the item it now shows.
                layout_scheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }

                        // Logged-in users go to BallSchemeActivity with the scheme's sourceId as
                        // the "id" extra; everyone else goes to LoginActivity.
                        if (AppTools.Login()) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, BallSchemeActivity.class);
                            intent.putExtra("id", schemeListMo.getSourceId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, LoginActivity.class);
                            mContext.startActivity(intent);

                        }


                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                text_title.setText("");
                text_des.setText("");
                text_play_type.setText("");
                text_team_info.setText("");
                text_info.setText("");
                layout_scheme.setOnClickListener(null);
            }


        }
    }


    /**
     * Holder for content type "3" rows: an order detail area plus a bar of btn_ljjs, btn_fp and
     * btn_jxkp.
     */
    class RollSchemeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_order_detail)
        View v_order_detail;
        @BindView(R.id.ll_btns)
        View ll_btns;
        @BindView(R.id.btn_ljjs)
        View btn_ljjs;
        @BindView(R.id.btn_fp)
        View btn_fp;
        @BindView(R.id.btn_jxkp)
        View btn_jxkp;
        @BindView(R.id.buyCount)
        TextView buyCount;

        public RollSchemeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A non-numeric createTime or userId makes parsing throw. The catch then skips the rest of
         * this binding, including the button listeners, and hides the action bar.
         */
        public void setData(RecyclerView.ViewHolder holder, SchemeListMo.Scheme schemeListMo, int position) {

            try {

                // The row's createTime and userId strings are parsed and written onto the detail
                // bean before it is shown, so the bean carries them for RollOrderViewHolder and
                // the bar-user check.
                RecommendDetailBean bean = schemeListMo.getRecommendDetailBean();
                bean.setCreateTime(Long.parseLong(schemeListMo.getCreateTime()));
                bean.setUserId(Integer.parseInt(schemeListMo.getUserId()));

                // A new RollOrderViewHolder wraps the detail view on every bind, and its refresh
                // callback redraws the entire adapter, not just this row.
                RollOrderViewHolder viewHolder = new RollOrderViewHolder(v_order_detail);
                viewHolder.setData(mContext, bean, 2);
                viewHolder.setNotifyDataSetChanged(()->notifyDataSetChanged());

                boolean isBarUser = AppTools.isBarUser(mContext, String.valueOf(bean.getUserId()));
                // A missing free flag counts as free, and so does 1; any other value is paid.
                boolean isFree = bean.getFree() == null || bean.getFree() == 1;

                // For non-bar users the bar is hidden and binding stops here, before any button
                // listeners are set.
                if (!isBarUser) {
                    ll_btns.setVisibility(View.GONE);
                    return;
                } else {
                    ll_btns.setVisibility(View.VISIBLE);
                }
                // All three buttons start hidden so a recycled row keeps none from its previous
                // item; the state then turns on a subset.
                btn_fp.setVisibility(View.GONE);
                btn_ljjs.setVisibility(View.GONE);
                btn_jxkp.setVisibility(View.GONE);


                // State picks the buttons: 0 shows btn_fp and btn_ljjs, 1 shows btn_ljjs, -1 shows
                // btn_jxkp and btn_ljjs. Null or any other value, such as the 2 set after
                // settling, hides the whole bar.
                if (bean.getState() != null) {
                    if (bean.getState() == 0) {
                        btn_fp.setVisibility(View.VISIBLE);
                        btn_ljjs.setVisibility(View.VISIBLE);
                    } else if (bean.getState() == 1) {
                        btn_ljjs.setVisibility(View.VISIBLE);
                    } else if (bean.getState() == -1) {
                        btn_jxkp.setVisibility(View.VISIBLE);
                        btn_ljjs.setVisibility(View.VISIBLE);
                    } else {
                        ll_btns.setVisibility(View.GONE);
                    }
                } else {
                    ll_btns.setVisibility(View.GONE);
                }

                //免费隐藏放单
                if (isFree) {
                    // Example: a free scheme in state 0, or in state -1, ends with only btn_ljjs
                    // visible.
                    btn_fp.setVisibility(View.GONE);
                    btn_jxkp.setVisibility(View.GONE);
                }
                // The button is disabled before the dialog opens and is enabled again only by the
                // dialog's close button or when the request returns.
                btn_ljjs.setOnClickListener(v -> {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    btn_ljjs.setEnabled(false);
                    recommendAccount(bean);
                });

                // fp sends closeOrOpen 1 and jxkp sends 2. Both buttons stay disabled until the
                // dialog is closed or its request finishes.
                btn_fp.setOnClickListener(v -> {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    btn_fp.setEnabled(false);
                    btn_jxkp.setEnabled(false);
                    recommendCloseOrOpen(bean, 1);
                });

                btn_jxkp.setOnClickListener(v -> {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    btn_fp.setEnabled(false);
                    btn_jxkp.setEnabled(false);
                    recommendCloseOrOpen(bean, 2);

                });

                if (isFree) {
                    btn_fp.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                ll_btns.setVisibility(View.GONE);
            }
        }


        /**
         * 结算
         *
         * @param bean
         */
        private void recommendAccount(RecommendDetailBean bean) {
            // The dialog ignores back and outside touches, so its close and confirm buttons are
            // the only way out, and both paths end by enabling btn_ljjs again.
            Dialog dialog = new Dialog(mContext, R.style.single_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View lt = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_js, null);


            ListView listView = lt.findViewById(R.id.listView);

            List<String> strings = new ArrayList<>();
            strings.add("红单");
            strings.add("走单");
            strings.add("黑单");
            listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.list_item_single_choice, strings));
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // The first option is checked by default, so confirming without a choice sends
            // accountResult 1.
            listView.setItemChecked(0, true);

            TextView text_close = lt.findViewById(R.id.text_close);
            TextView text_sure = lt.findViewById(R.id.text_sure);

            dialog.setContentView(lt);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            text_close.setOnClickListener(view -> {
                dialog.dismiss();
                btn_ljjs.setEnabled(true);
            });


            text_sure.setOnClickListener(view -> {
                // Checked position plus one gives the result code; for example, position 2 gives
                // 3.
                int acc = listView.getCheckedItemPosition() + 1;
                /*
                 * 包含的参数	参数说明
                 * recommendId	推荐id
                 * accountResult	结账结果 1:红单 2:走单 3:黑单
                 * userId	用户id
                 */

                Map<String, String> stringMap = new TreeMap<String, String>();
                // The TreeMap keeps the parameters in key order: accountResult, recommendId,
                // userId.
                stringMap.put("accountResult", acc + "");
                stringMap.put("userId", DataUtils.getData(mContext, "USERID"));
                stringMap.put("recommendId", bean.getRecommendId() + "");

                // The reply is read as a raw string rather than a wrapped base response, so the
                // code field is checked by hand below.
                new BaseTask<String>(mContext,
                        RServices.get(mContext).recommendAccount(stringMap))
                        .handleNoBaseResponse(new BaseTask.ResponseListener<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    if (s != null) {
                                        JSONObject jsonObject = JSON.parseObject(s);
                                        // On code 1000 the bean gets the chosen result and state
                                        // 2, and the refresh then hides this row's bar because 2
                                        // matches no button case. A missing code makes this
                                        // comparison throw; the catch only logs it, and finally
                                        // still enables the button.
                                        if (1000 == jsonObject.getInteger("code")) {
                                            ToastUtils.toastLong("操作成功");
                                            bean.setAccountResult(acc);
                                            bean.setState(2); //已结算
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtils.toastLong(jsonObject.getString("msg"));
                                        }
                                    } else {
                                        ToastUtils.toastLong("操作失败");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {

                                    btn_ljjs.setEnabled(true);

                                }
                            }

                            @Override
                            public void onFail() {
                                ToastUtils.toastLong("操作失败");
                                btn_ljjs.setEnabled(true);
                            }
                        });
                // The dialog closes as soon as the request is started, without waiting for the
                // reply.
                dialog.dismiss();
            });

        }


        /**
         * 封盘，开盘
         *
         * @param bean
         * @param closeOrOpen 1 时提示开放并把状态设为 1，否则状态设为 -1
         */
        private void recommendCloseOrOpen(RecommendDetailBean bean, int closeOrOpen) {
            // Like the settle dialog, this one can only be left through its close or confirm
            // button, and both paths enable btn_fp and btn_jxkp again.
            Dialog dialog = new Dialog(mContext, R.style.single_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View lt = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_red, null);

            TextView text_close = lt.findViewById(R.id.text_close);
            TextView text_info = lt.findViewById(R.id.text_info);
            TextView text_sure = lt.findViewById(R.id.text_sure);


            // Only closeOrOpen 1 sets a prompt; for 2 the text from the layout stays.
            if (1 == closeOrOpen) {
                text_info.setText("是否确认开放？");
            }

            dialog.setContentView(lt);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);

            text_close.setOnClickListener(view -> {
                btn_fp.setEnabled(true);
                btn_jxkp.setEnabled(true);
                dialog.dismiss();
            });


            text_sure.setOnClickListener(view -> {
                // Only userId and recommendId are sent, so both buttons make the same request;
                // closeOrOpen only changes the prompt and the state set locally on success.
                Map<String, String> stringMap = new TreeMap<String, String>();
                stringMap.put("userId", DataUtils.getData(mContext, "USERID"));
                stringMap.put("recommendId", bean.getRecommendId() + "");

                HttpUtil.postNew(mContext,
                        RServices.get(mContext).getOpenOrder(stringMap), s -> {
                            ToastUtils.toastLong("成功");
                            // Example: closeOrOpen 1 sets state 1, so the refreshed row shows only
                            // btn_ljjs. closeOrOpen 2 sets -1, which shows btn_jxkp and btn_ljjs
                            // unless the scheme is free.
                            bean.setState(1 != closeOrOpen ? -1 : 1);
                            btn_fp.setEnabled(true);
                            btn_jxkp.setEnabled(true);
                            notifyDataSetChanged();

                            // This dialog, unlike the settle dialog, stays open until the request
                            // answers and closes on success or on failure.
                            dialog.dismiss();

                        }, s -> {
                            // On failure the toast shows the error string passed to the callback.
                            ToastUtils.toastLong(s);
                            btn_fp.setEnabled(true);
                            btn_jxkp.setEnabled(true);
                            dialog.dismiss();
                        });
            });

        }


    }
}
