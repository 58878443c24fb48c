package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google sign-in's GoogleSignInResult. */
public class d_2 {
    private final GoogleSignInAccount account;
    private final Status status;

    public d_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
        // Unlike Google's GoogleSignInResult, constructing one here records its account as last
        // signed-in.
        if (account != null) {
            a_2.lastSignedIn = account;
        }
    }

    public boolean b() {
        return account != null;
    }

    public GoogleSignInAccount a() {
        return account;
    }

    public Status getStatus() {
        return status;
    }
}
