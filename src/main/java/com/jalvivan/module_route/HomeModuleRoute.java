/*
 * Route path constants, each made by appending a page name to the shared "/home/route/" prefix so
 * all pages sit in one path group.
 */
package com.jalvivan.module_route;

/**
 * 各个模块需要暴露给主包的路由
 */
public class HomeModuleRoute {
    private static final String PREFIX = "/home/route/";
    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";
    public static final String SPORT_PAGE = PREFIX + "SPORT_PAGE";
    public static final String FOUND_PAGE = PREFIX + "FOUND_PAGE";
    public static final String LOSE_WEIGHT_PAGE = PREFIX + "LOSE_WEIGHT_PAGE";

}
