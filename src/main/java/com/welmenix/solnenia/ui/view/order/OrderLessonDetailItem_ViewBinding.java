/*
 * Fills five view fields of an OrderLessonDetailItem by looking up each id in a source view, and
 * nulls them on unbind. Each lookup is required and type-checked, so a missing id or a view of
 * another class fails construction with a message naming the field. A second unbind throws.
 */
package com.welmenix.solnenia.ui.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class OrderLessonDetailItem_ViewBinding implements Unbinder {
    private OrderLessonDetailItem target;

    @UiThread
    public OrderLessonDetailItem_ViewBinding(OrderLessonDetailItem target) {
        // The item is itself a View, so its own hierarchy is the source searched for each id.
        this(target, target);
    }

    @UiThread
    public OrderLessonDetailItem_ViewBinding(OrderLessonDetailItem target, View source) {
        this.target = target;

        // The image must be a RoundedImageView, while btnOpera below is only required to be a
        // TextView.
        target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
        target.txtLessonName = Utils.findRequiredViewAsType(source, R.id.txt_lesson_name, "field 'txtLessonName'", TextView.class);
        target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txtTeacherName'", TextView.class);
        target.txtLessonPrice = Utils.findRequiredViewAsType(source, R.id.txt_lesson_price, "field 'txtLessonPrice'", TextView.class);
        target.btnOpera = Utils.findRequiredViewAsType(source, R.id.btn_opera, "field 'btnOpera'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderLessonDetailItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLesson = null;
        target.txtLessonName = null;
        target.txtTeacherName = null;
        target.txtLessonPrice = null;
        target.btnOpera = null;
    }
}
