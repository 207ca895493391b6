/*
 * Holds app-wide constants: two feature flags, channel names, ad placement IDs, a privacy policy
 * URL, a login key and a file path, plus the static mPlatform reference shared across the app.
 */
package org.cocos2dx.javascript;

public class GameEnvironment {

    /**
     * As static final booleans, these are compile-time constants, so branches on them are fixed at
     * build time.
     */
    public static final boolean CHECKPERMISSIONS = false;

    public static final boolean SPLASH = true;

    //TapTap SDK平台，参考TapTapSDKPlatform类
    public static TapTapSDKPlatform mPlatform;

    //渠道名称
    public static final  String ChannelTile = "haoyou_and_";
    /**
     * channel is the only mutable string here, so code elsewhere can change it at runtime;
     * ChannelTile stays fixed.
     */
    public static String channel = "haoyou";

    public static final String singe_code = "YOUR_SINGE_CODE";

    //穿山甲GroMore应用ID、应用名称及开屏广告位ID
    public static final String GroMoreAppId = "YOUR_GROMORE_APP_ID";
    public static final String GroMoreAppName = "&#38050;&#38081;&#26426;&#30002;_android";
    public static final String GroMoreSplashAdAndId = "YOUR_GROMORE_SPLASH_AD_AND_ID";
    public static final String GroMoreSplashAdAdnId = "YOUR_GROMORE_SPLASH_AD_ADN_ID";

    //穿山甲GroMore横幅、插屏及全屏视频广告位ID
    public static final String GroMoreBannerAdId = "YOUR_GROMORE_BANNER_AD_ID";
    public static final String GroMoreInterstitialAdId = "YOUR_GROMORE_INTERSTITIAL_AD_ID";
    public static final String GroMoreFullVideoAdId = "YOUR_GROMORE_FULL_VIDEO_AD_ID";

    //隐私政策页面地址
    public static final String PrivacyPolicyUrl = "YOUR_PRIVACY_POLICY_URL";

    //登录SDK的应用Key
    public static final String LoginAppKey = "YOUR_LOGIN_APP_KEY";

    public static final String QUICKGAMEFILE = "/qmsl3/quickgame.dat";

}
