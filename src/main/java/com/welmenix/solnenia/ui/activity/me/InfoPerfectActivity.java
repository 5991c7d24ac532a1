/*
 * Drives a three-step screen: face capture, then ID-card number entry and verification, then a
 * success panel whose button sends a completion request and closes the activity. The status field
 * holds the current step, and only showStep changes it; showStep also swaps the visible panel and
 * the button label. onViewClicked reads status to decide what the single button does. Face capture
 * runs in FaceLivenessCollectActivity and returns a Base64 image through onActivityResult, which
 * keeps it in faceBase64. That image is later sent with the typed ID number to the verify
 * presenter, and its onVerifyResult callback moves the screen to the success step.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ReplacementTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.contract.me.IdCardVerifyContract;
import com.welmenix.solnenia.contract.me.InfoCompleteContract;
import com.welmenix.solnenia.entity.request.IdCardVerifyRequest;
import com.welmenix.solnenia.entity.request.InfoCompleteRequest;
import com.welmenix.solnenia.entity.response.VerifyResult;
import com.welmenix.solnenia.presenter.me.IdCardVerifyPresenter;
import com.welmenix.solnenia.presenter.me.InfoCompletePresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceLivenessCollectActivity;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ToastUtil;

public class InfoPerfectActivity extends BaseToolBarActivity implements InfoCompleteContract.View, IdCardVerifyContract.View {

    @BindView(R.id.con_face_collect) LinearLayout conFaceCollect;
    @BindView(R.id.edit_id_card)     EditText     editIdCard;
    @BindView(R.id.con_id_card)      LinearLayout conIdCard;
    @BindView(R.id.con_success)      LinearLayout conSuccess;
    @BindView(R.id.btn_opera)        TextView     btnOpera;

    /**
     * Step codes compared against status; showStep and onViewClicked recognize only these three
     * values.
     */
    private final int stepFaceCollect = 1;
    private final int stepIdCard      = 2;
    private final int stepSuccess     = 3;//信息完善成功

    private InfoCompleteContract.Presenter completePresenter;

    @Override
    public void onVerifyResult(VerifyResult result) {
        // Advances only when the result is non-null and passed is set; a null or failed result
        // leaves the screen on the ID-card step, and this method shows no message itself.
        if (result != null && result.passed) {
            showStep(stepSuccess);
        }
    }

    /**
     * Set as the EditText's transformation method so a typed lowercase x is displayed as X; a
     * transformation changes display only, so getText() still returns the character as it was
     * typed.
     */
    public class XUpperTransformation extends ReplacementTransformationMethod {
        @Override
        protected char[] getOriginal() {
            char[] aa = { 'x' };
            return aa;
        }

        @Override
        protected char[] getReplacement() {
            char[] cc = { 'X' };
            return cc;
        }
    }


    /**
     * Request code given to startActivityForResult for face capture and matched in
     * onActivityResult to recognize that reply.
     */
    private final int requestFaceCode = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Base64 image is read from the "base64_data" extra; an empty or absent string keeps
        // the screen on the face step so the button can start capture again.
        if (requestCode == requestFaceCode && resultCode == Activity.RESULT_OK) {
            faceBase64 = data.getStringExtra("base64_data");
            if (!TextUtils.isEmpty(faceBase64)) {
                //有数据的
                showStep(stepIdCard);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_perfect);
        ButterKnife.bind(this);
        setToolbarTitle("信息完善");

        // status already starts at the face step, so this call makes the panels and button label
        // agree with it.
        showStep(stepFaceCollect);

        editIdCard.setTransformationMethod(new XUpperTransformation());
        // The first filter drops an input chunk only when it is exactly one space, by returning an
        // empty replacement, and returns null to accept anything else unchanged; LengthFilter caps
        // the field at 18 characters, the longest length accepted on submit.
        InputFilter[] filters = {
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(" ")) { // 判断空格
                        return "";
                    }
                    return null;
                },
                new InputFilter.LengthFilter(18)
        };
        editIdCard.setFilters(filters);
    }

    private void showStep(int step) {
        status = step;
        // All three panels are hidden first so that exactly one is visible afterwards; a value
        // other than the three step codes leaves all of them hidden and the button label
        // unchanged.
        conFaceCollect.setVisibility(View.GONE);
        conIdCard.setVisibility(View.GONE);
        conSuccess.setVisibility(View.GONE);
        if (step == stepFaceCollect) {
            conFaceCollect.setVisibility(View.VISIBLE);
            btnOpera.setText("开始完善");
        } else if (step == stepIdCard) {
            conIdCard.setVisibility(View.VISIBLE);
            btnOpera.setText("下一步");
        } else if (step == stepSuccess) {
            conSuccess.setVisibility(View.VISIBLE);
            btnOpera.setText("完成");
        }
    }

    private IdCardVerifyContract.Presenter idCardPresenter;
    private String  faceBase64       = null;
    private int     status           = stepFaceCollect;

    @OnClick(R.id.btn_opera)
    public void onViewClicked() {
        // Rapid repeated taps are ignored, so one burst of taps cannot start face capture or a
        // verify request twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (status == stepFaceCollect) {
            //人脸采集
            if (PermissionHelper.requestCameraAndStoragePermissions(this)) {

            } else {
                startActivityForResult(new Intent(mContext, FaceLivenessCollectActivity.class), requestFaceCode);
            }
        } else if (status == stepIdCard) {
            //身份证信息采集
            String idCard = editIdCard.getText().toString().trim();
            // The trimmed text must be 15 or 18 characters long; for example, 17 characters shows
            // the error toast and sends nothing.
            if (idCard.length() == 15 || idCard.length() == 18) {
                //下一步
                if (idCardPresenter == null) {
                    // The presenter is created on the first valid submit and reused after that.
                    idCardPresenter = new IdCardVerifyPresenter(this, this);
                }
                IdCardVerifyRequest request = new IdCardVerifyRequest();
                // The image captured in the face step travels with the ID number, and imageType
                // labels it as Base64.
                request.img = faceBase64;
                request.imageType = "BASE64";
                request.idCard = idCard;
                idCardPresenter.verifyIdCard(request);
            } else {
                ToastUtil.show(mContext, "身份证输入有误,请重新输入");
            }
        } else if (status == stepSuccess) {
            //信息完善成功
            if (completePresenter == null) {
                completePresenter = new InfoCompletePresenter(this, this);
            }
            InfoCompleteRequest request = new InfoCompleteRequest();
            completePresenter.completeInfo(request);
            // The activity closes right after handing the request to the presenter, without
            // waiting for any reply in this class.
            finish();
        }
    }
}
