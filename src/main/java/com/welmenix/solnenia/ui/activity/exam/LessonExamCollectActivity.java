/*
 * Shows a swipeable pager over the questions passed in the intent, starting at the question whose
 * id matches the "id" extra. Two things update the title counter and the settings panel's
 * collected flag: the pager's page-change listener and the Counter event from the event bus. The
 * panel sends text-size changes and collect taps back to the pages. Pages are looked up by a tag
 * equal to their position, so both of those actions depend on that tagging.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.data.event.Counter;
import com.welmenix.solnenia.databinding.ActivityLessonExamCollectBinding;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonExamCollectAdapter;
import com.welmenix.solnenia.ui.view.test.BaseTestView;
import com.welmenix.solnenia.ui.view.test.TestSettingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pages through the collected questions, opened at the tapped one. The settings panel sets the
 * text size and removes the current question from the collection (or collects it again).
 * Extras: "data" the questions (ArrayList of Question), "id" the question to show first.
 */
public class LessonExamCollectActivity extends BaseActivity {
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_ID = "id";

    ActivityLessonExamCollectBinding binding;
    private LessonExamCollectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonExamCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so Counter events reach onCollectChanged
        // only while the screen exists.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // The extra is read back as an ArrayList. A missing extra gives null, which becomes an
        // empty list so the pager and the title still work.
        ArrayList<Question> questions = (ArrayList<Question>) intent.getSerializableExtra(EXTRA_DATA);
        if (questions == null) {
            questions = new ArrayList<>();
        }
        // The id is -1 when absent. If no question has this id, the search below leaves the start
        // at position 0.
        int id = intent.getIntExtra(EXTRA_ID, -1);

        adapter = new LessonExamCollectAdapter(this);
        // The adapter gets the panel's current size before any page exists, so pages built later
        // start with it.
        adapter.setTextSize(binding.viewLessonExamCollectSetting.getTextSize());
        adapter.setItems(questions);
        binding.vpLessonExamCollectItem.setAdapter(adapter);
        binding.vpLessonExamCollectItem.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });

        binding.viewLessonExamCollectSetting.setVisibility(View.GONE);
        binding.viewLessonExamCollectSetting.setCanCollect(true);
        binding.viewLessonExamCollectSetting.initView();
        binding.viewLessonExamCollectSetting.setSettingSelectListener(new TestSettingView.OnSettingSelectListener() {
            @Override
            public void onTextSizeSelected(int textSize) {
                adapter.setTextSize(textSize);
                // Walks every index, but only pages the pager currently holds are found by tag.
                // The rest take the new size from the adapter when they are built.
                for (int i = 0; i < adapter.getCount(); i++) {
                    View child = binding.vpLessonExamCollectItem.findViewWithTag(i);
                    if (child instanceof BaseTestView) {
                        ((BaseTestView) child).setTextSize(textSize);
                    }
                }
            }

            @Override
            public void onCollect() {
                // Acts only on the page shown now, found by the pager's current index used as the
                // tag.
                View child = binding.vpLessonExamCollectItem.findViewWithTag(binding.vpLessonExamCollectItem.getCurrentItem());
                if (child instanceof BaseTestView) {
                    ((BaseTestView) child).collect();
                }
            }

            @Override
            public void onDispose() {
                binding.viewLessonExamCollectSetting.setVisibility(View.GONE);
            }
        });

        int position = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).id == id) {
                position = i;
                break;
            }
        }
        // With position 0 the current item does not change, so the page-change callback can't be
        // relied on. The direct call below sets the title and the collected flag in every case.
        binding.vpLessonExamCollectItem.setCurrentItem(position);
        showPosition(position);

        bindClickListeners(binding.btnLessonExamCollectBack, binding.btnLessonExamCollectSet);
    }

    private void showPosition(int position) {
        ArrayList<Question> items = adapter.getItems();
        // The title is 1-based: position 2 of 5 questions shows "3/5". An empty list shows an
        // empty title.
        binding.txtLessonExamCollectTitle.setText(items.isEmpty() ? "" : (position + 1) + "/" + items.size());
        // Guards the index, because the list may be empty.
        if (position < items.size()) {
            binding.viewLessonExamCollectSetting.setCollected(items.get(position).collect_status == 1);
        }
    }

    /**
     * The collect state of the current question changed (Counter.count is its id).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(Counter event) {
        // Ignores events for any question but the current one, such as an id from a page just
        // swiped away. The flag is read from that item's collect_status, where 1 means collected.
        int position = binding.vpLessonExamCollectItem.getCurrentItem();
        ArrayList<Question> items = adapter.getItems();
        if (position < items.size() && items.get(position).id == event.count) {
            binding.viewLessonExamCollectSetting.setCollected(items.get(position).collect_status == 1);
        }
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.btnLessonExamCollectBack) {
            finish();
        } else if (view == binding.btnLessonExamCollectSet) {
            // The set button toggles the panel, and onDispose hides it again.
            binding.viewLessonExamCollectSetting.setVisibility(
                    binding.viewLessonExamCollectSetting.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no event is delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
