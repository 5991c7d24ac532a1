/*
 * Shows a queue of guide images one at a time over its parent. Each tap records the current guide
 * as seen in SPUtil, under the guide's name, and advances to the next entry. setData hands over
 * the queue and shows the first entry. Once the queue is empty, the view removes itself from its
 * parent and tells the listener.
 */
package com.welmenix.solnenia.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.enumType.GuideEnum;
import com.solnenia.commonutil.GlideUtil;
import com.solnenia.commonutil.SPUtil;

import java.util.ArrayList;

public class GuideView extends RelativeLayout {

    private ImageView imageView;
    private int showRes = 0;
    private OnGuideViewListener onGuideViewListener;
    private GuideEnum showGuide;

    /**
     * Consumed from the front by show; setData keeps the caller's list itself, so that list is
     * emptied as guides are shown.
     */
    private ArrayList<GuideEnum> checkList = new ArrayList<>();

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnGuideViewListener(OnGuideViewListener onGuideViewListener) {
        this.onGuideViewListener = onGuideViewListener;
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_guide, this,true);
        imageView = (ImageView) findViewById(R.id.img_guide);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seen flag is stored only for a guide with a non-empty name, but the queue
                // advances either way.
                if(showGuide != null && !TextUtils.isEmpty(showGuide.getName())){
                    SPUtil.put(getContext(),showGuide.getName(),true);
                }
                show();
            }
        });
    }

    public void setData(ArrayList<GuideEnum> checkList){
        this.checkList = checkList;
        this.show();
    }

    private void show(){
        if(checkList == null || checkList.size() ==0){//没有
            remove();
            return;
        }
        // Example: with [A, B], setData shows A; a tap stores A and shows B; the next tap stores
        // B, finds the list empty and removes the view.
        showGuide = checkList.remove(0);
        if(showGuide == null){
            return;
        }
        int beforRes = showRes;
        showRes = showGuide.getResId();
        // A negative resource id skips the entry by recursing on to the next one.
        if(showRes<0){//id没获取到
            this.show();
            return;
        }
        // The previous resource id is passed along with the new one; for the first image it is 0.
        GlideUtil.displayImage(this.getContext(),showRes,beforRes,imageView);
    }

    private void remove(){
        if(getParent() == null || !(getParent() instanceof ViewGroup)){
            return;
        }
        ((ViewGroup)getParent()).removeView(this);
        if(onGuideViewListener != null){
            onGuideViewListener.onRemove();
        }
    }


    public interface OnGuideViewListener{
        void onRemove();
    }
}
