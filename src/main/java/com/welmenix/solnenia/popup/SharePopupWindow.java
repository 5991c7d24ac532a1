/*
 * Bottom sheet that lists share channels in a three-column grid and sends the configured content
 * to the chosen one. Callers call resetContent first, then the setters, which fill one
 * ShareContent holding a main media object, optional extra images and optional text. They may also
 * call setPlatforms and setPosterListener, then show. show drops chat apps that are not installed,
 * dims the window and opens the sheet. A tap on a grid button copies a link, hands off to the
 * poster listener or builds a share action through the share SDK, then closes the sheet, which
 * restores full alpha.
 */
package com.welmenix.solnenia.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.WebPages;
import com.welmenix.solnenia.constant.ShareChannel;
import com.welmenix.solnenia.manager.LoadingManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.ui.adapter.SharePopupWindowAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.media.UMusic;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharePopupWindow {
    private Activity activity;
    /**
     * Receives taps on the POSTER entry; if it is null, that tap only closes the sheet.
     */
    private PosterListener posterListener;
    PopupWindow popupWindow;
    /**
     * Channels offered on the next show, in display order. It starts with the five defaults from
     * initViews and is replaced as a whole by setPlatforms.
     */
    private List<ShareChannel> platforms = new ArrayList<>();
    private SharePopupWindowAdapter adapter;


    /**
     * 默认分享页面URL
     */
    public static String getShareUrl() {
        // Starts from the registration page URL and appends query parameters in a fixed order: uid
        // when a user is logged in, school_id when that user has a non-empty school id, and
        // c_mark=1 in every case. A logged-in user with id 42 and no school gets uid=42&c_mark=1;
        // with no session only c_mark=1 is added.
        String url = WebPages.REG_PAGE_URL;
        Uri.Builder builder = Uri.parse(url).buildUpon();

        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            builder.appendQueryParameter("uid", userInfo.getId());
            if (!TextUtils.isEmpty(userInfo.getSchoolId())) {
                builder.appendQueryParameter("school_id", userInfo.getSchoolId());
            }
        }
        builder.appendQueryParameter("c_mark", "1");
        return builder.build().toString();
    }

    /**
     * 要分享的内容
     * 包含 UMImage,UMMin,UMVideo,UMusic,UMEmoji,UMQQMini 等
     */
    private ShareContent content;

    /**
     * Drives the loading indicator around a share. It is shown on start unless the activity is
     * finishing, and hidden on result, error or cancel alike, with no other handling of the
     * outcome.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Skips the loading dialog so nothing is attached to an activity that is going away.
            if (activity.isFinishing()) {
                return;
            }
            LoadingManager.getInstance().showLoadingMessage(activity, "加载中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            LoadingManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            LoadingManager.getInstance().dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            LoadingManager.getInstance().dismissLoading();
        }
    };

    public SharePopupWindow(Activity activity) {
        this.activity = activity;
        initViews();
    }

    /**
     * Returns a new list in the same order. QQ, WEIXIN and WEIXIN_CIRCLE are dropped when the
     * share SDK reports their app as not installed; every other channel, such as SINA or
     * COPY_LINK, is kept without a check. Example: [WEIXIN, SINA, QQ] on a device with only QQ
     * installed gives [SINA, QQ].
     */
    private List<ShareChannel> filterInstalled(List<ShareChannel> platforms) {
        List<ShareChannel> installs = new ArrayList<>();
        for (int i = 0; i < platforms.size(); i++) {
            ShareChannel platform = platforms.get(i);
            if (platform == ShareChannel.QQ || platform == ShareChannel.WEIXIN || platform == ShareChannel.WEIXIN_CIRCLE) {
                boolean install = UMShareAPI.get(activity).isInstall(activity, platform.getShareMedia());
                if (install) {
                    installs.add(platform);
                }
            } else {
                installs.add(platform);
            }
        }
        return installs;
    }

    private void initViews() {

        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_share, null);
        RecyclerView rvShare = view.findViewById(R.id.rv_share);
        // Default channel order; setPlatforms replaces this list before the next show.
        platforms.add(ShareChannel.WEIXIN);
        platforms.add(ShareChannel.WEIXIN_CIRCLE);
        platforms.add(ShareChannel.SINA);
        platforms.add(ShareChannel.QQ);
        platforms.add(ShareChannel.COPY_LINK);

        // Built with the defaults, but show replaces its data each time with the filtered list.
        adapter = new SharePopupWindowAdapter(platforms);
        rvShare.setLayoutManager(new GridLayoutManager(activity, 3));
        rvShare.setHasFixedSize(true);
        rvShare.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // With three columns, positions 0 to 2 form the first row and get no top offset.
                // Every later item gets 24dp above it; for example, position 3 starts row two with
                // a 24dp gap.
                int space = DensityUtil.dp2px(activity, 24f);
                boolean isHeaderPos = parent.getChildAdapterPosition(view) < 3;
                if (isHeaderPos) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, space, 0, 0);
                }
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Without content from resetContent, taps are ignored and the sheet stays open.
                if (content == null) {
                    return;
                }

                // Only the button child inside each cell starts sharing; taps on other children do
                // nothing and leave the sheet open.
                if (view.getId() == R.id.btn_share) {

                    ShareChannel platform = (ShareChannel) SharePopupWindow.this.adapter.getItem(position);
                    if (platform == ShareChannel.COPY_LINK) {
                        String shareUrl = getShareUrl();


                        String url = shareUrl;
                        // A URL-type media object supplies its own link; otherwise the default
                        // share URL from getShareUrl is copied.
                        if (content.media != null && content.media.isUrlMedia()) {
                            url = content.media.toUrl();
                        }


                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", url);
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.show(activity, "复制成功");
                    }
                    // 生成海报
                    else if (platform == ShareChannel.POSTER) {
                        if (posterListener != null) {
                            posterListener.onPosterClick();
                        }
                    } else {
                        // Every other channel shares through the SDK using the channel's media
                        // platform and reports progress to shareListener.
                        ShareAction shareAction = new ShareAction(activity)
                                .setPlatform(platform.getShareMedia())
                                .setCallback(shareListener);

                        // Text is attached only when non-empty, so a media-only share carries no
                        // blank caption.
                        if (!TextUtils.isEmpty(content.text)) {
                            shareAction.withText(content.text);
                        }

                        if (content.media != null) {
                            // Each supported media type goes through its own withMedia overload. A
                            // media object of any other type is left out, and only the text, if
                            // any, is shared.
                            if (content.media instanceof UMImage) {

                                shareAction.withMedia((UMImage) content.media);
                                // 多张图分享，则兼容处理
                                if (content.images != null && content.images.length > 0 && !TextUtils.isEmpty(content.text)) {
                                    // Extra images are attached only when text is set. Without
                                    // text, only the first image set by setImages goes out.
                                    shareAction.withMedias(content.images);
                                }

                            } else if (content.media instanceof UMWeb) {
                                shareAction.withMedia((UMWeb) content.media);
                            } else if (content.media instanceof UMEmoji) {
                                shareAction.withMedia((UMEmoji) content.media);
                            } else if (content.media instanceof UMMin) {
                                shareAction.withMedia((UMMin) content.media);
                            } else if (content.media instanceof UMVideo) {
                                shareAction.withMedia((UMVideo) content.media);
                            } else if (content.media instanceof UMusic) {
                                shareAction.withMedia((UMusic) content.media);
                            } else if (content.media instanceof UMQQMini) {
                                shareAction.withMedia((UMQQMini) content.media);
                            }
                        }
                        shareAction.share();

                    }
                    // The sheet closes after any channel is handled, which also restores the
                    // window alpha.
                    popupWindow.dismiss();

                }
            }
        });

        rvShare.setAdapter(adapter);
        // Full width with content height. Focusable plus outside-touchable with a background lets
        // an outside tap or the back key close it.
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied in show, however the sheet was closed.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Starts a fresh, empty ShareContent. Call it before any setter: the setters write into this
     * object, and the field is null until the first call.
     */
    public SharePopupWindow resetContent() {
        this.content = new ShareContent();
        return this;
    }

    public void setPosterListener(PosterListener posterListener) {
        this.posterListener = posterListener;
    }

    /**
     * Replaces the channel list with a fixed-size list view of the arguments; the change shows on
     * the next show.
     */
    public void setPlatforms(ShareChannel... platforms) {
        this.platforms = Arrays.asList(platforms);
    }

    /**
     * 显示PopupWindow
     */
    public void show(View anchor) {

        // Re-filters on every show, so installing or removing an app changes the grid the next
        // time.
        adapter.setNewData(filterInstalled(platforms));

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Each media setter replaces content.media, so only the last one called before a tap is
     * shared.
     */
    public SharePopupWindow setEmojiMedia(UMEmoji media) {
        this.content.media = media;
        return this;
    }

    public SharePopupWindow setImageMedia(UMImage imageMedia) {
        this.content.media = imageMedia;
        return this;
    }

    public SharePopupWindow setMiniMedia(UMMin miniMedia) {
        content.media = miniMedia;
        return this;
    }

    public SharePopupWindow setQQMiniMedia(UMQQMini qqMiniMedia) {
        content.media = qqMiniMedia;
        return this;
    }

    public SharePopupWindow setVideoMedia(UMVideo videoMedia) {
        content.media = videoMedia;
        return this;
    }

    public SharePopupWindow setWebMedia(UMWeb media) {
        this.content.media = media;
        return this;
    }

    public SharePopupWindow setMusicMedia(UMusic music) {
        this.content.media = music;
        return this;
    }

    /**
     * 设置要分享的图片。多张时先使用第一张单图分享，然后再用多图分享
     */
    public SharePopupWindow setImages(UMImage... images) {
        // Uses the first image as the main media and stores the whole array as images. A null or
        // empty array leaves media as it was but still overwrites images.
        if (images != null && images.length > 0) {
            // 默认分享一图，若文案不为空，则多图
            this.content.media = images[0];
        }
        this.content.images = images;
        return this;
    }

    public SharePopupWindow setText(String text) {
        this.content.text = text;
        return this;
    }

    /**
     * 分享的内容
     */
    private class ShareContent {
        /**
         * Extra images for a multi-image share, used only with an image media and non-empty text.
         */
        public UMImage images[];
        /**
         * Main media object. Its runtime type picks the withMedia overload, and isUrlMedia decides
         * which link COPY_LINK copies.
         */
        public UMediaObject media;
        public String text = null;
    }


    /**
     * Callback for the POSTER channel; the host handles the poster when it fires.
     */
    public interface PosterListener {
        void onPosterClick();
    }

}
