/*
 * Stores download task entities in one SQLite table, one column per entity field. save writes
 * every field of an entity as a row, replacing any row with the same task id. queryAll rebuilds
 * fresh entities from all rows through DefaultTaskEntityFactory. Both are synchronized on the
 * manager, so on one instance a save never runs in the middle of a query.
 */
package com.solnenia.download.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solnenia.download.a.DefaultTaskEntityFactory;
import com.solnenia.download.a.DownloadTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务表：每个任务一行，以 task_id 为主键
 */
public class SQLiteManager extends SQLiteOpenHelper {
  private static final String DB_NAME = "download_tasks.db";
  private static final int DB_VERSION = 1;
  private static final String TABLE = "download_task";

  public SQLiteManager(Context context) {
    super(context, DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Runs when the database is first created; the column names here are the ones queryAll and
    // save use.
    db.execSQL("CREATE TABLE " + TABLE + " ("
        + "task_id TEXT PRIMARY KEY, "
        + "create_time INTEGER, "
        + "state INTEGER, "
        + "url TEXT, "
        + "url_decoder TEXT, "
        + "file_path TEXT, "
        + "file_name TEXT, "
        + "total_bytes INTEGER, "
        + "download_bytes INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /** 全部任务，按创建时间排序 */
  public synchronized List<DownloadTaskEntity> queryAll() {
    List<DownloadTaskEntity> list = new ArrayList<>();
    // No selection, so every row, ordered by create_time ascending, which for tasks from newTask
    // is the order they were made.
    Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "create_time");
    try {
      while (cursor.moveToNext()) {
        DownloadTaskEntity entity = DefaultTaskEntityFactory.getInstance().create();
        // getColumnIndexOrThrow throws when a column is missing instead of reading index -1.
        entity.setTaskId(cursor.getString(cursor.getColumnIndexOrThrow("task_id")));
        entity.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
        entity.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
        entity.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
        entity.setUrlDecoder(cursor.getString(cursor.getColumnIndexOrThrow("url_decoder")));
        entity.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("file_path")));
        entity.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("file_name")));
        entity.setTotalBytes(cursor.getLong(cursor.getColumnIndexOrThrow("total_bytes")));
        entity.setDownloadBytes(cursor.getLong(cursor.getColumnIndexOrThrow("download_bytes")));
        list.add(entity);
      }
    } finally {
      // Closed in finally so a failing read does not leave the cursor open.
      cursor.close();
    }
    return list;
  }

  /** 新增或覆盖一个任务（值以参数传入） */
  public synchronized void save(DownloadTaskEntity entity) {
    ContentValues values = new ContentValues();
    values.put("task_id", entity.getTaskId());
    values.put("create_time", entity.getCreateTime());
    values.put("state", entity.getState());
    values.put("url", entity.getUrl());
    values.put("url_decoder", entity.getUrlDecoder());
    values.put("file_path", entity.getFilePath());
    values.put("file_name", entity.getFileName());
    values.put("total_bytes", entity.getTotalBytes());
    values.put("download_bytes", entity.getDownloadBytes());
    // CONFLICT_REPLACE deletes the row with the same task_id and inserts this one, so every column
    // takes the entity's current value.
    getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }
}
