/*
 * Declares an empty class with no fields or methods.
 */
package com.quanelin.myframe.ui.activity.room.control;

public class LivePlayerSDK {
}
