package com.welmenix.solnenia.manager;

import android.content.Context;

import com.welmenix.solnenia.AppState;
import com.solnenia.download.CustomOkhttpDownloadClient;
import com.solnenia.download.database.SQLiteManager;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.request.DownloadRequest;

import java.util.List;

public class AppDownloadManager {
	private static boolean allowInstance = true;// 设计成单例模式
	private static AppDownloadManager instance;
	private CustomOkhttpDownloadClient client;

	public AppDownloadManager() {
		if (allowInstance) {
			throw new Error("只能用getInstance()来获取实例");
		}
	}

	public static synchronized AppDownloadManager getInstance() {
		if (instance == null) {
			allowInstance = false;
			instance = new AppDownloadManager();
			allowInstance = true;
		}
		return instance;
	}

	/**
	 * Pauses every task and then shuts the client down; the client reference is kept, and nothing
	 * happens before init().
	 */
	public void pauseAll() {
		if (client != null) {
			client.pauseAll(true);
			client.shutdown();
		}
	}

	/**
	 * Needs init() first. Reuses the first stored task whose URL matches, which keeps that task's
	 * own file name; otherwise builds a new task named fileName.
	 */
	public DownloadRequest createRequest(String url, String fileName) {
		DownloadRequest request = null;
		boolean assign = false;
		List<DownloadTaskEntity> temp = client.getAllTasks();
		if (temp != null && temp.size() != 0) {
			for (DownloadTaskEntity record : temp) {
				if (record.getUrl().equals(url)) {
					request = client.taskFor(record).build();
					assign = true;
					break;
				}
			}

			if (!assign) {
				request = client.newTask(url).setFileName(fileName).build();
			}
		} else {
			request = client.newTask(url).setFileName(fileName).build();
		}
        return request;
	}

	/**
	 * The static ebooksDir is set before the client is built, and the client writes into
	 * AppState.ebooksDir.
	 */
	public void init(Context context, String ebooksDir) {
		CustomOkhttpDownloadClient.ebooksDir=ebooksDir;
		client = new CustomOkhttpDownloadClient.Builder(context)
				.setDownloadDir(AppState.ebooksDir)
				.setDatabaseManager(new SQLiteManager(context))
				.build();
	}
}
