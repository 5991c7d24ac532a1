package com.welmenix.solnenia.ui.activity.faceplatform;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the face SDK's best-image entries by the quality score in their key
 * ("bestImage_&lt;index&gt;_&lt;score&gt;"), highest first, so the first entry is the best picture.
 */
class FaceImageScoreComparator implements Comparator<Map.Entry<String, ImageInfo>> {

    @Override
    public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
        return Float.compare(score(o2.getKey()), score(o1.getKey()));
    }

    private static float score(String key) {
        String[] parts = key.split("_");
        try {
            return Float.parseFloat(parts[parts.length - 1]);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
