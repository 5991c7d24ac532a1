/*
 * Shows a bottom share sheet with a three-column grid of targets and sends the chosen content
 * through the Umeng ShareAction API, or copies a link to the clipboard. Callers must call
 * builder() first, then the with* methods, which fill one ShareData holder, and then showShare.
 * Before each show, targets whose app is not installed are filtered out and the window is dimmed.
 * The dismiss listener restores full opacity whether the sheet closes by a pick or by an outside
 * tap.
 */
package com.welmenix.solnenia.ui.popupview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.enumType.ShareEnum;
import com.welmenix.solnenia.manager.LoadingManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.H5Url;
import com.welmenix.solnenia.ui.adapter.SharePopupWindowAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.media.UMusic;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享弹出框
 */

public class SharePopupWindow {

    private Activity activity;
    /**
     * Starts with the five targets added in init; setShareMode can replace it with a fixed-size
     * list.
     */
    private List<ShareEnum> sharelist = new ArrayList<>();
    /**
     * Stays null until builder() runs; every with* method writes into it, so calling one before
     * builder() throws, and clicks are ignored while it is null.
     */
    private ShareData shareData;
    private SharePopupWindowAdapter sharePopupWindowAdapter;
    /**
     * Shows a loading message when a share starts and hides it on every end state: result, error
     * or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LoadingManager.getInstance().showLoadingMessage(activity, "加载中,请稍后...");
        }

        /**
         * @param share_media 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LoadingManager.getInstance().dismissLoading();
        }

        /**
         * @param share_media 平台类型
         * @param throwable   错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LoadingManager.getInstance().dismissLoading();
        }

        /**
         * @param share_media 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LoadingManager.getInstance().dismissLoading();
        }
    };

    /**
     * Created in init and reused for every showShare; each pick dismisses it.
     */
    PopupWindow popupWindow;

    public SharePopupWindow(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * 构造分享链接数据
     */
    public static String getBaseUrl() {
        // Starts from H5Url.SHARE and appends parameters in a fixed order. For a user with id "7"
        // and school "3", it adds uid=7, school_id=3 and then c_mark=1. With no user it adds only
        // c_mark=1, and with an empty school id it skips school_id.
        Uri.Builder builder = Uri.parse(H5Url.SHARE).buildUpon();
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

    private void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_share, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_share);
        // The default order is WeChat, WeChat circle, Sina, QQ and copy link, laid out row by row
        // in the three-column grid.
        sharelist.add(ShareEnum.WEIXIN);
        sharelist.add(ShareEnum.WEIXIN_CIRCLE);
        sharelist.add(ShareEnum.SINA);
        sharelist.add(ShareEnum.QQ);
        sharelist.add(ShareEnum.COPY_LINK);
        sharePopupWindowAdapter = new SharePopupWindowAdapter(sharelist);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                        int space = DensityUtil.dip2px(activity, 24f);
                        // Adapter positions 0 to 2 form the first grid row and get no gap. From
                        // position 3 on, each item gets a 24 dp top offset that spaces the rows.
                        if (3 > parent.getChildAdapterPosition(view)) {
                            outRect.set(0, 0, 0, 0);
                        } else {
                            outRect.set(0, space, 0, 0);
                        }
                    }
                }
        );

        sharePopupWindowAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        if (shareData == null) {
                            return;
                        }
                        if (view.getId() == R.id.btn_share) {
                            ShareEnum shareEnum = (ShareEnum) sharePopupWindowAdapter.getItem(position);
                            // Copying prefers the media's own URL when the media is URL-based;
                            // otherwise the account-based link from getBaseUrl is used.
                            if (shareEnum == ShareEnum.COPY_LINK) {
                                String url = getBaseUrl();
                                if (shareData.mMedia != null && shareData.mMedia.isUrlMedia()) {
                                    url = shareData.mMedia.toUrl();
                                }
                                ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", url);
                                mClipboardManager.setPrimaryClip(mClipData);
                                ToastUtil.show(activity, "复制成功");
                            } else {
                                ShareAction shareAction = new ShareAction((activity))
                                        .setPlatform(shareEnum.getShareMedia())
                                        .setCallback(umShareListener);
                                if (!TextUtils.isEmpty(shareData.text)) {
                                    shareAction.withText(shareData.text);
                                }
                                // The stored media is cast back to its concrete type because
                                // ShareAction takes typed withMedia overloads; any other
                                // UMediaObject type is shared with text only.
                                if (shareData.mMedia != null) {
                                    if (shareData.mMedia instanceof UMImage) {
                                        shareAction.withMedia((UMImage) shareData.mMedia);
                                        // Extra images are attached only when there is more than
                                        // one image source and the text is non-empty; otherwise
                                        // only the first image goes out.
                                        if (shareData.mMedias != null && shareData.mMedias.length > 0 && !TextUtils.isEmpty(shareData.text)) {
                                            shareAction.withMedias(shareData.mMedias);
                                        }
                                    } else if (shareData.mMedia instanceof UMWeb) {
                                        shareAction.withMedia((UMWeb) shareData.mMedia);
                                    } else if (shareData.mMedia instanceof UMEmoji) {
                                        shareAction.withMedia((UMEmoji) shareData.mMedia);
                                    } else if (shareData.mMedia instanceof UMMin) {
                                        shareAction.withMedia((UMMin) shareData.mMedia);
                                    } else if (shareData.mMedia instanceof UMVideo) {
                                        shareAction.withMedia((UMVideo) shareData.mMedia);
                                    } else if (shareData.mMedia instanceof UMusic) {
                                        shareAction.withMedia((UMusic) shareData.mMedia);
                                    }
                                }
                                shareAction.share();
                            }
                            // Runs after both the copy path and the share path, which also
                            // triggers the opacity reset in the dismiss listener.
                            popupWindow.dismiss();
                        }
                    }
                }
        );
        recyclerView.setAdapter(sharePopupWindowAdapter);

        // Full width and content height. With focus, outside touch and a transparent background
        // drawable set, a tap outside the sheet closes it.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the 0.7 dimming that showShare applies.
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                }
        );

    }

    public void setShareMode(ShareEnum... shareEnums) {
        // Takes effect at the next showShare, since only that call pushes the list into the
        // adapter.
        sharelist = Arrays.asList(shareEnums);
    }

    public void showShare(View parent) {
        // The filter runs again on every show, so an app installed or removed while the screen is
        // open is picked up next time.
        sharePopupWindowAdapter.setNewData(filterShareList(sharelist));

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 过滤掉手机没安装的分享应用
     */
    private List<ShareEnum> filterShareList(List<ShareEnum> sharelist) {
        List<ShareEnum> list = new ArrayList<>();
        for (int i = 0; i < sharelist.size(); i++) {
            ShareEnum shareEnum = sharelist.get(i);
            if (shareEnum == ShareEnum.QQ || shareEnum == ShareEnum.WEIXIN
                    || shareEnum == ShareEnum.WEIXIN_CIRCLE) {
                // Only QQ and the two WeChat targets are checked for an installed app; Sina and
                // copy link are always kept.
                if (!UMShareAPI.get(activity).isInstall(activity, shareEnum.getShareMedia())) {
                    continue;
                }
            }
            list.add(shareEnum);
        }
        return list;
    }

    public SharePopupWindow withText(String text) {
        shareData.text = text;
        return this;
    }

    public SharePopupWindow withMedia(UMImage umImage) {
        shareData.mMedia = umImage;
        return this;
    }

    /**
     * The first image becomes the main media and the whole array is kept as extras. A null or
     * empty array leaves the main media unchanged but still overwrites the extras.
     */
    public SharePopupWindow withMedias(UMImage... umImage) {
        if (umImage != null && umImage.length > 0) {
            shareData.mMedia = umImage[0];
        }
        shareData.mMedias = umImage;
        return this;
    }

    public SharePopupWindow withMedia(UMMin umMin) {
        shareData.mMedia = umMin;
        return this;
    }

    public SharePopupWindow withMedia(UMEmoji umEmoji) {
        shareData.mMedia = umEmoji;
        return this;
    }

    public SharePopupWindow withMedia(UMWeb umWeb) {
        shareData.mMedia = umWeb;
        return this;
    }

    public SharePopupWindow withMedia(UMusic umusic) {
        shareData.mMedia = umusic;
        return this;
    }

    public SharePopupWindow withMedia(UMVideo umVideo) {
        shareData.mMedia = umVideo;
        return this;
    }

    /**
     * Creates a fresh holder, dropping any text and media from an earlier share; it must come
     * before the with* calls.
     */
    public SharePopupWindow builder() {
        shareData = new ShareData();
        return this;
    }

    /**
     * Holds one share: mMedia is the item sent, mMedias holds the extra images, and text is
     * optional.
     */
    private class ShareData {
        public UMediaObject mMedia;
        public String text = null;
        public UMImage[] mMedias;
    }

}
