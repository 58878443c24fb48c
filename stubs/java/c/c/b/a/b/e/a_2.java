package c.c.b.a.b.e;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.d_2;
import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' Auth: c_4 reads a sign-in result. */
public final class a_2 {
    private a_2() {
    }

    public static final class c_4 {
        private c_4() {
        }

        /** A success when the Intent names an account, which becomes the last signed-in one. */
        public static d_2 a(Intent data) {
            String email = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL);
            Log.d("GoogleSignIn", "sign-in result: " + email);
            if (email == null) {
                return new d_2(null, new Status(data == null ? "no sign-in result" : "sign-in result without an account"));
            }
            return new d_2(new GoogleSignInAccount(email), new Status("signed in"));
        }
    }
}
