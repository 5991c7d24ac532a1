// Stands in for Android-skin-support 4.0.x SkinCompatResources (skin.support.content.res).
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * No skin package is ever loaded here, so colours and drawables come from the app's own resources.
 */
public class SkinCompatResources {
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
