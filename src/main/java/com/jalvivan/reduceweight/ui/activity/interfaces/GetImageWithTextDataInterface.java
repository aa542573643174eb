/*
 * Exposes a cover image URL, a title text and a look count for one item.
 */
package com.jalvivan.reduceweight.ui.activity.interfaces;

public interface GetImageWithTextDataInterface {
    String getImageCoverUrl();
    String getTextTitle();
    int getLookCount();
    }
