// Stands in for Android-skin-support 4.0.x SkinCompatHelper (skin.support.widget).
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Framework ids (0x01......) and 0 are not skinnable and give INVALID_ID. */
    public static int checkResourceId(int resId) {
        String hexResId = Integer.toHexString(resId);
        return hexResId.startsWith("1") ? INVALID_ID : resId;
    }
}
