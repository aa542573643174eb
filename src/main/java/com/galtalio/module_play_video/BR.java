package com.galtalio.module_play_video;

/**
 * Binding variable ids of this module, in the numbering that every BR of the app shares.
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
