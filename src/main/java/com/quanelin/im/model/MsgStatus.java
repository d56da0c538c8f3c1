package com.quanelin.im.model;

/**
 * Send state of a message; a new message starts as Invalid.
 */
public enum MsgStatus {
    /**
     * The only constant, so every message reports Invalid as its status.
     */
    Invalid
}
