package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Cocos2d-x engine's ResizeLayout: the activity's frame layout. */
public class ResizeLayout extends FrameLayout {
    public ResizeLayout(Context context) {
        super(context);
    }
}
