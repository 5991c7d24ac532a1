/*
 * Shows a full-width bottom sheet with a title, an optional list heading, a close button and a
 * vertical list fed by a caller-supplied adapter. The constructor inflates the views and sets up
 * the popup once. show dims the host window to 0.7 alpha and opens the sheet at the bottom. Any
 * dismissal, whether by close button, outside tap, back key or dismiss, runs the dismiss listener,
 * which restores full alpha. setTitle and setListName return the same instance, so they can be
 * chained before show.
 */
package com.welmenix.solnenia.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 底部弹窗
 */
public class BottomPopupWindow implements PopupDisplay
{
    /**
     * Host activity, used to inflate the layout, convert dp values and change its window alpha
     * while the sheet is open.
     */
    private Activity activity;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView listNameView;
    private ImageView closeButton;

    /**
     * Adapter supplied by the caller and attached to the list as is; the caller fills and updates
     * its data.
     */
    protected BaseQuickAdapter adapter;


    public BottomPopupWindow(@NotNull Activity activity, @NotNull BaseQuickAdapter adapter)
    {
        this.adapter = adapter;
        this.activity = activity;
        initViews();
    }

    private void initViews()
    {
        // Inflated without a parent because the view becomes the popup's content view, not part of
        // the activity's hierarchy.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_window_bottom, null);
        recyclerView = view.findViewById(R.id.rv_con);
        titleView = view.findViewById(R.id.txt_title);
        listNameView = view.findViewById(R.id.txt_list_name);
        closeButton = view.findViewById(R.id.btn_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // Puts a 16dp gap above every row except the one at adapter position 0, so rows are
        // separated with no space above the first. For example, position 2 gets a top offset of
        // 16dp converted to pixels.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                int space = DensityUtil.dp2px(activity, 16f);
                boolean isHeaderPos = parent.getChildAdapterPosition(view) == 0;
                if (isHeaderPos)
                {
                    outRect.set(0, 0, 0, 0);
                }
                else
                {
                    outRect.set(0, space, 0, 0);
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        // Full screen width, with height sized to the content. Focusable plus outside-touchable
        // with a non-null background lets an outside tap or the back key close it.
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Undoes the dimming applied in show, whichever way the popup was closed.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });

        // Hides the list heading until a caller sets a non-empty name.
        setListName("");
    }


    /**
     * 显示PopupWindow
     */
    @Override
    public void show(View anchor)
    {
        // Dims the whole activity window to 0.7 alpha; the dismiss listener sets it back to 1.0.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void dismiss()
    {
        // Keeps dismiss a no-op if the popup was never created.
        if (popupWindow == null)
        {
            return;
        }
        popupWindow.dismiss();
    }


    /**
     * 设置列表标题
     */
    public BottomPopupWindow setListName(String listName)
    {
        // A null or empty name collapses the heading with GONE, so it takes no space. A non-empty
        // name makes it visible again.
        if (TextUtils.isEmpty(listName))
        {
            listNameView.setVisibility(View.GONE);
            return this;
        }
        listNameView.setVisibility(View.VISIBLE);
        listNameView.setText(listName);
        return this;
    }


    /**
     * 设置弹窗标题
     */
    public BottomPopupWindow setTitle(String title)
    {
        // A null or empty title clears the text but, unlike the list name, leaves the view
        // visible.
        if (TextUtils.isEmpty(title))
        {
            titleView.setText("");
            return this;
        }

        titleView.setText(title);
        return this;
    }
}
