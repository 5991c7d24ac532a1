/*
 * Renders one free-text question: its title, an editable answer box and an optional photo answer
 * with upload and delete. Once graded, it shows the user's answer, the correct answer and an
 * analysis panel. Typing and image changes write straight into testData (myAnswer, answerImag) and
 * recompute its isDone flag. Tapping upload posts a Pair event through EventBus. The image comes
 * back through setAnswerImage, which keeps a display path for the preview and a separate path that
 * removeImage later sends for deletion. setTextSize applies this view's sizes after the base
 * class's.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.solnenia.data.event.Pair;
import com.welmenix.solnenia.request.IdsRequest;
import com.welmenix.solnenia.databinding.ViewAnswerQuesionBinding;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ImagePresenter;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AnswerQuestionView extends BaseTestView {
    ViewAnswerQuesionBinding binding;
    private ImagePresenter imagePresenter;
    /**
     * Path from the latest setAnswerImage call. removeImage sends it as the delete request's ids
     * and then clears it.
     */
    private String uploadImagePath = null;

    public AnswerQuestionView(Context context) {
        super(context);
    }

    private void removeImage(View view){
        IdsRequest request = new IdsRequest();
        request.ids = uploadImagePath;

        // The delete request is sent and its success result is ignored. Local state is cleared
        // right away, without waiting for the reply, so the upload button reappears at once.
        imagePresenter.deleteImage(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {

            }
        });

        testData.answerImag = null;
        uploadImagePath = null;
        updateDoneState();
        setUploadImage(null);
    }

    /**
     * A question counts as done when it has an image or at least one typed answer. Typed text plus
     * an image is done; deleting the image with an empty box makes it not done again.
     */
    private void updateDoneState(){
        if (testData != null) {
            if (TextUtils.isEmpty(testData.answerImag) && testData.myAnswer.size() <= 0){
                testData.isDone = false;
            }else{
                testData.isDone = true;
            }
        }
    }

    /**
     * An empty path brings back the upload button and clears the preview. A non-empty path hides
     * the button and loads the preview.
     */
    private void setUploadImage(String showImagePath) {
        if (TextUtils.isEmpty(showImagePath)) {
            binding.conAnswerImg.setVisibility(GONE);
            binding.btnUpload.getRoot().setVisibility(VISIBLE);
            binding.imgAnswerUpload.setImageDrawable(null);
        } else {
            binding.conAnswerImg.setVisibility(VISIBLE);
            binding.btnUpload.getRoot().setVisibility(GONE);
            ImageLoader.load(getContext(), showImagePath, binding.imgAnswerUpload);
        }
    }

    @Override
    protected void initView() {
        binding = ViewAnswerQuesionBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        imagePresenter = new ImagePresenter(getContext());

        binding.btnUpload.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until a question is set. The Pair carries this view's tag in value, the
                // question id in endIndex and the question type in startIndex.
                if (question == null) return;
                com.welmenix.solnenia.data.event.Pair pair = new com.welmenix.solnenia.data.event.Pair();
                pair.value = getTag();
                pair.endIndex = question.id;
                pair.startIndex = question.type;
                EventBus.getDefault().post(pair);
            }
        });

        // Lets long answers scroll inside the input box.
        binding.editInputAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editInputAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText calls in setTestData also land here, so myAnswer is rewritten from
                // the loaded text whenever testData is already non-null at that point.
                if (testData == null) {
                    return;
                }
                testData.myAnswer = getMyAnswer();
                updateDoneState();
            }
        });

        binding.btnDelUploadImage.setOnClickListener(view -> removeImage(view));
        bindRichTextImageClick(binding.txtTestTitle);
        bindRichTextImageClick(binding.txtRightAnswer);
        super.initView();
    }

    @Override
    public void setTestData(QuestionEntity testData) {
        // The base call comes first; the fields read below, such as question, are read after it
        // returns.
        super.setTestData(testData);

        if (testData == null) {
            return;
        }

        binding.txtTestTitle.setRichText(getTitle());

        // A non-null, non-zero status counts as graded: the analysis and answered panel are shown
        // and the input panel is hidden. Status 3 also hides the user's answer block. A null or 0
        // status shows only the input panel.
        if (question.status != null && question.status != 0){
            binding.viewAnalysis.setVisibility(View.VISIBLE);
            binding.unanswerPanel.setVisibility(View.GONE);
            binding.answerPanel.setVisibility(View.VISIBLE);

            if (question.status == 3) {
                binding.conMyAnswer.setVisibility(GONE);
            }else{
                binding.conMyAnswer.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(question.content)) {
                binding.viewAnalysis.setRichText(question.content);
            } else {
                binding.viewAnalysis.setRichText("");
            }
            binding.viewAnalysis.setKnowledgePoint(question.ctype_title);
            // The analysis text is loaded, but its content section starts hidden.
            binding.viewAnalysis.setContentVisible(false);
        }else{
            binding.viewAnalysis.setVisibility(View.GONE);
            binding.unanswerPanel.setVisibility(View.VISIBLE);
            binding.answerPanel.setVisibility(View.GONE);
        }

        ArrayList<Object> myAnswers = getInitAnswer();
        String image = getInitImage();

        // An existing image fills both the graded-view photo and the upload preview, and hides the
        // upload button.
        if (TextUtils.isEmpty(image)){
            binding.conAnswerImg.setVisibility(GONE);
            binding.imgAnswerPhoto.setVisibility(GONE);
            binding.btnUpload.getRoot().setVisibility(VISIBLE);
        }else{
            binding.conAnswerImg.setVisibility(VISIBLE);
            binding.imgAnswerPhoto.setVisibility(VISIBLE);
            binding.btnUpload.getRoot().setVisibility(GONE);
            ImageLoader.load(getContext(),image,binding.imgAnswerPhoto);
            ImageLoader.load(getContext(), image, binding.imgAnswerUpload);
        }

        if (question != null && !TextUtils.isEmpty(question.photo)){
            binding.imgPhoto.setVisibility(VISIBLE);
            ImageLoader.load(getContext(), question.photo, binding.imgPhoto);
        }else{
            binding.imgPhoto.setVisibility(GONE);
        }

        // Only a String first element is shown. An empty list or any other type clears both the
        // input box and the read-only answer.
        if (myAnswers.size() > 0 && myAnswers.get(0) instanceof String) {
            String answer = myAnswers.get(0).toString();
            binding.editInputAnswer.setText(answer);
            binding.txtMyAnswer.setText(answer);
        } else {
            binding.editInputAnswer.setText("");
            binding.txtMyAnswer.setText("");
        }

        // The correct answer likewise uses only a String first element and otherwise shows empty
        // rich text.
        if (question.answer != null && question.answer.size() > 0 && question.answer.get(0) instanceof String) {
            String answer = question.answer.get(0).toString();
            binding.txtRightAnswer.setRichText(answer);
        } else {
            binding.txtRightAnswer.setRichText("");
        }

    }

    @Override
    protected ArrayList<Object> getMyAnswer() {
        // An empty box gives an empty list and otherwise a one-element list. updateDoneState uses
        // this size to decide whether the question is done.
        ArrayList<Object> answer = new ArrayList<>();
        String str = binding.editInputAnswer.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            answer.add(str);
        }
        return answer;
    }

    @Override
    protected String getMyImage() {
        String image = null;
        if (testData != null) {
            image = testData.answerImag;
        }
        return image;
    }

    @Override
    protected TextView getSubmitSingleTestBtn() {
        return binding.btnSubTest;
    }

    @Override
    public void setAnswerImage(String showImagePath,String uploadImageUrl) {
        // The display path goes into testData and the done flag is recomputed. The upload path is
        // kept for deletion. A null or empty display path switches back to the upload button.
        if(testData != null){
            testData.answerImag = showImagePath;
            updateDoneState();
        }

        uploadImagePath = uploadImageUrl;

        setUploadImage(showImagePath);
    }

    @Override
    public void setTextSize(int currentTextSize){
        super.setTextSize(currentTextSize);

        float itemContentSize;
        float commentContentSize;

        // Step 0 gives the title 13 and answer text 12, step 1 gives 14 and 13, and any other step
        // gives 15 and 14. The analysis view receives the raw step and applies its own table.
        if (currentTextSize == 0) {
            itemContentSize = 13;
            commentContentSize = 12;
        } else if (currentTextSize == 1) {
            itemContentSize = 14;
            commentContentSize = 13;
        } else {
            itemContentSize = 15;
            commentContentSize = 14;
        }

        binding.txtTestTitle.setTextSize(itemContentSize);

        binding.txtMyAnswer.setTextSize(commentContentSize);
        binding.txtMyAnswerTag.setTextSize(commentContentSize);
        binding.editInputAnswer.setTextSize(commentContentSize);
        binding.txtRightAnswerTag.setTextSize(commentContentSize);

        binding.txtRightAnswer.setTextSize(commentContentSize);

        binding.viewAnalysis.setTextSize(currentTextSize);
    }
}
