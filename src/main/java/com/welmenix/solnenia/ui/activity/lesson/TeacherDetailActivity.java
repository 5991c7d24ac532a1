/*
 * Shows one teacher's profile. onCreate reads a teacher id from the launching intent and closes at
 * once with a toast when the id is missing or negative. Otherwise it shows a default head image
 * while LessonPresenter fetches the profile. On success the callback fills in the name, the
 * content text and the head image. A response without data leaves the default view as it was.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.os.Bundle;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityTeacherDetailBinding;
import com.welmenix.solnenia.request.TidRequest;
import com.welmenix.solnenia.model.response.TeacherProfile;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.ToastUtil;
import com.solnenia.commonutil.image.ImageOptions;

public class TeacherDetailActivity extends BaseToolBarActivity {
    public static final String EXTRA_TID = "tid";
    ActivityTeacherDetailBinding binding;
    private LessonPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is the default when the extra is absent, so a missing id and an explicit negative id
        // are both rejected by the next check.
        int tid = getIntent().getIntExtra(EXTRA_TID, -1);
        if (tid < 0) {
            ToastUtil.show(this, "数据出错");
            // finish only schedules the close, so the return is what stops the image load and
            // request below from running.
            finish();
            return;
        }
        // Loaded before the request so the head view shows the default drawable until the profile
        // arrives, or for good if it never does.
        ImageLoader.loadResource(context, R.drawable.ic_header_default, binding.imgTeacherHead);
        presenter = new LessonPresenter(this);
        TidRequest request = new TidRequest();
        request.tid = tid;
        presenter.getTeacherDetail(request, new HandleErrorObserver<ApiResponse<TeacherProfile>>() {
            @Override
            public void onSuccess(ApiResponse<TeacherProfile> response) {
                TeacherProfile profile = response.getData();
                // A successful call whose data is null changes nothing, so the default head image
                // and empty texts stay.
                if (profile == null) {
                    return;
                }
                binding.txtTeacherContent.setText(profile.content);
                binding.txtTeacherName.setText(profile.tname);
                // The default drawable is also the placeholder, so an empty or failing head URL
                // still ends on the same image that was shown first.
                ImageLoader.loadWithOptions(context, profile.thead, ImageOptions.placeholder(R.drawable.ic_header_default), binding.imgTeacherHead);
            }
        });
    }
}
