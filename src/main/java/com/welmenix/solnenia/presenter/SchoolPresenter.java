package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.data.event.SchoolChangedEvent;
import com.welmenix.solnenia.model.response.QqBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

import org.greenrobot.eventbus.EventBus;

public class SchoolPresenter extends HttpPresenter {
    public SchoolPresenter(Context context) {
        super(context);
    }

    /**
     * The observer is built here rather than passed in. Callers get no callback and learn of the
     * result only through the posted SchoolChangedEvent.
     */
    public void getSchoolConfigs(){
        load(apiService.getSchoolConfigs(ParamsBuilder.buildDefault()), new HandleErrorObserver<ApiResponse<QqBinding>>() {
            @Override
            public void onSuccess(ApiResponse<QqBinding> res) {
                QqBinding info = res.getData();
                // With no data, schoolQq becomes an empty string rather than keeping its previous
                // value.
                if (info==null){
                    AppState.schoolQq ="";
                    AppState.hasExamAffairs = false;
                } else {
                    AppState.hasExamAffairs = info.hadKw==1;
                    AppState.schoolQq = info.qq;
                }
                // Posted after AppState is written, so subscribers read the updated fields.
                EventBus.getDefault().post(new SchoolChangedEvent());
            }
        });
    }
}
