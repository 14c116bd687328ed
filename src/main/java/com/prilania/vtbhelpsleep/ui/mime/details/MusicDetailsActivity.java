/*
 * Now-playing screen. The starting index, status, duration and position arrive as intent extras,
 * so the first frame is drawn without waiting for the service. A receiver registered in initView
 * then keeps them in step with the service's status and progress broadcasts until onDestroy
 * unregisters it. The play control sends one command, chosen from the last status it knows.
 */
package com.prilania.vtbhelpsleep.ui.mime.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

/**
 * Now playing: the current track of MusicService as its title, the progress ring and one
 * play/pause control, all following the service's broadcasts.
 */
public class MusicDetailsActivity extends WrapperBaseActivity {
    /**
     * Bound by BaseActivity's ButterKnife.bind before initView runs, so these fields are ready
     * there.
     */
    @BindView(R.id.progress)
    CustomCircleProgressBar progressBar;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    /**
     * Local copies of the service's index and status, kept current only through the broadcasts
     * below.
     */
    private int current_number;
    private int current_status;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_details);
    }

    @Override
    public void initView() {
        initToolBar("");
        current_number = getIntent().getIntExtra("current_number", 0);
        // The default 2 (stopped) makes the control start playback of current_number afresh.
        current_status = getIntent().getIntExtra("current_status", 2);
        progressBar.setMaxProgress(getIntent().getIntExtra("duration", 0));
        progressBar.setProgress(getIntent().getIntExtra("current_progress", 0));
        updateView();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("MusicService.ACTTION_UPDATE".equals(intent.getAction())) {
                    int status = intent.getIntExtra("status", -1);
                    // Status 6 answers a query and changes nothing here; any progress it triggers
                    // arrives on the PROGRESS action.
                    if (status != 6) {
                        current_status = status;
                        // Status broadcasts carry no index, so it is read from the service's
                        // static field; after an automatic advance this picks up the next track.
                        current_number = MusicService.getCurrent_number();
                        updateView();
                    }
                } else if (intent.getIntExtra("content", 0) == 5) {
                    // Every PROGRESS broadcast reaches these branches: content 5 sets the ring's
                    // maximum, 4 its position, and 7 (error) is ignored.
                    progressBar.setMaxProgress(intent.getIntExtra("duration", 0));
                } else if (intent.getIntExtra("content", 0) == 4) {
                    progressBar.setProgress(intent.getIntExtra("current_progress", 0));
                }
            }
        };
        IntentFilter filter = new IntentFilter("MusicService.ACTTION_UPDATE");
        filter.addAction("MusicService.PROGRESS");
        registerReceiver(receiver, filter);
    }

    @Override
    public void bindEvent() {
        tvPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        // Status 0 (playing) sends pause, 1 (paused) sends resume, and 2 or 3 play current_number
        // afresh.
        if (current_status == 0) {
            intent.putExtra("command", 1);
        } else if (current_status == 1) {
            intent.putExtra("command", 3);
        } else {
            intent.putExtra("command", 0);
            intent.putExtra("number", current_number);
        }
        sendBroadcast(intent);
    }

    private void updateView() {
        // getSong requires SongsCollector to hold current_number, so the list must be set before
        // this screen opens.
        getTopicTitle().setText(SongsCollector.getSong(current_number).getName());
        tvPlay.setText(current_status == 0 ? "暂停" : "播放");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered in initView, which runs inside onCreate's setContentView, so
        // it always exists here.
        unregisterReceiver(receiver);
    }
}
