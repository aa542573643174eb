/*
 * Plays a video with the JZ player and shows a recommendation list below it. Tapping an item, or a
 * list load finishing, switches the player to that entry. The refreshable list layout fetches
 * entries through the view model using the type field, and each load result starts playback of the
 * entry at position. An accelerometer listener is registered in onResume and removed in onPause,
 * where playback is also torn down. The back key is offered to the player first.
 */
package com.galtalio.module_play_video.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galtalio.module_play_video.JZMediaIjk;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.databinding.ActivityVideoBinding;
import com.galtalio.module_play_video.model.VideoModel;
import com.galtalio.module_play_video.view.VideoView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.tank.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.tank.librecyclerview.listener.RecyclerViewReturnDataListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation names the view model class. Implementing the item presenter routes list taps to
 * onItemClick.
 */
@CreateViewModel(VideoModel.class)
public class VideoActivity extends BaseMVVMActivity<VideoModel, ActivityVideoBinding> implements BaseBindingItemPresenter<ResExtBean>, VideoView {
    /**
     * 视频源类型，作为请求参数 type
     */
    String type;

    /**
     * When this is non-null at initView, it is loaded into the player without starting; only the
     * play button starts it.
     */
    ResExtBean itemData;

    /**
     * Created with no data. The list layout fills it from each load, and onNewIntent reads its
     * current items.
     */
    private SingleTypeBindingAdapter<ResExtBean> adapter;

    /**
     * 当前列表数据
     */
    List<ResExtBean> list;
    /**
     * Index of the entry to play in the list. It defaults to 0 and is changed only by onItemClick.
     */
    int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The manager and listener are created only here and onResume registers them, so initView
        // must run before the first onResume.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        adapter = new SingleTypeBindingAdapter<>(VideoActivity.this, null, R.layout.item_video_recommended);
        adapter.setItemPresenter(VideoActivity.this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> map, int page) {
                // Each request nests type under the key "param" in the map the layout supplies,
                // alongside any entries the layout already put there.
                Map<String, Object> param = new HashMap<>();
                param.put("type", type);
                map.put("param", param);
                return mViewModel.getResEx(map);
            }
        });
        mBinding.recyclerViewLayout.setRecyclerViewReturnDataListener(new RecyclerViewReturnDataListener() {
            @Override
            public void onReturnData(Object o) {
                // This local list hides the field of the same name; the field is set only in
                // onNewIntent.
                List<ResExtBean> list = (List<ResExtBean>) o;
                // The size check guards against a shorter list: with position 3 and two returned
                // entries, nothing new is started.
                if (list != null && list.size() > position) {
                    initVideoPlay(list.get(position));
                    mBinding.jzVideo.startVideo();
                }

            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
        if (itemData != null) {
            initVideoPlay(itemData);
            mBinding.setData(itemData);
        }
        mBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay button is hidden first so it no longer covers the player once
                // playback starts.
                mBinding.ivPlay.setVisibility(View.GONE);
                mBinding.jzVideo.startVideo();
            }
        });

    }

    //初始化视频实例
    private void initVideoPlay(ResExtBean bean) {
        // The player is set up with an empty title and the JZMediaIjk media engine, and
        // bean.content is used as the URL.
        mBinding.jzVideo.setUp(bean.content
                , ""
                , Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        Glide.with(this).load(bean.coverImgUrl).into(mBinding.jzVideo.posterImageView);
        mBinding.setData(bean);
    }

    /**
     * 视频旋转，横屏/竖屏
     */
    private SensorManager mSensorManager;
    /**
     * Auto-fullscreen listener from the JZ library. It receives accelerometer readings only
     * between onResume and onPause.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so sensor updates stop while
        // paused. Saved progress is cleared and every player released, so nothing keeps playing
        // while the page is hidden.
        mSensorManager.unregisterListener(mSensorEventListener);
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }

    /**
     * 播放器已处理返回键（如退出全屏）时不关闭页面
     */
    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the key itself, for example to leave
        // fullscreen, and then the page stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. The replay below uses the
        // adapter's current list and the stored position, not data from the intent.
        setIntent(intent);
        this.list = adapter.getListData();
        // A missing or empty list cannot be played, so a failure toast is shown and the page
        // closes.
        if (list != null && list.size() > 0) {
            initVideoPlay(list.get(position));
            mBinding.jzVideo.startVideo();
        } else {
            ToastUtils.showShort("播放失败!");
            finish();
        }
    }

    @Override
    public void onItemClick(int position, ResExtBean itemData) {
        // Storing the index makes later list loads and onNewIntent play this same entry.
        this.position = position;
        initVideoPlay(itemData);
        mBinding.jzVideo.startVideo();
    }

}
