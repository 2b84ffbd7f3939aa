/*
 * Centered popup that shows an update's title and change list, and downloads the package file when
 * the update button is tapped. FileDownloader writes the file to one fixed path, and the popup
 * installs it from that path when the download completes. The update button toggles between
 * pausing a running download and starting a new task. isPaused tracks which of the two the next
 * tap does, and the download listener callbacks also change it. When the update is marked forced,
 * the close button is hidden.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.bean.UpdateVersionInfo;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

import java.io.File;

public class UpdateVersionPop extends CenterPopupView {

    @BindView(R.id.close)
    ImageView close;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.updateInfo)
    RecyclerView updateInfo;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.updateProgress)
    ProgressBar updateProgress;
    private UpdateVersionInfo mUpgrade;
    private OnClickListener mOnClickListener;
    /**
     * Null until the first tap. It is replaced each time a new download is started.
     */
    private BaseDownloadTask baseDownloadTask;
    private String path;
    private boolean isPaused = false;

    public UpdateVersionPop(Context context, UpdateVersionInfo upgrade, OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
        this.mUpgrade = upgrade;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Gives the download library the application context before any task is created in update.
        FileDownloadHelper.holdContext(AppAplication.getAppContext());
        // The file name never changes, so every download from this popup writes to and installs
        // from the same file.
        path = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "wqty" + File.separator + "app_default_wq_release.apk";
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(mUpgrade.getTitle());
        // Only 0 keeps the close button. Any other value makes it INVISIBLE, which keeps its space
        // in the layout but leaves no way to dismiss.
        if (mUpgrade.getForced() == 0) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.INVISIBLE);
        }
        UpdateListAdapter mAdapter = new UpdateListAdapter();
        updateInfo.setAdapter(mAdapter);
        // Each string in the content list becomes one row, laid out by UpdateListAdapter.
        mAdapter.setNewData(mUpgrade.getContent());
    }

    @OnClick({R.id.updateNow, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updateNow:
                update();
                // Recolors the status text on every tap, whichever way update went.
                progressText.setTextColor(Color.BLACK);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    // Pauses a running download; otherwise starts a new one.
    private void update() {
        // A task that is not paused counts as running, so this tap pauses it. A first tap, or a
        // tap after a pause or an error, falls through and starts a new task.
        if (baseDownloadTask != null && !isPaused) {
            baseDownloadTask.pause();
            isPaused = true;
            return;
        }
        isPaused = false;
        baseDownloadTask = FileDownloader.getImpl().create(mUpgrade.getUrl()).setPath(path)
                .setListener(new FileDownloadLargeFileListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        progressText.setText("连接中");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // The double cast avoids integer division. For example, 5,242,880 of
                        // 10,485,760 bytes gives 0.5 × 100 = 50, so the bar and the label show
                        // 50%. If totalBytes is 0, the quotient is infinite or NaN, and the int
                        // cast gives Integer.MAX_VALUE or 0.
                        int pro = (int) (soFarBytes / (double) totalBytes * 100);
                        updateProgress.setProgress(pro);
                        progressText.setText(pro + "%");
                        // Progress proves the task is running again, so the next tap pauses it.
                        isPaused = false;
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // The label changes to "继续" ("continue"), because the next tap starts the
                        // download again.
                        progressText.setText("继续");

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Installs from the path set in onCreate, which is the path this task was
                        // saving to.
                        AppUtils.installApp(path);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtils.toastShort("下载失败！");
                        // Marking the task paused makes the next tap create a new task instead of
                        // pausing a failed one.
                        isPaused = true;

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });

        baseDownloadTask.start();

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_update_version_layout;
    }

    public interface OnClickListener {
        void updateNow();
    }

    /**
     * Puts each change-list string into the row layout's textView.
     */
    public static class UpdateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public UpdateListAdapter() {
            super(R.layout.update_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.textView, item);

        }
    }

}
