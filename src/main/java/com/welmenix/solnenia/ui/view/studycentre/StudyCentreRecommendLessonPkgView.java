/*
 * Shows recommended lesson packages in a horizontal list. Construction sets up the presenter, an
 * empty adapter, spacing and click handling, but fetches nothing. The owner must call
 * loadPackages, whose callback either hides the view or replaces the adapter's data and shows it.
 * Tapping a package hands its id to an OpenLessonPackageTool created on first use, and the more
 * button posts a LessonPackageSelectEvent on the default EventBus.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.databinding.ViewStudyCentreRecommendLessonpkgBinding;
import com.welmenix.solnenia.data.event.LessonPackageSelectEvent;
import com.welmenix.solnenia.request.TypePageRequest;
import com.welmenix.solnenia.model.response.PackageList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.tool.OpenLessonPackageTool;
import com.welmenix.solnenia.ui.adapter.studycentre.StudyCentreRecommendLessonpkgAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用：推荐课程包 view
 */
public class StudyCentreRecommendLessonPkgView extends LinearLayout {

    ViewStudyCentreRecommendLessonpkgBinding binding;

    private StudyCentreRecommendLessonpkgAdapter adapter;

    private OpenLessonPackageTool packageTool;

    /**
     * Created once in initView and reused by every loadPackages call.
     */
    LessonPkgPresenter presenter;

    public StudyCentreRecommendLessonPkgView(Context context) {
        this(context, null);
    }

    public StudyCentreRecommendLessonPkgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreRecommendLessonPkgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ViewStudyCentreRecommendLessonpkgBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(LinearLayout.VERTICAL);

        presenter = new LessonPkgPresenter(getContext());

        // Starts empty so the list can be attached at once; loadPackages supplies the real items.
        adapter = new StudyCentreRecommendLessonpkgAdapter(new ArrayList<PackageList.PackageItem>());

        // Tells RecyclerView that its own size does not depend on adapter contents, so data
        // changes need no full relayout of the list.
        binding.rvRecommendLessonpkg.setHasFixedSize(true);
        binding.rvRecommendLessonpkg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvRecommendLessonpkg.setAdapter(adapter);

        binding.rvRecommendLessonpkg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets a 10 dp right gap and only position 0 also gets a 10 dp left
                // gap. With three items this gives 10 dp at both ends and between each pair.
                int margin = DensityUtil.dip2px(getContext(), 10);

                int marginLeft = 0;

                if (parent.getChildAdapterPosition(view) == 0) {
                    marginLeft = margin;
                }
                outRect.set(marginLeft, 0, margin, 0);
            }
        });

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onPackageClick(quickAdapter, view, position));

        // MainActivity subscribes to LessonPackageSelectEvent and switches to the package tab.
        binding.btnMore.setOnClickListener(v -> EventBus.getDefault().post(new LessonPackageSelectEvent()));
    }

    private void onPackageClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter names the field, because the parameter called adapter shadows it.
        PackageList.PackageItem item = this.adapter.getItem(position);

        if (packageTool == null) {
            packageTool = new OpenLessonPackageTool(getContext());
        }

        // The tool is reused across taps; each tap sets the new package id before requestPackage.
        packageTool.setPackageId(item.id)
                .requestPackage();
    }

    /**
     * 加载课程包数据
     */
    public void loadPackages() {
        // Only page 1 is requested, with typeId 0 and appRecommend 1; no further pages are loaded
        // here.
        TypePageRequest request = new TypePageRequest();
        request.page = 1;
        request.typeId = 0;
        request.appRecommend = 1;

        presenter.getLessonPackageIndex(request, new HandleErrorObserver<ApiResponse<PackageList>>() {
            @Override
            public void showError(int errCode, String message) {
                // super.showError is kept so the observer's base error handling still runs before
                // the view hides itself.
                super.showError(errCode, message);

                setVisibility(GONE);
            }

            @Override
            public void onSuccess(ApiResponse<PackageList> result) {
                PackageList data = result.getData();

                // A missing body, a missing list or an empty list all hide the view instead of
                // showing an empty strip.
                if (data == null || data.packages == null || data.packages.size() == 0) {
                    setVisibility(GONE);
                    return;
                }

                setVisibility(VISIBLE);

                // setNewData replaces any earlier items, so calling loadPackages again refreshes
                // rather than appends.
                adapter.setNewData(data.packages);
            }
        });

    }
}
