/*
 * Wraps a question with the user's answer state, the fields that AnswerCacheManager saves and
 * restores by question id.
 */
package com.welmenix.solnenia.model.question;

import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.model2.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionEntity extends BaseEntity {
	@SerializedName("testData")
	public Question testData;
	@SerializedName("isDone")
	public boolean isDone;
	@SerializedName("isIndex")
	public boolean isIndex = false;
	@SerializedName("myAnswer")
	public ArrayList<Object> myAnswer = new ArrayList<>();
	@SerializedName("answerImag")
	public String answerImag;

	/**
	 * Assigns a new list to myAnswer rather than clearing it, so a list obtained before the reset
	 * keeps its contents.
	 */
	public void reset() {
		testData = null;
		isDone = false;
		isIndex = false;
		myAnswer = new ArrayList<>();
		answerImag = null;
	}
}
