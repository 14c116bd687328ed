/*
 * Shows a vertical list of sleep-music groups and opens a details screen for the tapped group. A
 * caller feeds tracks through showList, which cuts them into groups of up to twelve, gives each
 * group a name and images chosen by its index, and appends the groups to adaList, the list handed
 * to the adapter. Both initView and showList create adaList when it is null, so tracks passed in
 * before the view exists are kept and shown once the adapter is built. A banner ad is loaded into
 * container during setup and released under the same key when the fragment is destroyed.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.ui.adapter.HelpSleepAdapter;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：睡眠页
 */
public class TwoMainFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Groups shown in the list. initView hands this same instance to the adapter, and showList
     * appends to it.
     */
    private List<HelpSleepEntity> adaList;
    private HelpSleepAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Keeps a list already filled by an earlier showList call instead of replacing it, so that
        // data is not lost when the view is built later.
        if (adaList==null){
            adaList=new ArrayList<>();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new HelpSleepAdapter(mContext, adaList, R.layout.item_helpsleep);
        recycler.setAdapter(adapter);
        // This key string must match the one used in onDestroy, which frees the banner.
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "TwoMainFragmentBanner", container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("TwoMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every fourth row, starting with the first (positions 0, 4, 8 and so on), shows a
                // rewarded video before the details open. All other rows open the details at once.
                if (position % 4 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onAdClose() {
                            // Details open only after the ad closes or fails to load. The other ad
                            // callbacks do nothing, so the tap waits for one of these two.
                            Bundle bundle = new Bundle();
                            // The whole group at the tapped position is passed under the key
                            // details, which is why HelpSleepEntity must be Serializable.
                            bundle.putSerializable("details", adaList.get(position));
                            skipAct(HelpSleepDetailsActivity.class, bundle);
                        }

                        @Override
                        public void onAdLoadError() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("details", adaList.get(position));
                            skipAct(HelpSleepDetailsActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("details", adaList.get(position));
                    skipAct(HelpSleepDetailsActivity.class, bundle);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }



    /**
     * 展示数据
     *
     * @param musicMyEntities
     */
    public void showList(List<MusicMyEntity> musicMyEntities) {

        // Null or empty input changes nothing and triggers no refresh.
        if (musicMyEntities != null && musicMyEntities.size() > 0) {
            List<HelpSleepEntity> list = new ArrayList<>();
            List<MusicMyEntity> entities = new ArrayList<>();
            for (int i = 0; i < musicMyEntities.size(); i++) {
                // A group is closed once it already holds 12 tracks, just before the next track is
                // added, so every full group has exactly 12. For example, 30 tracks are flushed at
                // i=12 and i=24. The 6 left over go into the tail block, giving groups of 12, 12
                // and 6.
                if (entities.size() >= 12) {
                    HelpSleepEntity bean = new HelpSleepEntity();
                    bean.setList(entities);
                    // list.size() is the index of the group being built in this call. Each call
                    // therefore starts again from the first name and images, even when adaList
                    // already holds groups.
                    bean.setName(getName(list.size()));
                    bean.setBgID(getBgID(list.size()));
                    bean.setItemID(getItemID(list.size()));
                    bean.setTitleID(getTitleID(list.size()));
                    list.add(bean);
                    entities = new ArrayList<>();
                }
                entities.add(musicMyEntities.get(i));
            }
            // Adds the last group, which may be partial, because the loop only flushes a full
            // group when a further track arrives.
            if (!entities.isEmpty()) {
                HelpSleepEntity bean = new HelpSleepEntity();
                bean.setList(entities);
                bean.setName(getName(list.size()));
                bean.setBgID(getBgID(list.size()));
                bean.setItemID(getItemID(list.size()));
                bean.setTitleID(getTitleID(list.size()));
                list.add(bean);
            }
            if (adaList==null){
                adaList=new ArrayList<>();
            }
            // Appends rather than replaces, so a second call adds its groups after the ones
            // already shown.
            adaList.addAll(list);
            // The adapter is null until initView runs. In that case the groups wait in adaList and
            // appear when the adapter is created.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Maps a group index to its background image. Indexes 0 to 10 each get their own image, and
     * every index from 11 up shares the twelfth.
     */
    private int getBgID(int i) {
        int id;
        switch (i) {
            case 0:
                id = R.mipmap.bg_music_1;
                break;
            case 1:
                id = R.mipmap.bg_music_2;
                break;
            case 2:
                id = R.mipmap.bg_music_3;
                break;
            case 3:
                id = R.mipmap.bg_music_4;
                break;
            case 4:
                id = R.mipmap.bg_music_5;
                break;
            case 5:
                id = R.mipmap.bg_music_6;
                break;
            case 6:
                id = R.mipmap.bg_music_7;
                break;
            case 7:
                id = R.mipmap.bg_music_8;
                break;
            case 8:
                id = R.mipmap.bg_music_9;
                break;
            case 9:
                id = R.mipmap.bg_music_10;
                break;
            case 10:
                id = R.mipmap.bg_music_11;
                break;
            default:
                id = R.mipmap.bg_music_12;
                break;
        }
        return id;
    }

    /**
     * Uses the same index rule as getBgID, here for the item image.
     */
    private int getItemID(int i) {
        int id;
        switch (i) {
            case 0:
                id = R.mipmap.ic_music_item_1;
                break;
            case 1:
                id = R.mipmap.ic_music_item_2;
                break;
            case 2:
                id = R.mipmap.ic_music_item_3;
                break;
            case 3:
                id = R.mipmap.ic_music_item_4;
                break;
            case 4:
                id = R.mipmap.ic_music_item_5;
                break;
            case 5:
                id = R.mipmap.ic_music_item_6;
                break;
            case 6:
                id = R.mipmap.ic_music_item_7;
                break;
            case 7:
                id = R.mipmap.ic_music_item_8;
                break;
            case 8:
                id = R.mipmap.ic_music_item_9;
                break;
            case 9:
                id = R.mipmap.ic_music_item_10;
                break;
            case 10:
                id = R.mipmap.ic_music_item_11;
                break;
            default:
                id = R.mipmap.ic_music_item_12;
                break;
        }
        return id;
    }

    /**
     * Gives the group its display name by index. As with the image lookups, every index from 11 up
     * falls to the default name.
     */
    private String getName(int i) {
        String name;
        switch (i) {
            case 0:
                name = "漫步大海";
                break;
            case 1:
                name = "鸟语花香";
                break;
            case 2:
                name = "碧翠森林";
                break;
            case 3:
                name = "雨后清晨";
                break;
            case 4:
                name = "漫步大海4";
                break;
            case 5:
                name = "漫步大海5";
                break;
            case 6:
                name = "漫步大海6";
                break;
            case 7:
                name = "漫步大海7";
                break;
            case 8:
                name = "漫步大海8";
                break;
            case 9:
                name = "漫步大海9";
                break;
            case 10:
                name = "漫步大海10";
                break;
            default:
                name = "漫步大海11";
                break;
        }
        return name;
    }

    /**
     * Uses the same index rule as getBgID, here for the title image. showList calls all four
     * lookups with the same index, so one group gets entries that belong together.
     */
    private int getTitleID(int i) {
        int id;
        switch (i) {
            case 0:
                id = R.mipmap.ic_music_1;
                break;
            case 1:
                id = R.mipmap.ic_music_2;
                break;
            case 2:
                id = R.mipmap.ic_music_3;
                break;
            case 3:
                id = R.mipmap.ic_music_4;
                break;
            case 4:
                id = R.mipmap.ic_music_5;
                break;
            case 5:
                id = R.mipmap.ic_music_6;
                break;
            case 6:
                id = R.mipmap.ic_music_7;
                break;
            case 7:
                id = R.mipmap.ic_music_8;
                break;
            case 8:
                id = R.mipmap.ic_music_9;
                break;
            case 9:
                id = R.mipmap.ic_music_10;
                break;
            case 10:
                id = R.mipmap.ic_music_11;
                break;
            default:
                id = R.mipmap.ic_music_12;
                break;
        }
        return id;
    }
}
