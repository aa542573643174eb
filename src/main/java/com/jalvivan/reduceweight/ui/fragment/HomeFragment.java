/*
 * Builds the home screen. On start it asks the presenter for two lists, fills six fixed tiles and
 * the RecyclerView adapter from the replies, and opens a list, body-part or video screen when the
 * user taps. initViewAndData builds the request beans with listBean, and the replies come back
 * through httpCallback(DailyReadingListResponse) and httpLoveWordTechnogyCallback. Taps on tiles
 * and rows both end in play. The unbinder set in onCreateView is released in onDestroyView, and
 * the empty httpCallback overloads exist only to satisfy the contract.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.HomeVideoAdapter;
import com.jalvivan.reduceweight.base.BaseMvpFragment;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.constant.IntentConst;
import com.jalvivan.reduceweight.constant.TypeConst;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.response.TagResListResponse;
import com.jalvivan.reduceweight.ui.activity.BodyPartDetailActivity;
import com.jalvivan.reduceweight.ui.activity.ReduceWeightFoodActivity;
import com.jalvivan.reduceweight.ui.activity.RunActivity;
import com.jalvivan.reduceweight.ui.activity.RunYogaVideoPlayActivity;
import com.jalvivan.reduceweight.ui.activity.YogaActivity;
import com.jalvivan.reduceweight.ui.activity.contract.HomeContractTrue;
import com.jalvivan.reduceweight.ui.activity.presenter.HomePresenterTrue;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

import java.util.List;

/**
 * 首页: shortcuts to the recipes, yoga and running lists, the four body parts, six hot yoga videos
 * (getList, type 41) and the running videos (getLoveWordTechnologyList, type 32). A video opens in
 * RunYogaVideoPlayActivity.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenterTrue> implements HomeContractTrue.View {

    /**
     * initViewAndData and httpCallback dereference rv and the tile views, so these must be set by
     * then; the six image and text pairs are used in order 1 to 6.
     */
    RecyclerView rv;
    LinearLayout ll_home;
    ImageView ivHotSong1;
    TextView tvHotSong1;
    ImageView ivHotSong2;
    TextView tvHotSong2;
    ImageView ivHotSong3;
    TextView tvHotSong3;
    ImageView ivHotSong4;
    TextView tvHotSong4;
    ImageView ivHotSong5;
    TextView tvHotSong5;
    ImageView ivHotSong6;
    TextView tvHotSong6;

    private Unbinder unbinder;
    /**
     * Created in initViewAndData; the row click reads this adapter's data list, so the row shown
     * and the item played come from the same list.
     */
    private HomeVideoAdapter mVideoAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        // The presenter's constructor is @Inject, so the component can build it here before
        // initViewAndData uses mPresenter.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewAndData() {
        // Adds the status bar height to ll_home's top padding; the height is added to the existing
        // padding, not set, so each call pads the view again.
        CommUtils.setImmerseLayout(ll_home, getBindingActivity());
        mVideoAdapter = new HomeVideoAdapter();
        // The position indexes the adapter's current data, which httpLoveWordTechnogyCallback
        // replaces; tapping row 2 plays getData().get(2).
        mVideoAdapter.setOnItemClickListener((adapter, view, position) ->
                play(mVideoAdapter.getData().get(position)));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mVideoAdapter);
        // Both requests ask for page 1: six items of TypeConst.Yoga, one for each tile, then four
        // of TypeConst.Run.
        mPresenter.getList(listBean(TypeConst.Yoga, 6));
        mPresenter.getLoveWordTechnologyList(listBean(TypeConst.Run, 4));
    }

    /**
     * Every request starts at page 1 and only the type and page size vary; for example,
     * listBean(TypeConst.Run, 4) gives pageNum 1, pageSize 4 and param.type TypeConst.Run.
     */
    private GetBSListBean listBean(String type, int pageSize) {
        GetBSListBean bean = new GetBSListBean();
        GetBSListBean.BookListParam param = new GetBSListBean.BookListParam();
        param.setType(type);
        bean.setPageNum(1);
        bean.setPageSize(pageSize);
        bean.setParam(param);
        return bean;
    }

    /**
     * The player gets the item's content under "resId" and its name under "title"; the tiles show
     * getTextTitle, so the title passed on can differ from the one on screen.
     */
    private void play(DailyReadingListResponse.BookListInfo item) {
        Intent intent = new Intent(mContext, RunYogaVideoPlayActivity.class);
        intent.putExtra("resId", item.getContent());
        intent.putExtra("title", item.getName());
        startActivity(intent);
    }

    /**
     * The hot yoga videos fill the six tiles in order; a tile without a video stays empty.
     */
    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // A failed reply leaves the tiles as they were.
        if (!response.isSuccess()) {
            return;
        }
        ImageView[] images = {ivHotSong1, ivHotSong2, ivHotSong3, ivHotSong4, ivHotSong5, ivHotSong6};
        TextView[] titles = {tvHotSong1, tvHotSong2, tvHotSong3, tvHotSong4, tvHotSong5, tvHotSong6};
        List<DailyReadingListResponse.BookListInfo> list = response.getList();
        // The loop is bounded by both lengths: a list of 4 fills tiles 1 to 4 and leaves 5 and 6
        // with whatever they showed before, while a list of 8 uses only its first 6.
        for (int i = 0; i < images.length && i < list.size(); i++) {
            DailyReadingListResponse.BookListInfo item = list.get(i);
            titles[i].setText(item.getTextTitle());
            Glide.with(this).load(item.getCoverImgUrl()).into(images[i]);
            // item is a new local on each pass, so each tile's listener plays its own video.
            images[i].setOnClickListener(v -> play(item));
        }
    }

    @Override
    public void httpError(String err) {
        // err is not shown; the user sees only the generic error string.
        ToastUtils.shortShowStr(mContext, getString(R.string.erro));
    }

    @Override
    public void httpLoveWordTechnogyCallback(DailyReadingListResponse response) {
        if (response.isSuccess()) {
            // setNewData replaces the whole list; an unsuccessful reply keeps the old rows.
            mVideoAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpLoveWordTechnogyError(String err) {
        ToastUtils.shortShowStr(mContext, getString(R.string.erro));
    }

    /**
     * tv_more opens the yoga list of the hot tiles, tv_more_video the running list of rv.
     */
    public void onViewClicked(View view) {
        // Cases fall through in pairs: fl_yoga opens the same screen as tv_more, and fl_run the
        // same as tv_more_video; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_more:
            case R.id.fl_yoga:
                startActivity(new Intent(mContext, YogaActivity.class));
                break;
            case R.id.tv_more_video:
            case R.id.fl_run:
                startActivity(new Intent(mContext, RunActivity.class));
                break;
            case R.id.fl_reduceweight_food:
                startActivity(new Intent(mContext, ReduceWeightFoodActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the body-part workouts on the tab of the tapped part.
     */
    public void onViewPart(View view) {
        String part;
        switch (view.getId()) {
            case R.id.fl_stomach:
                part = TypeConst.Stomach;
                break;
            case R.id.fl_leg:
                part = TypeConst.Leg;
                break;
            case R.id.fl_waist:
                part = TypeConst.Waist;
                break;
            // Any id other than the three listed above gives Whole_Body, while fl_leg, for
            // example, gives TypeConst.Leg.
            default:
                part = TypeConst.Whole_Body;
                break;
        }
        Intent intent = new Intent(mContext, BodyPartDetailActivity.class);
        intent.putExtra(IntentConst.Body_Part, part);
        startActivity(intent);
    }

    /**
     * Required by HomeContractTrue.View; left empty, so such replies change nothing on this
     * screen.
     */
    @Override
    public void httpCallback(ResourceResponse response, String type) {
    }

    @Override
    public void httpCallback(TagResListResponse tagResListResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super; unbinder is set in onCreateView, so this depends on that having
        // run.
        unbinder.unbind();
    }
}
