/*
 * Feeds a RecyclerView of AnswerCardItem views, one per AnswerCardEntity, and pushes each entry's
 * answer data, done flag and index flag into its view on bind. Items arrive through addItem or
 * setItems, and neither one notifies the adapter, so the caller has to trigger a refresh.
 */
package com.welmenix.solnenia.ui.adapter.test;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.model.question.AnswerCardEntity;
import com.welmenix.solnenia.ui.view.test.AnswerCardItem;

import java.util.ArrayList;

/**
 * 一组题的答题卡Adapter
 */

public class AnswerCardItemAdapter extends RecyclerView.Adapter<AnswerCardItemAdapter.ViewHolder>{
    private ArrayList<AnswerCardEntity> items = new ArrayList<>();
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder{
        AnswerCardItem cardView;
        public ViewHolder(AnswerCardItem cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    public AnswerCardItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the adapter, so the new item appears only after the caller signals
     * a data change.
     */
    public void addItem(AnswerCardEntity item){
        items.add(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cardView.setTestData(items.get(position).answerCardData);
        holder.cardView.setTestDone(items.get(position).isDone);
        holder.cardView.setTextIndex(items.get(position).isIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code from the stored context, and viewType is ignored because every
        // row is of the same kind.
        AnswerCardItem view = new AnswerCardItem(context);
        return new ViewHolder(view);
    }

    public void setItems(ArrayList<AnswerCardEntity> items) {
        // Keeps the caller's list itself rather than copying it, so later changes to that list
        // show here after a refresh.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
