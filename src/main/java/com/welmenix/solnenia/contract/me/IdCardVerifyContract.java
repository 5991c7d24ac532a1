package com.welmenix.solnenia.contract.me;

import com.welmenix.solnenia.entity.request.IdCardVerifyRequest;
import com.welmenix.solnenia.entity.response.VerifyResult;

/**
 * The identity step of the information completion: the view hands the collected face to the
 * presenter, the presenter answers with whether the server took it.
 */
public interface IdCardVerifyContract {

    interface View {
        void onVerifyResult(VerifyResult result);
    }

    interface Presenter {
        void verifyIdCard(IdCardVerifyRequest request);
    }
}
