/*
 * Lets callers switch an implementing view's height between matching parent and wrapping content.
 */
package com.quanelin.myframe.ui.widget.room;

/**
 * 更多选项菜单view
 *
 */
public interface IRoomPrivateChatMoreView {
    void setHeightMatchParent();

    void setHeightWrapContent();
}
