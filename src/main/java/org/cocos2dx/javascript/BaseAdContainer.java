/*
 * status stays null until a subclass sets it; the tests read it as LOADING, LOADED or ERROR.
 */
package org.cocos2dx.javascript;

/**
 * Holds what every ad container shares: its name, its ad code id and its load status.
 */
public class BaseAdContainer {

    protected String name;
    protected String codeId;
    protected AdStatus status;

    public BaseAdContainer(String name, String codeId) {
        this.name = name;
        this.codeId = codeId;
    }
}
