/*
 * Walks the game's side of one session under Robolectric and prints each callback the game
 * receives instead of asserting anything. BzSDK is initialised with the activity and listener
 * before the adapter, since the adapter reports through it. The channel's account is set before
 * login so the scripted login succeeds, then role report, payment, logout and exit follow in game
 * order.
 */
package com.u8.sdk;

import android.app.Activity;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.IBzSDKListener;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.UserExtraData;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the game's part and prints what the game hears.
 * Run with mvn -B test -Dtest=C3733SDKExample
 */
@RunWith(RobolectricTestRunner.class)
public class C3733SDKExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BzSDK.getInstance().init(activity, new IBzSDKListener() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("onResult: " + code + " " + msg);
            }

            @Override
            public void onLoginResult(String result) {
                System.out.println("onLoginResult: " + result);
            }

            @Override
            public void onLogout() {
                System.out.println("onLogout");
            }
        });
        C3733SDK sdk = C3733SDK.getInstance();
        sdk.initSDK(activity, new SDKParams());
        // Without an account the channel answers login as cancelled, and the later payment would
        // then be refused as not logged in.
        GameSDK.defaultSDK().account = new LoginCallback("player1", "token1");
        sdk.login();
        sdk.submitGameData(new UserExtraData("role1", "hero", 1, "server1", "10", 1700000000L));
        // paid is never set here, so the channel answers unpaid and the game hears a payment
        // failure.
        sdk.pay(new PayParams("20261212000000000000001", "role1", 6, "1", "gems", "60 gems"));
        sdk.logout();
        sdk.exit();
    }
}
