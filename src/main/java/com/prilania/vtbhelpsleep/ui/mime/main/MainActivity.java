/*
 * Hosts four tab pages in a ViewPager tied to a TabLayout, and gives the Sleep page the 睡眠 tracks
 * of kind cuimianyinyue from the database. initView builds the fragment list and the title list
 * side by side, and the attach hook picks out the Sleep page by its class.
 */
package com.prilania.vtbhelpsleep.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.MyAdapter;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen: the Home, Sleep, Sound library and Mine tabs.
 */
public class MainActivity extends BaseActivity<Object> {
    @BindView(R.id.vp_main)
    ViewPager vp;
    @BindView(R.id.tab_main)
    TabLayout tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(OneMainFragment.newInstance());
        fragmentList.add(TwoMainFragment.newInstance());
        fragmentList.add(ThreeMainFragment.newInstance());
        fragmentList.add(MineMainFragment.newInstance());
        // All four pages stay alive: the sound library keeps its receivers and nested pages.
        vp.setOffscreenPageLimit(3);
        // Titles are matched to fragments by index: the fourth title labels the fourth fragment.
        // Adding a page therefore means adding a title at the same place in the list.
        vp.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList("首页", "睡眠", "声音", "我的")));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set.
        tab.setupWithViewPager(vp);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The Sleep tab gets its collections when it attaches, also when the system rebuilt it.
        if (fragment instanceof TwoMainFragment) {
            ((TwoMainFragment) fragment).showList(new MusicMyDaoUtil(this).getList("cuimianyinyue", "睡眠"));
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
