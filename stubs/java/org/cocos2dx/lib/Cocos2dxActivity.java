package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's host activity: it makes the frame layout that the game's GL
 * view and the project's views go into, and keeps the running activity as the engine's context.
 * It draws nothing.
 */
public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;
    protected ResizeLayout mFrameLayout = null;

    public static Context getContext() {
        return sContext;
    }

    public void setEnableVirtualButton(boolean value) {
        Log.d("Cocos2dxActivity", "setEnableVirtualButton: " + value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }
}
