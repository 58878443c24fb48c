package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import c.c.b.a.f.h;
import c.c.b.a.f.k;

/** Stand-in for Play Games (Games and its leaderboards client; the games service is not rebuilt). */
public class g {
    private final GoogleSignInAccount account;

    private g(GoogleSignInAccount account) {
        this.account = account;
    }

    public static g a(Activity activity, GoogleSignInAccount account) {
        return new g(account);
    }

    public h<Intent> getLeaderboardIntent(String leaderboardId) {
        return k.e(new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId));
    }

    /**
     * Only logs; Play Games submits the score to its service.
     */
    public void submitScore(String leaderboardId, long score) {
        Log.d("PlayGames", "submitScore: " + leaderboardId + " " + score + " by " + account);
    }
}
