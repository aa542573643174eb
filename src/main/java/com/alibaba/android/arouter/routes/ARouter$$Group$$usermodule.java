/*
 * Registers the three activities of module_user in ARouter's route table under the group
 * "usermodule". Each path literal is both the map key and the path inside its RouteMeta, so a
 * change must be made in both places and in every caller that navigates by it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.galtalio.module_user.activity.VipActivity;

import java.util.Map;

/**
 * The screens of module_user, in the form ARouter's compiler writes a route group.
 */
public class ARouter$$Group$$usermodule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // No extras are declared, so no autowired fields are filled for these screens.
        atlas.put("/usermodule/route/PHONE_LOGIN", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/usermodule/route/PHONE_LOGIN", "usermodule", null, -1, -2147483648));
        atlas.put("/usermodule/route/USER_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/usermodule/route/USER_INFO_ACTIVITY", "usermodule", null, -1, -2147483648));
        atlas.put("/usermodule/route/USER_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/usermodule/route/USER_VIP_ACTIVITY", "usermodule", null, -1, -2147483648));
    }
}
