// Stand-in for what the Baidu face SDK's UI screens share: there is no camera here, so each time the
// screen resumes it reports, after a moment, a good capture with a tiny placeholder face image.
package com.solnenia.faceplatformui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

abstract class FaceCaptureActivity extends Activity {

    // a 1x1 grey PNG standing in for the captured face
    private static final String PLACEHOLDER_IMAGE_BASE64 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";

    protected Context mContext;
    protected volatile boolean mIsCompletion = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipView;

    private final Runnable captureTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, ImageInfo> cropMap = new HashMap<>();
            cropMap.put("bestImage_0_1.0", placeholderImage());
            HashMap<String, ImageInfo> srcMap = new HashMap<>();
            srcMap.put("bestImage_0_1.0", placeholderImage());
            report(cropMap, srcMap);
        }
    };

    /** Hands the capture to the screen's completion callback. */
    abstract void report(HashMap<String, ImageInfo> cropMap, HashMap<String, ImageInfo> srcMap);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        tipView = new TextView(this);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        setContentView(tipView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsCompletion = false;
        tipView.setText("请将脸移入取景框");
        handler.removeCallbacks(captureTask);
        handler.postDelayed(captureTask, 1000);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(captureTask);
        super.onPause();
    }

    /** Shows the outcome; an OK outcome completes the check (mIsCompletion), after which others are ignored. */
    void showOutcome(FaceStatusNewEnum status, String message) {
        if (mIsCompletion) {
            return;
        }
        tipView.setText(message);
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true;
        }
    }

    private static ImageInfo placeholderImage() {
        ImageInfo info = new ImageInfo();
        info.setBase64(PLACEHOLDER_IMAGE_BASE64);
        return info;
    }
}
