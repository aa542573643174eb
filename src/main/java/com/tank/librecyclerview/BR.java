package com.tank.librecyclerview;

/**
 * Binding variable ids as the list adapter sets them. They follow the numbering that every BR of
 * the app shares, so a row layout of any module accepts them.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemData = 1;

  public static final int itemPosition = 2;

  public static final int loadingText = 3;

  public static final int presenter = 4;

  public static final int status = 5;

  public static final int text = 6;

  public static final int view = 7;

  public static final int data = 8;
}
