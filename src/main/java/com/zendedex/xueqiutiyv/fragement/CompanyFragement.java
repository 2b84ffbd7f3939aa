/*
 * Shows a fragment for one match, odds company and type. On its first view creation it reads those
 * three ints from its arguments and fetches the odds-change detail from the server in an
 * AsyncTask. newInstance must be used to create it, since init() reads the arguments it stores.
 * The task shows a non-cancelable loading dialog, downloads the response on a background thread,
 * then dismisses the dialog and parses the response as JSON, showing a failure toast if parsing
 * fails.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

/*赔率   变盘详情*/

public class CompanyFragement extends BaseFragement {
    /**
     * These three values are filled from the arguments in init() and are used only to build the
     * request path.
     */
    private int matchId;
    private int companyId;
    private int type;
    private View view;

    @BindView(R.id.lr1)
    LRecyclerView lr1;

    /**
     * The bundle keys written here must match the keys init() reads, since a missing key reads
     * back as 0.
     */
    public static CompanyFragement newInstance(int matchid,int  companyId,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("matchid", matchid);
        bundle.putInt("companyId", companyId);
        bundle.putInt("type", type);
        CompanyFragement ccf = new CompanyFragement();
        ccf.setArguments(bundle);
        return ccf;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the root view is cached, later calls skip inflating, binding and the network
        // request, so each fragment instance loads its data once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_company_change_odds, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }



    //变盘详情
    private void initTotalScoreTask() {
        // The path is relative and is passed to Netutils.getInfo; for example, matchId 5,
        // companyId 3 and type 1 give oddsDetailData?matchId=5&companyId=3&type=1.
        InitInfoTask task = new InitInfoTask("rollball-score/xueqiu/bb/matchInner/oddsDetailData?matchId=" + matchId+
                "&companyId="+companyId+"&type="+type);
        task.execute();
    }

    private void init() {
        matchId = getArguments().getInt("matchid");
        companyId = getArguments().getInt("companyId");
        type = getArguments().getInt("type");

        initTotalScoreTask();

    }

    private void setLister() {

    }


    //获取变盘详情的异步任务
    private class InitInfoTask extends AsyncTask {
        private Dialog dialog;
        private String value;
        private String opts;

        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created and shown on the main thread before doInBackground starts; since it is
            // non-cancelable, it stays up until onPostExecute dismisses it.
            dialog = new LoadingDailog.Builder(getContext())
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {

                Netutils netutils = new Netutils();
                // Any exception leaves value null, and the task still finishes normally so
                // onPostExecute runs.
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("获取分析的数据","获取分析的数据"+value);
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            try {
                // The dialog is dismissed before parsing so it closes on success as well as on
                // failure.
                dialog.dismiss();
                // Parsing uses the value field rather than the argument o; a null or non-JSON
                // response throws here and leads to the catch block.
                JSONObject json = new JSONObject(value);

                json.getInt("code");

            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                // getContext() is null once the fragment is detached, so the toast is skipped if
                // the user left before the request finished.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
