// Stand-in for the ads SDK: the reward that a watched video hands over.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
