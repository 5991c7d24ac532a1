/*
 * Runs one HTTP download on the client's executor and keeps its entity in step with it. start,
 * resume, pause and reset are synchronized on the task, and each one bumps runId. The worker-side
 * run rechecks its id inside every locked section, so a run that has been replaced drops out
 * without touching state. enqueue marks the entity waiting and submits run. run builds the
 * request, with a Range header when resuming, and hands the body to a DownloadWriter through
 * CountingBody, whose reads feed onBytesRead. State changes go through setState, which persists
 * the entity with client.save, and each change is also sent on the events subject.
 */
package com.solnenia.download.task;

import com.solnenia.download.CustomOkhttpDownloadClient;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.c.BufferedCopyWriter;
import com.solnenia.download.c.DownloadWriter;
import com.solnenia.download.c.MappedFileWriter;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * One download: its entity (state, bytes, file), run on the client's threads and stored in the
 * client's table on every state change and every whole percent. A task that never ran (state 0)
 * counts as paused at byte 0, so resume() starts it.
 */
public class DownloadTask {
  /**
   * Supplies the executor (submit), the HTTP calls (newCall) and the persistence (save) that this
   * task relies on.
   */
  private final CustomOkhttpDownloadClient client;
  private final DownloadTaskEntity entity;
  /**
   * Serialized because events are sent from worker threads and from callers' threads at the same
   * time. A PublishSubject replays nothing, so a subscriber sees only the events sent after it
   * subscribes.
   */
  private final Subject<DownloadEvent> events = PublishSubject.<DownloadEvent>create().toSerialized();
  private int runId;// 每次开始、暂停、重置加一，旧的下载线程据此停止
  /**
   * Handles of the current run, cleared by stopRun and when a run ends. They are only set or read
   * while the task's lock is held.
   */
  private Future<?> future;
  private Call call;

  public DownloadTask(CustomOkhttpDownloadClient client, DownloadTaskEntity entity) {
    this.client = client;
    this.entity = entity;
  }

  public DownloadTaskEntity getEntity() {
    return entity;
  }

  public long getDownloadedBytes() {
    return entity.getDownloadBytes();
  }

  /** 状态事件，在主线程送出 */
  public Observable<DownloadEvent> getStateObservable() {
    return events.observeOn(AndroidSchedulers.mainThread());
  }

  public boolean isWaiting() {
    return entity.getState() == DownloadTaskEntity.STATE_WAITING;
  }

  public boolean isDownloading() {
    return entity.getState() == DownloadTaskEntity.STATE_DOWNLOADING;
  }

  public boolean isRunning() {
    return isWaiting() || isDownloading();
  }

  public boolean isPaused() {
    return entity.getState() == DownloadTaskEntity.STATE_PAUSED
        || entity.getState() == DownloadTaskEntity.STATE_NONE;
  }

  public boolean isFinished() {
    return entity.getState() == DownloadTaskEntity.STATE_FINISHED;
  }

  public boolean isFailed() {
    return entity.getState() == DownloadTaskEntity.STATE_FAILED;
  }

  public boolean isCanceled() {
    return entity.getState() == DownloadTaskEntity.STATE_CANCELED;
  }

  /** 从头下载 */
  public synchronized void start() {
    // Bumping runId before the file is deleted makes an old run's thread return at its next id
    // check instead of recording progress into the fresh state.
    stopRun();
    clearFile();
    enqueue();
  }

  /** 从已下载的位置继续 */
  public synchronized void resume() {
    // Any state other than waiting or downloading, including failed and finished, queues a new
    // run. That run continues from the stored byte count when the file and a known total are still
    // there.
    if (isRunning()) return;
    enqueue();
  }

  /**
   * Stops a waiting or running download where it is; notify sends the PAUSED event.
   */
  public synchronized void pause(boolean notify) {
    if (!isRunning()) return;
    // The byte count and file are kept, so a later resume asks for the rest with a Range header.
    // Cancelling the call makes the worker's blocking read fail, and that run's catch sees the
    // changed runId and does not mark the task failed.
    stopRun();
    setState(DownloadTaskEntity.STATE_PAUSED);
    if (notify) events.onNext(new DownloadEvent(DownloadEvent.PAUSED));
  }

  /** 删除文件，回到未下载状态 */
  public synchronized void reset() {
    // Unlike start, nothing is queued here. The state is saved as NONE, which isPaused still
    // reports as true.
    stopRun();
    clearFile();
    setState(DownloadTaskEntity.STATE_NONE);
  }

  private void stopRun() {
    // Incremented before cancelling, so anything the cancelled thread does afterwards fails the id
    // check.
    runId++;
    if (future != null) future.cancel(true);
    if (call != null) call.cancel();
    future = null;
    call = null;
  }

  private void clearFile() {
    // Only the entity's fields change here; they reach storage at the next save.
    new File(entity.getFilePath(), entity.getFileName()).delete();
    entity.setDownloadBytes(0);
    entity.setTotalBytes(0);
  }

  private void setState(int state) {
    entity.setState(state);
    client.save(entity);
  }

  private void enqueue() {
    // run and onBytesRead compare against the id captured here. A later start, pause or reset
    // changes runId and retires this run.
    final int id = ++runId;
    setState(DownloadTaskEntity.STATE_WAITING);
    events.onNext(new DownloadEvent(DownloadEvent.WAITING));
    future = client.submit(() -> run(id));
  }

  private void run(int id) {
    Call current;
    long start;
    synchronized (this) {
      if (id != runId) return;
      start = entity.getDownloadBytes();
      // Without a known size, or with the partial file gone, there is nothing to go on from.
      if (entity.getTotalBytes() <= 0 || !new File(entity.getFilePath(), entity.getFileName()).exists()) {
        start = 0;
      }
      try {
        Request.Builder builder = new Request.Builder().url(entity.getUrl());
        Map<String, String> headers = entity.getHeaders();
        if (headers != null) {
          for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
          }
        }
        // For example, with 1000 bytes stored the header is "bytes=1000-". header() replaces any
        // Range already given in the entity's headers.
        if (start > 0) builder.header("Range", "bytes=" + start + "-");
        call = client.newCall(builder.build());
      } catch (RuntimeException e) {
        // Failing to build the request, such as with a malformed URL, ends the run as FAILED
        // before any network use.
        call = null;
        future = null;
        setState(DownloadTaskEntity.STATE_FAILED);
        events.onNext(new DownloadEvent(DownloadEvent.FAILED));
        return;
      }
      current = call;
      // Set without saving, so storage keeps WAITING until the response arrives and its sizes are
      // saved.
      entity.setState(DownloadTaskEntity.STATE_DOWNLOADING);
    }
    // Executed outside the lock so that pause or start can take the lock and cancel the call
    // meanwhile.
    try (Response response = current.execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        throw new IOException("HTTP " + response.code());
      }
      ResponseBody body = response.body();
      synchronized (this) {
        if (id != runId) return;
        if (start > 0 && response.code() != 206) {
          // The server sent the whole file, so the file starts over.
          clearFile();
          start = 0;
        }
        // With start at 0, any leftover file is removed so writing begins from an empty file.
        if (start == 0) new File(entity.getFilePath(), entity.getFileName()).delete();
        long length = body.contentLength();
        entity.setDownloadBytes(start);
        // Example: resuming at 1000 with a content length of 4000 gives a total of 5000. An
        // unknown length stores -1, which turns off the percent saves in onBytesRead.
        entity.setTotalBytes(length < 0 ? -1 : start + length);
        client.save(entity);
      }
      events.onNext(new DownloadEvent(start == 0 ? DownloadEvent.STARTED : DownloadEvent.PROGRESS));
      // A known length is written memory-mapped at its position; an unknown one is copied whole.
      DownloadWriter writer = body.contentLength() < 0 ? new BufferedCopyWriter(8192) : new MappedFileWriter(8192);
      writer.write(new CountingBody(body, id), start, entity.getFilePath(), entity.getFileName());
      synchronized (this) {
        if (id != runId) return;
        call = null;
        future = null;
        // With an unknown length, the final byte count becomes the total.
        if (entity.getTotalBytes() < 0) entity.setTotalBytes(entity.getDownloadBytes());
        setState(DownloadTaskEntity.STATE_FINISHED);
      }
      events.onNext(new DownloadEvent(DownloadEvent.FINISHED));
    } catch (IOException | RuntimeException e) {
      synchronized (this) {
        // A run cancelled by pause, start or reset fails here with a changed runId and leaves the
        // state its canceller set.
        if (id != runId) return;
        call = null;
        future = null;
        setState(DownloadTaskEntity.STATE_FAILED);
      }
      events.onNext(new DownloadEvent(DownloadEvent.FAILED));
    }
  }

  /** 计数：每读到一段就加到已下载字节数上，每满一个百分点存一次并送出 PROGRESS */
  private void onBytesRead(int id, long count) {
    int percent;
    synchronized (this) {
      // Saves and notifies only when the whole percent changes. With a total of 5000, going from
      // 1000 to 1060 bytes moves from 20 to 21, so the entity is saved. Going from 1000 to 1040
      // stays at 20, so the bytes are only counted.
      if (id != runId) return;
      long before = entity.getDownloadBytes();
      long after = before + count;
      entity.setDownloadBytes(after);
      long total = entity.getTotalBytes();
      if (total <= 0 || before * 100 / total == after * 100 / total) return;
      percent = (int) (after * 100 / total);
      client.save(entity);
    }
    // At 100 percent no PROGRESS is sent; the FINISHED event from run follows instead.
    if (percent < 100) events.onNext(new DownloadEvent(DownloadEvent.PROGRESS));
  }

  private class CountingBody extends ResponseBody {
    private final ResponseBody body;
    private final BufferedSource source;

    CountingBody(ResponseBody body, int id) {
      this.body = body;
      // Every read of the body's source passes through this wrapper, so the writer's reads drive
      // the byte count for run id.
      this.source = Okio.buffer(new ForwardingSource(body.source()) {
        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
          long read = super.read(sink, byteCount);
          // The end-of-stream read returns -1 and is not counted.
          if (read > 0) onBytesRead(id, read);
          return read;
        }
      });
    }

    @Override
    public MediaType contentType() {
      return body.contentType();
    }

    @Override
    public long contentLength() {
      return body.contentLength();
    }

    @Override
    public BufferedSource source() {
      return source;
    }
  }
}
