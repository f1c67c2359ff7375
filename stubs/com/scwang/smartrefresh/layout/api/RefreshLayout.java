/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it: they end the refresh or the load-more with it. */
public interface RefreshLayout {

    /** Ends the refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more now, so the next reach of the end loads again. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more after {@code delayed} milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
