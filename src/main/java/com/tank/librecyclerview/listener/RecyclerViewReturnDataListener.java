package com.tank.librecyclerview.listener;

/**
 * Told what a {@link com.tank.librecyclerview.view.RefreshRecyclerViewLayout} shows after a first
 * load or a refresh.
 */
public interface RecyclerViewReturnDataListener {
    /**
     * @param data the List the list now shows
     */
    void onReturnData(Object data);
}
