package org.cocos2dx.javascript;

/**
 * The TapTap SDK platform that GameEnvironment.mPlatform refers to; nothing calls a member.
 */
public class TapTapSDKPlatform {
}
