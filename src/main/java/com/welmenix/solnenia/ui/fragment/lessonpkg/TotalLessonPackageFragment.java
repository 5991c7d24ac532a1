/*
 * Concrete package screen built on BaseTotalLessonPackageFragment: it inflates the tab layout and
 * pager, turns each loaded type into a LessonPackageIndexFragment tab, and wires a button that
 * opens the user's own packages after fast-click and login checks.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.model.response.QuestionTypeList;
import com.welmenix.solnenia.databinding.FragmentTotalLessonPackageBinding;
import com.welmenix.solnenia.ui.activity.lessonpkg.MyLessonpkgActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutStatePagerAdapter;
import com.solnenia.commonutil.ClickUtil;

import java.util.ArrayList;

public class TotalLessonPackageFragment extends BaseTotalLessonPackageFragment {
    FragmentTotalLessonPackageBinding binding;

    public static TotalLessonPackageFragment newInstance() {
        return new TotalLessonPackageFragment();
    }

    @Override
    public void onViewClick(View view) {
        if (ClickUtil.isFastClick()) return;
        if (!checkLogin()) return;
        startActivity(new Intent(context, MyLessonpkgActivity.class));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class loads the types first; binding was already set by createContentView
        // during onCreateView.
        super.onViewCreated(view, savedInstanceState);
        setClickListeners(binding.btnMyLessonPackage);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTotalLessonPackageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setupTabs(ArrayList<QuestionTypeList.QuestionType> types) {
        binding.tabTotalLessonPackage.setupWithViewPager(binding.vpTotalLessonPackage);
        // Each call, including reloads triggered by bus events, builds a fresh adapter with fresh
        // tab fragments, with the id-0 "all" tab first.
        TablayoutStatePagerAdapter adapter = new TablayoutStatePagerAdapter(getChildFragmentManager());
        for(int i=0;i<types.size();i++) {
            QuestionTypeList.QuestionType type = types.get(i);
            adapter.addFragment(LessonPackageIndexFragment.newInstance(type.id),type.title);
        }
        binding.vpTotalLessonPackage.setAdapter(adapter);
    }
}
