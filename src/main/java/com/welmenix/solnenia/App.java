/*
 * Sets up shared state when the process starts. It keeps the application instance, restores the
 * stored session and copies its login flag into AppState. It then resolves the files and cache
 * directories, creates an ebooks folder and starts the download manager on that folder. Finally it
 * registers lifecycle callbacks so that SchoolManager is given each activity as it resumes.
 */
package com.welmenix.solnenia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welmenix.solnenia.manager.AppDownloadManager;
import com.welmenix.solnenia.manager.SchoolManager;
import com.welmenix.solnenia.manager.UserSessionManager;

import java.io.File;

/**
 * The application: restores the stored session, sets up the app's folders and the download
 * manager, and lets SchoolManager host its popups on the screen in front.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers are initialised, so getInstance() is non-null from here on.
        instance = this;

        UserSessionManager.getInstance().init(this);
        // Read only after init, so the flag reflects the restored session.
        AppState.isLoggedIn = UserSessionManager.getInstance().isLoggedIn();

        File filesDir = getExternalFilesDir(null);
        // The external directories are null when shared storage is unavailable, so the app's
        // internal files and cache directories take over.
        if (filesDir == null) {
            filesDir = getFilesDir();
        }
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        File ebooks = new File(filesDir, "ebooks");
        // mkdirs returns false when the folder already exists, and that case is fine here.
        ebooks.mkdirs();
        AppState.externalFilesDir = filesDir.getAbsolutePath();
        AppState.externalCacheDir = cacheDir.getAbsolutePath();
        AppState.ebooksDir = ebooks.getAbsolutePath();

        // Must follow the AppState assignments above, since it takes the ebooks path set there.
        AppDownloadManager.getInstance().init(this, AppState.ebooksDir);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Called on every resume, so the manager ends up holding the activity most
                // recently in front.
                SchoolManager.getInstance().attachActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
