package com.jalvivan.reduceweight.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * A cover image cropped to its view, with corners rounded by radiusPx.
     */
    @SuppressWarnings("unchecked")
    public static RequestBuilder<Drawable> loadHeadImage(String url, Context context, int radiusPx) {
        RequestOptions options = getDefaultOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx)));
        return Glide.with(context).load(url).apply(options);
    }

    /**
     * Options shared by the list images: no placeholder, cached in memory and on disk.
     */
    public static RequestOptions getDefaultOptions() {
        return new RequestOptions();
    }
}
