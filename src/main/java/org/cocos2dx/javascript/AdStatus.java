/*
 * Load state of an ad container, as its status field holds it.
 */
package org.cocos2dx.javascript;

public enum AdStatus {
    LOADING,
    LOADED,
    ERROR
}
