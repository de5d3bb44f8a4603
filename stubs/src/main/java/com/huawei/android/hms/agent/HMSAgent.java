// Stand-in for Huawei's HMS agent (connection, game sign-in and billing services, which are not rebuilt here).
// Connect answers 0. Sign-in answers the player signed in on this stand-in, or a failure while none is;
// signing in another player while a login handler is registered calls its onChange(), as on an account switch.
// Billing answers unpaid unless it was set to pay. Only code in this package can sign a player in or set
// billing to pay: the app cannot. Each call taken is logged under tag HMSAgent with the values it was given.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public final class HMSAgent {

    private static final String TAG = "HMSAgent";
    private static final int FAILED = -1;

    static GameUserData player = null;
    static LoginHandler loginHandler = null;
    static boolean paying = false;

    static void signIn(GameUserData newPlayer) {
        boolean changed = newPlayer != player;
        player = newPlayer;
        if (changed && loginHandler != null) {
            loginHandler.onChange();
        }
    }

    public static void connect(Activity activity, ConnectHandler callback) {
        Log.i(TAG, "connect " + activity.getClass().getName());
        callback.onConnect(0);
    }

    public static void checkUpdate(Activity activity) {
        Log.i(TAG, "checkUpdate " + activity.getClass().getName());
    }

    public static final class Game {

        public static void showFloatWindow(Activity activity) {
            Log.i(TAG, "showFloatWindow " + activity.getClass().getName());
        }

        public static void hideFloatWindow(Activity activity) {
            Log.i(TAG, "hideFloatWindow " + activity.getClass().getName());
        }

        public static void login(LoginHandler handler, int forceLogin) {
            Log.i(TAG, "login forceLogin=" + forceLogin);
            loginHandler = handler;
            if (player == null) {
                handler.onResult(FAILED, null);
            } else {
                handler.onResult(0, player);
            }
        }
    }

    public static final class Pay {

        public static void pay(PayReq req, PayHandler handler) {
            Log.i(TAG, "pay productName=" + req.productName + " productDesc=" + req.productDesc
                    + " applicationID=" + req.applicationID + " requestId=" + req.requestId + " amount=" + req.amount
                    + " merchantId=" + req.merchantId + " serviceCatalog=" + req.serviceCatalog
                    + " merchantName=" + req.merchantName + " sdkChannel=" + req.sdkChannel + " url=" + req.url
                    + " currency=" + req.currency + " country=" + req.country + " urlVer=" + req.urlVer
                    + " extReserved=" + req.extReserved + " sign=" + req.sign);
            if (paying) {
                handler.onResult(0, new PayResultInfo());
            } else {
                handler.onResult(FAILED, null);
            }
        }
    }
}
