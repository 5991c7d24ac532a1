/*
 * Shows a list of drawable resource ids as full-screen pages in a ViewPager, with one ImageView
 * per page. Only a tap on the final page does anything. That tap sends the user onward based on
 * the session state in UserSessionManager, and in most cases then closes the host activity. The
 * pager creates and removes pages on demand, so each ImageView exists only while its page is
 * attached.
 */
package com.welmenix.solnenia.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class GuideAdapter extends PagerAdapter {
    /**
     * Host screen. It is the Context for new views and image loading, it starts the next screen,
     * and it is finished after the last page is tapped.
     */
    private BaseActivity activity;
    private ArrayList<Integer> images;

    public GuideAdapter(ArrayList<Integer> images, BaseActivity activity) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.display(activity, images.get(position), imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last page reacts to taps. With three images, positions 0 and 1 ignore
                // the tap and position 2 proceeds.
                if (position >= images.size() - 1) {
                    // Stops a repeated tap from starting another screen while the activity is
                    // already closing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        // A logged-in user with no school is sent to chooseSchool. The early
                        // return skips finish, so the guide stays open behind it.
                        if (!UserSessionManager.getInstance().hasSchool()) {
                            activity.chooseSchool();
                            return;
                        } else {
                            activity.startActivity(new Intent(activity, MainActivity.class));

                        }
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("launch_app", true);
                        activity.startActivity(intent);

                    }
                    // Reached after MainActivity or LoginActivity has been started, so the guide
                    // leaves the back stack.
                    activity.finish();
                }
            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
