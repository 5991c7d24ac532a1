/*
 * Serializable answer-card row that pairs an AnswerCardItem2 with done and current-index flags,
 * each under a JSON name equal to its field name.
 */
package com.welmenix.solnenia.model.question;

import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.model2.BaseEntity;
import com.google.gson.annotations.SerializedName;

public class AnswerCardEntity extends BaseEntity {
	@SerializedName("answerCardData")
	public AnswerCardItem2 answerCardData;
	@SerializedName("isDone")
	public boolean isDone;
	@SerializedName("isIndex")
	public boolean isIndex;

}
