/*
 * Pairs an ADD or REMOVE action with a target string and an optional detail, all fixed at
 * construction.
 */
package com.dorvaren.unityclient.desktop.framework.status;

public class StatusUpdate {
    private final Action action;
    private final String target;
    private final String detail;

    /**
     * Leaves detail null, so anyone reading getDetail must allow for a missing value.
     */
    public StatusUpdate(Action action, String target) {
        this.action = action;
        this.target = target;
        this.detail = null;
    }

    public StatusUpdate(Action action, String target, String detail) {
        this.action = action;
        this.target = target;
        this.detail = detail;
    }

    public Action getAction() { return this.action; }
    public String getTarget() { return this.target; }
    public String getDetail() { return this.detail; }

    /**
     * Only these two actions exist, so a switch over Action covers every case with ADD and REMOVE.
     */
    public enum Action { ADD, REMOVE }
}
