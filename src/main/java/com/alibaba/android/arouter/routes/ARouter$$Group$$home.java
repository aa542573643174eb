/*
 * Registers the five page fragments of module_home in ARouter's route table under the group
 * "home". ARouter fills its table from loadInto, and a caller then gets the fragment class from
 * the entry stored under a page's path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.fragment.FoundPageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.LoseWeightFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.SportPageFragment;
import com.jalvivan.module_route.HomeModuleRoute;

import java.util.Map;

/**
 * The pages of module_home, in the form ARouter's compiler writes a route group.
 */
public class ARouter$$Group$$home implements IRouteGroup {
    /**
     * Each key is also the path inside its RouteMeta. A later put with an equal key replaces the
     * earlier one, so the five HomeModuleRoute constants must differ for five pages to stay
     * reachable.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Null params means no extras are declared for autowiring. The last two arguments, the
        // same for every page, are the priority, -1, and the extra flags, Integer.MIN_VALUE.
        atlas.put(HomeModuleRoute.HOME_PAGE, RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, HomeModuleRoute.HOME_PAGE, "home", null, -1, -2147483648));
        atlas.put(HomeModuleRoute.LOSE_WEIGHT_PAGE, RouteMeta.build(RouteType.FRAGMENT, LoseWeightFragment.class, HomeModuleRoute.LOSE_WEIGHT_PAGE, "home", null, -1, -2147483648));
        atlas.put(HomeModuleRoute.SPORT_PAGE, RouteMeta.build(RouteType.FRAGMENT, SportPageFragment.class, HomeModuleRoute.SPORT_PAGE, "home", null, -1, -2147483648));
        atlas.put(HomeModuleRoute.FOUND_PAGE, RouteMeta.build(RouteType.FRAGMENT, FoundPageFragment.class, HomeModuleRoute.FOUND_PAGE, "home", null, -1, -2147483648));
        atlas.put(HomeModuleRoute.MINE_PAGE, RouteMeta.build(RouteType.FRAGMENT, MinePageFragment.class, HomeModuleRoute.MINE_PAGE, "home", null, -1, -2147483648));
    }
}
