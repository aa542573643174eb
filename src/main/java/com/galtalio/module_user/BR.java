package com.galtalio.module_user;

/**
 * Binding variable ids of this module, in the numbering that all BR classes of the app share.
 */
public class BR {
  public static final int itemData = 1;

  public static final int itemPosition = 2;

  public static final int presenter = 4;

  public static final int view = 7;

  public static final int data = 8;
}
