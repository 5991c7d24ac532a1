package com.welmenix.solnenia.contract.me;

import com.welmenix.solnenia.entity.response.CheckVersionData;
import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * The update check of the about screen: the view asks the presenter, the presenter answers with
 * the Android version the server offers or an error.
 */
public interface CheckVersionContract {

    interface View {
        void checkVersioninfoSuccess(CheckVersionData.AndroidBean data);

        void onError(int code, String msg);
    }

    interface Presenter {
        void checkVersioninfo(ParamsBuilder request);
    }
}
