// Stands in for LRecyclerView's OnRefreshListener (com.github.jdsjlzx): called when the list is pulled or told to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
