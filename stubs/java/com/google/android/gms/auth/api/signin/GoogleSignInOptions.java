package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's GoogleSignInOptions; l is the Play Games sign-in. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions l = new GoogleSignInOptions();
}
