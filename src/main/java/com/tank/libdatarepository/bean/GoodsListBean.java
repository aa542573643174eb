package com.tank.libdatarepository.bean;

/**
 * One entry of an order's goodsList: the goods id and its price in fen.
 */
public class GoodsListBean {
    public String id;
    public int price;
}
