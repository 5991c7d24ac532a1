/*
 * Lists live lessons as plain text rows where any tap offers a purchase prompt instead of
 * playback. One SolneNiaCustomDialog is built in the constructor and shared by all rows. Both its
 * confirm and cancel buttons close it after acting.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.LessonPurchaseEvent;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class LessonLiveDetailListAdapter extends BaseLessonLiveListAdapter {
    private SolneNiaCustomDialog purchaseDialog;

    public LessonLiveDetailListAdapter(Context context) {
        super(context);
        // Built once here, so showing it from a row needs no new allocation and every row shows
        // the same dialog instance.
        purchaseDialog = new SolneNiaCustomDialog(context);
        purchaseDialog.setMessageText("购买后即可观看")
                .setSureText("立即购买")
                .setCancelText("取消")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        purchaseDialog.dismiss();
                    }

                })
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts a LessonPurchaseEvent on the default EventBus, then
                        // closes the dialog.
                        EventBus.getDefault().post(new LessonPurchaseEvent());
                        purchaseDialog.dismiss();
                    }

                })
                .apply();

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            TextView textView = new TextView(context);
            view = textView;
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 49.0F)));
            textView.setTextColor(context.getResources().getColor(R.color.color333333));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(DensityUtil.dp2px(context, 10.0F), 0, DensityUtil.dp2px(context, 10.0F), 0);
            textView.setMaxLines(1);
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            textView.setIncludeFontPadding(false);

        }

        // The instanceof check keeps a convertView of another type from being cast; such a view
        // keeps its old content.
        if (view instanceof TextView) {
            ((TextView) view).setText(getItem(i).getTitle());
        }
        // The listener is replaced on each bind, so a recycled row never keeps an old one. Taps
        // inside the ClickUtil fast-click window are dropped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (purchaseDialog != null) {
                    purchaseDialog.show();
                }
            }
        });

        return view;
    }
}
