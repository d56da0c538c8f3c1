package com.quanelin.im.model.prame;

/**
 * Body of the room test message request; no caller sets a field.
 */
public class MsgTest {
}
