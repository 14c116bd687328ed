/*
 * Shows one sleep-music collection handed over by the launching screen and plays its tracks
 * through one MediaPlayerUtil. initView reads the HelpSleepEntity, fills the header and list, and
 * creates the player. bindEvent wires the play-all button and item taps; both end in startAll,
 * sometimes only after a reward ad closes or fails to load. startAll shares the isAll flag and the
 * adapter's selected position with its completion callback, which uses them to step through the
 * list. onDestroy stops the player and releases the banner.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MusicMyAdapter;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import java.util.List;

public class HelpSleepDetailsActivity extends WrapperBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The same list the adapter shows; tapped positions and the adapter's selected position index
     * into it.
     */
    private List<MusicMyEntity> adaList;
    private MusicMyAdapter adapter;
    private MediaPlayerUtil playerUtil;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * True during a play-all run, and only then does a finished track advance to the next one. The
     * play button sets it and every item tap clears it.
     */
    private boolean isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpsleep);
    }

    @Override
    public void initView() {
        // The launching intent must carry a HelpSleepEntity under the key "details"; the header
        // fields and the track list are all read from it.
        HelpSleepEntity entity = (HelpSleepEntity) getIntent().getSerializableExtra("details");
        initToolBar("");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);
        tvName.setText(entity.getName());
        // Shows the track count; for example, a list of 12 entries gives 共12首.
        tvCount.setText("共" + (entity.getList().size()) + "首");
        ivBg.setImageResource(entity.getBgID());
        ivTitle.setImageResource(entity.getTitleID());
        adaList = entity.getList();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new MusicMyAdapter(mContext, adaList, R.layout.item_musicmy);
        recycler.setAdapter(adapter);

        playerUtil = new MediaPlayerUtil(null);

        // This tag is also the key destroyBanner uses in onDestroy, so the two strings must stay
        // equal.
        AdShowUtils.getInstance().loadBannerAd(this, "HelpSleepDetailsActivity", container);
    }

    @Override
    public void bindEvent() {
        tvPlay.setOnClickListener(this);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a single track ends any play-all run, so that track stops when it
                // finishes instead of advancing.
                isAll = false;
                // Positions 0 to 3 play at once. A tap on position 4 or later goes through a
                // reward ad, and playback starts when the ad closes or fails to load, so a load
                // failure never blocks the track.
                if (position > 3) {
                    AdShowUtils.getInstance().loadRewardVideoAd(HelpSleepDetailsActivity.this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            startAll(position);
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onAdLoadError() {
                            startAll(position);
                        }
                    });
                } else {
                    startAll(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_play) {
            // The flag is set before the ad so the completion callback advances once play-all
            // begins.
            isAll = true;
            AdShowUtils.getInstance().loadRewardVideoAd(HelpSleepDetailsActivity.this, new AdShowUtils.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    // Play-all starts at the first track.
                    startAll(0);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdLoadError() {
                    // If no ad loads, play-all still starts from the first track.
                    startAll(0);
                }
            });

        }
    }

    /**
     * Starts, toggles or switches playback for the track at position. With no MediaPlayer yet, it
     * does first-time setup. Otherwise, a tap on the selected track while it plays pauses it and
     * clears the selection to -1, and every other case loads the track with next and selects it.
     */
    private void startAll(int position) {
        if (playerUtil.mediaPlayerIsNull()) {
            // The control broadcast is tried only here, before this screen's own player exists.
            sendBroadcastOnCommand();
            adapter.setSelectedPosition(position);
            playerUtil.startMusic(adaList.get(position).getMp3_url(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback begins only once the source is prepared.
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Auto-advance with 3 tracks: when track 0 ends, 0+1=1<3, so position 1 is
                    // selected and startAll(1) runs with it. When track 2 ends, 3<3 fails and
                    // playback stops.
                    if (isAll) {
                        if (((adapter.getSelectedPosition() + 1) < adaList.size())) {
                            adapter.setSelectedPosition(adapter.getSelectedPosition() + 1);
                            startAll(adapter.getSelectedPosition());
                        }
                    }
                }
            });
        } else {
            if (position == adapter.getSelectedPosition()) {
                if (playerUtil.isPlaying()) {
                    // Clearing the selection means the next tap on this item no longer matches it,
                    // so that tap goes through next rather than this pause branch.
                    adapter.setSelectedPosition(-1);
                    playerUtil.pauseMusic();
                } else {
                    playerUtil.next(adaList.get(position).getMp3_url());
                    adapter.setSelectedPosition(position);
                }
            } else {
                playerUtil.next(adaList.get(position).getMp3_url());
                adapter.setSelectedPosition(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this screen's track on leaving; the banner is released under the same tag it was
        // loaded with.
        playerUtil.stopMusic();
        AdShowUtils.getInstance().destroyBanner("HelpSleepDetailsActivity");
    }

    /**
     * Sends command 1 on the action "MusicService.ACTTION_CONTROL" only when
     * MusicService.getCurrent_status() is 0. For any other status it returns without sending. The
     * log line marks the request as a pause.
     */
    private void sendBroadcastOnCommand() {
        if (MusicService.getCurrent_status() != 0) {
            return;
        }
        LogUtil.e("-----------------", "暂停播放");
        //1.创建Intent指定Action
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        //2.放入所需数据
        intent.putExtra("command", 1);
        //3.发送广播
        sendBroadcast(intent);
    }
}
