/*
 * Plays one video and lists related resource items for a course screen. initViewAndData reads the
 * launch extras, sets up the JzvdStd player and the CourseVideoAdapter list, and, when parentId is
 * present, asks the presenter for the node list. That reply picks the node at selPos and requests
 * page mCurPage (1 on a new screen) of its items, and that reply fills the list. Tapping a row
 * replaces this screen with a new instance for that item. The back key and the fullscreen button
 * go through JzvdStd, and onPause releases all players.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtils;
import com.jalvivan.reduceweight.utils.Util;
import com.jalvivan.reduceweight.view.CustomMedia.JZMediaExo;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频-完全体
 */
public class RunYogaVideoPlayActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    /**
     * Views bound by id in RunYogaVideoPlayActivity_ViewBinding; they are null until binding runs
     * and again after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_gmkg)
    RelativeLayout rl_gmkg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    private String resId;//视频地址
    private String title;//视频名称
    private String parentId;//视频分组id
    private String id;
    private boolean isScJr;
    private String xjgk;
    private int isEnshrine = 2;
    private int orderNo;
    /**
     * ACTION_REFRESH is not assigned anywhere in this class, so it holds Java's default 0 and
     * differs from ACTION_LOADMORE (1); mCurAction starts as refresh, which makes
     * httpCallback(ResourceResponse) replace the rows rather than append to them.
     */
    private static int ACTION_REFRESH;
    /**
     * Last page loaded; requestResourceData asks for this page, or for the one after it on a
     * next-page request, and only a successful load-more reply advances it.
     */
    private int mCurPage = 1;
    private static int ACTION_LOADMORE = 1;
    private int mCurAction = ACTION_REFRESH;
    /**
     * Nodes from the node-list reply; MyRecyclerViewAdapter takes its rows and its count from this
     * list.
     */
    private List<NodeListResponse.NodeListBean> mList = new ArrayList<>();
    private ResourceResponse mResponse;
    /**
     * Carries the video address and name from the extras; both playVideo methods read its cover
     * URL for the thumbnail.
     */
    private ResInformationResponse.ResInformationInfo resInformationInfo = new ResInformationResponse.ResInformationInfo();

    private CourseVideoAdapter myRecyclerViewAdapter;
    private int starTimes = 0;
    private int paid = 0;
    private boolean isTs = true;
    private String nodeId;//节点id
    private String TYPE = "11";
    private boolean mADDataRequestComplete = false;
    private MySharedPreferences mySharedPreferences;
    /**
     * Index from the "pos" extra, used to pick, mark and scroll to one node of the node-list
     * reply.
     */
    private int selPos;
    /**
     * Set in initViewAndData from R.id.jzvdStd; onDestroy, playVideo and toggleFullScreen all use
     * it.
     */
    JzvdStd jzVideo;

    @Override
    protected void onDestroy() {
        jzVideo.onStatePause();
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        // The layout must hold every id that the binding class and initViewAndData look up, since
        // the required lookups fail on a missing view.
        return R.layout.activity_yoga_video_play;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler through
        // RunYogaVideoPlayActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Lets the component set mPresenter through RunYogaVideoPlayActivity_MembersInjector;
        // every presenter call below depends on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        //接收数据
        resId = getIntent().getStringExtra("resId");
        // A missing string extra leaves its field null, and missing int or boolean extras take the
        // defaults given, so a launch from a row tap gets xjgk null, orderNo 0 and isScJr false.
        parentId = getIntent().getStringExtra("parentId");
        xjgk = getIntent().getStringExtra("xjgk");
        selPos = getIntent().getIntExtra("pos", 0);
        orderNo = getIntent().getIntExtra("orderNo", 0);
        isScJr = getIntent().getBooleanExtra("isScJr", false);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        resInformationInfo.setResContent(resId);
        resInformationInfo.setName(title);
        tv_title.setText(title);
        // Rows are ResourceResponse items shown top to bottom; they stay empty until a resource
        // reply arrives.
        myRecyclerViewAdapter = new CourseVideoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myRecyclerViewAdapter);

        myRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the launch extras from the tapped item; only resId, parentId, pos, title
                // and id are passed on.
                ResourceResponse.ListBean listBean = myRecyclerViewAdapter.getData().get(position);
                String parentId = listBean.getParentId();
                String title = listBean.getName();
                String resId = listBean.getContent();
                String id = listBean.getId();
                Intent intent = new Intent(mContext, RunYogaVideoPlayActivity.class);
                intent.putExtra("resId", resId);
                intent.putExtra("parentId", parentId);
                // pos is the row's position in the resource list; the new screen uses it as selPos
                // to pick a node.
                intent.putExtra("pos", position);
                intent.putExtra("title", title);
                intent.putExtra("id", id);
                // The current screen is finished before the new one starts, so the new one
                // replaces it rather than stacking on top.
                finish();
                startActivity(intent);
            }
        });

        // With no parentId the node list is not requested, so no resource rows are loaded, since
        // requestResourceData is only reached from the node-list reply.
        if (!TextUtils.isEmpty(parentId)) {
            NodeListBean nodeListBean = new NodeListBean();
            NodeListBean.NodeListInfo nodeListInfo = new NodeListBean.NodeListInfo(parentId);
            nodeListBean.setParam(nodeListInfo);
            mPresenter.getNodeList(nodeListBean);
        }
        //开始播放视频
        jzVideo = findViewById(R.id.jzvdStd);
        jzVideo.setUp(resId, title, JzvdStd.SCREEN_FULLSCREEN);
        // Calls setUp again, this time with SCREEN_NORMAL and JZMediaExo as the media class, and
        // loads the cover image; the start comes after, so no setUp resets it.
        playVideo(JZMediaExo.class);
        jzVideo.startVideo();
        jzVideo.fullscreenButton.setVisibility(View.VISIBLE);

        //全屏
        jzVideo.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once playback has completed, the button does nothing, so a finished video keeps
                // its current screen mode.
                if (jzVideo.state == JzvdStd.STATE_AUTO_COMPLETE) {
                    return;
                }
                toggleFullScreen();

            }
        });
    }

    /**
     * Requests one page of three items with containerId as the type; the reply comes back to
     * httpCallback(ResourceResponse). With mCurPage 1, a false isNextPage asks for page 1 and a
     * true one for page 2, while mCurPage itself stays at 1 until a load-more reply succeeds.
     */
    private void requestResourceData(boolean isNextPage, String containerId) {

        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isNextPage) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(containerId);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }


    private void initData(String nodeId) {
    }

    @Override
    public void httpCallback(ResourceResponse response) {
        // Stored even when it failed, so mResponse always holds the latest reply.
        mResponse = response;
        // A failed or empty reply leaves the rows and mCurPage as they were.
        if (response.isSuccess() && response.getList().size() > 0) {
            if (mCurAction == ACTION_REFRESH) {
                //获取到数据给到recycleview,adapter控制
                List<ResourceResponse.ListBean> list = response.getList();
                // Refresh replaces every row with the reply's list.
                myRecyclerViewAdapter.setNewData(list);
            } else if (mCurAction == ACTION_LOADMORE) {
                myRecyclerViewAdapter.getData().addAll(response.getList());
                // The page advances only after a non-empty load-more reply, so a failed next-page
                // request asks for the same page again.
                mCurPage += 1;
            }
        }
    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
        response.isSuccess();
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Only failures show anything: a toast with the message from the reply.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(NodeListResponse response) {
        if (response.isSuccess()) {
            List<NodeListResponse.NodeListBean> nodeListBeans = response.getList();
            if (nodeListBeans != null && nodeListBeans.size() > 0) {
                // selPos comes from the "pos" extra (default 0) and must be a valid index into the
                // returned list, or get throws IndexOutOfBoundsException. That node's items are
                // then loaded into the rows.
                initData(nodeListBeans.get(selPos).getId());
                requestResourceData(false, nodeListBeans.get(selPos).getId());
                // The chosen node is flagged before it joins mList, where MyRecyclerViewAdapter
                // reads the flag to style that row.
                nodeListBeans.get(selPos).setSelcet(true);
                recyclerView.scrollToPosition(selPos);
                // Appends rather than replaces, so a second node-list reply would place its nodes
                // after the first ones.
                mList.addAll(nodeListBeans);
                myRecyclerViewAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void httpCallback(ResInformationResponse response) {
    }

    @Override
    public void httpCallback(EnshrineResponse response) {
    }

    @Override
    public void httpCallback(LearningTimeResponse response) {
    }

    /**
     * 视频播放切换内核
     */
    private void playVideo(Class<?> cls) {
        // Empty title and normal screen mode; cls picks the media engine, which initViewAndData
        // passes as JZMediaExo.
        jzVideo.setUp(resId, "", JzvdStd.SCREEN_NORMAL, cls);
        //封面
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }


    /**
     * Uses the two-argument setUp, so the player's own defaults apply for screen mode and media
     * engine.
     */
    private void playVideo() {
        jzVideo.setUp(resId, "");
        //封面
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    @Override
    public void httpCallback_Collect(BaseResponse response) {

    }

    @Override
    public void httpError(String error) {
        // Always shows one fixed error text from resources; the error string passed in is not
        // displayed.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    /**
     * The binding class wires ll_sc, iv_back and rl_gmkg to this method.
     */
    @OnClick({R.id.ll_sc, R.id.iv_back, R.id.rl_gmkg})
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The on-screen back button acts like the system back press.
                onBackPressed();
                break;
            case R.id.ll_sc:
                // A tap on ll_sc arrives here but does nothing.
                break;
            case R.id.rl_gmkg:
                Intent intent = new Intent(mContext, VipActivity.class);
                // Opens VipActivity with spxq set to true and the video title, under request code
                // 10.
                intent.putExtra("spxq", true);
                intent.putExtra("title", title);
                startActivityForResult(intent, 10);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode rather than requestCode, so this runs only when the opened screen sets
        // result code 10.
        if (resultCode == 10) {
            initData(nodeId);
        }
    }

    /**
     * Shows a full-width dialog pinned to the bottom, built from spfx_popupwindow with QQ and
     * WeChat entries; each entry checks whether its app is installed, shows a toast if it is not,
     * and closes the dialog either way.
     */
    private void showSelectDialog() {
        View mInflate = View.inflate(mContext, R.layout.spfx_popupwindow, null);
        LinearLayout ll_qq = mInflate.findViewById(R.id.ll_qq);
        LinearLayout ll_wx = mInflate.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = mInflate.findViewById(R.id.ll_pyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mInflate);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        // The attributes are read after show and written back once gravity and width are changed.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        Window dialogWindow = dialog.getWindow();
        //去掉Dialog的四个角
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //设置Dialog的进入退出时的动画效果
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        params.gravity = Gravity.BOTTOM;
        params.width = display.getWidth(); // 宽度为屏幕全宽
        dialog.getWindow().setAttributes(params);
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isQQClientAvailable(mContext)) {
                    ToastUtils.shortShowStr(mContext, "请先安装QQ应用");
                }
                // Closes the dialog whether QQ is installed or not.
                dialog.dismiss();
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isWeixinAvilible(mContext)) {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
                dialog.dismiss();
            }
        });

    }

    private void share(String shareType) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //监听返回键: leaves fullscreen first, else closes the screen
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // backPress reports whether the player handled back itself, for example by leaving
            // fullscreen.
            if (!JzvdStd.backPress()) {
                finish();
            }
            // Consumes the key so the base onKeyUp does not handle back a second time.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees every JzvdStd player whenever the screen is paused, including when VipActivity
        // opens on top of it.
        JzvdStd.releaseAllVideos();
    }


    /**
     * 全屏时退出全屏，否则进入全屏
     */
    private void toggleFullScreen() {
        if (jzVideo.screen == JzvdStd.SCREEN_FULLSCREEN) {
            JzvdStd.backPress();
        } else {
            jzVideo.gotoScreenFullscreen();
        }
    }

    /**
     * Row tap callback for MyRecyclerViewAdapter; position is the adapter position at the time of
     * the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //recycleview适配器
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        /**
         * Null until set, and taps are ignored while it is null.
         */
        private OnItemClickListener onItemClickListener = null;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, so the row gets the RecyclerView's
            // layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_sy_twjc_item, parent, false);
            return new ViewHolder(view);
        }
        /**
         * 绑定数据
         *
         * @param holder
         * @param position
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //判断vip显示
            if ("1".equals(mySharedPreferences.getValue("isOpenMember", ""))) {
                // With membership on, orderNo 1 frees the first three rows: positions 0 to 2 hide
                // the badge and position 3 onward shows it. Any other orderNo shows the badge on
                // every row.
                if (orderNo == 1 && position < 3) {
                    holder.img_vip.setVisibility(View.GONE);
                } else {
                    holder.img_vip.setVisibility(View.VISIBLE);
                }
            } else {
                // Membership off, meaning isOpenMember is not "1" or is unset, hides the badge on
                // every row.
                holder.img_vip.setVisibility(View.GONE);
            }
            // Rows mirror mList by position; a null entry skips the styling but still gets its
            // number.
            NodeListResponse.NodeListBean bean = mList.get(position); // 对数据进行绑定
            if (bean != null) {
                if (bean.isSelcet()) {
                    holder.tv_num.setTextColor(getResources().getColor(R.color.white));
                    holder.tv_num.setBackgroundResource(R.drawable.video_select_yes);
                } else {
                    holder.tv_num.setTextColor(getResources().getColor(R.color.text_39));
                    holder.tv_num.setBackgroundResource(R.drawable.video_select_no);
                }
                // The lock icon shows only when locked is exactly 1.
                if (bean.getLocked() == 1) {
                    holder.img_s.setVisibility(View.VISIBLE);
                } else {
                    holder.img_s.setVisibility(View.GONE);
                }
            }
            // Shows a 1-based number, so position 0 shows 1.
            holder.tv_num.setText(String.format("%d", position + 1));

        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            TextView tv_num;
            ImageView img_s;
            ImageView img_vip;


            public ViewHolder(View view)  {
                super(view);
                // The whole row is the click target.
                view.setOnClickListener(this);
                tv_num = view.findViewById(R.id.tv_num);
                img_vip = view.findViewById(R.id.img_vip);
                img_s = view.findViewById(R.id.img_s);

            }

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed or laid out, and that value is passed on unchanged.
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }


}
