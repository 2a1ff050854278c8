/*
 * Connects the game-side BzSDK calls to the GameSDK channel SDK through one shared instance.
 * initSDK reports success with code 1 at once; the channel SDK itself is only initialised inside
 * login(). Two fields carry state between calls: canLogin keeps login() from starting twice, and
 * state decides whether pay() may proceed. login() must succeed before pay() does anything.
 * Channel results are turned into BzSDK onResult codes, onLoginResult JSON or onLogout calls,
 * mostly run through runOnMainThread.
 */
package com.u8.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.bzsuper.sdk.ActivityCallbackAdapter;
import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.SDKTools;
import com.bzsuper.sdk.UserExtraData;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.RoleInfo;

import org.json.JSONObject;

public class C3733SDK {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static C3733SDK instance = null;
    private Activity context;
    private boolean canLogin = true;
    /**
     * Only a successful channel login sets StateLogined. Logout, switchLogin, a channel logout and
     * a login error all set it back to StateInited.
     */
    private SDKState state = SDKState.StateDefault;

    /**
     * isLogined compares ordinals, so the order of these constants matters: only StateLogined and
     * any constant declared after it count as logged in.
     */
    enum SDKState {
        StateDefault,
        StateIniting,
        StateInited,
        StateLogin,
        StateLogined
    }

    private C3733SDK() {
    }

    public static C3733SDK getInstance() {
        if (instance == null) {
            instance = new C3733SDK();
        }
        return instance;
    }

    /**
     * The activity stored here is used later by every channel call and toast. The no-argument
     * initSDK leaves it unset.
     */
    public void initSDK(Activity context, SDKParams params) {
        this.context = context;
        parseSDKParams(params);
        initSDK();
    }

    /**
     * Success is reported without calling the channel SDK; channel init waits until the first
     * login().
     */
    public void initSDK() {
        this.state = SDKState.StateIniting;
        // onBackPressed and onDestroy have empty bodies, so the adapter's own handling of those
        // two events is replaced.
        BzSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onResume() {
                super.onResume();
            }

            @Override
            public void onStop() {
                super.onStop();
            }

            @Override
            public void onBackPressed() {
            }

            @Override
            public void onDestroy() {
            }
        });
        BzSDK.getInstance().onResult(1, "初始化成功");
        this.state = SDKState.StateInited;
    }

    private void parseSDKParams(SDKParams params) {
    }

    /**
     * Without network the method returns code 0 and leaves canLogin untouched, so a later call can
     * still start the first login.
     */
    public void login() {
        if (!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())) {
            BzSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        // The channel SDK is initialised and asked to log in unless a login is running or done
        if (this.canLogin) {
            // The flag is cleared before the async init runs. A failed init or login, a cancel or a
            // logout sets it again, so that a later call can start a new login.
            this.canLogin = false;
            BzSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The logout listener below is registered right after init is requested, not
                    // only after initSuccess.
                    GameSDK.defaultSDK().init(C3733SDK.this.context, new OnInitListener() {
                        @Override
                        public void initSuccess() {
                            GameSDK.defaultSDK().login(C3733SDK.this.context, new OnLoginListener() {
                                @Override
                                public void loginSuccess(LoginCallback callback) {
                                    // Moving to StateLogined is what lets pay() get past its first
                                    // check.
                                    C3733SDK.this.state = SDKState.StateLogined;
                                    JSONObject json = new JSONObject();
                                    // A failed put is only logged; whatever JSON was built so far
                                    // is still passed to onLoginResult.
                                    try {
                                        json.put("user_id", callback.mem_id);
                                        json.put("user_token", callback.user_token);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    BzSDK.getInstance().onLoginResult(json.toString());
                                }

                                @Override
                                public void loginError(String msg) {
                                    C3733SDK.this.state = SDKState.StateInited;
                                    C3733SDK.this.canLogin = true;
                                    // String.valueOf turns a null message into the text "null"
                                    // instead of passing null on.
                                    BzSDK.getInstance().onResult(5, String.valueOf(msg));
                                }

                                @Override
                                public void loginCancel() {
                                    // A cancel resets canLogin but leaves state as it was.
                                    C3733SDK.this.canLogin = true;
                                    BzSDK.getInstance().onResult(5, "登录取消");
                                }
                            });
                        }

                        @Override
                        public void initFailure(String msg) {
                            // The init failure is reported with code 5 and also shown to the
                            // player as a long toast.
                            C3733SDK.this.canLogin = true;
                            BzSDK.getInstance().onResult(5, msg);
                            BzSDK.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(C3733SDK.this.context, msg, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    GameSDK.defaultSDK().registerOnLogoutNotifyListener(new OnLogoutNotifyListener() {
                        @Override
                        public void onLogout() {
                            C3733SDK.this.state = SDKState.StateInited;
                            C3733SDK.this.canLogin = true;
                            BzSDK.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    BzSDK.getInstance().onLogout();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * This notifies BzSDK of a logout and leaves the logged-in state, so that login() can start
     * again. It does not call the channel SDK.
     */
    public void switchLogin() {
        this.state = SDKState.StateInited;
        this.canLogin = true;
        BzSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BzSDK.getInstance().onLogout();
            }
        });
    }

    /**
     * Does the same as switchLogin: local state is reset and BzSDK is told, but the channel SDK is
     * not called.
     */
    public void logout() {
        this.state = SDKState.StateInited;
        this.canLogin = true;
        BzSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BzSDK.getInstance().onLogout();
            }
        });
    }

    public void showUserCenter() {
    }

    /**
     * The channel SDK shows its own exit flow. onExit finishes the activity and ends the process;
     * onBackGame does nothing, so the game keeps running.
     */
    public void exit() {
        BzSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GameSDK.defaultSDK().exit(C3733SDK.this.context, new OnExitListener() {
                    @Override
                    public void onExit() {
                        // A failing finish() is ignored, so System.exit still runs.
                        try {
                            C3733SDK.this.context.finish();
                        } catch (Exception e) {
                        }
                        System.exit(0);
                    }

                    @Override
                    public void onBackGame() {
                    }
                });
            }
        });
    }

    /**
     * Maps BzSDK role data to the channel RoleInfo. The level must parse as an int: "10" is sent
     * as 10, but "Lv10" throws, and then nothing is submitted and no error is reported.
     */
    public void submitGameData(final UserExtraData data) {
        BzSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GameSDK.defaultSDK().submitRoleInfo(new RoleInfo(data.getRoleID(), data.getRoleName(), String.valueOf(data.getServerID()), data.getServerName(), Integer.parseInt(data.getRoleLevel()), data.getRoleCreateTime()));
                } catch (Exception e) {
                }
            }
        });
    }

    public void pay(final PayParams data) {
        // The checks run in this order: logged in (code 2), then network (code 0), then order id.
        if (!isLogined()) {
            BzSDK.getInstance().onResult(2, "The sdk is not logined.");
        } else if (!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())) {
            BzSDK.getInstance().onResult(0, "The network now is unavailable");
        } else if ("".equals(data.getOrderID()) || data.getOrderID().length() < 23) {
            // Order ids shorter than 23 characters are rejected as invalid
            BzSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(C3733SDK.this.context, "订单号异常,请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            BzSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Builds the channel's own PayParams from the BzSDK fields, keeping the game's
                    // order id.
                    com.c3733.sdk.params.PayParams params = new com.c3733.sdk.params.PayParams(data.getRoleId(), data.getPrice(), data.getServerId(), data.getProductName(), data.getProductDesc(), data.getOrderID());
                    GameSDK.defaultSDK().pay(C3733SDK.this.context, params, new OnPaymentListener() {
                        @Override
                        public void paySuccess(PaymentInfo info) {
                            // Channel outcomes map to codes 10 (success), 11 (error, with the
                            // channel's message dropped) and 33 (cancel).
                            BzSDK.getInstance().onResult(10, "支付成功");
                        }

                        @Override
                        public void payError(String msg) {
                            BzSDK.getInstance().onResult(11, "支付失败");
                        }

                        @Override
                        public void payCancel() {
                            BzSDK.getInstance().onResult(33, "支付取消");
                        }
                    });
                }
            });
        }
    }

    public boolean isLogined() {
        // For example, StateInited has ordinal 2 and StateLogined has ordinal 4, so 2 >= 4 is
        // false and the method returns false.
        return this.state.ordinal() >= SDKState.StateLogined.ordinal();
    }
}
