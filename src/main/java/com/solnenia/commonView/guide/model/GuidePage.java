package com.solnenia.commonView.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the highlights cut out of the mask, a full-screen layout shown over the
 * mask, and the mask colour.
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;
    private int maskColor = 0xB3000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * round is the corner radius of a ROUND_RECTANGLE and padding how far the hole reaches past
     * the view, both in pixels.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getMaskColor() {
        return maskColor;
    }
}
