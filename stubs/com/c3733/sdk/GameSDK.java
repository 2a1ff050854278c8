/* Part of the stand-in for the 3733 channel SDK: not the channel's own code. */
package com.c3733.sdk;

import android.app.Activity;

import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;

/**
 * The public fields stand for what the player does on the channel's screens. Billing answers
 * unpaid unless paid is set.
 */
public class GameSDK {
    private static GameSDK instance = null;
    public String initError;
    public LoginCallback account;
    public boolean exitConfirmed;
    public RoleInfo roleInfo;
    public boolean paid;
    private OnLogoutNotifyListener logoutListener;

    public static GameSDK defaultSDK() {
        if (instance == null) {
            instance = new GameSDK();
        }
        return instance;
    }

    public void init(Activity activity, OnInitListener listener) {
        if (initError != null) {
            listener.initFailure(initError);
        } else {
            listener.initSuccess();
        }
    }

    public void login(Activity activity, OnLoginListener listener) {
        if (account == null) {
            listener.loginCancel();
        } else if (account.mem_id == null || account.mem_id.isEmpty()) {
            listener.loginError("The account id is empty");
        } else {
            listener.loginSuccess(account);
        }
    }

    public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
        logoutListener = listener;
    }

    /** The player logs out in the channel's menu. */
    public void logout() {
        logoutListener.onLogout();
    }

    public void exit(Activity activity, OnExitListener listener) {
        if (exitConfirmed) {
            listener.onExit();
        } else {
            listener.onBackGame();
        }
    }

    public void submitRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
        if (paid) {
            listener.paySuccess(new PaymentInfo());
        } else {
            listener.payError("Unpaid");
        }
    }
}
