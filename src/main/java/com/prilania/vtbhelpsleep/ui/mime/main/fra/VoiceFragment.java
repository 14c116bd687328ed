/*
 * Shows one type of track in a two-column grid and passes taps to an outside PlayListener, which
 * does the playing. The type is stored in the fragment arguments and read back in initView, where
 * it selects the rows loaded through MusicMyDaoUtil. Taps on the first four cells go straight to
 * the listener, while later cells first run a rewarded video. The owner sets the highlighted cell
 * and the play state through setSelectedPosition and setPlay, which do nothing until initView has
 * built the adapter.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.VoiceAdapter;

import java.util.List;

public class VoiceFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private String type;
    private MusicMyDaoUtil dao;
    private List<MusicMyEntity> list;
    private VoiceAdapter adapter;
    /**
     * Receives the type, the whole list and the tapped position. While it is null, taps are
     * ignored and the selection does not change.
     */
    public PlayListener listener;

    public static VoiceFragment newInstance(String type) {
        return new VoiceFragment(type);
    }

    /**
     * Used by the system to rebuild the page; initView reads the type back from the arguments.
     */
    public VoiceFragment() {
    }

    /**
     * Writes type into the arguments as well as the field, so initView can read it back after the
     * page is rebuilt through the empty constructor.
     */
    public VoiceFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_voice;
    }

    @Override
    public void initView() {
        // Reads type from the arguments rather than the field, because the field is null after a
        // rebuild through the empty constructor.
        type = getArguments().getString("type");
        dao = new MusicMyDaoUtil(mContext);
        // Loads the rows for this page's type, passing a fixed first key along with it. The same
        // list goes to the adapter and, on each tap, to the listener.
        list = dao.getList("cuimianyinyue", type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new VoiceAdapter(mContext, list, R.layout.item_voice);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // Positions 0 to 3 play at once. From position 4 on, a rewarded video runs
                    // first.
                    if (position>3) {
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
                                // Playback starts only when the ad closes or fails to load. The
                                // other callbacks do nothing, so the cell is highlighted only
                                // after one of these two.
                                listener.onPlayItemClick(type, list, position);
                                adapter.setSelectedPosition(position);
                            }

                            @Override
                            public void onAdLoadError() {
                                listener.onPlayItemClick(type, list, position);
                                adapter.setSelectedPosition(position);
                            }
                        });
                    }else {
                        listener.onPlayItemClick(type, list, position);
                        adapter.setSelectedPosition(position);
                    }
                }
            }
        });
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Before initView the adapter is null, so the call is dropped and not replayed later.
        if (adapter != null) {
            adapter.setSelectedPosition(selectedPosition);
        }
    }

    public void setPlay(boolean play) {
        // Same rule as setSelectedPosition: a play state set before initView is lost.
        if (adapter != null) {
            adapter.setPlay(play);
        }
    }

    public interface PlayListener {
        void onPlayItemClick(String type, List<MusicMyEntity> list, int position);
    }
}
