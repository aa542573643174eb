/*
 * Turns an inflated layout of the video module into its binding object, and maps layout tags back
 * to layout ids. The app-level merged mapper asks each module mapper in turn. This one answers
 * only for activity_video and item_video_recommended; for anything else it returns null or 0, so
 * another mapper can answer.
 */
package com.galtalio.module_play_video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.databinding.ActivityVideoBindingImpl;
import com.galtalio.module_play_video.databinding.ItemVideoRecommendedBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the video module to their binding classes, as the data-binding compiler
 * writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYVIDEO = 1;

    private static final int LAYOUT_ITEMVIDEORECOMMENDED = 2;

    /**
     * Maps app-wide R.layout ids to the local ids 1 and 2. SparseIntArray.get yields 0 for an
     * absent key, so no local id may be 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommended, LAYOUT_ITEMVIDEORECOMMENDED);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout is not from this module, and the method returns null.
        // Example: R.layout.activity_video gives 1, the root's tag must then be
        // "layout/activity_video_0", and an ActivityVideoBindingImpl is built over the view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYVIDEO:
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                case LAYOUT_ITEMVIDEORECOMMENDED:
                    if ("layout/item_video_recommended_0".equals(tag)) {
                        return new ItemVideoRecommendedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_recommended is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so a binding over several root views is never made here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_video_0":
                return R.layout.activity_video;
            case "layout/item_video_recommended_0":
                return R.layout.item_video_recommended;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is returned as a dependency, so its bindings can be registered
        // alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
