package com.quanelin.myframe.ui.widget;

/**
 * Password keyboard of the mine screen. MineFragment only declares a field of this type and never
 * creates or calls it, so it has no members.
 */
public class KeyBoardPwd {
}
