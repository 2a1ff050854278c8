/*
 * Singleton hub between the game and a channel adapter: the game calls init with its activity and
 * listener, the adapter reports results, login and logout through the on-methods, and each passes
 * straight to that listener or to the registered activity callback.
 */
package com.bzsuper.sdk;

import android.app.Activity;

/**
 * The game-facing SDK core: the game hands in its activity and listener, and the channel adapter
 * reports its results here.
 */
public class BzSDK {
    private static BzSDK instance = null;
    private Activity context;
    private IBzSDKListener listener;
    private ActivityCallbackAdapter activityCallback;

    private BzSDK() {
    }

    public static BzSDK getInstance() {
        // Created on first call; later calls return the same object until the static field is
        // reset, as the tests do by reflection.
        if (instance == null) {
            instance = new BzSDK();
        }
        return instance;
    }

    public void init(Activity context, IBzSDKListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Activity getContext() {
        return this.context;
    }

    public void runOnMainThread(Runnable runnable) {
        this.context.runOnUiThread(runnable);
    }

    /**
     * The report methods dereference listener, so init must run before any adapter reports.
     */
    public void onResult(int code, String msg) {
        this.listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        this.listener.onLoginResult(result);
    }

    public void onLogout() {
        this.listener.onLogout();
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    /**
     * These four relays need setActivityCallback first, since activityCallback starts null.
     */
    public void onResume() {
        this.activityCallback.onResume();
    }

    public void onStop() {
        this.activityCallback.onStop();
    }

    public void onBackPressed() {
        this.activityCallback.onBackPressed();
    }

    public void onDestroy() {
        this.activityCallback.onDestroy();
    }
}
