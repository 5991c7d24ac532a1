/*
 * Manages the signed-in user's list of schools and the popups for choosing one. attachActivity
 * must run first, since it supplies the activity the popups use and the MePresenter behind
 * loadSchools and switchSchool. loadSchools replaces the cached list and posts SchoolChangedEvent.
 * The show methods list that cache in a bottom popup or a switch popup, and picking another school
 * calls switchSchool, which saves the new school on the session user and posts CourseUpdatedEvent.
 */
package com.welmenix.solnenia.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.SchoolChangedEvent;
import com.welmenix.solnenia.request.EmptyRequest;
import com.welmenix.solnenia.request.SwitchSchoolRequest;
import com.welmenix.solnenia.model.response.SchoolInfo;
import com.welmenix.solnenia.model.response.SubjectSelection;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.adapter.me.BottomPopupWinSelectSchoolAdapter;
import com.welmenix.solnenia.ui.adapter.me.SwitchSchoolAdapter;
import com.welmenix.solnenia.popup.BottomPopupWindow;
import com.welmenix.solnenia.popup.PopupDisplay;
import com.welmenix.solnenia.popup.SchoolSwitchPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class SchoolManager {
	/**
	 * While this is true the public constructor throws; getInstance clears it only around its own
	 * construction.
	 */
	private static boolean instantiating = true;// 设计成单例模式
	private static SchoolManager instance;
	private PopupDisplay popupWindow;
	private BaseQuickAdapter<SchoolInfo, BaseViewHolder> schoolAdapter;
	private MePresenter mePresenter;
	private Activity activity;

	public SchoolManager() {
		if (instantiating) {
			throw new Error("只能用getInstance()来获取实例");
		}
	}

	/**
	 * Shared by both popups. It does nothing once dismissPopup has cleared the adapter or when the
	 * user has no school id, and picking the current school only closes the popup.
	 */
	private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			if (schoolAdapter == null)
				return;
			UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
			if (userInfo == null || TextUtils.isEmpty(userInfo.getSchoolId()))
				return;
			SchoolInfo schoolInfo = schoolAdapter.getItem(position);
			if (userInfo.getSchoolId().equals(schoolInfo.schoolId)) {
				SchoolManager.this.dismissPopup();
				return;
			}
			switchSchool(schoolInfo.schoolId);
			SchoolManager.this.dismissPopup();
		}
	};
	private ArrayList<SchoolInfo> schools=new ArrayList<>();

	public void switchSchool(final String id) {
		SwitchSchoolRequest request = new SwitchSchoolRequest();
		request.schoolId = id;
		mePresenter.changeSchool(request, new HandleErrorObserver<ApiResponse<SubjectSelection>>() {
			@Override
			public void onSuccess(ApiResponse<SubjectSelection> response) {
				SubjectSelection subject = response.getData();
				// Only status 1 changes anything. The shared UserInfo is updated in place and
				// passed back to setUserInfo so it is written to storage, which also re-saves its
				// token.
				if (subject.status == 1) {
					UserSessionManager.getInstance().getUserInfo().setSchoolId(subject.sid);
					UserSessionManager.getInstance().getUserInfo().setSchool(subject.sname);
					UserSessionManager.getInstance().setUserInfo(UserSessionManager.getInstance().getUserInfo());
					org.greenrobot.eventbus.EventBus.getDefault().post(new CourseUpdatedEvent());
				}
			}
		});
	}

	private void updateSchools(ArrayList<SchoolInfo> origin, ArrayList<SchoolInfo> updated) {
		if (updated == null)
			return;
		boolean changed = true;
		if (origin != null && origin.size() != 0 && origin.size() == updated.size()) {
			changed = false;
			for (int i = 0; i < updated.size(); i++) {
				boolean flag = false;
				String newId = updated.get(i).schoolId;
				for (int j = 0; j < origin.size(); j++) {
					if (origin.get(j).schoolId.equals(newId)) {
						flag = true;
					}
				}
				if (!flag) {
					changed = true;
				}
			}
		}
		if (changed) {
		Set<String> changedSchool=new LinkedHashSet<>();
			for (int i = 0; i < updated.size(); i++) {
				changedSchool.add(updated.get(i).schoolId);
			}
		}
	}

	public static synchronized SchoolManager getInstance() {
		if (instance == null) {
			instantiating = false;
			instance = new SchoolManager();
			instantiating = true;
		}
		return instance;
	}

	/**
	 * Clearing the adapter as well makes the click listener ignore taps that arrive after the
	 * popup is gone.
	 */
	public void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		if (schoolAdapter != null) {
			schoolAdapter = null;
		}
	}

	/**
	 * Returns the live list; loadSchools assigns a new list rather than filling this one, so a
	 * reference kept from here does not see later loads.
	 */
	public ArrayList<SchoolInfo> getSchools() {
		return this.schools;
	}

	public void attachActivity(Activity activity) {
		this.activity = activity;
		if (mePresenter == null) {
			mePresenter = new MePresenter(activity);
		}
	}

	public synchronized void loadSchools() {
		// Skips the request when there is no token or no user info.
		if (!UserSessionManager.getInstance().isLoggedIn())return;
    mePresenter.getMySchools(new EmptyRequest(), new HandleErrorObserver<ApiResponse<ArrayList<SchoolInfo>>>() {
      @Override
      public void onSuccess(ApiResponse<ArrayList<SchoolInfo>> response) {
        ArrayList<SchoolInfo> newSchools = response.getData();
        // A response with null data leaves the cached list unchanged and sends no event.
        if (newSchools != null) {
			updateSchools(schools,newSchools);
          schools = newSchools;
          org.greenrobot.eventbus.EventBus.getDefault().post(new SchoolChangedEvent());
        }
      }
    });
  }

	/**
	 * Closes any open popup first so only one is shown; the adapter is created empty and filled
	 * once the popup exists.
	 */
	public void showSchoolPopup(final View view) {
		dismissPopup();
		if (schools == null)
			return;

		schoolAdapter = new BottomPopupWinSelectSchoolAdapter(new ArrayList<>());
		schoolAdapter.setOnItemClickListener(itemClickListener);
		popupWindow = new BottomPopupWindow(this.activity, schoolAdapter).setListName("校区列表").setTitle("选择校区");
		schoolAdapter.setNewData(schools);
		popupWindow.show(view);
	}

	/**
	 * Same flow as showSchoolPopup, with the switch-style adapter and popup.
	 */
	public void showSwitchSchoolPopup(final View view) {
		dismissPopup();
		if (schools == null)
			return;

		schoolAdapter = new SwitchSchoolAdapter(new ArrayList<>());
		schoolAdapter.setOnItemClickListener(itemClickListener);
		popupWindow = new SchoolSwitchPopupWindow(this.activity, schoolAdapter);
		schoolAdapter.setNewData(schools);
		popupWindow.show(view);
	}

}
