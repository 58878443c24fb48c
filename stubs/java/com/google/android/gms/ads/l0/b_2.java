package com.google.android.gms.ads.l0;

/** Stand-in for AdMob's RewardItem. */
public class b_2 {
    private final int amount;
    private final String type;

    /**
     * Built directly here; AdMob's RewardItem is an interface.
     */
    public b_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
