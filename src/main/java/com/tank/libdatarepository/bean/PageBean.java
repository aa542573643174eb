package com.tank.libdatarepository.bean;

import java.util.List;

/**
 * One page of a list answer.
 */
public class PageBean<T> {
    public List<T> list;
}
