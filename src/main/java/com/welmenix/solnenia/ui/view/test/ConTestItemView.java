/*
 * Builds one answer-card section. The constructor inflates the layout and attaches a six-column
 * grid with its adapter. setTypeName fills the heading and setDataList swaps in the cells, so a
 * caller creates the view and then calls both setters.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welmenix.solnenia.databinding.ConTestItemBinding;
import com.welmenix.solnenia.model.question.AnswerCardEntity;
import com.welmenix.solnenia.ui.adapter.test.AnswerCardItemAdapter;

import java.util.ArrayList;

/**
 * One group of the answer card: the question type's name over a grid of numbered cells.
 */
public class ConTestItemView extends LinearLayout {
    private static final int COLUMNS = 6;

    ConTestItemBinding binding;
    private AnswerCardItemAdapter adapter;

    public ConTestItemView(Context context) {
        this(context, null);
    }

    public ConTestItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ConTestItemBinding.inflate(LayoutInflater.from(context));
        // The inflated root has no parent yet, so it is added here, filling the width (-1) and
        // wrapping its height (-2).
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -2));
        adapter = new AnswerCardItemAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // Nested scrolling is off for the grid, which leaves scroll gestures to the view that
        // encloses the card.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setTypeName(String typeName) {
        binding.classNameText.setText(typeName);
    }

    public void setDataList(ArrayList<AnswerCardEntity> list) {
        // The adapter gets the new list and then redraws every cell, so a call replaces the whole
        // grid rather than updating single cells.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
