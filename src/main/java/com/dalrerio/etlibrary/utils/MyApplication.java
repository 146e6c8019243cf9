/*
 * On start, stores itself as the static instance, configures the API from string resources and
 * registers the network receiver. The static add and delete methods keep an ordered list of open
 * activities and track the newest one.
 */
package com.dalrerio.etlibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.net.NetworkStateReceive;
import com.garridor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets the API base URL from resources, registers the network watcher and keeps
 * the open activities, the newest last.
 */
public class MyApplication extends Application {
    /**
     * getInstance returns null until onCreate has run.
     */
    private static MyApplication instance;
    private static final List<Activity> activities = new ArrayList<>();
    public static Activity lastActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        APIs.initAPi(getString(R.string.base_url), getString(R.string.api_version));
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the receiver is registered with the not-exported flag; earlier levels use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(new NetworkStateReceive(), filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(new NetworkStateReceive(), filter);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
        lastActivity = activity;
    }

    public static void deleteActivity(Activity activity) {
        activities.remove(activity);
        // After removal, the newest remaining activity becomes lastActivity, or null once the list
        // is empty; an activity added twice needs two deletes.
        lastActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getLastActivity() {
        return lastActivity;
    }
}
