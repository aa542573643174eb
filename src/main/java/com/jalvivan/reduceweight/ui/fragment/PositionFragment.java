/*
 * Shows an AMap map and feeds it continuous location fixes. It also records every successful fix
 * as a point of a track. Enabling the my-location layer makes the map call activate, which starts
 * a location client that reports every 10 seconds. Each fix recentres the camera, appends a point
 * and posts the address to mHandler. The handler shows the address, posts an AddressBean on
 * EventBus and saves the whole point list as JSON under "track". On view creation the saved list
 * is restored. When the host activity's intent carries isTrack=true, the list is drawn as a
 * polyline. The lifecycle methods pass calls to the MapView, and onPause destroys the client so it
 * is rebuilt on resume.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.bean.AddressBean;
import com.jalvivan.reduceweight.constant.TrackConstant;
import com.jalvivan.reduceweight.ui.TrackActivity;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * As a LocationSource, the map calls activate and deactivate on this fragment; as an
 * AMapLocationListener, it receives the client's fixes.
 */
public class PositionFragment extends SupportFragment implements LocationSource, AMapLocationListener{
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id. iv_add_friends)
    ImageView iv_AddFriends;
    @BindView(R.id. tv_look_track)
    TextView tv_Look_Track;
    @BindView(R.id. ll_look_track)
    LinearLayout ll_look_track;
    @BindView(R.id. rl_head)
    RelativeLayout rl_Head;
    @BindView(R.id. tv_title)
    TextView tv_title;
    @BindView(R.id. tv_date)
    TextView tv_Date;
    @BindView(R.id. map)
    MapView mapView;
    private Marker locationMarker;
    private ProgressDialog progDialog = null;
    /**
     * Read from the host activity's intent; when true, the restored track and each live update are
     * drawn.
     */
    private boolean isTrack;
    private GeocodeSearch geocoderSearch;
    private boolean isItemClickAction;
    private boolean isInputKeySearch;
    private LatLonPoint searchLatlonPoint;
    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    MySharedPreferences myTrackSharedPreferences;
    /**
     * Points in arrival order: replaced by the restored list in onViewCreated, then appended on
     * each successful fix.
     */
    private ArrayList<LatLng> mLatLngsList = new ArrayList<LatLng>();
    /**
     * Messages with what == 1 carry the fix's address in obj; all other what values are ignored.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tv_address.setText(msg.obj.toString());
                isInputKeySearch = false;
                dismissDialog();
                AddressBean addressBean = new AddressBean();
                addressBean.setAddress(msg.obj.toString());
                EventBus.getDefault().post(addressBean);


                // The whole list is written each time, so the stored JSON grows with the track:
                // after three fixes it holds three points.
                String jsonstr = new Gson().toJson(mLatLngsList);
                myTrackSharedPreferences.putValue("track",jsonstr);

            }
        }
    };
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the first fix reaches mHandler, which writes through it.
        myTrackSharedPreferences = new MySharedPreferences(getActivity(), TrackConstant.Sp_Name);
        // _mActivity is the host activity, so the flag comes from the activity's intent, not from
        // fragment arguments.
        Intent intent = _mActivity.getIntent();
        isTrack = intent.getBooleanExtra(TrackConstant.isTrack, false);

        // Order matters: initView forwards onCreate to the MapView before initMapEvent fetches and
        // configures its map.
        initView(view, savedInstanceState);
        initData();
        iniEvent();

        String jsonstr = (String) myTrackSharedPreferences.getValue("track", "");

        // The TypeToken gives Gson the element type LatLng; if parsing yields null, the current
        // list is kept.
        ArrayList<LatLng> jsonlist = new Gson().fromJson(jsonstr, new TypeToken<List<LatLng>>() {
        }.getType());
        if (jsonlist != null) {
            for (LatLng i : jsonlist) {
                System.out.println("把JSON格式的字符串转为List///  " + i.toString());
            }
            // The restored list replaces the field, so new fixes extend the saved track instead of
            // starting a fresh one.
            mLatLngsList = jsonlist;
            if (isTrack) {
                drawTrack();
            }
        }
    }

    /**
     * Each call adds a new polyline over all points and removes none, so after five fixes with
     * isTrack set, five overlapping lines are on the map.
     */
    private void drawTrack() {
        aMap.addPolyline(new PolylineOptions()
                .addAll(mLatLngsList)
                .width(20)
                .color(Color.argb(235, 1, 180, 247)));
        // This loop only logs the points; it changes nothing.
        for (int j = 0; j < mLatLngsList.size(); j++) {
            LatLng latLng = mLatLngsList.get(j);
            System.out.println("坐标" + j + ":" + mLatLngsList.get(j));
        }
    }

    public void initView(View v, Bundle savedInstanceState) {
        // The MapView needs its lifecycle calls forwarded, starting with this one.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        setSignTime();
    }

    private void iniEvent() {
        initMapEvent();
    }
    private void setSignTime(){

        // The time is set once when the view is created and is not updated afterwards.
        tv_Date.setText(Util.getCurrentTime("yyyy-MM-dd HH:mm:ss"));

    }
    private void initMapEvent() {
        geocoderSearch = new GeocodeSearch(getActivity());
        progDialog = new ProgressDialog(getActivity());

        // The map is fetched and set up once per view; onDestroyView drops the map of the old view.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        // isMove is true while the camera moves and false once it settles.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                isMove = true;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // startJumpAnimation runs only when neither flag is set, and it returns at once
                // while locationMarker is null.
                if (!isItemClickAction && !isInputKeySearch) {
                    startJumpAnimation();
                }
                isMove = false;
                // The settled camera centre becomes the current search point; a fix later
                // overwrites it with the device position.
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                System.out.println("。。。。。。。。输出：" + searchLatlonPoint.toString());
                System.out.println("。。。。。。。。信息：" + cameraPosition.describeContents());
                isInputKeySearch = false;
                isItemClickAction = false;
                dismissDialog();
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });


        // Turning the my-location layer on makes the map call activate on the location source
        // registered in setUpMap.
        aMap.setMyLocationEnabled(true);

    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setLocationSource(this);// 设置定位监听
        // Zoom level 1 shows a wide view until the first fix zooms to 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(1));

        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });
    }

    private void initData() {
    }

    private void location() {
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // onPause destroyed the client, so re-enabling the layer here makes the map call activate
        // again and build a fresh client.
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate stops and destroys the client, so no fixes arrive while the fragment is
        // paused.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved together with the fragment's.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed with the fragment's view, in onDestroyView.
        // Usually null by now, because onPause already destroyed the client.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null mListener means deactivate has run, so late fixes are dropped; error code 0 marks
        // a successful fix.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                LatLng latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                searchLatlonPoint = new LatLonPoint(latlng.latitude, latlng.longitude);
                // Every fix recentres at zoom 16, overriding any panning, and this also fires the
                // camera listener's finish callback.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));//地图缩放级别，根据实际需要修改！

                System.out.println(".。。。。测试2.0：" + searchLatlonPoint.toString());
                System.out.println(".。。。。测试2.0：" + aMapLocation.toString());
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                LatLng latLon = new LatLng(latitude, longitude);
                // Only successful fixes add points; failures are logged below and leave the track
                // unchanged.
                mLatLngsList.add(latLon);


                // Showing the address, the EventBus post and saving the track all go through
                // mHandler rather than running inline.
                Message msg = new Message();
                msg.obj = aMapLocation.getAddress();
                msg.what = 1;
                mHandler.sendMessage(msg);
                // In track mode, every fix redraws the full polyline.
                if (isTrack) {
                    drawTrack();
                }
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);

            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but the client is built only when none exists,
        // so a repeated activate reuses the running client.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            // With setOnceLocation(false), fixes keep coming every 10 000 ms until the client is
            // stopped.
            mLocationOption.setInterval(10 * 1000);//定位间隔单位毫秒
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setOnceLocation(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();     //启动定位
            aMap.setMyLocationEnabled(true);
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore fixes still queued; nulling the
        // client lets the next activate build a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    public void showDialog() {
        // Shows a cancelable spinner; dismissDialog closes it.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在加载...");
        progDialog.show();
    }

    public void dismissDialog() {
        // Guards against calls made before initMapEvent has created the dialog.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    /**
     * 动画效果
     */
   private boolean isMove=false;
    private double add = 0f;
    public void startJumpAnimation() {

        if (locationMarker == null) {
            Log.e("ama", "screenMarker is null");
            return;
        }

    }

    @OnClick(R.id.ll_look_track)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_look_track:
                // Only a logged-in user opens the track screen; anyone else is sent to the login
                // screen.
                if (CommUtils.isLogin(_mActivity)) {//登录过了
                    Intent intent_track = new Intent(_mActivity,TrackActivity.class);

                    // The same key this fragment reads from its host activity's intent to decide
                    // whether to draw the track.
                    intent_track.putExtra(TrackConstant.isTrack, true);


                    startActivity(intent_track);

                } else {//跳转登录

                    startActivity(new Intent(_mActivity,LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map goes with this view, so it is destroyed here, before unbind() nulls mapView. A
        // new view gets a new map.
        mapView.onDestroy();
        // Clearing aMap makes initMapEvent fetch and set up the map of the next view.
        aMap = null;
        unbinder.unbind();
    }
}
