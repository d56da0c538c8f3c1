/*
 * This is an empty event class with no fields; its type alone carries the meaning.
 */
package com.quanelin.im.event;

/**
 * 开通守护事件
 */
public class EventOpenGuard {



    public EventOpenGuard() {

    }
}
