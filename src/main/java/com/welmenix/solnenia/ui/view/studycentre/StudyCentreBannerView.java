/*
 * Shows a full-width carousel of banners, or a default image when there are none, with both sized
 * to 6/25 of the screen width. setData switches between the two and builds one page holder per
 * banner. It turns on looping and the page dots only when there are at least two banners. Tapping
 * a banner takes its Android path to UriRouter, which opens it as a web link when handleUri
 * returns false. Construction calls clearData, so the default image shows until data arrives.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ViewStudyCentreBannerBinding;
import com.welmenix.solnenia.model.response.VideoResource;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class StudyCentreBannerView extends LinearLayout {
    ViewStudyCentreBannerBinding binding;
    /**
     * Kept so the click listener reads the current list by index each time, rather than the list
     * it was created with.
     */
    private ArrayList<VideoResource> banners;

    public StudyCentreBannerView(Context context) {
        this(context, null);
    }

    public StudyCentreBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewStudyCentreBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);
        // First drawable for unselected dots, second for the selected dot.
        binding.cbBanner.setPageIndicator(new int[]{R.drawable.icon_study_centre_banner_unselected, R.drawable.icon_study_centre_banner_selected});


        updateBannerSize();
        clearData();

    }

    private void updateBannerSize() {
        // Height is widthPixels * 6 / 25 with integer division, e.g. a 1080px screen gives 259px.
        // The banner and the default image share this params object, so they always have the same
        // size.
        ViewGroup.LayoutParams coverLayout = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDisplayMetrics().widthPixels * 6 / 25);

        binding.cbBanner.setLayoutParams(coverLayout);
        binding.imgDefault.setLayoutParams(coverLayout);
    }

    public void clearData() {
        setData(null);
    }

    public void setData(ArrayList<VideoResource> banners) {
        this.banners = banners;
        // Null or empty input shows the default image and skips page setup, and the field still
        // takes that null or empty value.
        if (banners == null || banners.size() == 0) {
            binding.cbBanner.setVisibility(GONE);
            binding.imgDefault.setVisibility(VISIBLE);
            return;
        }

        binding.cbBanner.setVisibility(VISIBLE);
        binding.imgDefault.setVisibility(GONE);

        binding.cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new StudyCentreBannerItemHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_study_centre_banner;
            }

        }, banners).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int realIndex) {
                // Guards against the list having been cleared or replaced by a shorter one after
                // the pages were built.
                if (StudyCentreBannerView.this.banners == null) {
                    return;
                }
                if (StudyCentreBannerView.this.banners.size() <= realIndex) {
                    return;
                }
                VideoResource banner = StudyCentreBannerView.this.banners.get(realIndex);
                // A banner with no path, or an empty android entry, ignores the tap.
                if(banner.path == null) {
                    return;
                }
                if(TextUtils.isEmpty(banner.path.android)) {
                    return;
                }
                Uri uri = Uri.parse(banner.path.android);

                // Gives the app's own router the first chance, and opens an HTTP link only when
                // handleUri returns false.
                if(!UriRouter.handleUri(getContext(), uri)) {
                    UriRouter.openHttpLink(getContext(), uri);
                }
            }
        });

        // Since setData can run again, stopTurning also halts any auto-scroll left from an earlier
        // list with several banners.
        if (banners.size() == 1) {
            // 只有一张图片无须轮播
            binding.cbBanner.setCanLoop(false).setPointViewVisible(false).stopTurning();
        } else {
            // 两张或以上，允许轮播
            binding.cbBanner.setCanLoop(true).setPointViewVisible(true).startTurning();
        }
    }

    /**
     * Page holder for one banner: initView finds the image view in item_study_centre_banner, and
     * updateUI loads the cover into it.
     */
    public static class StudyCentreBannerItemHolder extends Holder<VideoResource> {

        private ImageView imageView;

        public StudyCentreBannerItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_banner);
        }

        @Override
        public void updateUI(VideoResource data) {
            String cover = data.cover;
            // A cover not starting with "http" (which also covers "https") is treated as
            // server-relative. For example, "img/a.png" becomes SERVER_HOST + "/img/a.png".
            if (!cover.startsWith("http")) {
                cover = ApiConfig.SERVER_HOST + "/" + data.cover;
            }
            ImageLoader.load(itemView.getContext(), cover, imageView);
        }
    }
}
