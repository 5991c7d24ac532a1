/*
 * Shows a horizontal row of recommended lessons with a More button and acts as the view side of
 * the lesson recommendation contract. refreshData asks the presenter for recommendations. The
 * success callback shows the row with the returned lessons, or hides it when none come back, and
 * any error hides it. Tapping a lesson opens it by its slid through OpenLessonTool. Tapping More
 * posts an IndexLessonTypeMoreClickEvent on the default EventBus for whichever subscriber handles
 * it.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.contract.lesson.GetLessonRecommendContract;
import com.welmenix.solnenia.entity.event.IndexLessonTypeMoreClickEvent;
import com.welmenix.solnenia.entity.request.GetLessonRecommendRequest;
import com.welmenix.solnenia.entity.response.GetLessonRecommendData;
import com.welmenix.solnenia.entity.response.LessonInfo;
import com.welmenix.solnenia.presenter.lesson.GetLessonRecommendPresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.studycentre.StudyCentreRecommendLessonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StudyCentreRecommendLessonView extends LinearLayout implements GetLessonRecommendContract.View {


    @BindView(R.id.btn_more)
    LinearLayout btnMore;
    @BindView(R.id.rv_recommend_lesson)
    RecyclerView rvRecommendLesson;

    private StudyCentreRecommendLessonAdapter studyCentreRecommendLessonAdapter;
    private GetLessonRecommendContract.Presenter getLessonRecommendPresenter;
    private OpenLessonTool openLessonTool;


    public StudyCentreRecommendLessonView(Context context) {
        this(context, null);
    }

    public StudyCentreRecommendLessonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreRecommendLessonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot true returns this view, so the binding below looks up ids
        // within it.
        View view = layoutInflater.inflate(R.layout.view_study_centre_recommend_lesson, this, true);
        this.setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, view);

        // The adapter starts empty; getLessonRecommendSuccess fills it with setNewData.
        studyCentreRecommendLessonAdapter = new StudyCentreRecommendLessonAdapter(new ArrayList<LessonInfo>());
        // The list's own size does not depend on its items, so adapter changes need not relayout
        // it.
        rvRecommendLesson.setHasFixedSize(true);
        rvRecommendLesson.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecommendLesson.setAdapter(studyCentreRecommendLessonAdapter);
        rvRecommendLesson.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int padding = DensityUtil.dip2px(getContext(), 10);
                // Every item gets 10dp on its right, and only position 0 also gets it on its left;
                // where dip2px gives 20, the first item is (20,0,20,0) and the rest are
                // (0,0,20,0).
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? padding : 0, 0, padding, 0);
            }
        });

        studyCentreRecommendLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LessonInfo lessonInfo = studyCentreRecommendLessonAdapter.getItem(position);
                // The tool is made on the first tap and reused afterwards.
                if (openLessonTool == null) {
                    openLessonTool = new OpenLessonTool(getContext());
                }
                openLessonTool.setLessonId(lessonInfo.getSlid()).openLesson();
            }
        });

    }

    /**
     * Call again to reload; the presenter made on the first call is reused and reports back
     * through getLessonRecommendSuccess or onError.
     */
    public void refreshData() {
        if (getLessonRecommendPresenter == null) {
            getLessonRecommendPresenter = new GetLessonRecommendPresenter(this, getContext());
        }
        GetLessonRecommendRequest request = new GetLessonRecommendRequest();
        request.type = "";
        getLessonRecommendPresenter.getLessonRecommend(request);
    }

    @Override
    public void getLessonRecommendSuccess(GetLessonRecommendData data) {
        // A null response, a null list or an empty list all hide the whole view rather than
        // showing an empty row.
        if (data == null || data.lessons == null || data.lessons.size() == 0) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // setNewData replaces the adapter's list rather than appending to it.
        studyCentreRecommendLessonAdapter.setNewData(data.lessons);
    }

    /**
     * No loading indicator is shown; these calls from the presenter do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        this.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_more)
    public void onViewClicked() {
        EventBus.getDefault().post(new IndexLessonTypeMoreClickEvent());
    }
}
