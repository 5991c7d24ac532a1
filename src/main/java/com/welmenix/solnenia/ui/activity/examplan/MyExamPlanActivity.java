/*
 * Loads the exam plans and shows one tab per plan, or an empty-state view when there are none.
 * onCreate inflates the binding and calls loadExamPlans. That method starts the request through
 * ExamPlanPresenter and binds the back and score buttons, and the success callback hands the data
 * to showExamPlans. onViewClicked finishes the screen on back and opens ExamPlanScoreActivity for
 * the other button.
 */
package com.welmenix.solnenia.ui.activity.examplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyExamPlanBinding;
import com.welmenix.solnenia.model.response.StudyPlanResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPlanPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.examplan.ExamPlanListFragment;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class MyExamPlanActivity extends BaseActivity {
    ActivityMyExamPlanBinding binding;
    private ExamPlanPresenter presenter;

    /**
     * The presenter is created here, not in onCreate, so it exists only once this method has run.
     */
    private void loadExamPlans() {
        presenter = new ExamPlanPresenter(this);
        presenter.getKwIndex(new HandleErrorObserver<ApiResponse<StudyPlanResult>>() {
            @Override
            public void onSuccess(ApiResponse<StudyPlanResult> apiResponse) {
                showExamPlans(apiResponse.getData());
            }
        });
        bindClickListeners(binding.backButton,binding.submitQuestionButton);
    }

    /**
     * There are three outcomes. A null result or null plan list shows the empty view with a
     * load-error toast. A non-empty list fills the pager. An empty list shows the empty view
     * without a toast.
     */
    public void showExamPlans(StudyPlanResult planList){
        if(planList==null||planList.plans==null){
            binding.noInfo.getRoot().setVisibility(View.VISIBLE);
            binding.examPlanContainer.setVisibility(View.GONE);
            ToastUtil.show(context,"数据加载出错");
            return;
        }
        if (planList.plans.size()>0){
            binding.noInfo.getRoot().setVisibility(View.GONE);
            binding.examPlanContainer.setVisibility(View.VISIBLE);
            // Each plan becomes one ExamPlanListFragment titled with its name, in list order, e.g.
            // plans A and B give tabs A then B.
            TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
            for(int i=0;i<planList.plans.size();i++){
                StudyPlanResult.StudyPlan plan=planList.plans.get(i);
                adapter.addFragment(ExamPlanListFragment.newInstance(plan), plan.name);
            }
            binding.examPlanPager.setAdapter(adapter);
            // This is called after setAdapter so the tabs are built from the pager's pages just
            // added.
            binding.examPlanTabs.setupWithViewPager(binding.examPlanPager);
        } else{
            binding.noInfo.getRoot().setVisibility(View.VISIBLE);
            binding.examPlanContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMyExamPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadExamPlans();
    }

    @Override
    public void onViewClicked(View view) {
        // Ids other than the two listed here are ignored.
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit_question:{
                Intent intent=new Intent(context, ExamPlanScoreActivity.class);
                startActivity(intent);
                break;
            }
        }
    }
}
