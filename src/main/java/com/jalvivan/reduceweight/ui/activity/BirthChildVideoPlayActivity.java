/*
 * Plays one course video with the JZVideo player and lists related items in a RecyclerView beneath
 * it. initViewAndData reads the launching Intent extras (video URL, ids, title, list position,
 * order number), sets up the list adapter and starts playback. Tapping a list item finishes this
 * screen and relaunches it with that item's extras. Network results reach the
 * VideoDetailsContract.View callbacks from the injected presenter: resource pages fill the
 * adapter, and the node list marks and scrolls to the selected position. Playback is released in
 * onPause and paused in onDestroy.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.CourseVideoAdapter;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.GetResBean;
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
 * 视频播放
 */

public class BirthChildVideoPlayActivity extends BaseMvpActivity<VideoDetailsPresenter>
        implements VideoDetailsContract.View  {
    /**
     * Assigned to this in initViewAndData; intents, dialogs and toasts all use it as their
     * Context.
     */
    private Context mContext;
    JzvdStd jzVideo;
    private String resId;
    private String parentId;
    private String title;
    private String id;
    private MySharedPreferences mySharedPreferences;
    private String nodeId; //节点id
    private String xjgk;
    /**
     * Comes from the "pos" extra, defaulting to 0, and is used as an index into the node list
     * returned by the presenter.
     */
    private int selPos;//当前视频位置索引
    private int orderNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_gmkg)
    RelativeLayout rl_gmkg;
    private int isEnshrine = 2;
    private CourseVideoAdapter myRecyclerViewAdapter;
    private List<NodeListResponse.NodeListBean> mList=new ArrayList<>();
    private ResInformationResponse.ResInformationInfo resInformationInfo=new ResInformationResponse.ResInformationInfo();
    private int starTimes=0;
    private int paid=0;
    private boolean isTs=true;
    /**
     * Holds the latest resource response, stored before its success flag is checked.
     */
    private ResourceResponse mResponse;  //资源请求返回数据
    private boolean isScJr; //是否是收藏进入
    /**
     * Bound to ll_sc and rl_gmkg. It acts only when the clicked view's id is rl_gmkg, and then
     * opens VipActivity for a result with request code 10. Any other id does nothing.
     */
    @OnClick({R.id.ll_sc, R.id.rl_gmkg})
    public void btn_Login_Click(View view) {
        Intent intent;
        if (view.getId() == R.id.rl_gmkg) {
            intent = new Intent(mContext, VipActivity.class);
            intent.putExtra("spxq", true);
            intent.putExtra("title", title);
            startActivityForResult(intent,10);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode rather than requestCode, so any child that returns result
        // code 10 leads to initData being called with the current nodeId.
        if(resultCode==10){
            initData(nodeId);
        }
    }

    private String TYPE="11";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds a paged request of three items per page, filtered by the node id passed as the type.
     * Load-more asks for the page after mCurPage; otherwise it asks for mCurPage itself. With
     * mCurPage at 1, a load-more requests page 2.
     */
    private void requestResourceData(boolean isLoadMore, String nodeId) {
        mADDataRequestComplete = false;

        // 资源请求网络服务
        GetResBean getResBean = new GetResBean();
        if(isLoadMore){
            getResBean.setPageNum(mCurPage + 1);
        }else{
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(3);

        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(nodeId);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }
    /**
     * Left uninitialised, so it is 0, which keeps it distinct from ACTION_LOADMORE (1).
     */
    private static int ACTION_REFRESH;

    private static int ACTION_LOADMORE = 1;

    private boolean mADDataRequestComplete = false;

    /**
     * Starts as refresh, so the first successful resource page replaces the adapter data instead
     * of appending to it.
     */
    private int mCurAction = ACTION_REFRESH;

    /**
     * Advanced only in httpCallback after a successful, non-empty load-more, so a failed or empty
     * page is requested again next time.
     */
    private int mCurPage = 1;   // 默认从1页开始

    /**
     * 初始化View和Data
     */
    @Override
    protected void initViewAndData() {
        mContext=this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        resId=getIntent().getStringExtra("resId");  //视频url
        parentId=getIntent().getStringExtra("parentId");  //节点id
        xjgk=getIntent().getStringExtra("xjgk");
        // Default 0 when the extra is absent; the item click handler passes the tapped row index
        // here.
        selPos=getIntent().getIntExtra("pos",0);  //当前视频列表中的位置
        orderNo=getIntent().getIntExtra("orderNo",0);

        isScJr=getIntent().getBooleanExtra("isScJr",false); //是否是收藏进入
        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");

        resInformationInfo.setResContent(resId);
        resInformationInfo.setName(title);

        myRecyclerViewAdapter=new CourseVideoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myRecyclerViewAdapter);

        myRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All four values are read from the adapter's data at the tapped position.
                String parentId = myRecyclerViewAdapter.getData().get(position).getParentId();
                String name = myRecyclerViewAdapter.getData().get(position).getName();
                String resId = myRecyclerViewAdapter.getData().get(position).getContent();
                String id = myRecyclerViewAdapter.getData().get(position).getId();

                Intent intent = new Intent(mContext, BirthChildVideoPlayActivity.class);
                intent.putExtra("resId", resId);
                intent.putExtra("parentId", parentId);
                intent.putExtra("pos",position);  //当前视频列表中的位置
                intent.putExtra("title",name);  //视频名称
                intent.putExtra("id",id);  //id
                // The current screen is finished before the new one starts, so repeated taps do
                // not stack instances. Only five extras are passed, so in the new instance orderNo
                // falls back to 0, isScJr to false and xjgk to null.
                finish();
                startActivity(intent);
            }
        });

        //开始播放
        jzVideo = findViewById(R.id.jzvdStd);
        // setUp runs twice: here in fullscreen mode with the title, then inside playVideo in
        // normal mode with an empty title and the JZMediaExo engine. startVideo runs with the
        // settings of the last call.
        jzVideo.setUp(resId, title, JzvdStd.SCREEN_FULLSCREEN);
        playVideo(JZMediaExo.class);
        jzVideo.startVideo();
    }


    private void initData(String nodeId) {
    }


    /**
     * Shows a sharing dialog anchored to the bottom of the screen with a transparent background
     * and a custom animation.
     */
    private void showSelectDialog(){


        View longClickView = View.inflate(mContext, R.layout.spfx_popupwindow, null);

        LinearLayout ll_qq = longClickView.findViewById(R.id.ll_qq);
        LinearLayout ll_wx = longClickView.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = longClickView.findViewById(R.id.ll_pyq);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(longClickView);

        final AlertDialog dialog = builder.create();
        // The dialog is shown first; its window attributes are changed afterwards and applied
        // through setAttributes.
        dialog.show();

        Display display = getWindowManager().getDefaultDisplay();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);

        lp.gravity = Gravity.BOTTOM;
        // Full display width and bottom gravity make the dialog span the screen edge to edge.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);

        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A toast is shown when QQ is not installed, and the dialog is dismissed in either
               // case.
               if(!Util.isQQClientAvailable(mContext)){
                   ToastUtils.shortShowStr(mContext,"请先安装QQ应用");
               }


                dialog.dismiss();
            }
        });
    }

    private void share(String typeAty){

    }



    @Override
    public void httpCallback(ResourceResponse response) {
        // Stored even on failure, so mResponse always reflects the most recent callback.
        mResponse = response;

        if(response.isSuccess()){
            // An empty list leaves the adapter and the page counter unchanged.
            if(response.getList().size()>0){
                if(mCurAction == ACTION_REFRESH) {
                    List<ResourceResponse.ListBean> mData = mResponse.getList();
                    myRecyclerViewAdapter.setNewData(mData);
                }else if(mCurAction == ACTION_LOADMORE){
                    // Appends to the adapter's existing data. Then mCurPage++ means the next
                    // load-more asks for the following page: page 1, then request 2, then on
                    // success mCurPage is 2 and the next request is 3.
                    myRecyclerViewAdapter.getData().addAll(mResponse.getList());
                    mCurPage++;

                }
            }

        }
    }


    @Override
    public void httpCallback(ResInformationResponse response) {
    }


    @Override
    public void httpCallback(NodeListResponse response) {
        if (response.isSuccess() == true) {
            List<NodeListResponse.NodeListBean> list = response.getList();
            if(list!=null&&list.size()>0){
                // Requires selPos to be less than the list size. The selected entry is flagged and
                // scrolled into view, and the list is appended to mList rather than replacing it.
                initData(list.get(selPos).getId());
                list.get(selPos).setSelcet(true);
                recyclerView.scrollToPosition(selPos);
                mList.addAll(list);
                myRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Success is silent; on failure the server's message is shown as a toast.
        if (response.isSuccess() == true) {
        }else{
            ToastUtils.shortShowStr(mContext,response.getMsg());
        }
    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
        if (response.isSuccess() == true) {

        }else{

        }
    }


    /**
     * Normal screen mode with the given media engine. The thumbnail comes from resInformationInfo's
     * cover URL.
     */
    private void playVideo(Class<?> mClass){
        jzVideo.setUp(resId,"",JzvdStd.SCREEN_NORMAL,mClass);
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }


    /**
     * Same as the other overload, but uses the player's default screen mode and media engine.
     */
    private void playVideo(){
        jzVideo.setUp(resId,"");
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    /**
     * Numbered row adapter over mList. Each row shows its 1-based number, a selected or unselected
     * style, a lock icon and a VIP badge.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private OnItemClickListener onItemClickListener = null;


        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_sy_twjc_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The badge depends on the "isOpenMember" preference. When it is "1" and orderNo is 1,
            // rows 0–2 hide the badge and later rows show it; for example, position 3 (labelled 4)
            // shows it. For any other orderNo every row shows it. When the preference is not "1",
            // no row shows it.
            if("1".equals(mySharedPreferences.getValue("isOpenMember", ""))){
                if(orderNo==1){
                    if(position<3){
                        holder.img_vip.setVisibility(View.GONE);
                    }else{
                        holder.img_vip.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.img_vip.setVisibility(View.VISIBLE);
                }

            }else{
                holder.img_vip.setVisibility(View.GONE);
            }

            NodeListResponse.NodeListBean mItemBean =mList.get(position);
            // A null entry skips the styling and lock icon but still gets its number.
            if (mItemBean != null) {
               if (mItemBean.isSelcet()) {
                    holder.tv_num.setTextColor(getResources().getColor(R.color.white));
                    holder.tv_num.setBackgroundResource(R.drawable.video_select_yes);
                }else {
                    holder.tv_num.setTextColor(getResources().getColor(R.color.text_39));
                    holder.tv_num.setBackgroundResource(R.drawable.video_select_no);
                }

                // Only a locked value of exactly 1 shows the lock icon.
                if(mItemBean.getLocked()==1){ //加锁
                    holder.img_s.setVisibility(View.VISIBLE);
                }else{
                    holder.img_s.setVisibility(View.GONE);
                }

            }

            // Labels are 1-based, so position 0 displays "1".
            holder.tv_num.setText(String.format("%d",position+1));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            TextView tv_num;
            ImageView img_vip,img_s;
            public ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                tv_num=itemView.findViewById(R.id.tv_num);
                img_vip=itemView.findViewById(R.id.img_vip);
                img_s=itemView.findViewById(R.id.img_s);
            }
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored. getAdapterPosition reflects the row's
                // current position in the adapter.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    @Override
    protected void onDestroy() {
        // The player is paused before the base class tears the activity down.
        jzVideo.onStatePause();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back release leaves fullscreen if the player is in it, else it finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // backPress returns true when the player handled the key itself (leaving fullscreen).
            // Returning true consumes the key so the superclass does not act on it too.
            if (!JzvdStd.backPress()) {
                finish();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every JZVideo player whenever the activity is paused.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void httpError(String msg) {
        // The msg argument is ignored; a fixed string resource is shown instead.
        ToastUtils.shortShowStr(mContext,getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback_Collect(BaseResponse response) {

    }

    @Override
    public void httpCallback(LearningTimeResponse response) {

    }

    @Override
    public void httpCallback(EnshrineResponse response) {

    }
}
