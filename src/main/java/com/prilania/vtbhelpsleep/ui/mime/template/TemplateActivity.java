/*
 * Plays a category's tracks from the database in order on one MediaPlayerUtil, with a text button
 * that pauses and resumes. play(position) records the index and shows the track name. It then
 * either starts the player with prepared and completion listeners or, once a player exists,
 * switches its source. The completion listener moves to current + 1, and onDestroy releases the
 * player.
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import java.util.List;

/**
 * Plays the tracks of the category named in the "name" extra, one after another, from the moment
 * the screen opens until it is left.
 */
public class TemplateActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    private List<MusicMyEntity> list;
    private MediaPlayerUtil playerUtil;
    /**
     * Index into list of the track now playing; the completion listener reads it to pick the next
     * one.
     */
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        initToolBar(name);
        list = new MusicMyDaoUtil(mContext).getList("cuimianyinyue", name);
        // Starts with no player, so the first play call takes the startMusic branch and creates
        // one.
        playerUtil = new MediaPlayerUtil(null);
        // The category must hold at least one track, since play reads list.get(0).
        play(0);
    }

    @Override
    public void bindEvent() {
        tvPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // isPlaying is false both while paused and after the last track has finished, so either
        // case resumes with start.
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
            tvPlay.setText("播放");
        } else {
            playerUtil.rePlayMusic();
            tvPlay.setText("暂停");
        }
    }

    private void play(int position) {
        current = position;
        tvMusic.setText(list.get(position).getName());
        if (!playerUtil.mediaPlayerIsNull()) {
            playerUtil.next(list.get(position).getMp3_url());
            return;
        }
        playerUtil.startMusic(list.get(position).getMp3_url(), new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                playerUtil.rePlayMusic();
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops after the last track.
                if (current + 1 < list.size()) {
                    play(current + 1);
                } else {
                    tvPlay.setText("播放");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
    }
}
