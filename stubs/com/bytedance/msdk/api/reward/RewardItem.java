/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
