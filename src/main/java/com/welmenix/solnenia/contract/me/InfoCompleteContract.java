package com.welmenix.solnenia.contract.me;

import com.welmenix.solnenia.entity.request.InfoCompleteRequest;

/**
 * The last step of the information completion: the screen closes as it asks the presenter to
 * finish, so the view hears nothing back.
 */
public interface InfoCompleteContract {

    interface View {
    }

    interface Presenter {
        void completeInfo(InfoCompleteRequest request);
    }
}
