/*
 * Stand-in for the ad SDK, which no registry serves: just what this app calls, with no network
 * and no real ads.
 */
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
