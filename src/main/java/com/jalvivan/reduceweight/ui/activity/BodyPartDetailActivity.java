/*
 * Runs a body-part workout screen with a video player, the current item's details, a star toggle
 * and a list of items drawn from four body-part categories. On setup it reads the launch extras,
 * asks the presenter for page 1 (three items) of each category and, when a parent id is given, for
 * a node list. Each resource reply is stored in its category list, and that category's tab is
 * clicked when its type matches the body-part extra. A tab click runs setSelect, which fills the
 * list, shows and starts the first item's video and sets mCurrentBean and mResId for the star
 * click and collect reply. Tapping a row finishes this screen and opens a new one for that row.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.CourseVideoAdapter;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.GetResBean;
import com.jalvivan.reduceweight.bean.NodeListBean;
import com.jalvivan.reduceweight.constant.IntentConst;
import com.jalvivan.reduceweight.constant.TypeConst;
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.reduceweight.utils.ListUtils;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtils;
import com.jalvivan.reduceweight.view.CustomMedia.JZMediaExo;

import java.util.ArrayList;
import java.util.List;

/**
 * As VideoDetailsContract.View it gets presenter replies through the overloaded httpCallback
 * methods, with the reply's class picking the overload.
 */
public class BodyPartDetailActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    @BindView(R.id.tv_stomach)
    TextView tv_stomach;

    @BindView(R.id.tv_body)
    TextView tv_body;

    @BindView(R.id.tv_legs)
    TextView tv_legs;

    @BindView(R.id.tv_waist)
    TextView tv_waist;

    @BindView(R.id.iv_star)
    ImageView iv_star;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_tags)
    TextView tv_tags;
    @BindView(R.id.tv_view_times)
    TextView tv_view_times;
    @BindView(R.id.rl_gmkg)
    RelativeLayout rl_gmkg;
    private Context mContext;
    private MySharedPreferences mySharedPreferences;
    private CourseVideoAdapter myRecyclerViewAdapter;
    /**
     * Comes from the "pos" extra and is 0 when absent; it picks and marks the node-list item, so
     * it must be below that list's size.
     */
    private int selPos;
    private String resId, title, id;
    private List<NodeListResponse.NodeListBean> mList = new ArrayList<>();

    private ResInformationResponse.ResInformationInfo resInformationInfo = new ResInformationResponse.ResInformationInfo();

    private int mCurAction = ACTION_REFRESH;
    private String nodeId;
    private static int ACTION_LOADMORE = 1;
    private static int ACTION_REFRESH = 0;
    private int starTimes = 0;
    private int paid = 0;
    private boolean isTs = true;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean mADDataRequestComplete = false;
    /**
     * Starts at 1 and is never changed here; a load-more request asks for mCurPage + 1 without
     * storing it.
     */
    private int mCurPage=1;
    JzvdStd jzVideo;

    private String parentId;

    /**
     * Each category list stays null until a reply with items arrives for it; setSelect treats null
     * like empty.
     */
    private List<ResourceResponse.ListBean> mStomachList;
    private List<ResourceResponse.ListBean> mWholeBodyList;
    private List<ResourceResponse.ListBean> mWaistList;
    private List<ResourceResponse.ListBean> mLegList;
    /**
     * The item now shown, set only by setSelect; the star handler and httpCallback_Collect read
     * it.
     */
    private ResourceResponse.ListBean mCurrentBean;
    private ResourceResponse mResponse;

    /**
     * Fills mPresenter through the Dagger component, so it must run before any mPresenter call.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The player is paused before the base class tears the screen down.
     */
    @Override
    protected void onDestroy() {
        jzVideo.onStatePause();
        super.onDestroy();
    }

    /**
     * The type goes to the presenter as text, so 2 is sent as "2".
     */
    private void requestCollect(String resId,int type){
        mPresenter.changeCollect(resId,type + "");
    }

    private String xjgk;
    private boolean isScJr;

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        // Missing string extras leave these fields null, and missing int or boolean extras give 0
        // or false.
        resId = getIntent().getStringExtra("resId");
        parentId = getIntent().getStringExtra("parentId");
        xjgk = getIntent().getStringExtra("xjgk");
        selPos = getIntent().getIntExtra("pos", 0);
        orderNo = getIntent().getIntExtra("orderNo", 0);
        isScJr = getIntent().getBooleanExtra("isScJr", false);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        // Keeps the launch resId and title together; the playVideo methods load the thumbnail from
        // this object's cover URL.
        resInformationInfo.setResContent(resId);
        resInformationInfo.setName(title);
        myRecyclerViewAdapter = new CourseVideoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myRecyclerViewAdapter);
        // A tapped row opens a fresh copy of this screen and passes that row's content as resId
        // and its position as pos. For example, tapping row 2 makes the new screen pick item 2 of
        // its node list.
        myRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ResourceResponse.ListBean listBean = myRecyclerViewAdapter.getData().get(position);
                String parentId = listBean.getParentId();
                String name = listBean.getName();
                String content = listBean.getContent();
                String id = listBean.getId();
                Intent intent = new Intent(mContext, BodyPartDetailActivity.class);
                intent.putExtra("resId", content);
                intent.putExtra("parentId", parentId);
                intent.putExtra("pos", position);
                intent.putExtra("title", name);
                intent.putExtra("id", id);
                // finish comes before startActivity, so going back from the new screen does not
                // return to this one.
                finish();
                startActivity(intent);

            }
        });
        // The node list is requested only when a parent id was passed, and its reply goes to
        // httpCallback(NodeListResponse).
        if (!TextUtils.isEmpty(parentId)) {
            NodeListBean nodeListBean = new NodeListBean();
            NodeListBean.NodeListInfo nodeListInfo = new NodeListBean.NodeListInfo( parentId);
            nodeListBean.setParam(nodeListInfo);
            mPresenter.getNodeList(nodeListBean);

        }

        jzVideo = findViewById(R.id.jzvdStd);
        jzVideo.fullscreenButton.setVisibility(View.VISIBLE);
        jzVideo.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once playback has reached auto-complete, the fullscreen button does nothing.
                if (jzVideo.state == JzvdStd.STATE_AUTO_COMPLETE) return;
                toggleFullScreen();

            }
        });
        // Four requests, one per category; httpCallback(ResourceResponse) later routes each reply
        // by the type of its first item.
        requestResourceData(false, TypeConst.Whole_Body);
        requestResourceData(false, TypeConst.Stomach);
        requestResourceData(false, TypeConst.Waist);
        requestResourceData(false, TypeConst.Leg);
    }

    /**
     * Builds one page request for a category. With mCurPage at 1, a normal call asks for page 1
     * and a load-more call asks for page 2, each with three items.
     */
    private void requestResourceData(boolean isLoadMore, final String type) {
        mADDataRequestComplete = false;
        GetResBean resBean = new GetResBean();
        if (isLoadMore) {
            resBean.setPageNum(mCurPage + 1);
        } else {
            resBean.setPageNum(mCurPage);
        }
        resBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        resBean.setParam(paramBean);
        mPresenter.getResList(resBean);
    }

    private void toggleFullScreen() {
        // Toggles fullscreen. When the player is fullscreen, backPress is used to leave it;
        // otherwise the player enters fullscreen.
        if (jzVideo.screen == JzvdStd.SCREEN_FULLSCREEN) {
            JzvdStd.backPress();
        } else {
            jzVideo.gotoScreenFullscreen();
        }
    }

    /**
     * Dispatches on the clicked view's id for the star, rl_gmkg and ll_sc views bound to this
     * method.
     */
    @OnClick({R.id.ll_sc, R.id.iv_star, R.id.rl_gmkg})
    public void btn_Login_Click(View view) {

        switch (view.getId()) {
            case R.id.iv_star:
                // A star value of 1 means the item is collected, so this click sends type 2; any
                // other value sends type 1. The icon only flips after the server confirms in
                // httpCallback_Collect. Before any item is shown there is nothing to star.
                if (mCurrentBean == null) {
                    ToastUtils.shortShowStr(mContext, "数据为空！");
                    break;
                }
                if (mCurrentBean.getStar()==1){
                    requestCollect(mResId,2);
                }
                else {
                    requestCollect(mResId,1);
                }

                break;
            case R.id.rl_gmkg:
                // Opens VipActivity with the "spxq" flag and this screen's title under request
                // code 10.
                Intent intentGm = new Intent(mContext, VipActivity.class);
                intentGm.putExtra("spxq", true);
                intentGm.putExtra("title", title);

                startActivityForResult(intentGm, 10);

                break;
        }
    }

    /**
     * Only the result code is compared; a value of 10 calls initData with the current nodeId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 10) {
            initData(nodeId);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back leaves fullscreen if the player is in it, else closes the screen. Returning true
        // stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!JzvdStd.backPress()) {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Every player is released when the screen pauses, so leaving the screen stops playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }


    private  int mIindex;
    private String TYPE= "12";
    private  int isEnshrine = 2;

    private int mStart,mStar;

    @Override
    public void httpCallback(ResourceResponse bean) {
        //根据不同的标签展示不同的结果集；
        List<ResourceResponse.ListBean> list = bean.getList();
        // The type is read from the first element, so an empty reply fills no tab; that tab then
        // says it has no data. mResponse ends up holding whichever non-empty reply arrived last.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        String type = list.get(0).getType();
        // A category reply is stored whatever it holds, but naviClick auto-clicks its tab only
        // when its type equals intent_body_part.
        if(type.equals(TypeConst.Whole_Body)) {
            mWholeBodyList = list;
            naviClick(type, tv_body);
        }else if (type.equals(TypeConst.Stomach)){

            mStomachList = list;
            naviClick(type, tv_stomach);
        }else if(type.equals(TypeConst.Waist)){

            mWaistList = list;
            naviClick(type, tv_waist);
        }else if (type.equals(TypeConst.Leg)){

            mLegList = list;
            naviClick(type, tv_legs);
        }
        mResponse = bean;
    }

    /**
     * Only a successful reply flips the star, between 1 and 2, and the icon with it. For example,
     * star 1 sends type "2", and success sets star 2 and unselects the icon. A failed reply
     * changes nothing.
     */
    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
        if(baseResponse.isSuccess()){

            if(mCurrentBean.getStar()==1){

                mCurrentBean.setStar(2);
                iv_star.setSelected(false);
            }else{
                mCurrentBean.setStar(1);
                iv_star.setSelected(true);
            }
        }
    }

    private String mResId;
    /**
     * performClick runs the bound click listener, so onTabClicked runs just as it would for a user
     * tap.
     */
    private void naviClick(String type,TextView textView){
        if(type.equals(intent_body_part)){
            textView.performClick();
        }
    }

    /**
     * Failures show the server's message; a successful reply shows nothing.
     */
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(mContext, baseResponse.getMsg());
        }
    }

    private int orderNo;

    /**
     * Marks the item at selPos, scrolls the rows to that position and passes its id to initData;
     * an empty or failed reply changes nothing.
     */
    @Override
    public void httpCallback(NodeListResponse nodeListResponse) {
        if (nodeListResponse.isSuccess()) {
            List<NodeListResponse.NodeListBean> list = nodeListResponse.getList();

            if (list != null && list.size() > 0) {
                initData(list.get(selPos).getId());
                list.get(selPos).setSelcet(true);
                recyclerView.scrollToPosition(selPos);
                mList.addAll(list);
                myRecyclerViewAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void httpCallback(ResInformationResponse resInformationResponse) {

    }

    @Override
    public void httpCallback(LearningTimeResponse learningTimeResponse) {

    }

    @Override
    public void httpCallback(EnshrineResponse enshrineResponse) {

    }

    @Override
    public void httpCallback(ChapterResInformationResponse chapterResInformationResponse) {
        chapterResInformationResponse.isSuccess();
    }


    private void initData(String id) {
    }

    private void playVideo() {
        // Called first from onTabClicked, so the player is set with the current resId and an empty
        // title until setSelect sets up the tab's video.
        jzVideo.setUp(resId, "");
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    /**
     * Sets up the player in normal screen mode with the given media class and the current resId,
     * then loads the cover into the thumbnail.
     */
    private void playVideo(Class<?> mediaClass) {
        jzVideo.setUp(resId, "", JzvdStd.SCREEN_NORMAL,mediaClass);
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    /**
     * Every request error shows the same generic message and ignores the error text.
     */
    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_part_video;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after the base class has run its onCreate.
        super.onCreate(savedInstanceState);
        // 初始化ButterKnife
        ButterKnife.bind(this);
        // When this extra is absent the value is null, and naviClick then clicks no tab.
        intent_body_part = getIntent().getStringExtra(IntentConst.Body_Part);
    }

    //腹部：29  全身：28  腰部：31  腿部:30
    @OnClick({R.id.tv_body,R.id.tv_legs,R.id.tv_waist,R.id.tv_stomach})
    public void onTabClicked(View view) {
        // Set up before setSelect, which then sets up and starts the tab's first video. When the
        // tab has no list, the previous resId stays set up and nothing starts.
        playVideo();
        // Each tab passes its own category list; a tab whose reply has not arrived passes null.
        switch (view.getId()) {
            case R.id.tv_body:
                setSelect((TextView)view, mWholeBodyList);
                break;
            case R.id.tv_legs:
                setSelect((TextView)view, mLegList);
                break;
            case R.id.tv_stomach:
                setSelect((TextView)view, mStomachList);
                break;
            case R.id.tv_waist:
                setSelect((TextView)view, mWaistList);
                break;
        }
    }

    private String intent_body_part;

    /**
     * The list's items fill the rows and its first item is shown. mResId and mCurrentBean are set
     * here, and the star click and collect reply depend on them.
     */
    private void setSelect(TextView view,List<ResourceResponse.ListBean> list){
            if(ListUtils.isEmpty(list)){
                ToastUtils.shortShowStr(mContext,"数据为空！");
                return ;
            }
        // Only the first item is shown; the rest fill the rows below.
        mCurrentBean = list.get(0);
        myRecyclerViewAdapter.setNewData(list);
        mResId = mCurrentBean.getId();
        // A star value of 1 selects the icon, and any other value clears it.
        mStart = mCurrentBean.getStar();
        if(mCurrentBean.getStar()==1){
            iv_star.setSelected(true);
        }
        else{
            iv_star.setSelected(false);
        }
            ResourceResponse.ListBean listBean = list.get(0);
            // Overwrites resId, so later playVideo calls use this item's content.
            resId = listBean.getContent();
            // Passes the item's id to the presenter's setViewTimes.
            mPresenter.setViewTimes(listBean.getId());
            // The player is set up, set up again with JZMediaExo, and then started, so nothing
            // resets it after the start.
            jzVideo.setUp(resId, title, JzvdStd.SCREEN_FULLSCREEN);
            playVideo(JZMediaExo.class);
            jzVideo.startVideo();
            // Shows the count as it came in the reply, followed by the suffix.
            tv_view_times.setText(listBean.getViewTimes() + "浏览");
            tv_desc.setText(listBean.getStDesc());
            tv_title.setText(listBean.getName());
            tv_tags.setText(listBean.getTags());

            // The tapped tab is one of these four, so once it is cleared the else branch selects
            // it and it ends up the only selected tab.
            tv_stomach.setSelected(false);
            tv_body.setSelected(false);
            tv_legs.setSelected(false);
            tv_waist.setSelected(false);
            if(view.isSelected()){
                view.setSelected(false);
            }
            else{
                view.setSelected(true);
            }
    }


    /**
     * The back icon closes the screen without calling JzvdStd.backPress, so fullscreen is not left
     * first.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
