// Stand-in for play-services-fitness (com.google.android.gms.fitness.Fitness), which Maven Central
// does not serve. Google Fit needs Play services, which this host lacks, so every client answers
// as not signed in.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }
}
