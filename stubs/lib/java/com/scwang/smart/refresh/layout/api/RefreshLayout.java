// Stand-in for SmartRefreshLayout 2.x (the served build targets the old support library, not androidx): only the members this app calls.
package com.scwang.smart.refresh.layout.api;

/** What the listeners get back: the layout whose refresh or load-more they end. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);
}
