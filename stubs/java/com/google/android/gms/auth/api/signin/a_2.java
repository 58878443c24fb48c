package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.c.b.a.f.h;

/**
 * Stand-in for Google sign-in (GoogleSignIn and its client; the sign-in service is not rebuilt): it
 * keeps the last signed-in account of this process.
 */
public class a_2 {
    static GoogleSignInAccount lastSignedIn = null;

    public static GoogleSignInAccount c(Context context) {
        return lastSignedIn;
    }

    public static a_2 a(Activity activity, GoogleSignInOptions options) {
        return new a_2();
    }

    /** Silent sign-in: succeeds with the last signed-in account, fails when there is none. */
    public h<GoogleSignInAccount> d() {
        h<GoogleSignInAccount> task = new h<>();
        if (lastSignedIn != null) {
            task.complete(lastSignedIn);
        } else {
            task.fail(new IllegalStateException("no signed-in account"));
        }
        Log.d("GoogleSignIn", "silent sign-in: " + task.p());
        return task;
    }

    public Intent b() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
