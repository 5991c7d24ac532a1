/*
 * Shows the user's school classes in a horizontal list, with a more button that opens
 * SchoolClassListActivity. The adapter is created empty at construction, and setData swaps in a
 * new list. Spacing comes from an item decoration that puts vertical padding on every card and a
 * left margin only on the first.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.databinding.ViewStudyCentreSchoolClassBinding;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassListActivity;
import com.welmenix.solnenia.ui.adapter.studycentre.StudyCentreSchoolClassAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

/**
 * 作用：学校班级列表 view
 */
public class StudyCentreSchoolClassView extends LinearLayout {

    ViewStudyCentreSchoolClassBinding binding;

    /**
     * Created in initView and only fed new data through setData.
     */
    private StudyCentreSchoolClassAdapter adapter;

    public StudyCentreSchoolClassView(Context context) {
        this(context, null);
    }

    public StudyCentreSchoolClassView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreSchoolClassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ViewStudyCentreSchoolClassBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(LinearLayout.VERTICAL);

        // Starts with an empty list so the view can attach before any data arrives.
        adapter = new StudyCentreSchoolClassAdapter(new ArrayList<ClassInfo>());

        // Fixed size means adapter updates do not force the list to measure itself again.
        binding.rvClassList.setHasFixedSize(true);
        binding.rvClassList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvClassList.setAdapter(adapter);

        binding.rvClassList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Example: every card gets 15 dp above and below and 10 dp on its right, and
                // position 0 also gets 10 dp on its left, so both ends and every gap come to 10
                // dp.
                int hMargin = DensityUtil.dip2px(getContext(), 10);
                int vMargin = DensityUtil.dip2px(getContext(), 15);

                int marginLeft = 0;

                if (parent.getChildAdapterPosition(view) == 0) {
                    marginLeft = hMargin;
                }
                outRect.set(marginLeft, vMargin, hMargin, vMargin);
            }
        });

        // The method reference fits OnClickListener because openSchoolClassList takes a single
        // View.
        binding.btnMoreClass.setOnClickListener(StudyCentreSchoolClassView.this::openSchoolClassList);
    }


    /**
     * 打开学校班级列表页面
     */
    private void openSchoolClassList(View view) {
        // Launched from the view's own context.
        Intent intent = new Intent(getContext(), SchoolClassListActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * 设置数据到 view 中
     */
    public void setData(ArrayList<ClassInfo> data) {
        // Guards calls that might arrive while the adapter is unset.
        if (adapter == null) {
            return;
        }

        // Replaces the adapter's whole list rather than appending to it.
        adapter.setNewData(data);
    }
}
