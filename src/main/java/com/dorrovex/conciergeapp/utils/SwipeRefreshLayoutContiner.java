/*
 * Holds an optional SwipeRefreshLayout and toggles its refreshing spinner by posting the change to
 * the view, so it runs on the view's UI thread. showProgress and DismissSwipe do nothing until set
 * has been given a layout.
 */
package com.dorrovex.conciergeapp.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutContiner {

    private SwipeRefreshLayout swipeContainer;

    public void set(SwipeRefreshLayout swipeContainer) {
        this.swipeContainer=swipeContainer;
    }

    public void showProgress() {
        if (swipeContainer != null) {
            swipeContainer.post(()-> swipeContainer.setRefreshing(true));
        }
    }

    public void DismissSwipe() {
        if (swipeContainer != null) {
            swipeContainer.post(()-> swipeContainer.setRefreshing(false));
        }
    }


    public SwipeRefreshLayout get() {
        return swipeContainer;
    }

    /**
     * Unlike the other methods, this one has no null check, so set must be called first.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeContainer.setOnRefreshListener(listener);
    }
}
