package com.sk.weichat.ui.circle.behavior;

/**
 * What a pager behavior is doing, shared with the other views through the coordinator's tag.
 */
public class ScrollState {
    /** The offset is animating to one of its ends. */
    public boolean settling;
}
