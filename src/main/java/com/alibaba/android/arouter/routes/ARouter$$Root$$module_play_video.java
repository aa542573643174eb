package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of module_play_video, in the form ARouter's compiler writes a root.
 */
public class ARouter$$Root$$module_play_video implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("playvideo", ARouter$$Group$$playvideo.class);
    }
}
