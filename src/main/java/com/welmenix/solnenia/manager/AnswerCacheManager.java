/*
 * Caches a user's progress on a chapter's questions in shared preferences and restores it later.
 * saveAnswers copies each QuestionEntity's answer fields into Answer records and writes them as
 * one JSON string on a single background thread. restoreAnswers reads that string on the caller's
 * thread and copies the fields back onto questions that have the same question id. Both use a key
 * built from the signed-in user's id and the course and chapter ids.
 */
package com.welmenix.solnenia.manager;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.solnenia.model.response.Answer;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.google.gson.reflect.TypeToken;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.SpUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnswerCacheManager {
	private static boolean allowInstance = true;// 设计成单例模式
	private static AnswerCacheManager instance;
    private ExecutorService executor= Executors.newSingleThreadExecutor();

    /**
     * Throws unless getInstance has just cleared allowInstance, so getInstance is the only way to
     * build an instance.
     */
    private AnswerCacheManager(){
		if (allowInstance) {
			throw new Error("只能用getInstance()来获取实例");
		}
	}

	public static AnswerCacheManager getInstance() {
		if (instance == null) {
			allowInstance = false;
			instance = new AnswerCacheManager();
			allowInstance = true;
		}
		return instance;
	}

	/**
	 * For user 7, course 3 and chapter 12 the key is "7_3_12"; with no user info loaded it falls
	 * back to an empty string.
	 */
	private String buildCacheKey(int courseId, int chapterId) {
		if (UserSessionManager.getInstance().getUserInfo() != null) {
			String key = UserSessionManager.getInstance().getUserInfo().getId() + "_" + courseId + "_" + chapterId;
			return key;
		}
		return "";
	}

	public void clearAnswers(Context context, int courseId, int chapterId) {
		String key = buildCacheKey(courseId, chapterId);
		SpUtils.remove(context, key);
	}

	public void saveAnswers(final Context context, final int courseId, final int chapterId,
							final ArrayList<QuestionEntity> questions) {
		// The key is fixed here on the caller's thread, but the questions list is only read when
		// the queued task runs; the single-thread executor runs saves in the order they were
		// submitted.
		final String key = buildCacheKey(courseId, chapterId);
		executor.execute(new Thread() {
			public void run() {
				try {
					ArrayList<Answer> tmp = new ArrayList<Answer>();
					for (int i = 0; i < questions.size(); i++) {
						QuestionEntity data = questions.get(i);
						Answer answer = new Answer();
						answer.id = data.testData.id;
						answer.answerImag = data.answerImag;
						answer.myAnswer = data.myAnswer;
						answer.user_choice = data.testData.user_choice;
						answer.isDone = data.isDone;
						answer.isIndex = data.isIndex;
						tmp.add(answer);
					}
					String res = GsonUtils.toJson(tmp);
					SpUtils.put(context, key, res);
				} catch (Exception e) {
				}
			}
		});

	}

	/**
	 * Runs synchronously and does not wait for queued saves, so it reads whatever was last
	 * written. Questions with no cached id keep their values, and any exception ends the merge
	 * quietly with earlier matches already applied.
	 */
	public void restoreAnswers(final Context context, final int courseId, final int chapterId,
							   final ArrayList<QuestionEntity> questions) {
		String key = buildCacheKey(courseId, chapterId);
		try {
			String storeJson = (String) SpUtils.get(context, key, "");
			if (TextUtils.isEmpty(storeJson)) {
				return;
			}
			ArrayList<Answer> tmp = GsonUtils.fromJsonType(storeJson,
					new TypeToken<ArrayList<Answer>>() {
					});

			if (tmp == null || tmp.size() <= 0) {
				return;
			}
			for (int i = 0; i < questions.size(); i++) {
				QuestionEntity data = questions.get(i);
				// Every cached entry is checked, so if the same id appears twice the later entry
				// wins.
				for (int j = 0; j < tmp.size(); j++) {
					Answer answer = tmp.get(j);
					if (answer.id == data.testData.id) {
						data.myAnswer = answer.myAnswer;
						data.answerImag = answer.answerImag;
						data.testData.user_choice = answer.user_choice;
						data.isDone = answer.isDone;
						data.isIndex = answer.isIndex;
					}
				}
			}
		} catch (Exception e) {
		}
	}

}
