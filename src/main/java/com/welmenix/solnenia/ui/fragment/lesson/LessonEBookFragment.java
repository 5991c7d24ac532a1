/*
 * Lists a lesson's e-book files in a vertical list. newInstance puts the lesson id in the
 * arguments. onViewCreated reads it, installs the adapter, creates the presenter and calls
 * loadEBooks. loadEBooks sends the id to LessonPresenter.getEbooks and passes the response data to
 * onEBooksLoaded.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.databinding.FragmentLessonEbookBinding;
import com.welmenix.solnenia.request.LessonEBookRequest;
import com.welmenix.solnenia.model.response.CourseFile;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonEBookAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

import java.util.ArrayList;

public class LessonEBookFragment extends BaseFragment {
    FragmentLessonEbookBinding binding;
    private LessonEBookAdapter adapter;
    protected String lessonId;
    private LessonPresenter presenter;

    public static LessonEBookFragment newInstance(String lid) {
        LessonEBookFragment lessonEBookFragment = new LessonEBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId", lid);
        lessonEBookFragment.setArguments(bundle);

        return lessonEBookFragment;
    }

    private void loadEBooks() {
        LessonEBookRequest lessonVideoRequest = new LessonEBookRequest();
        lessonVideoRequest.slid = lessonId;
        presenter.getEbooks(lessonVideoRequest,
                new HandleErrorObserver<ApiResponse<ArrayList<CourseFile>>>() {
                    @Override
                    public void onSuccess(ApiResponse<ArrayList<CourseFile>> response) {
                        // The data is passed on as it arrives, null included.
                        ArrayList<CourseFile> lessons = response.getData();

                        onEBooksLoaded(lessons);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLessonEbookBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before loadEBooks, which copies lessonId into the request's slid field.
        lessonId = getArguments().getString("lessonId");

        binding.ebookRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        adapter = new LessonEBookAdapter(getActivity());
        binding.ebookRecyclerView.setAdapter(adapter);

        // The presenter must exist before loadEBooks runs just below.
        presenter = new LessonPresenter(getContext());
        loadEBooks();
    }

    public void onEBooksLoaded(ArrayList<CourseFile> lessons) {
        // A null list is passed to setLessons as well; only a missing adapter stops the update,
        // and any update redraws every row.
        if (adapter != null) {
            adapter.setLessons(lessons);
            adapter.notifyDataSetChanged();
        }
    }
}
