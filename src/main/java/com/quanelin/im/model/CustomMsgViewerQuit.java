/*
 * Message with no fields and no type initializer of its own. All of its state and behavior come
 * from CustomMsg.
 */
package com.quanelin.im.model;

public class CustomMsgViewerQuit extends CustomMsg {
}
