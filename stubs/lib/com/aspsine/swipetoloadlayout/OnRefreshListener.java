package com.aspsine.swipetoloadlayout;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Stand-in for the SwipeToLoadLayout library's refresh listener (no registry serves the library):
 * SwipeToLoadLayout hands it on to the support library's SwipeRefreshLayout.
 */
public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
