package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtalio.module_play_video.activity.VideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The video screen of module_play_video, in the form ARouter's compiler writes a route group: its
 * extras type (a String, 8) and position (an int, 3).
 */
public class ARouter$$Group$$playvideo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        Map<String, Integer> params = new HashMap<>();
        params.put("type", 8);
        params.put("position", 3);
        atlas.put("/playvideo/route/ACTIVITY_VIDEO", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/playvideo/route/ACTIVITY_VIDEO", "playvideo", params, -1, -2147483648));
    }
}
