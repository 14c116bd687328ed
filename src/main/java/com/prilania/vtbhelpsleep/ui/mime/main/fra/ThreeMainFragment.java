/*
 * A player page that lists tracks in four tabbed VoiceFragment pages and controls MusicService
 * only through broadcasts. A tap inside a page arrives at onPlayItemClick, which compares the
 * tapped position with the cached index and status, then sends a command on
 * "MusicService.ACTTION_CONTROL". Two receivers keep current_status, duration and current_progress
 * in step with the service and move the circular progress bar. onStart also rereads the index and
 * status from MusicService. The play button passes the cached values on to MusicDetailsActivity.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MyAdapter;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment implements VoiceFragment.PlayListener {
    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.progress)
    CustomCircleProgressBar progressBar;
    private List<String> mTitle;
    private List<Fragment> fragmentList;
    private StatusChangedReceiver statusChangedReceiver = null;
    private ProgressBarReceiver progressBarReceiver = null;
    private VoiceFragment voiceHypnosis;
    private VoiceFragment voiceRelax;
    private VoiceFragment voiceMeditation;
    private VoiceFragment voiceWhiteNoise;
    /**
     * Status codes, as StatusChangedReceiver logs them: 0 playing, 1 paused, 2 stopped, 3
     * completed. The starting value of 2 makes the first tap take the stopped branch.
     */
    private int current_status = 2;
    /**
     * This is an index into the list last handed to SongsCollector. After a tab change it is set
     * to -1, so no row matches it.
     */
    private int current_number = 0;
    private int current_progress = 0;
    private int duration = 0;
    /**
     * This holds the page type whose list SongsCollector currently has. The empty start value
     * makes the first tap with any non-empty type load its list.
     */
    private String nowType="";

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Pages are added in order meditation, hypnosis, white noise, relax, which is the tab order.
        voiceMeditation = VoiceFragment.newInstance("meditation");
        mTitle.add("冥想");
        fragmentList.add(voiceMeditation);
        voiceHypnosis = VoiceFragment.newInstance("hypnosis");
        mTitle.add("催眠");
        fragmentList.add(voiceHypnosis);
        voiceWhiteNoise = VoiceFragment.newInstance("whiteNoise");
        mTitle.add("白噪音");
        fragmentList.add(voiceWhiteNoise);
        voiceRelax = VoiceFragment.newInstance("relax");
        mTitle.add("放松");
        fragmentList.add(voiceRelax);
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        startMusicService();
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "ThreeMainFragmentBanner", container);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Pages that the system rebuilt are the ones the pager shows, so they play through here too.
        ((VoiceFragment) childFragment).setPlayListener(this);
    }

    @Override
    public void bindEvent() {
        ivPlay.setOnClickListener(this);
        // These calls wire the pages built in initView; onAttachFragment wires pages attached
        // through the child fragment manager.
        voiceHypnosis.setPlayListener(this);
        voiceRelax.setPlayListener(this);
        voiceMeditation.setPlayListener(this);
        voiceWhiteNoise.setPlayListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_play) {
            // An empty SongsCollector means no list has been handed over yet, so a toast is shown
            // instead of opening the details screen.
            if (SongsCollector.size() != 0) {
                Intent intent = new Intent(mContext, MusicDetailsActivity.class);
                intent.putExtra("current_number", current_number);
                intent.putExtra("current_status", current_status);
                intent.putExtra("current_progress", current_progress);
                intent.putExtra("duration", duration);
                startActivity(intent);
            } else {
                ToastUtils.showShort("没有播放记录");
            }
        }
    }

    @Override
    public void onPlayItemClick(String type, List<MusicMyEntity> list, int position) {
        // A tap in a different page replaces the shared song list and resets the index to -1. The
        // position checks below then cannot match an old index, and the tap always sends command
        // 0.
        if (!nowType.equals(type)){
            nowType=type;
            SongsCollector.setSongsList(list);
            current_number=-1;
        }
        // Example with the same page: if track 3 is playing and the user taps 3, command 1 is
        // sent. If track 3 is paused and the user taps 3, command 3 is sent. Tapping 5 in either
        // case stores 5 and sends 0.
        if (current_status == 0) {//播放器在播放状态
            if (current_number == position) {//点击的是当前播放的歌曲
                Log.w("DisplayActivity", "点击的正在播放的歌曲");
                sendBroadcastOnCommand(1);
            } else {//点击的不是当前播放的歌曲
                current_number = position;
                sendBroadcastOnCommand(0);
            }
        } else if (current_status == 1) {//播放器在暂停状态
            if (current_number == position) {//点击的是当前播放的歌
                sendBroadcastOnCommand(3);
            } else {//点击的不是当前播放的歌曲
                current_number = position;
                sendBroadcastOnCommand(0);
            }
        } else {//播放器在停止状态
            current_number = position;
            sendBroadcastOnCommand(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (statusChangedReceiver != null) {
            mContext.unregisterReceiver(statusChangedReceiver);
        }
        if (progressBarReceiver != null) {
            mContext.unregisterReceiver(progressBarReceiver);
        }
        // The service is stopped only when the last status is 2. A track that is playing or paused
        // keeps the service running after this page is gone.
        if (current_status == 2) {
            stopMusicService();
        }
        AdShowUtils.getInstance().destroyBanner("ThreeMainFragmentBanner");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking one receiver is enough because bindBroadcastReceiver creates both. They stay
        // registered until onDestroy, so a return through onStart does not register them twice.
        if (null == progressBarReceiver) {
            bindBroadcastReceiver();
        }
        // The service's own values replace whatever the receivers last stored.
        current_number = MusicService.getCurrent_number();
        current_status = MusicService.getCurrent_status();
        if (SongsCollector.size() != 0) {//有播放过音乐
            LogUtil.e("-------------", "重新播放音乐");
        }
        // updateSelectedPosition needs tab, so this relies on initView having run before onStart.
        updateSelectedPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Command 6 is sent on every resume. A status reply of 6 is not stored by
        // StatusChangedReceiver, so it never overwrites current_status.
        sendBroadcastOnCommand(6);
    }


    /* ---------- 音乐播放服务 ---------- */
    private void startMusicService() {
        Intent intent = new Intent(mContext, MusicService.class);
        mContext.startService(intent);//启动Service
    }

    private void stopMusicService() {
        Intent intent = new Intent(mContext, MusicService.class);
        mContext.stopService(intent);//停止Service
    }

    private void bindBroadcastReceiver() {
        statusChangedReceiver = new StatusChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MusicService.ACTTION_UPDATE");
        mContext.registerReceiver(statusChangedReceiver, filter);
        //注册
        progressBarReceiver = new ProgressBarReceiver();
        IntentFilter progressFilter = new IntentFilter();
        progressFilter.addAction("MusicService.PROGRESS");
        mContext.registerReceiver(progressBarReceiver, progressFilter);
    }


    private void sendBroadcastOnCommand(int command) {
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", command);
        // Only command 0 carries a track index, under "number".
        if (command == 0) {
            intent.putExtra("number", current_number);
        }
        mContext.sendBroadcast(intent);
    }

    class StatusChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which is stored as the status and matches no case below.
            // The next tap is then handled by the stopped branch.
            int status = intent.getIntExtra("status", -1);
            if (status != 6) {
                current_status = status;
            }
            switch (status) {
                case 0:
                    Log.w("DisplayActivity", "STATUS_PLAYING");
                    // On playing, the index is reread from the service so that later taps compare
                    // against the track it reports.
                    current_number = MusicService.getCurrent_number();
                    break;
                case 1:
                    Log.w("DisplayActivity", "STATUS_PAUSED");
                    break;
                case 2:
                    Log.w("DisplayActivity", "STATUS_STOPPED");
                    break;
                case 3:
                    Log.w("DisplayActivity", "STATUS_COMPLETED");
                    break;
                default:
                    break;
            }
        }
    }

    class ProgressBarReceiver extends BroadcastReceiver {
        //获取当前的播放进度
        @Override
        public void onReceive(Context context, Intent intent) {
            // The content code selects the update: 5 sets the bar's maximum, 4 sets its position
            // and 7 shows an error toast. Both numbers are also cached for the details screen.
            int msg = intent.getIntExtra("content", 0);
            switch (msg) {
                case 7:
                    showToast("播放出错");
                    break;
                case 5:
                    duration = intent.getIntExtra("duration", 0);
                    LogUtil.e("-------------", "更新progressBar+setMax" + duration);
                    progressBar.setMaxProgress(duration);
                    break;
                case 4:
                    current_progress = intent.getIntExtra("current_progress", 0);
                    LogUtil.e("-------------", "当前播放进度setProgress" + current_progress);
                    progressBar.setProgress(current_progress);
                    break;
                default:
                    break;
            }
        }

    }




    /**
     * Marks the current index only in the page of the selected tab. A position outside 0..3, such
     * as -1 when no tab is selected, changes nothing.
     */
    private void updateSelectedPosition(){
        // Tab positions follow the order in which initView added the pages.
        switch (tab.getSelectedTabPosition()){
            case 0:
                voiceMeditation.setSelectedPosition(current_number);
                break;
            case 1:
                voiceHypnosis.setSelectedPosition(current_number);
                break;
            case 2:
                voiceWhiteNoise.setSelectedPosition(current_number);
                break;
            case 3:
                voiceRelax.setSelectedPosition(current_number);
                break;
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
