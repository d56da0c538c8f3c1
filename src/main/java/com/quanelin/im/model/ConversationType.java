package com.quanelin.im.model;

/**
 * Kind of conversation a message belongs to; a new message starts as Invalid.
 */
public enum ConversationType {
    /**
     * The only constant, so every conversation type is Invalid.
     */
    Invalid
}
