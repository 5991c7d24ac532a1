/*
 * Binds one e-book row to a download task and turns taps into opening or downloading the PDF. bind
 * looks up the task for the file URL through AppDownloadManager, paints the status icon and
 * progress ring, and subscribes to the task's state stream so later events repaint the row. A tap
 * runs its checks, then opens the finished file in PDFViewActivity or hands off to startDownload.
 * The lesson, task and subscription fields are shared by these paths, so bind must run before a
 * tap can act.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ItemLessonEbookBinding;
import com.welmenix.solnenia.manager.AppDownloadManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.CourseFile;
import com.welmenix.solnenia.ui.activity.PDFViewActivity;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.solnenia.commonutil.NetworkUtils;
import com.solnenia.commonutil.StorageUtils;
import com.solnenia.commonutil.ToastUtil;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.task.DownloadEvent;
import com.solnenia.download.task.DownloadTask;

import java.io.File;

import io.reactivex.disposables.Disposable;

public class LessonEBookViewHolder extends RecyclerView.ViewHolder {
    ItemLessonEbookBinding binding;
    private Activity activity;
    private CourseFile lesson;
    private DownloadTask task;
    /**
     * Held so the next bind can dispose the previous subscription before subscribing again.
     */
    private Disposable stateSubscription;
    public LessonEBookViewHolder(Activity activity,View view) {
        super(view);
    this.activity =activity;
    binding = ItemLessonEbookBinding.bind(view);
    view.setOnClickListener(this::onItemClick);

    }

    private void showDownloadDisabled(){
        binding.proDownload.setVisibility(View.GONE);
        binding.imgDownloadStatu.setImageResource(R.drawable.icon_ebook_ban_download);
    }

    private void showDownloadable(){
        binding.proDownload.setVisibility(View.GONE);
        binding.imgDownloadStatu.setImageResource(R.drawable.icon_ebook_download);
    }

    private void showDownloading(){
        binding.imgDownloadStatu.setImageResource(R.drawable.icon_ebook_downloading);
        binding.proDownload.setVisibility(View.VISIBLE);
        binding.proDownload.setCircleColor(activity.getResources().getColor(R.color.transparent));
        binding.proDownload.setProgress(0);
    }

    /**
     * The percentage is computed in long before the int cast. For example, 3,000,000 of 12,000,000
     * bytes gives 300,000,000 / 12,000,000 = 25. An unknown or zero total leaves the ring at 0.
     */
    private void showProgress(){
        binding.imgDownloadStatu.setImageResource(R.drawable.icon_ebook_downloading);
        binding.proDownload.setVisibility(View.VISIBLE);
        binding.proDownload.setCircleColor(activity.getResources().getColor(R.color.transparent));
        DownloadTaskEntity entity = task.getEntity();
        int progress = 0;
        if(entity!=null) {
            long total = entity.getTotalBytes();
            if(total>0) {
                progress = (int) (task.getDownloadedBytes() * 100 / total);
            }
        }
        binding.proDownload.setProgress(progress);
    }

    private void showInitializing(){
        binding.proDownload.setVisibility(View.VISIBLE);
        binding.proDownload.setCircleColor(activity.getResources().getColor(R.color.colora2a2a2));
        binding.imgDownloadStatu.setImageResource(R.drawable.icon_ebook_initialize);
        binding.proDownload.setProgress(0);
    }

    /**
     * Checks run in order. A true result from requestStoragePermissions ends the tap. After that,
     * a missing login or a non-pdf extension each shows a toast and stops.
     */
    private void onItemClick(View view){
        if(lesson==null)return;
        if(PermissionHelper.requestStoragePermissions(activity)){
            return;
        }
        if(!UserSessionManager.getInstance().isLoggedIn()){
            ToastUtil.show(activity,"请重新登录");
            return;
        }
        if(!lesson.getLowerCaseExtension().equals("pdf")){
            ToastUtil.show(activity,"资源有误，请联系校区老师");
            return;
        }
        if(task==null) return;
        DownloadTaskEntity entity = task.getEntity();
        if(entity==null)return;

        // A finished task opens the file. A waiting, downloading, paused or failed task goes to
        // startDownload, which decides whether to pause, resume or restart. Other states do
        // nothing on tap.
        if(task.isFinished()){
            openPdf(entity.getFilePath(),entity.getFileName());
        }else if(task.isWaiting() || task.isDownloading() || task.isPaused()||task.isFailed()){
            startDownload();
        }
    }


    /**
     * Events apply only while the task's URL equals the bound lesson's file URL. State 2 shows the
     * download icon, 1 and 4 show progress, 3 shows an empty ring, 7 shows a toast and the
     * initializing look, and 9 shows the initializing look. Any other value leaves the row
     * unchanged.
     */
    private void onDownloadStateChanged(DownloadEvent event) throws Exception{
        if(task==null) return;
        DownloadTaskEntity entity = task.getEntity();
        if(entity==null) return;
        if(!entity.getUrl().equals(lesson.files)) return;
            switch (event.getState()) {
                case 2:
                    showDownloadable();
                    break;
                case 1:
                    showProgress();
                    break;
                case 3:
                    showDownloading();
                    break;
                case 4:
                    showProgress();
                    break;
                case 7:
                    ToastUtil.show(activity,"解析出错");
                    showInitializing();
                    break;
                case 9:
                    showInitializing();
                    break;
            }
    }


    /**
     * If the recorded file is gone, the task is reset and the download is started again instead of
     * opening a missing path.
     */
    private void openPdf(String path,String name){
        File file = new File(path,name);
        if(!file.exists()){
            task.reset();
            startDownload();
            return;
        }
       Intent intent =  new Intent(activity, PDFViewActivity.class);
        intent.putExtra("pdf_path",file.getPath());
        intent.putExtra("title",lesson.title);
        activity.startActivity(intent);
    }

    private void startDownload(){
        if (lesson == null || TextUtils.isEmpty(lesson.files)) {
            return;
        }

        // 网络判断
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.show(activity, "网络异常");
            return;
        }

        // 容量判断（至少 500MB）
       long free =  StorageUtils.getAvailableSize(AppState.externalFilesDir);
        // The check uses <=, so exactly 524288000 free bytes also counts as too little.
        if (free <= 524288000L) {
            ToastUtil.show(activity, "储存容量不足");
            return;
        }

        // Acts as a toggle: a paused task resumes, a waiting or downloading one pauses with true,
        // and a failed or canceled one starts over.
        if (task.isPaused()) {
            task.resume();
        }else if (task.isWaiting() || task.isDownloading()) {
            task.pause(true);
        } else if (task.isFailed() || task.isCanceled()) {
            task.start();
        }
    }

    public void bind(CourseFile lesson){
        // Every bind drops the previous bind's subscription, also when this row shows no task.
        if(stateSubscription!=null) stateSubscription.dispose();
        this.lesson = lesson;
        if(lesson==null) return;
        if(TextUtils.isEmpty(lesson.title)){
            binding.txtName.setText("");
        }else{
            binding.txtName.setText(lesson.title);
        }

        if(!this.lesson.getLowerCaseExtension().equals("pdf")){
            showDownloadDisabled();
            return;
        }

        // The task name is the part after the last slash, so dir/book.pdf gives book.pdf. Without
        // a slash, lastIndexOf is -1 and the whole string is used. A trailing slash gives an empty
        // name, which falls back to the current time in milliseconds.
        String name = this.lesson.files.substring(this.lesson.files.lastIndexOf("/") + 1);
        String taskName;
        if (TextUtils.isEmpty(name)) {
            taskName = "" + System.currentTimeMillis();
        } else {
            taskName = name;
        }
         task = AppDownloadManager.getInstance().createRequest(this.lesson.files, taskName).getTask();
          // Sets the initial look. No task or a failed task shows initializing, and a finished
          // task shows the download icon. A running or paused task shows progress only once bytes
          // have arrived. Anything else shows initializing.
          if(task==null || task.isFailed()){
              showInitializing();
          }else if(task.isFinished()){
              showDownloadable();
          }else if(task.isRunning()||task.isPaused()){
              if(task.getDownloadedBytes()>0){
                  showProgress();
              }else {
                  showInitializing();
              }
          }else {
              showInitializing();
          }
          if(task!=null) {
              stateSubscription = task.getStateObservable().subscribe(event -> onDownloadStateChanged(event));
          }
    }
}
