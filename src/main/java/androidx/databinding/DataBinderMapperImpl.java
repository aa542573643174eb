package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates, as the data-binding compiler would write it:
 * it merges the mapper of every module that has binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvivan.module_host.DataBinderMapperImpl());
        addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
        addMapper(new com.galtalio.module_play_video.DataBinderMapperImpl());
        addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
    }
}
