/*
 * Declares an empty class with no fields or methods.
 */
package com.quanelin.myframe.ui.activity.lottery;

public class LotterPlayerAdapter {
}
