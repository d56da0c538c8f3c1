package com.quanelin.myframe.ui.widget;

/**
 * The way a ClearScreenLayout is swiped to clear its views.
 */
public enum SlideDirection {
    /**
     * LEFT and RIGHT are the only directions; there is no vertical clearing.
     */
    LEFT,
    RIGHT
}
