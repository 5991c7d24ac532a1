/*
 * Holds the shared pieces a download needs and hands out DownloadTask objects. The Builder fills
 * in the download folder and the SQLiteManager, and the constructor makes one OkHttpClient.
 * newTask and taskFor wrap an entity in a DownloadRequest.Builder bound to this client. obtainTask
 * keeps a single DownloadTask per task id, and the tasks call submit to run work, newCall to make
 * HTTP calls and save to persist their entity. The tasks map and the executor are guarded by the
 * client's lock.
 */
package com.solnenia.download;

import android.content.Context;

import com.solnenia.download.a.DefaultTaskEntityFactory;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.b.DefaultOkHttpBuilderSupplier;
import com.solnenia.download.database.SQLiteManager;
import com.solnenia.download.request.DownloadRequest;
import com.solnenia.download.task.DownloadTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 下载客户端：任务存在 SQLiteManager 的表里，每个任务在内存里只有一个 DownloadTask，
 * 下载在最多 3 个线程上进行，文件写进下载目录
 */
public class CustomOkhttpDownloadClient {
  /** Retrofit 需要的基础地址；下载任务都用完整 URL */
  public static final String BASE_URL = "http://localhost/";
  public static String ebooksDir;

  private final String downloadDir;
  private final SQLiteManager databaseManager;
  private final OkHttpClient okHttpClient;
  /**
   * Keyed by task id; only obtainTask adds to it and no method here removes an entry.
   */
  private final Map<String, DownloadTask> tasks = new HashMap<>();
  /**
   * Null until the first submit and again after shutdown.
   */
  private ExecutorService executor;

  private CustomOkhttpDownloadClient(Builder builder) {
    downloadDir = builder.downloadDir;
    databaseManager = builder.databaseManager;
    okHttpClient = DefaultOkHttpBuilderSupplier.getInstance().createOkHttpBuilder().build();
  }

  /** 新任务：文件名默认取 URL 最后一段，可用 setFileName 改 */
  public DownloadRequest.Builder newTask(String url) {
    DownloadTaskEntity entity = DefaultTaskEntityFactory.getInstance().create();
    entity.setTaskId(UUID.randomUUID().toString());
    entity.setCreateTime(System.currentTimeMillis());
    entity.setUrl(url);
    entity.setFilePath(downloadDir);
    entity.setFileName(url.substring(url.lastIndexOf('/') + 1));
    return new DownloadRequest.Builder(this, entity);
  }

  /** 表里已有的任务 */
  public DownloadRequest.Builder taskFor(DownloadTaskEntity entity) {
    return new DownloadRequest.Builder(this, entity);
  }

  public List<DownloadTaskEntity> getAllTasks() {
    return databaseManager.queryAll();
  }

  /**
   * The live task for the entity's id; the first time, the entity is stored, and a waiting or
   * running state left by an ended process becomes paused.
   */
  public synchronized DownloadTask obtainTask(DownloadTaskEntity entity) {
    DownloadTask task = tasks.get(entity.getTaskId());
    if (task == null) {
      // No DownloadTask existed for this id in this client, so nothing here is running it; a
      // stored waiting or downloading state is turned into paused before saving.
      if (entity.getState() == DownloadTaskEntity.STATE_WAITING
          || entity.getState() == DownloadTaskEntity.STATE_DOWNLOADING) {
        entity.setState(DownloadTaskEntity.STATE_PAUSED);
      }
      databaseManager.save(entity);
      task = new DownloadTask(this, entity);
      tasks.put(entity.getTaskId(), task);
    }
    return task;
  }

  public synchronized void pauseAll(boolean notify) {
    for (DownloadTask task : tasks.values()) {
      task.pause(notify);
    }
  }

  /** 停掉下载线程并关闭空闲连接；之后再开始的任务会用新的线程 */
  public synchronized void shutdown() {
    if (executor != null) {
      // Interrupts downloads in progress; nulling the field lets the next submit build a new pool.
      executor.shutdownNow();
      executor = null;
    }
    okHttpClient.connectionPool().evictAll();
  }

  public synchronized Future<?> submit(Runnable runnable) {
    if (executor == null) {
      // At most three runnables run at once; more wait in the pool's queue.
      executor = Executors.newFixedThreadPool(3);
    }
    return executor.submit(runnable);
  }

  public Call newCall(Request request) {
    return okHttpClient.newCall(request);
  }

  public void save(DownloadTaskEntity entity) {
    databaseManager.save(entity);
  }

  public static class Builder {
    private final Context context;
    private String downloadDir;
    private SQLiteManager databaseManager;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setDownloadDir(String downloadDir) {
      this.downloadDir = downloadDir;
      return this;
    }

    public Builder setDatabaseManager(SQLiteManager databaseManager) {
      this.databaseManager = databaseManager;
      return this;
    }

    public CustomOkhttpDownloadClient build() {
      if (downloadDir == null) {
        // Defaults to the app's internal files folder.
        downloadDir = context.getFilesDir().getPath();
      }
      if (databaseManager == null) {
        databaseManager = new SQLiteManager(context);
      }
      return new CustomOkhttpDownloadClient(this);
    }
  }
}
