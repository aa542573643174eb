/*
 * Turns an inflated layout of the user module into its binding object, and a layout tag back into
 * its layout id. The app-level merged mapper asks each module mapper in turn. This one answers for
 * five layouts, from the phone binding screen to the goods row. For anything else it returns null
 * or 0 so that another mapper can answer. The local ids serve only to pick a switch case.
 */
package com.galtalio.module_user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.ActivityBindPhoneBindingImpl;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBindingImpl;
import com.galtalio.module_user.databinding.ActivityVipBindingImpl;
import com.galtalio.module_user.databinding.DialogFragmentPayBindingImpl;
import com.galtalio.module_user.databinding.ItemGoodsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the user module to their binding classes, as the data-binding compiler
 * writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 5 and start at 1 because the lookup returns 0 for a layout it does
     * not hold. Adding a layout needs a new id, a put below and a case in both switches.
     */
    private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 2;

    private static final int LAYOUT_ACTIVITYVIP = 3;

    private static final int LAYOUT_DIALOGFRAGMENTPAY = 4;

    private static final int LAYOUT_ITEMGOODS = 5;

    /**
     * Sized for the five entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pay, LAYOUT_DIALOGFRAGMENTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout of another module gives 0 and falls through to the null return without reading
        // the tag.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag picks the binding, so a view without one fails here instead of being
                // bound.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBINDPHONE:
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDELETEACCOUNT:
                    if ("layout/activity_delete_account_0".equals(tag)) {
                        return new ActivityDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIP:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case LAYOUT_DIALOGFRAGMENTPAY:
                    if ("layout/dialog_fragment_pay_0".equals(tag)) {
                        return new DialogFragmentPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_pay is invalid. Received: " + tag);
                case LAYOUT_ITEMGOODS:
                    // Example: R.layout.item_goods gives 5; the tag must read
                    // "layout/item_goods_0", and then an ItemGoodsBindingImpl wraps the view. Any
                    // other tag throws, with the tag in the message.
                    if ("layout/item_goods_0".equals(tag)) {
                        return new ItemGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id, so no binding over several root views is built here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_bind_phone_0":
                return R.layout.activity_bind_phone;
            case "layout/activity_delete_account_0":
                return R.layout.activity_delete_account;
            case "layout/activity_vip_0":
                return R.layout.activity_vip;
            case "layout/dialog_fragment_pay_0":
                return R.layout.dialog_fragment_pay;
            case "layout/item_goods_0":
                return R.layout.item_goods;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here; null is returned for every id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed as a dependency, so it can be registered next to this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
