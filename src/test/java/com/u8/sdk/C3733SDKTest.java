/*
 * Checks the channel adapter against the scripted GameSDK under Robolectric, recording every
 * report the game's listener hears. setUp clears the three singletons by reflection, initialises
 * BzSDK with the recording listener, then the adapter, and empties heard so each test sees only
 * its own reports. Tests steer the channel through its public fields (account, initError, paid,
 * exitConfirmed) and the network through Robolectric's ConnectivityManager shadow before calling
 * the adapter.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.IBzSDKListener;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.UserExtraData;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.params.RoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class C3733SDKTest {
    /**
     * Twenty-three characters; payChecksLoginOrderIdAndNetwork shows that one character fewer is
     * rejected.
     */
    private static final String ORDER_ID = "12345678901234567890123";
    /**
     * Results are stored as "code msg", login results raw and logout as the word logout, so one
     * list checks both order and content.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private C3733SDK sdk;
    private GameSDK channel;

    @Before
    public void setUp() throws Exception {
        // All three classes keep one static instance, so without this reset the login flag,
        // channel fields and listener from an earlier test would carry over.
        for (Class<?> type : new Class<?>[] {BzSDK.class, C3733SDK.class, GameSDK.class}) {
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BzSDK.getInstance().init(activity, new IBzSDKListener() {
            @Override
            public void onResult(int code, String msg) {
                heard.add(code + " " + msg);
            }

            @Override
            public void onLoginResult(String result) {
                heard.add(result);
            }

            @Override
            public void onLogout() {
                heard.add("logout");
            }
        });
        sdk = C3733SDK.getInstance();
        channel = GameSDK.defaultSDK();
        sdk.initSDK(activity, new SDKParams());
        heard.clear();
    }

    /** Sets the active network (null: offline) and returns the one it replaces. */
    private NetworkInfo setActiveNetwork(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo previous = manager.getActiveNetworkInfo();
        // Passing null makes getActiveNetworkInfo return null, which counts as offline.
        shadowOf(manager).setActiveNetworkInfo(info);
        return previous;
    }

    private void signIn() {
        channel.account = new LoginCallback("m1", "t1");
        sdk.login();
        heard.clear();
    }

    @Test
    public void initReportsSuccessAndRegistersActivityCallback() {
        sdk.initSDK(activity, new SDKParams());
        assertEquals(List.of("1 初始化成功"), heard);
        assertFalse(sdk.isLogined());
        // The callback registered during init absorbs all four events without reporting, so heard
        // stays at the one init entry.
        BzSDK.getInstance().onResume();
        BzSDK.getInstance().onStop();
        BzSDK.getInstance().onBackPressed();
        BzSDK.getInstance().onDestroy();
        assertEquals(1, heard.size());
    }

    @Test
    public void loginPassesAccountAndForwardsChannelLogout() {
        channel.account = new LoginCallback("m1", "t1");
        sdk.login();
        assertEquals(List.of("{\"user_id\":\"m1\",\"user_token\":\"t1\"}"), heard);
        assertTrue(sdk.isLogined());
        // A second login while logged in adds nothing to heard.
        sdk.login();
        assertEquals(1, heard.size());
        // Simulates the player logging out in the channel's menu; the game hears logout only
        // through the listener the adapter registered with the channel.
        channel.logout();
        assertEquals("logout", heard.get(1));
        assertFalse(sdk.isLogined());
        sdk.login();
        assertEquals(3, heard.size());
        assertTrue(sdk.isLogined());
    }

    @Test
    public void loginCancelledOrRefusedCanRetry() {
        // No account yet, so the channel cancels; an empty member ID then gets the channel's
        // refusal, both reported with code 5.
        sdk.login();
        channel.account = new LoginCallback("", "t1");
        sdk.login();
        assertEquals(List.of("5 登录取消", "5 The account id is empty"), heard);
        assertFalse(sdk.isLogined());
        channel.account = new LoginCallback("m1", "t1");
        sdk.login();
        assertTrue(sdk.isLogined());
    }

    @Test
    public void loginOfflineCanRetry() {
        NetworkInfo online = setActiveNetwork(null);
        channel.account = new LoginCallback("m1", "t1");
        sdk.login();
        assertEquals(List.of("0 The network now is unavailable"), heard);
        setActiveNetwork(online);
        sdk.login();
        assertTrue(sdk.isLogined());
    }

    @Test
    public void channelInitFailureShowsToast() {
        // The failure text reaches a toast and the game with code 5; the next login succeeds once
        // initError is cleared, so the failure does not stick.
        channel.initError = "init failed";
        channel.account = new LoginCallback("m1", "t1");
        sdk.login();
        assertEquals("init failed", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("5 init failed"), heard);
        assertFalse(sdk.isLogined());
        channel.initError = null;
        sdk.login();
        assertTrue(sdk.isLogined());
    }

    @Test
    public void switchLoginAndLogoutNotifyGameAndAllowNewLogin() {
        signIn();
        sdk.logout();
        assertFalse(sdk.isLogined());
        sdk.login();
        assertTrue(sdk.isLogined());
        sdk.switchLogin();
        assertFalse(sdk.isLogined());
        sdk.login();
        // Both logout and switchLogin report logout to the game, and each later login reports the
        // account again.
        assertEquals(List.of("logout", "{\"user_id\":\"m1\",\"user_token\":\"t1\"}", "logout",
                "{\"user_id\":\"m1\",\"user_token\":\"t1\"}"), heard);
    }

    @Test
    public void roleReportConvertsServerIdAndLevel() {
        sdk.submitGameData(new UserExtraData("r1", "hero", 7, "s7", "12", 99L));
        RoleInfo role = channel.roleInfo;
        assertEquals("r1 hero 7 s7 12 99", role.roleId + " " + role.roleName + " " + role.serverId + " "
                + role.serverName + " " + role.roleLevel + " " + role.roleCreateTime);
        channel.roleInfo = null;
        // An unparsable level leaves roleInfo null, so nothing reaches the channel.
        sdk.submitGameData(new UserExtraData("r1", "hero", 7, "s7", "max", 99L));
        assertNull(channel.roleInfo);
    }

    @Test
    public void payChecksLoginOrderIdAndNetwork() {
        PayParams params = new PayParams(ORDER_ID, "r1", 6, "s7", "gem", "60 gems");
        sdk.pay(params);
        assertEquals(List.of("2 The sdk is not logined."), heard);
        signIn();
        // A 22-character order ID is rejected with a toast and no report to the game.
        sdk.pay(new PayParams(ORDER_ID.substring(1), "r1", 6, "s7", "gem", "60 gems"));
        assertEquals("订单号异常,请稍候重试", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        setActiveNetwork(null);
        sdk.pay(params);
        assertEquals(List.of("0 The network now is unavailable"), heard);
    }

    @Test
    public void payMapsChannelAnswers() {
        signIn();
        PayParams params = new PayParams(ORDER_ID, "r1", 6, "s7", "gem", "60 gems");
        sdk.pay(params);
        // The first pay is answered unpaid (code 11); after paid is set the second succeeds (code
        // 10).
        channel.paid = true;
        sdk.pay(params);
        assertEquals(List.of("11 支付失败", "10 支付成功"), heard);
    }

    @Test
    @SuppressWarnings("removal")
    public void exitFinishesOnlyWhenConfirmed() {
        // Unconfirmed, the channel answers onBackGame and the activity keeps running.
        sdk.exit();
        assertFalse(activity.isFinishing());
        channel.exitConfirmed = true;
        SecurityManager previous = System.getSecurityManager();
        // System.exit would end the test JVM, so this manager turns it into a SecurityException
        // carrying the status, while checkPermission allows everything else, including restoring
        // the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            sdk.exit();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }
}
