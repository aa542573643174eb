/*
 * Shows a screen with a non-scrolling list holding the friend phone stored in shared preferences,
 * an address and time pushed over EventBus, and entries that open the add-friend or track screens,
 * or the login screen when the user is not logged in. The presenter is injected through
 * initInject. Views and click handlers are bound in onCreateView and released in onDestroyView.
 * The list is rebuilt whenever onHiddenChanged reports the fragment shown again. This needs
 * mActivity, which initViewAndData sets.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.SignAdapter;
import com.jalvivan.reduceweight.base.BaseActivity;
import com.jalvivan.reduceweight.base.BaseMvpFragment;
import com.jalvivan.reduceweight.bean.AddressBean;
import com.jalvivan.reduceweight.constant.TrackConstant;
import com.jalvivan.reduceweight.response.GetSignListResponse;
import com.jalvivan.reduceweight.ui.TrackActivity;
import com.jalvivan.reduceweight.ui.activity.AddFriendsActivity;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.ui.activity.contract.CenterContract;
import com.jalvivan.reduceweight.ui.activity.presenter.CenterPresenter;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.FriendConstant;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProtectFragment extends BaseMvpFragment<CenterPresenter> implements CenterContract.View {


    @BindView(R.id.iv_address)
    ImageView iv_Address;
    @BindView(R.id.tv_address)
    TextView  tv_address;
    @BindView(R.id.tv_date)
    TextView  tv_Date;
    @BindView(R.id.rv)
    RecyclerView   rv;
    @BindView(R.id.iv_add_friends)
    ImageView      iv_AddFriends;
    @BindView(R.id.ll_look_track)
    LinearLayout   ll_Look_Track;

    /**
     * Set in onCreateView and used in onDestroyView; after unbind every bound view field is null
     * again.
     */
    Unbinder               unbinder;
    /**
     * Taken from getBindingActivity in initViewAndData. It is the Context for the preference read
     * and the login checks, so those must not run before that call.
     */
    private BaseActivity   mActivity;
    private SignAdapter normalAdapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
		/*
		隐藏后可见 ：直接对隐藏进行操作
		操作：再次显示时，进行更新数据
		 */
        Log.e("amap", "是否被隐藏了？" + hidden);
        // Only the change to shown refreshes the list; hiding leaves the current rows in place.
        if (!hidden) {
            Log.e("amap", "刷新数据吧" + hidden);
            updateScanData();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Log.e("amap", "看得见了");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("amap", "看得见了");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void initInject() {
        // Dagger sets the presenter field here through ProtectFragment_MembersInjector, so the
        // presenter exists only after this call.
        getFragmentComponent().inject(this);
    }


    /**
     * 返回值： 文件名
     */
    public static Vector<String> getFileName(String fileAbsPath) {
        // Collects the names of regular files directly inside the directory, with no recursion.
        // The check is case-sensitive, so for a directory holding a.txt, B.TXT, c.log and a folder
        // sub, the result is just [a.txt].
        Vector<String> vector = new Vector<String>();
        File       fileAll = new File(fileAbsPath);
        File[]     files   = fileAll.listFiles();
        // listFiles gives null when the path is not a readable directory; that case yields an
        // empty vector rather than an exception.
        if (files == null) {
            return vector;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String fileName = file.getName();
            if (file.isDirectory()) {
                continue;
            } else {
                if (fileName.endsWith(".txt")) {// 你想要的后缀名
                    String geshi_name = files[i].getName();
                    Log.e("eee", "文件名 ： " + geshi_name);
                    vector.add(geshi_name);
                }
            }
        }
        return vector;
    }

    @Override
    protected void initViewAndData() {
        mActivity = getBindingActivity();
        // From here on, every AddressBean posted on the default bus reaches onEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(AddressBean bean) {
        try {
            // The date shown is the moment the event arrives, read from the device clock, not a
            // time carried by the bean. If a bound view is null, the NullPointerException is
            // printed and the update is dropped.
            tv_address.setText(bean.getAddress());
            tv_Date.setText(Util.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void updateScanData() {

        // Holds zero or one row: the stored phone. An empty stored value, which is also the
        // default, gives an empty list.
        ArrayList<GetSignListResponse.ListBean> friendRows = new ArrayList<>();

        String phone = (String) new MySharedPreferences(mActivity, FriendConstant.Sp_Name)
            .getValue(FriendConstant.Phone_Key, "");

        if (!phone.isEmpty()) {
            friendRows.add(new GetSignListResponse.ListBean(phone));
        }
        if (null == normalAdapter) {
            // Vertical scrolling is switched off, so the RecyclerView does not scroll its rows
            // itself.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // The layout manager is attached only on the first call; later calls keep it and swap
            // in a new adapter.
            rv.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            normalAdapter = new SignAdapter();
            rv.setAdapter(normalAdapter);
        } else {
            normalAdapter = new SignAdapter();
            rv.setAdapter(normalAdapter);
            normalAdapter.notifyDataSetChanged();
        }
        // The adapter shows the friend's phone, if one is stored.
        normalAdapter.setNewData(friendRows);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick methods against the created view and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_protect;
    }


    @Override
    public void httpCallback(GetSignListResponse response) {

    }

    @Override
    public void httpError(String error) {

    }


    @OnClick({R.id.iv_add_friends,R.id.ll_add_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_friends:
                break;
            case R.id.ll_add_friends:
                // A logged-in user goes to AddFriendsActivity; anyone else goes to LoginActivity.
                if (CommUtils.isLogin(mActivity)) { //判断用户是否登录
                    startActivity(new Intent(mContext, AddFriendsActivity.class));
                } else { //去登录页面
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
        }
    }

    @OnClick(R.id.ll_look_track)
    public void onViewClicked() {
        if (CommUtils.isLogin(mActivity)) { //判断用户是否登录
            Intent intent = new Intent(mContext, TrackActivity.class);
            // TrackActivity receives the boolean true under the key TrackConstant.isTrack.
            intent.putExtra(TrackConstant.isTrack, true);
            startActivity(intent);
        } else { //去登录页面
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }
}
