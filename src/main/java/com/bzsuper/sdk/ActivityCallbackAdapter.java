package com.bzsuper.sdk;

/**
 * Receives the game activity's events through BzSDK. Each method is empty for a subclass to
 * override.
 */
public class ActivityCallbackAdapter {
    /**
     * A plain instance of this class registered as the callback silences every event.
     */
    public void onResume() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onDestroy() {
    }
}
