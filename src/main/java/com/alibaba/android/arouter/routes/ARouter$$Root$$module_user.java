package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of module_user, in the form ARouter's compiler writes a root.
 */
public class ARouter$$Root$$module_user implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("usermodule", ARouter$$Group$$usermodule.class);
    }
}
