/*
 * Attaches thirteen views of SchoolClassActivity's layout to the activity's fields: class and
 * teacher text views, a rounded teacher image, a tab layout, an app bar, a pager and an image
 * view. Every lookup is required, so the root must hold all thirteen ids with matching types, or
 * construction throws at the first mismatch. There are no listeners, so unbind only clears these
 * fields, and it can run once.
 */
package com.welmenix.solnenia.ui.activity.schoolClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class SchoolClassActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; it is null afterwards.
   */
  private SchoolClassActivity target;

  @UiThread
  public SchoolClassActivity_ViewBinding(SchoolClassActivity target) {
    // Delegates with the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolClassActivity_ViewBinding(SchoolClassActivity target, View source) {
    this.target = target;

    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    target.txtClassStartTime = Utils.findRequiredViewAsType(source, R.id.txt_class_start_time, "field 'txtClassStartTime'", TextView.class);
    target.txtClassEndTime = Utils.findRequiredViewAsType(source, R.id.txt_class_end_time, "field 'txtClassEndTime'", TextView.class);
    // Typed as RoundedImageView from the commonView package; a plain ImageView at this id would
    // fail the type check and throw.
    target.imgTeachHead = Utils.findRequiredViewAsType(source, R.id.img_teach_head, "field 'imgTeachHead'", RoundedImageView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txt_teacher_name, "field 'txtTeacherName'", TextView.class);
    target.txtTeacherTel = Utils.findRequiredViewAsType(source, R.id.txt_teacher_tel, "field 'txtTeacherTel'", TextView.class);
    target.txtTeacherQq = Utils.findRequiredViewAsType(source, R.id.txt_teacher_qq, "field 'txtTeacherQq'", TextView.class);
    target.txtTeacherWeixin = Utils.findRequiredViewAsType(source, R.id.txt_teacher_weixin, "field 'txtTeacherWeixin'", TextView.class);
    target.txtClassQq = Utils.findRequiredViewAsType(source, R.id.txt_class_qq, "field 'txtClassQq'", TextView.class);
    // The tab layout and the pager are bound as separate fields, and nothing here links them.
    target.tbSchoolClass = Utils.findRequiredViewAsType(source, R.id.tb_school_class, "field 'tbSchoolClass'", TabLayout.class);
    target.conAppbar = Utils.findRequiredViewAsType(source, R.id.con_appbar, "field 'conAppbar'", AppBarLayout.class);
    target.vpClassConList = Utils.findRequiredViewAsType(source, R.id.vp_class_con_list, "field 'vpClassConList'", ViewPager.class);
    target.ivOvertimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_overtime_icon, "field 'ivOvertimeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolClassActivity target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of nulling does not matter, since nothing reads these fields during unbind.
    target.txtClassName = null;
    target.txtClassStartTime = null;
    target.txtClassEndTime = null;
    target.imgTeachHead = null;
    target.txtTeacherName = null;
    target.txtTeacherTel = null;
    target.txtTeacherQq = null;
    target.txtTeacherWeixin = null;
    target.txtClassQq = null;
    target.tbSchoolClass = null;
    target.conAppbar = null;
    target.vpClassConList = null;
    target.ivOvertimeIcon = null;
  }
}
