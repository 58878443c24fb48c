package b.d.d;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Stand-in for AndroidX's UserManagerCompat: whether the user is unlocked. */
public final class i {
    private i() {
    }

    public static boolean a(Context context) {
        return Build.VERSION.SDK_INT < 24 || context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
