package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's GoogleSignInAccount: an account, named by its email. */
public class GoogleSignInAccount {
    /** The extra of a sign-in result Intent that names the signed-in account. */
    public static final String EXTRA_EMAIL = "googleSignInAccount";

    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return email;
    }
}
