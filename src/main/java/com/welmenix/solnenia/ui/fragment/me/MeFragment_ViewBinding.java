/*
 * Wires the views of a MeFragment's layout into its eighteen fields and gives sixteen of them
 * click listeners, each a different listener class constructed from this binding and the fragment.
 * The constructor walks the views in a fixed order and stops with IllegalStateException at the
 * first id that is missing or of the wrong type. unbind then nulls all eighteen fragment fields
 * and afterwards removes each listener through the View references held here.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each of these sixteen fields matches one setOnClickListener call in the constructor; unbind
   * needs them to detach listeners after the matching fragment fields have already been set to
   * null.
   */
  private View txtSchoolView;
  private View btnSetView;
  private View imgUserHeadView;
  private View btnMyIntegralView;
  private View btnMyCollectView;
  private View btnMyMessageView;
  private View btnHelpView;
  private View btnAboutUsView;
  private View btnFeedbackView;
  private View btnMyShopCartView;
  private View btnMyOrderView;
  private View btnMyQuestionView;
  private View btnMyExamPlanView;
  private View btnMyCouponView;
  private View btnShareView;
  private View btnInfoPerfectView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks it
    // against the field's declared type, and the same instance is stored here and given its
    // listener, so field, stored reference and listener always point at one view.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_school, "field 'txtSchool' and method 'onViewClicked'");
    target.txtSchool = Utils.castView(view, R.id.txt_school, "field 'txtSchool'", TextView.class);
    txtSchoolView = view;
    view.setOnClickListener(new FailCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageView.class);
    btnSetView = view;
    view.setOnClickListener(new SuccessSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // imgUserHead is cast to RoundedImageView, so the layout must declare that class or a subclass
    // at this id or the cast throws IllegalStateException.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundedImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new UserHeadClickListener(this, target));
    // txtUserName and btnMyInfoEdit are only stored, with no listener and no saved View, so unbind
    // just nulls their fields.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.btnMyInfoEdit = Utils.findRequiredViewAsType(source, R.id.btn_my_info_edit, "field 'btnMyInfoEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_my_integral, "field 'btnMyIntegral' and method 'onViewClicked'");
    target.btnMyIntegral = Utils.castView(view, R.id.btn_my_integral, "field 'btnMyIntegral'", TextView.class);
    btnMyIntegralView = view;
    // The listener class chosen for each view decides what a tap on it does; swapping two
    // constructors here swaps the behaviour of those two views.
    view.setOnClickListener(new StudyCentreLiveMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_collect, "field 'btnMyCollect' and method 'onViewClicked'");
    target.btnMyCollect = Utils.castView(view, R.id.btn_my_collect, "field 'btnMyCollect'", RelativeLayout.class);
    btnMyCollectView = view;
    view.setOnClickListener(new UpdateNowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_message, "field 'btnMyMessage' and method 'onViewClicked'");
    target.btnMyMessage = Utils.castView(view, R.id.btn_my_message, "field 'btnMyMessage'", RelativeLayout.class);
    btnMyMessageView = view;
    view.setOnClickListener(new UpdateIgnoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", RelativeLayout.class);
    btnHelpView = view;
    view.setOnClickListener(new RecommendLessonPkgMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_about_us, "field 'btnAboutUs' and method 'onViewClicked'");
    target.btnAboutUs = Utils.castView(view, R.id.btn_about_us, "field 'btnAboutUs'", RelativeLayout.class);
    btnAboutUsView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onViewClicked'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", RelativeLayout.class);
    btnFeedbackView = view;
    view.setOnClickListener(new SchoolClassMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_shop_cart, "field 'btnMyShopCart' and method 'onViewClicked'");
    target.btnMyShopCart = Utils.castView(view, R.id.btn_my_shop_cart, "field 'btnMyShopCart'", TextView.class);
    btnMyShopCartView = view;
    view.setOnClickListener(new BuyNowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_order, "field 'btnMyOrder' and method 'onViewClicked'");
    target.btnMyOrder = Utils.castView(view, R.id.btn_my_order, "field 'btnMyOrder'", TextView.class);
    btnMyOrderView = view;
    view.setOnClickListener(new NotBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_question, "field 'btnMyQuestion' and method 'onViewClicked'");
    target.btnMyQuestion = Utils.castView(view, R.id.btn_my_question, "field 'btnMyQuestion'", RelativeLayout.class);
    btnMyQuestionView = view;
    view.setOnClickListener(new BaseLessonListRefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_exam_plan, "field 'btnMyExamPlan' and method 'onViewClicked'");
    target.btnMyExamPlan = Utils.castView(view, R.id.btn_my_exam_plan, "field 'btnMyExamPlan'", LinearLayout.class);
    btnMyExamPlanView = view;
    view.setOnClickListener(new BaseLessonListMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_coupon, "field 'btnMyCoupon' and method 'onViewClicked'");
    target.btnMyCoupon = Utils.castView(view, R.id.btn_my_coupon, "field 'btnMyCoupon'", TextView.class);
    btnMyCouponView = view;
    // CountdownHandler is passed to setOnClickListener like the others, so it has to implement
    // View.OnClickListener for this line to compile; FailDismissListener below is held to the same
    // rule.
    view.setOnClickListener(new CountdownHandler(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new FailDismissListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_info_perfect, "field 'btnInfoPerfect' and method 'onViewClicked'");
    target.btnInfoPerfect = Utils.castView(view, R.id.btn_info_perfect, "field 'btnInfoPerfect'", LinearLayout.class);
    btnInfoPerfectView = view;
    view.setOnClickListener(new FailGoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // this.target is cleared right after the check, so a second unbind on the same binding always
    // throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy; code in
    // MeFragment that runs after unbind must expect these fields to be null.
    target.txtSchool = null;
    target.btnSet = null;
    target.imgUserHead = null;
    target.txtUserName = null;
    target.btnMyInfoEdit = null;
    target.btnMyIntegral = null;
    target.btnMyCollect = null;
    target.btnMyMessage = null;
    target.btnHelp = null;
    target.btnAboutUs = null;
    target.btnFeedback = null;
    target.btnMyShopCart = null;
    target.btnMyOrder = null;
    target.btnMyQuestion = null;
    target.btnMyExamPlan = null;
    target.btnMyCoupon = null;
    target.btnShare = null;
    target.btnInfoPerfect = null;

    // Listeners are removed through the binding's own View references, not the fragment fields
    // nulled above, so each view stops holding a listener that points back to this binding and the
    // fragment.
    txtSchoolView.setOnClickListener(null);
    txtSchoolView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
    imgUserHeadView.setOnClickListener(null);
    imgUserHeadView = null;
    btnMyIntegralView.setOnClickListener(null);
    btnMyIntegralView = null;
    btnMyCollectView.setOnClickListener(null);
    btnMyCollectView = null;
    btnMyMessageView.setOnClickListener(null);
    btnMyMessageView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnAboutUsView.setOnClickListener(null);
    btnAboutUsView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnMyShopCartView.setOnClickListener(null);
    btnMyShopCartView = null;
    btnMyOrderView.setOnClickListener(null);
    btnMyOrderView = null;
    btnMyQuestionView.setOnClickListener(null);
    btnMyQuestionView = null;
    btnMyExamPlanView.setOnClickListener(null);
    btnMyExamPlanView = null;
    btnMyCouponView.setOnClickListener(null);
    btnMyCouponView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnInfoPerfectView.setOnClickListener(null);
    btnInfoPerfectView = null;
  }
}
