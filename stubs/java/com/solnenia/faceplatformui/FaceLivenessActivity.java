// Stand-in for the liveness screen of the Baidu face SDK's UI module: there is no camera here, so each time
// the screen resumes it reports, after a moment, a passed liveness check with a tiny placeholder face image.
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

public class FaceLivenessActivity extends Activity {

    // a 1x1 grey PNG standing in for the captured face
    private static final String PLACEHOLDER_IMAGE_BASE64 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";

    protected Context mContext;
    protected volatile boolean mIsCompletion = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipView;

    private final Runnable livenessTask = new Runnable() {
        @Override
        public void run() {
            HashMap<String, ImageInfo> cropMap = new HashMap<>();
            cropMap.put("bestImage_0_1.0", placeholderImage());
            HashMap<String, ImageInfo> srcMap = new HashMap<>();
            srcMap.put("bestImage_0_1.0", placeholderImage());
            onLivenessCompletion(FaceStatusNewEnum.OK, "非常好", cropMap, srcMap, 1);
        }
    };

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
        handler.removeCallbacks(livenessTask);
        handler.postDelayed(livenessTask, 1000);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(livenessTask);
        super.onPause();
    }

    /** Shows the outcome; an OK outcome completes the check (mIsCompletion), after which others are ignored. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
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
