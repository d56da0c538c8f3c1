/*
 * Declares an abstract class with no members, so subclasses inherit nothing.
 */
package com.quanelin.myframe.ui.activity.room.control;

public abstract class TPlayCallbackWrapper {
}
