/*
 * Drives the Huawei bridge as the running app would. Each test launches whatever activity the
 * manifest marks as launcher, moves it through lifecycle steps and plays the player's side through
 * HMSAgentControl. It then checks two records: the ordered calls the HMS agent logged under its
 * tag, and what the bridge reported back to the game, caught by the GameNativeSide shadow. Both
 * records, and the agent's signed-in player, login handler and pay switch, live in statics, so
 * reset runs before every test.
 */
package com.k7k7.shuangkouhd.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.android.hms.agent.HMSAgentControl;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.k7k7.sdk.hw.HwSdkConfig;
import com.k7k7.sdk.hw.HwSdkUtil;
import com.k7k7.sdk.hw.handler.HwConnectHandler;
import com.k7k7.sdk.hw.handler.HwLoginHandler;
import com.k7k7.shuangkouhd.huawei.wxapi.WXEntryActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job as the app runs it: the phone launches the manifest's launcher, the game's native side is the shadow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.GameNativeSide.class)
public class AppActivityTest {

    /** The game's native side: receives what the bridge reports. */
    @Implements(HwSdkUtil.class)
    public static class GameNativeSide {
        /**
         * Each login report as its six string arguments in call order, so a test can compare whole
         * reports as nested lists.
         */
        static final List<List<String>> logins = new ArrayList<>();
        static int payments = 0;

        /**
         * While this shadow is configured, Robolectric routes HwSdkUtil.onLoginComplete here in
         * place of the real method, so the test sees what would reach the game.
         */
        @Implementation
        protected static void onLoginComplete(String appId, String accountId, String playerId, String level, String sign, String timestamp) {
            logins.add(Arrays.asList(appId, accountId, playerId, level, sign, timestamp));
        }

        @Implementation
        protected static void onPayComplete() {
            payments++;
        }
    }

    /**
     * The agent logs each activity call with the activity's class name, so expected log lines are
     * built from this.
     */
    private static final String APP = AppActivity.class.getName();

    @Before
    public void reset() {
        // Clears the agent's signed-in player, registered login handler and pay switch; without
        // this, one test's sign-in would answer the next test's login.
        HMSAgentControl.reset();
        GameNativeSide.logins.clear();
        GameNativeSide.payments = 0;
    }

    /**
     * Resolves the activity from the manifest's launch intent rather than naming AppActivity, so
     * every test fails if AppActivity stops being the launcher; getLaunchIntentForPackage gives
     * null when none is declared, which ends here in a NullPointerException. The controller comes
     * back before any lifecycle step.
     */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Messages the agent logged under its tag, oldest first; each agent call adds one.
     */
    private static List<String> hmsCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HMSAgent")) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * Fifteen distinct values, with sdkChannel the only int, so the logged request shows whether
     * any two fields were swapped.
     */
    private static void pay() {
        HwSdkUtil.doSdkPay("Gold", "100 gold", "app-9", "order-1", "6.00", "merchant-2", "X6", "K7 Games",
                3, "https://pay.example/cb", "CNY", "CN", "2", "ext-5", "sign-7");
    }

    @Test
    public void startConnectsAndChecksForUpdate() throws Exception {
        // Only create() runs, not resume; connect answers 0 at once, so checkUpdate follows within
        // the same create.
        launch().create();
        assertEquals(Arrays.asList("connect " + APP, "checkUpdate " + APP), hmsCalls());
    }

    @Test
    public void failedConnectAsksNoUpdate() throws Exception {
        // The activity is never created, so the launch logs nothing; a nonzero connect result
        // handed straight to the handler must not ask for an update.
        new HwConnectHandler((Cocos2dxActivity) launch().get()).onConnect(1);
        assertEquals(Arrays.asList(), hmsCalls());
    }

    @Test
    public void floatWindowFollowsTheApp() throws Exception {
        // setup() runs create, start and resume, so the third logged call is the float window
        // shown on resume.
        ActivityController<? extends Activity> app = launch().setup();
        assertEquals("showFloatWindow " + APP, hmsCalls().get(2));
        app.pause().stop().destroy();
        // After destroy the bridge must not touch the agent: these resume and pause calls add
        // nothing, leaving only the hide from the real pause.
        HwSdkUtil.onResume();
        HwSdkUtil.onPause();
        assertEquals(Arrays.asList("connect " + APP, "checkUpdate " + APP, "showFloatWindow " + APP, "hideFloatWindow " + APP), hmsCalls());
    }

    @Test
    public void loginReportsThePlayerAndLogsInAgainOnAccountSwitch() throws Exception {
        launch().setup();
        // Signed in before the login, so the agent answers success with this player; level 12 is
        // reported as "12".
        HMSAgentControl.signIn(new GameUserData("Ann", "player-1", 1, 12, "sign-1", "1700000001"));
        HwSdkUtil.doSdkLogin();
        // Switching player while the handler is registered calls its onChange, and a second report
        // for Bob is expected without another doSdkLogin.
        HMSAgentControl.signIn(new GameUserData("Bob", "player-2", 1, 3, "sign-2", "1700000002"));
        assertEquals(Arrays.asList(
                Arrays.asList(HwSdkConfig.APP_ID, HwSdkConfig.CP_ID, "player-1", "12", "sign-1", "1700000001"),
                Arrays.asList(HwSdkConfig.APP_ID, HwSdkConfig.CP_ID, "player-2", "3", "sign-2", "1700000002")),
                GameNativeSide.logins);
    }

    @Test
    public void loginReportsNothingWithoutAnAuthenticatedPlayer() throws Exception {
        Cocos2dxActivity activity = (Cocos2dxActivity) launch().setup().get();
        // No player is signed in yet, so this first login fails.
        HwSdkUtil.doSdkLogin();
        GameUserData player = new GameUserData("Ann", "player-1", 1, 12, "sign-1", "1700000001");
        // A nonzero result code must report nothing even with a player; this handler was never
        // given to the agent, so the call logs no login.
        new HwLoginHandler(activity).onResult(1, player);
        // Eve has isAuth 0: the switch triggers the second login counted below, but her sign-in
        // must not be reported.
        HMSAgentControl.signIn(new GameUserData("Eve", "player-3", 0, 5, "sign-3", "1700000003"));
        assertEquals(2, hmsCalls().stream().filter(call -> call.startsWith("login")).count());
        assertEquals(Arrays.asList(), GameNativeSide.logins);
    }

    @Test
    public void payPutsEachValueInItsFieldAndReportsSuccess() throws Exception {
        launch().setup();
        // Turns the agent's answer to paid; otherwise it answers failure with no result.
        HMSAgentControl.payOrders();
        pay();
        // Index 3, because setup() first logs connect, checkUpdate and showFloatWindow.
        assertEquals("pay productName=Gold productDesc=100 gold applicationID=app-9 requestId=order-1 amount=6.00"
                + " merchantId=merchant-2 serviceCatalog=X6 merchantName=K7 Games sdkChannel=3 url=https://pay.example/cb"
                + " currency=CNY country=CN urlVer=2 extReserved=ext-5 sign=sign-7", hmsCalls().get(3));
        assertEquals(1, GameNativeSide.payments);
    }

    @Test
    public void unpaidReportsNothing() throws Exception {
        launch().setup();
        pay();
        // The request still reaches the agent; only the report to the game is withheld.
        assertTrue(hmsCalls().get(3).startsWith("pay "));
        assertEquals(0, GameNativeSide.payments);
    }

    @Test
    public void configGettersReturnTheConfig() {
        assertEquals(HwSdkConfig.APP_ID, HwSdkUtil.doSdkGetAppId());
        assertEquals(HwSdkConfig.PAY_ID, HwSdkUtil.doSdkGetPayId());
    }

    @Test
    public void weChatCallbackOpensAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built by class name so the lookup checks the manifest entry itself; exported must be
        // true for WeChat, another app, to start it.
        Intent intent = new Intent().setClassName(context, "com.k7k7.shuangkouhd.huawei.wxapi.WXEntryActivity");
        assertTrue(context.getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
        // The activity is expected to be finishing right after create.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
    }
}
