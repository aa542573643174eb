package com.tank.libdatarepository.bean;

/**
 * Membership goods of member-level/list. Prices are in fen, heavenPrice in yuan a day; code is the
 * user level the goods sell (9 permanent). isSelect is kept by the screen only.
 */
public class GoodsBean {
    public int code;
    public boolean isSelect;
    public int price;
    public int originalPrice;
    public double heavenPrice;
    public String name;
    public String goodId;
}
