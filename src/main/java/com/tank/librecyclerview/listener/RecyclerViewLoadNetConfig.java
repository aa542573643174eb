package com.tank.librecyclerview.listener;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Supplies the request for one page of a {@link com.tank.librecyclerview.view.RefreshRecyclerViewLayout}.
 */
public interface RecyclerViewLoadNetConfig<T> {
    /**
     * @param requestMap the request parameters, already holding "pageNum" and "pageSize"; the
     *                   implementation may add its own before it builds the request
     * @param page       the page asked for, counting from 1
     * @return the request; it should emit the page's items as a List
     */
    Observable<T> getNetObservable(Map<String, Object> requestMap, int page);
}
