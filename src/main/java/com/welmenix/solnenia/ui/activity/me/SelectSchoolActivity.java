/*
 * Lets the user pick a school from an indexed, searchable list. The choice is either returned to
 * the caller or, when EXTRA_LAUNCH_APP is true, joined on the server before MainActivity opens.
 * The list comes from a JSON cache in SpUtils under school_list; when that cache is empty, the
 * list is fetched, stored and loadSchools runs again. onCreate reads the launch flag and creates
 * the presenter before initView and loadSchools, so the click listener and presenter exist before
 * any item can be chosen.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySelectSchoolBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.request.SchoolRequest;
import com.welmenix.solnenia.model.response.SubjectInfo;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.adapter.me.SeachSchoolAdapter;
import com.welmenix.solnenia.ui.adapter.me.SelectSchoolCatalogAdapter;
import com.welmenix.solnenia.ui.view.contactsListView.CantactsListView;
import com.welmenix.solnenia.ui.view.contactsListView.IndexedContact;
import com.google.gson.reflect.TypeToken;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity {


    public static final String EXTRA_LAUNCH_APP = "launch_app";
    public static final String EXTRA_SELECT_SCHOOL_NAME = "select_school_name";
    public static final String EXTRA_SELECT_SCHOOL_ID = "select_school_id";
    private CantactsListView listView;
    private boolean launchApp = false;
    /**
     * Sorted list behind the catalog adapter; it stays null until loadSchools parses the cache or
     * replaces it with an empty list.
     */
    private List<ContactItem> schools = null;
    private MePresenter presenter;
    ActivitySelectSchoolBinding binding;

    private void loadSchools() {
        String schoolJson = (String) SpUtils.get(this, "school_list", "");
        if (TextUtils.isEmpty(schoolJson)) {
            // Nothing cached yet (a new user): the list is fetched, cached, and shown again.
            new AccountPresenter(context).getUserSchools(new HandleErrorObserver<ApiResponse<List<ContactItem>>>() {
                @Override
                public void onSuccess(ApiResponse<List<ContactItem>> response) {
                    SpUtils.put(SelectSchoolActivity.this, "school_list", GsonUtils.toJson(response.getData()));
                    loadSchools();
                }
            });
        } else {
            // Malformed cached JSON is treated as having no list, so the screen shows an empty
            // list instead of failing.
            try {
                schools = GsonUtils.fromJsonType(schoolJson, new TypeToken<List<ContactItem>>() {
                });
            } catch (Exception e) {
                schools = null;
            }


        }
        // This step also runs right after the fetch above is started, so an empty list shows until
        // onSuccess calls loadSchools again.
        if (schools == null) {
            schools = new ArrayList<>();
        }
        // Sorts by ContactItem's natural ordering before the catalog adapter is built.
        Collections.sort(schools);
        SelectSchoolCatalogAdapter allAdapter = new SelectSchoolCatalogAdapter(this, schools);
        listView.setAdapter(allAdapter);
        listView.setSearchAdapter(new SeachSchoolAdapter(this));
    }

    /**
     * Sends the chosen id to joinSchools; enterMainWithSchool runs only on success, so a failed
     * request leaves the user on this screen.
     */
    private void submitSchoolId(String schoolId) {
        SchoolRequest request = new SchoolRequest();
        request.schoolId = schoolId;
        presenter.joinSchools(request, new HandleErrorObserver<ApiResponse<SubjectInfo>>() {
            @Override
            public void onSuccess(ApiResponse<SubjectInfo> response) {
                enterMainWithSchool(response.getData());
            }
        });
    }

    /**
     *  选中学校处理方式
     */
    private void onSchoolSelected(IndexedContact contactItem) {
        // A null or non-ContactItem selection skips the result and just finishes, so the caller
        // gets no RESULT_OK.
        if (contactItem != null && contactItem instanceof ContactItem) {
           Intent it = new Intent();
            ContactItem item = (ContactItem) contactItem;
            it.putExtra(EXTRA_SELECT_SCHOOL_NAME, item.getTitle());
            it.putExtra(EXTRA_SELECT_SCHOOL_ID, item.getId());
            // In launch mode the screen stays open until the join request succeeds, and
            // enterMainWithSchool then closes it.
            if (launchApp) {
                submitSchoolId(item.getId());
                return;
            }
            setResult(RESULT_OK,it);
        }
        finish();
    }

    private void initView() {
        listView = findViewById(R.id.view_cantacts_list);
        listView.setOnItemClickListener(contactItem -> onSchoolSelected(contactItem));
    }

    /**
     * Copies the server's subject name and id into the session user as its school and school id.
     * It passes that same object back to setUserInfo, then replaces this screen with MainActivity.
     * It does nothing when either the response or the session user is missing.
     */
    public void enterMainWithSchool(SubjectInfo response) {

        if(response==null){return;}
        if(UserSessionManager.getInstance().getUserInfo()==null){return;}
        UserSessionManager.getInstance().getUserInfo().setSchool(response.subjectName);
        UserSessionManager.getInstance().getUserInfo().setSchoolId(response.subjectId);
        UserSessionManager.getInstance().setUserInfo(UserSessionManager.getInstance().getUserInfo());
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySelectSchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        launchApp = getIntent().getBooleanExtra(EXTRA_LAUNCH_APP, false);

        presenter = new MePresenter(context);
        initView();
        loadSchools();

    }

}
