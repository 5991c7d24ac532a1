/*
 * Shows a vertical list of exam scores under the title 成绩查询. onCreate inflates the binding and
 * only then calls setupContent, since setupContent wires the list through that binding.
 * setupContent attaches an adapter that starts empty, adds spacing, and asks ExamPlanPresenter for
 * the scores. A successful reply replaces the adapter data, and any missing piece in it leaves the
 * list as it was.
 */
package com.welmenix.solnenia.ui.activity.examplan;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityExamPlanScoreBinding;
import com.welmenix.solnenia.model.response.RecordListResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPlanPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.examplan.ExamPlanScoreAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class ExamPlanScoreActivity extends BaseToolBarActivity {
    ActivityExamPlanScoreBinding binding;

    ExamPlanPresenter presenter;
    ExamPlanScoreAdapter adapter;

    private void setupContent() {
        setToolbarTitle("成绩查询");
        presenter = new ExamPlanPresenter(this);

        // The adapter starts with an empty list so the list, with its view_empty layout, can be
        // drawn before the request returns.
        adapter=new ExamPlanScoreAdapter(new ArrayList<RecordListResult.RecordItem>());
        adapter.setEmptyView(R.layout.view_empty,(ViewGroup) binding.planScoreList.getParent());
        binding.planScoreList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.planScoreList.setHasFixedSize(true);
        binding.planScoreList.setAdapter(adapter);

        // Every item gets the 10 dp space on the left, right and bottom, and only the item at
        // adapter position 0 also gets it on top. Neighbouring items are therefore one gap apart,
        // not two.
        binding.planScoreList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent
                    , @NonNull RecyclerView.State state) {
                int pxSpace = DensityUtil.dpToPx(context, 10.0F);
                int position = parent.getChildAdapterPosition(view);
                outRect.right = pxSpace;
                outRect.bottom = pxSpace;
                outRect.left = pxSpace;

                if (position == 0) {
                    outRect.top = pxSpace;
                }
            }
        });

        presenter.getKwScore(new HandleErrorObserver<ApiResponse<RecordListResult>>() {
            @Override
            public void onSuccess(ApiResponse<RecordListResult> apiResponse) {
                // Returns early when isActivityGone reports true, so a late reply does not touch
                // the views.
                if(isActivityGone()){
                    return;
                }
                if(adapter==null){
                    return;
                }

                // A null data object or a null list ends the update and keeps what the adapter
                // already shows. An empty list is still passed to setNewData.
                RecordListResult result=apiResponse.getData();
                if(result==null){
                    return;
                }
                ArrayList<RecordListResult.RecordItem> list=result.list;
                if(list==null){
                    return;
                }

                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamPlanScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupContent();
    }
}
