// Stands in for ConvenientBanner 2.1.x ConvenientBanner (com.bigkoo.convenientbanner).
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages side by side, one at a time, made by the app's holders; looping, turning to the next page
 * every autoTurningTime ms while turning (paused while touched), and indicator points at the
 * bottom. Layout attributes read by name: canLoop (default true) and autoTurningTime (default -1:
 * startTurning() then does nothing).
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /** Copies of the list laid end to end while looping. */
    private static final int LOOP_COPIES = 1000;

    private List<T> mDatas;
    private int[] page_indicatorId;
    private final ArrayList<ImageView> mPointViews = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;
    private final RecyclerView viewPager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout loPageTurningPoint;
    private final PageAdapter pageAdapter = new PageAdapter();
    private long autoTurningTime = -1;
    private boolean turning;
    private boolean canTurn;
    private boolean canLoop = true;
    private int currentItem;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning && pageAdapter.getItemCount() > 1) {
                int next = currentItem + 1;
                if (next < pageAdapter.getItemCount()) {
                    viewPager.smoothScrollToPosition(next);
                }
                postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int attr = attrs.getAttributeNameResource(i);
            if (attr == 0 || !("canLoop".equals(name) || "autoTurningTime".equals(name))) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            if ("canLoop".equals(name)) {
                canLoop = a.getBoolean(0, true);
            } else {
                autoTurningTime = a.getInteger(0, -1);
            }
            a.recycle();
        }
        viewPager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);
        viewPager.setAdapter(pageAdapter);
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        onPageShown(layoutManager.getPosition(snapView));
                    }
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.addRule(CENTER_HORIZONTAL);
        pointParams.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(loPageTurningPoint, pointParams);
    }

    private int realCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** While looping, a page far from the middle is swapped for the same page in the middle. */
    private void onPageShown(int position) {
        int count = realCount();
        if (count == 0) {
            return;
        }
        if (canLoop && (position < count || position >= pageAdapter.getItemCount() - count)) {
            position = firstItem() + position % count;
            layoutManager.scrollToPosition(position);
        }
        currentItem = position;
        int real = position % count;
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(page_indicatorId[i == real ? 1 : 0]);
        }
    }

    private int firstItem() {
        return canLoop ? realCount() * (LOOP_COPIES / 2) : 0;
    }

    private void showFirstPage() {
        currentItem = firstItem();
        layoutManager.scrollToPosition(currentItem);
        onPageShown(currentItem);
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas;
        pageAdapter.notifyDataSetChanged();
        if (page_indicatorId != null) {
            setPageIndicator(page_indicatorId);
        }
        showFirstPage();
        return this;
    }

    /** Point images: [0] for the other pages, [1] for the page shown. */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        this.page_indicatorId = page_indicatorId;
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        for (int i = 0; i < realCount(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5, 0, 5, 0);
            pointView.setImageResource(page_indicatorId[i == currentItem % realCount() ? 1 : 0]);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        pageAdapter.notifyDataSetChanged();
        showFirstPage();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns every autoTurningTime ms (the layout's autoTurningTime; below 0 it does nothing). */
    public ConvenientBanner startTurning() {
        if (autoTurningTime < 0) {
            return this;
        }
        if (turning) {
            removeCallbacks(adSwitchTask);
        }
        canTurn = true;
        turning = true;
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        canTurn = false;
        removeCallbacks(adSwitchTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (canTurn && action == MotionEvent.ACTION_DOWN) {
            turning = false;
            removeCallbacks(adSwitchTask);
        } else if (canTurn && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(lp);
            return holderCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            final int realPosition = position % realCount();
            holder.updateUI(mDatas.get(realPosition));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(realPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return canLoop ? realCount() * LOOP_COPIES : realCount();
        }
    }
}
