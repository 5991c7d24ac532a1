/*
 * Shows a package's live lessons as a vertical list that a caller fills through showLessons. The
 * buy flag chooses between a bought-lesson adapter and a not-bought one. A new adapter, with its
 * own empty view and click handler, is built only when there is none yet or the flag differs from
 * the last call; otherwise only the data is replaced. Tapping a lesson opens it by its slid.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.welmenix.solnenia.databinding.FragmentLessonPackageListBinding;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.lessonpkg.BaseLessonpkgListAdapter;
import com.welmenix.solnenia.ui.adapter.lessonpkg.LessonpkgBuyListAdapter;
import com.welmenix.solnenia.ui.adapter.lessonpkg.LessonpkgNotBuyListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class LessonPackageListFragment extends BaseFragment {

    FragmentLessonPackageListBinding binding;

    public static LessonPackageListFragment newInstance() {
        LessonPackageListFragment fragment = new LessonPackageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLessonPackageListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves 10dp on the left, right and bottom of every item, and 10dp on top of the
                // first item only.
                int gap = DensityUtil.dip2px(context, 10);
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = gap;
                }
                outRect.bottom = gap;
                outRect.right = gap;
                outRect.left = gap;
            }
        });
    }

    private BaseLessonpkgListAdapter adapter;
    /**
     * Mode of the current adapter, compared on each showLessons call to decide whether the adapter
     * must be rebuilt.
     */
    private boolean buyMode = false;

    public void showLessons(boolean buy, ArrayList<PackageDetail.LiveLesson> lessons) {
        if (isActivityInvalid()) return;
        // Example: showLessons(false, a) followed by showLessons(true, b) builds a new buy
        // adapter, and a later call with true reuses it.
        if (adapter == null || buyMode != buy) {
            buyMode = buy;
            if (buyMode) {
                adapter = new LessonpkgBuyListAdapter();
            } else {
                adapter = new LessonpkgNotBuyListAdapter();
            }
            // The parent is passed so the empty view gets layout parameters, but it is not
            // attached here; each new adapter gets its own empty view.
            View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent(), false);
            adapter.setEmptyView(emptyView);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the fragment's adapter field, which is the adapter currently set, and
                    // skips null items.
                    PackageDetail.LiveLesson lesson = LessonPackageListFragment.this.adapter.getItem(position);
                    if (lesson == null) return;
                    new OpenLessonTool(getContext()).setLessonId(lesson.slid).openLesson();
                }
            });
        }
        // Runs on both paths, so each call replaces the whole list.
        adapter.setNewData(lessons);
    }

}
