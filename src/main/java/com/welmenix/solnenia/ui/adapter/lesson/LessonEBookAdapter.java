/*
 * Feeds course files into a RecyclerView. Each row inflates item_lesson_ebook, gets a
 * LessonEBookViewHolder tied to the activity, and is bound to the file at its position. A null
 * list counts as empty.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseFile;

import java.util.ArrayList;

public class LessonEBookAdapter extends RecyclerView.Adapter<LessonEBookViewHolder> {

    private ArrayList<CourseFile> lessons = new ArrayList();
    private Activity activity;

    public LessonEBookAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull LessonEBookViewHolder holder, int position) {
        // A null list or a position past the end leaves the holder unbound, so it keeps whatever
        // it showed before.
        if (lessons == null) return;
        if (position >= lessons.size()) return;
        holder.bind(lessons.get(position));
    }

    @NonNull
    @Override
    public LessonEBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_ebook, parent, false);
        return new LessonEBookViewHolder(activity, view);
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    public void setLessons(ArrayList<CourseFile> lessons) {
        this.lessons = lessons;
    }

    @Override
    public int getItemCount() {
        if (lessons == null) return 0;
        return lessons.size();
    }
}
