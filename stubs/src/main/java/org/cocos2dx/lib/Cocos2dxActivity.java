// Stand-in for cocos2d-x's engine activity. There is no renderer here, so the GL thread's task runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
