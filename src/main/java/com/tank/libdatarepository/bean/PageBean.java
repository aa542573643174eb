package com.tank.libdatarepository.bean;

import java.util.List;

/**
 * One page of a list answer, with the size of the whole list.
 */
public class PageBean<T> {
    public List<T> list;
    public int total;
}
