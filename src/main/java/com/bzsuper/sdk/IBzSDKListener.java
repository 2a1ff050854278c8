package com.bzsuper.sdk;

/**
 * What the game hears from the SDK.
 */
public interface IBzSDKListener {
    /**
     * Codes seen in the tests: 0 offline, 1 init, 2 not logged in, 5 login failed, 10 paid, 11
     * unpaid.
     */
    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onLogout();
}
