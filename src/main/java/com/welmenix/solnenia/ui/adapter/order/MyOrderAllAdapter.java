/*
 * Fills one order row per PackageOrder: the order date, the total price with a yuan sign, the
 * course count, a status label with an action button styled by orderStatus, and one
 * OrderLessonDetailItem for each entry in lessonDetail. The row views are reused from earlier
 * rows, so the lesson container is emptied before it is filled again. Tapping the action button
 * opens MyOrderDetailActivity with this order's id, whatever the status.
 */
package com.welmenix.solnenia.ui.adapter.order;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PackageLesson;
import com.welmenix.solnenia.model.response.PackageOrder;
import com.welmenix.solnenia.ui.activity.order.MyOrderDetailActivity;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class MyOrderAllAdapter extends BaseQuickAdapter<PackageOrder,BaseViewHolder> {
    public MyOrderAllAdapter(ArrayList<PackageOrder> data) {
        super(R.layout.item_my_order,data);
    }

    /**
     * The timeline value is cast to long before it is multiplied by 1000, so the conversion to
     * milliseconds is done in long arithmetic and cannot overflow an int.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PackageOrder order) {
        //1:待支付；2:已取消；3:已支付；4:已评价
        helper.setText(R.id.txt_timeline,DateUtil.formatTime((long)order.timeline*1000, "yyyy-MM-dd"))
              .setText(R.id.txt_lesson_total_price,"\u00A5" + NumberUtil.formatPrice(order.totalPrice))
              .setText(R.id.txt_lesson_total_num,"（包含"+order.productCount+"个课程）");
        int orderStatus = order.orderStatus;
        // Statuses 1, 3 and 4 share the base colour and the rounded button background and differ
        // only in their texts. Status 2 gets grey text and the delete-style button.
        if(orderStatus ==  1){
            //未支付
            helper .setText(R.id.txt_my_order_status,"待付款").setTextColor(R.id.txt_my_order_status,mContext.getResources().getColor(R.color.appbasecolor))
                   .setText(R.id.btn_order_operate,"立即付款").setTextColor(R.id.btn_order_operate,mContext.getResources().getColor(R.color.white))
                   .setBackgroundRes(R.id.btn_order_operate, R.drawable.bg_r4_appbase_roundrect);


        }else if(orderStatus ==  3){
            //已支付，未评论
            helper .setText(R.id.txt_my_order_status,"待评价").setTextColor(R.id.txt_my_order_status,mContext.getResources().getColor(R.color.appbasecolor))
                    .setText(R.id.btn_order_operate,"评价").setTextColor(R.id.btn_order_operate,mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.btn_order_operate, R.drawable.bg_r4_appbase_roundrect);
        }else if(orderStatus ==  4){
            //已支付，已评论
            helper .setText(R.id.txt_my_order_status,"已评价").setTextColor(R.id.txt_my_order_status,mContext.getResources().getColor(R.color.appbasecolor))
                    .setText(R.id.btn_order_operate,"查看评价").setTextColor(R.id.btn_order_operate,mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.btn_order_operate, R.drawable.bg_r4_appbase_roundrect);
        }else if(orderStatus ==  2){
            //已取消
            helper .setText(R.id.txt_my_order_status,"已取消").setTextColor(R.id.txt_my_order_status,mContext.getResources().getColor(R.color.coloracacac))
                    .setText(R.id.btn_order_operate,"删除订单").setTextColor(R.id.btn_order_operate,mContext.getResources().getColor(R.color.colorff6666))
                    .setBackgroundRes(R.id.btn_order_operate, R.drawable.bg_order_del_btn);
        }
        //设置课程信息
        LinearLayout conLessonInfo = helper.getView(R.id.con_lesson_info);
        // The row may be reused from another order, so its lesson views are removed first. Without
        // this, each rebind would add more lessons under the old ones.
        conLessonInfo.removeAllViews();
        // lessonDetail is read without a null check. An empty list leaves the container empty.
        for(int i =0;i<order.lessonDetail.size();i++){
            final PackageLesson packageLesson = order.lessonDetail.get(i);
            OrderLessonDetailItem item = new OrderLessonDetailItem(mContext);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            conLessonInfo.addView(item,new LinearLayout.LayoutParams(-1,-2));
            // Each setter returns the item, so all fields are set in one chain after the view is
            // already attached.
            item.setImage(packageLesson.photo)
                .setLessonId(packageLesson.id)
                .setPrice(packageLesson.price)
                .setTeacher(packageLesson.teacher)
                .setTitle(packageLesson.title);

        }

        // The same action runs for every status, because the button only opens the detail screen.
        // The final order parameter is captured so the click uses the order this row was bound to.
        helper.setOnClickListener(R.id.btn_order_operate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //操作按钮
                Intent i = new Intent(mContext, MyOrderDetailActivity.class);
                // The order id travels under the "order_id" extra key.
                i.putExtra("order_id",order.id);
                mContext.startActivity(i);
            }
        });



    }

}
