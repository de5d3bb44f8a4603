package com.huawei.android.hms.agent;

import com.huawei.hms.support.api.entity.game.GameUserData;

/** The tests' own hand on the HMS stand-in: what a player would do on the phone. */
public final class HMSAgentControl {

    public static void signIn(GameUserData player) {
        HMSAgent.signIn(player);
    }

    public static void payOrders() {
        HMSAgent.paying = true;
    }

    public static void reset() {
        HMSAgent.player = null;
        HMSAgent.loginHandler = null;
        HMSAgent.paying = false;
    }
}
