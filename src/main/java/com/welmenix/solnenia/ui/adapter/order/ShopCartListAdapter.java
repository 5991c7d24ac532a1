/*
 * Binds cart courses to rows that each have a checkbox, a lesson image, a title, a teacher and a
 * price. One checkbox serves two selections. In checkout mode it shows and writes buyChecked, and
 * in delete mode delChecked. Each tap the user makes is stored on the item, and then
 * SelectionListener is told so the host can recompute its totals. setSelectionMode only stores the
 * flag, so rows show the new mode the next time they are bound.
 */
package com.welmenix.solnenia.ui.adapter.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseBrief;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class ShopCartListAdapter extends BaseQuickAdapter<CourseBrief,BaseViewHolder> {
    ///监听当前选中项改变通知
    private SelectionListener selectionListener = null;
    /**
     * Created on the first lesson click and then shared by all rows.
     */
    private OpenLessonTool lessonTool = null;
    ///当前是否为结算选择模式或删除选择模式
    private boolean selectionMode =true;

    public ShopCartListAdapter(ArrayList<CourseBrief> data){
        super(R.layout.item_shop_cart_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBrief item) {
        // The checked state is restored from the model on every bind, because reused rows still
        // hold the previous item's state.
        if(selectionMode){
            if(item.buyChecked){
                helper.setChecked(R.id.btn_selected,true);
            }else{
                helper.setChecked(R.id.btn_selected,false);
            }
        }else{
            if(item.delChecked){
                helper.setChecked(R.id.btn_selected,true);
            }else{
                helper.setChecked(R.id.btn_selected,false);
            }
        }

        // The setChecked call above runs while the listener from an earlier bind may still be
        // attached. That listener captured a different item.
        helper.setOnCheckedChangeListener(R.id.btn_selected, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check ignores changes made by code, such as the setChecked during
                // a rebind. Only a user touch reaches the model.
                if(!buttonView.isPressed()){
                    return;
                }
                // selectionMode is read at tap time, not bind time, so a mode switch affects which
                // flag later taps write.
                if(selectionMode){
                    item.buyChecked = isChecked;
                }else{
                    item.delChecked = isChecked;
                }
                // The listener is optional. With none set, the flag still changes but nobody is
                // notified.
                if(selectionListener != null){
                    selectionListener.onSelectionChanged();
                }
            }
        });
       //打开课程详情页
        helper.setOnClickListener(R.id.con_lesson_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lessonTool == null) {
                    lessonTool = new OpenLessonTool(mContext);
                }
                // The lesson is opened by item.lid on the shared tool.
                lessonTool.setLessonId(item.lid).openLesson();
            }
        });

        ImageLoader.loadImage(mContext,item.photo,(ImageView)helper.getView(R.id.img_lesson));
        helper.setText(R.id.txt_lesson_name,item.title)
                .setText(R.id.txt_teacher_name,"讲师:"+item.teacher)
                .setText(R.id.txt_lesson_price, NumberUtil.formatPrice(item.price));


    }

    /**
     * 设置是否是以结算作为选择，否则为删除
     * @param selectionMode true:结算模式
     */
    public void setSelectionMode(boolean selectionMode){
        this.selectionMode = selectionMode;
    }
    /**
    * 设置选择改变监听
    * **/
    public void setSelectionListener(SelectionListener selectionListener){
        this.selectionListener = selectionListener;
    }
    /**
     * 用于监听数据列表中的选择改变，以便计算选择项数据并显示
     * ***/
    public interface SelectionListener{
        void onSelectionChanged();
    }
}
