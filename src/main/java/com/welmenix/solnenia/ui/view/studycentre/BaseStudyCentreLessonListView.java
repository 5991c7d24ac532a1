/*
 * A titled two-column grid that previews up to four lessons of one kind, with subclasses choosing
 * the kind through a bit-flag filter and the title. loadLessons maps the filter to a request type
 * and fetches lessons through StudyCentrePresenter. It then either hides the whole view on an
 * empty result or shows the first four items. Tapping a lesson opens it through a lazily created
 * OpenLessonTool. The more button stores the filter in AppState.lessonFilter and posts a
 * LessonSelectEvent on the default EventBus, and the refresh button reloads. Construction loads
 * nothing, so a caller must call loadLessons.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.databinding.ViewBaseStudyCentreLessonListBinding;
import com.welmenix.solnenia.data.event.LessonSelectEvent;
import com.welmenix.solnenia.request.SortedTypeRequest;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.welmenix.solnenia.model.response.PageResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.StudyCentrePresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.lesson.TotalLessonAdapter;
import com.welmenix.solnenia.util.BitMaskUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseStudyCentreLessonListView extends LinearLayout {
    ViewBaseStudyCentreLessonListBinding binding;
    private TotalLessonAdapter adapter;
    /**
     * Upper bound on shown lessons; longer results are cut with subList in loadLessons.
     */
    private final int previewCount = 4;
    private OpenLessonTool lessonTool;
    private StudyCentrePresenter presenter;

    /**
     * Only bits 2, 16 and 32 of the returned mask are checked, by loadLessons.
     */
    protected abstract int getLessonFilter();

    /**
     * Called from initView inside the base constructor, before any subclass fields are set, so
     * implementations should return a constant.
     */
    protected abstract String getTitle();

    public BaseStudyCentreLessonListView(Context context) {
        this(context, null);
    }

    public BaseStudyCentreLessonListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStudyCentreLessonListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        presenter = new StudyCentrePresenter(getContext());
        binding = ViewBaseStudyCentreLessonListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);
        binding.rvLesson.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvLesson.setHasFixedSize(true);
        binding.rvLesson.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int ver_gap = DensityUtil.dp2px(getContext(), 10);
                int hor_gap = DensityUtil.dp2px(getContext(), 15);
                // Odd positions are the right column and get a 15dp left gap; positions 0 and 1
                // form the first row. For example, position 3 gets left 15dp and top 10dp, while
                // position 0 gets neither.
                int itemPos = parent.getChildAdapterPosition(view);
                if (itemPos % 2 == 1) {
                    outRect.left = hor_gap;
                } else {
                    outRect.left = 0;
                }

                if (itemPos < 2) {
                    outRect.top = 0;
                } else {
                    // 非第一行设置顶部间隔
                    outRect.top = ver_gap;
                }
            }
        });
        // Starts empty; loadLessons replaces the contents with setNewData.
        adapter = new TotalLessonAdapter(new ArrayList<CourseListItem>());
        binding.rvLesson.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onLessonClick(adapter1, view, i));
        binding.txtTitle.setText(getTitle());

        binding.btnMoreLesson.setOnClickListener(v -> onMoreClick(v));
        binding.btnRefresh.setOnClickListener(v -> onRetryClick(v));

    }

    private void onLessonClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores rapid repeated taps so one lesson is not opened twice.
        if (ClickUtil.isFastClick()) return;

        CourseListItem courseItem = this.adapter.getItem(position);

        if (lessonTool == null) {
            lessonTool = new OpenLessonTool(getContext());
        }

        lessonTool.setLessonId(courseItem.getId()).openLesson();
    }

    private void onMoreClick(View v) {
        // Set before posting, so a handler of LessonSelectEvent can read which kind of lesson was
        // chosen.
        AppState.lessonFilter = getLessonFilter();
        EventBus.getDefault().post(new LessonSelectEvent());
    }

    private void onRetryClick(View v) {
        loadLessons();
    }


    public void loadLessons() {
        SortedTypeRequest request = new SortedTypeRequest();
        // Checks bits 2, 16 and 32 in that order and takes the first match, mapping them to types
        // 2, 1 and 3. The free-lesson subclass sets only 2 and so sends type 2. With none of these
        // bits, type is left unassigned.
        if (BitMaskUtil.hasBits(getLessonFilter(), 2)) {
            request.type = 2;
        } else if (BitMaskUtil.hasBits(getLessonFilter(), 16)) {
            request.type = 1;
        } else if (BitMaskUtil.hasBits(getLessonFilter(), 32)) {
            request.type = 3;
        }
        presenter.getSchoolLessons(request, new HandleErrorObserver<ApiResponse<PageResult>>() {
            @Override
            public void onSuccess(ApiResponse<PageResult> apiResponse) {
                PageResult pageResult = apiResponse.getData();
                // A null page, a null list or an empty list hides the whole view, title and
                // buttons included.
                if (pageResult == null || pageResult.data == null || pageResult.data.size() == 0) {
                    // 隐藏布局
                    setVisibility(GONE);
                    return;
                }

                // Needed because an earlier empty load may have hidden the view.
                setVisibility(VISIBLE);

                // Keeps at most previewCount items: 7 lessons give subList(0, 4), while 3 lessons
                // give subList(0, 3).
                adapter.setNewData(pageResult.data.subList(0, pageResult.data.size() > previewCount ? previewCount : pageResult.data.size()));
            }
        });
    }


}
