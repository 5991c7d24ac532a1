/*
 * Resolves a color or drawable from the active skin when the skin support library maps the
 * resource id, and from the app's own resources otherwise.
 */
package com.welmenix.solnenia.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

public class SkinResourceHelper {
	public static final int NO_SKIN_RESOURCE = 0;
	
	// 有皮肤资源时取皮肤中的资源，否则取应用自身的资源
	@ColorInt
	public static int getSkinColor(Context context, @ColorRes int resId){
		int skinId = SkinCompatHelper.checkResourceId(resId);
		// A mapped id of zero means the skin has no replacement, so the Context's resources are
		// read with the original id.
		if(skinId != NO_SKIN_RESOURCE) {
			return SkinCompatResources.getColor(context, skinId);
		} else{
			return context.getResources().getColor(resId);
		}
	}
	
	public static Drawable getSkinDrawable(Context context, @DrawableRes int resId){
		int skinId = SkinCompatHelper.checkResourceId(resId);
		if(skinId != NO_SKIN_RESOURCE) {
			return SkinCompatResources.getDrawable(context, skinId);
		} else{
			return context.getResources().getDrawable(resId);
		}
	}
}
