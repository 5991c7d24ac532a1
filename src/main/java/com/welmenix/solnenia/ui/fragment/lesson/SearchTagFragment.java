package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.FragmentSearchTagBinding;
import com.welmenix.solnenia.databinding.ItemSearchTagBinding;
import com.welmenix.solnenia.ui.activity.lesson.SearchActivity;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * The saved search keywords, newest first. A tap fills the keyword into the search box and
 * searches it; "清空" forgets them all. SearchActivity stores the list when it closes.
 */
public class SearchTagFragment extends BaseFragment {
    /**
     * Only the latest keywords are kept.
     */
    private static final int MAX_HISTORY = 10;

    FragmentSearchTagBinding binding;
    private ArrayList<String> history = new ArrayList<>();

    public static SearchTagFragment newInstance() {
        return new SearchTagFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchTagBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.txtClearHistory.setOnClickListener(v -> {
            history.clear();
            refresh();
        });
        refresh();
    }

    public void setHistory(ArrayList<String> history) {
        this.history = history == null ? new ArrayList<>() : history;
        refresh();
    }

    public ArrayList<String> getHistory() {
        return history;
    }

    /**
     * A keyword searched again moves to the top instead of being listed twice.
     */
    public void addHistory(String keyword) {
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        refresh();
    }

    /**
     * Redraws the rows from the list; before the view exists there is nothing to draw.
     */
    public void refresh() {
        if (binding == null) {
            return;
        }
        binding.llHistory.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final String keyword : history) {
            ItemSearchTagBinding item = ItemSearchTagBinding.inflate(inflater, binding.llHistory, true);
            item.tagText.setText(keyword);
            item.getRoot().setOnClickListener(v -> {
                if (getActivity() instanceof SearchActivity) {
                    SearchActivity activity = (SearchActivity) getActivity();
                    activity.fillKeyword(keyword);
                    activity.search(keyword);
                }
            });
        }
        binding.txtNoHistory.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        binding.txtClearHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
