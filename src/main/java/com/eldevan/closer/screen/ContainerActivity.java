/*
 * Main screen with a five-tab bottom bar that switches five fragments in the id_content container.
 * Each tab layout carries its index as its tag, and the shared tabClickListener passes that index
 * to selectTab. selectTab highlights the matching icon, hides every fragment created so far and
 * shows the chosen one, creating and adding it with its index as tag the first time. The Map tab,
 * index 2, opens by default. Back calls ActivityCollector.finishAll before the normal back
 * handling.
 */
package com.eldevan.closer.screen;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.nav.base.ActivityCollector;
import app.nav.base.BaseActivity;
import app.nav.tabs.FamilyTabFragment;
import app.nav.tabs.HomeTabFragment;
import app.nav.tabs.ItemsTabFragment;
import app.nav.tabs.MapFragment;
import app.nav.tabs.SosTabFragment;

import com.eldevan.closer.client.R;

public class ContainerActivity extends BaseActivity {

    /**
     * Each fragment field is null until its tab is first chosen or until onCreate recovers it by
     * tag; selectTab tests all five for null before hiding.
     */
    public FamilyTabFragment firstTabFragment;

    public HomeTabFragment secondTabFragment;

    public MapFragment thirdTabFragment;

    public SosTabFragment fourthTabFragment;

    public ItemsTabFragment fifthTabFragment;
    /**
     * 下面tab的每个item
     */
    public LinearLayout[] tabLayouts = { null, null, null, null, null };

    /**
     * 显示在tab上的图标
     */
    public ImageView[] tabIcons = { null, null, null, null, null };

    /**
     * tab图标的正常状态
     */
    public int[] tabIconsNormal = { R.mipmap.tab_one, R.mipmap.tab_two,
            R.mipmap.tab_three, R.mipmap.tab_four, R.mipmap.tab_five };
    /**
     * tab图标的选中状态
     */
    public int[] tabIconsSelected = { R.mipmap.tab_one_s, R.mipmap.tab_two_s,
            R.mipmap.tab_three_s, R.mipmap.tab_four_s, R.mipmap.tab_five_s };

    /**
     * Set once in onCreate and used by every selectTab call, so it must be assigned before the
     * first selectTab.
     */
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_container);
        setupScreen(this);
        View topView=findViewById(R.id.top_view);

        // 获取 fragement管理对象
        fragmentManager = getFragmentManager();
        // After a restore the manager already holds the tabs added before, under their index as
        // tag; they are taken back here, so selectTab hides them and adds none twice.
        firstTabFragment = (FamilyTabFragment) fragmentManager.findFragmentByTag("0");
        secondTabFragment = (HomeTabFragment) fragmentManager.findFragmentByTag("1");
        thirdTabFragment = (MapFragment) fragmentManager.findFragmentByTag("2");
        fourthTabFragment = (SosTabFragment) fragmentManager.findFragmentByTag("3");
        fifthTabFragment = (ItemsTabFragment) fragmentManager.findFragmentByTag("4");
        // Index i means the same tab in tabLayouts, tabIcons, tabIconsNormal and tabIconsSelected,
        // and the tag set here is that index. The tag must stay an Integer because the click
        // listener casts it.
        tabLayouts[0] = findViewById(R.id.layout_tab_1);
        tabLayouts[0].setTag(0);
        tabLayouts[0].setOnClickListener(tabClickListener);
        tabIcons[0] = findViewById(R.id.tab_btn_1);
        tabLayouts[1] = findViewById(R.id.layout_tab_2);
        tabLayouts[1].setTag(1);
        tabLayouts[1].setOnClickListener(tabClickListener);
        tabIcons[1] = findViewById(R.id.tab_btn_2);
        tabLayouts[2] = findViewById(R.id.layout_tab_3);
        tabLayouts[2].setTag(2);
        tabLayouts[2].setOnClickListener(tabClickListener);
        tabIcons[2] = findViewById(R.id.tab_btn_3);
        tabLayouts[3] = findViewById(R.id.layout_tab_4);
        tabLayouts[3].setTag(3);
        tabLayouts[3].setOnClickListener(tabClickListener);
        tabIcons[3] = findViewById(R.id.tab_btn_4);
        tabLayouts[4] = findViewById(R.id.layout_tab_5);
        tabLayouts[4].setTag(4);
        tabLayouts[4].setOnClickListener(tabClickListener);
        tabIcons[4] = findViewById(R.id.tab_btn_5);

        // Must run after all five icons are found, since selectTab sets an image on each of them.
        selectTab(2);  // select Map tab by default

        finishSetup();
    }


    @Override
    public void onBackPressed() {

        // Called before super.onBackPressed, so back from this screen closes the collected
        // activities and not only this one.
        ActivityCollector.finishAll();


        super.onBackPressed();
    }

    /**
     * tab点击切换事件
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag set in onCreate, 0 to 4, selects the tab; a view without an Integer tag
            // would throw here.
            int position = (Integer) v.getTag();
            selectTab(position);
        }
    };

    /**
     * 选择切换tab
     *
     * @param position
     */
    public void selectTab(int position) {
        /**
         * 每次选中之前先清楚掉上次的选中状态
         */
        for (int i = 0; i < tabIcons.length; i++) {
            // For example, position 2 gives icon 2 tab_three_s and the other four their normal
            // images. A position outside 0 to 4 leaves every icon normal.
            tabIcons[i].setImageResource(position == i ? tabIconsSelected[i]
                    : tabIconsNormal[i]);
        }
        /** 开启一个Fragment事务 */
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All existing fragments are hidden first and only the chosen one is shown, so one tab's
        // content is visible. Hidden fragments are not removed and keep their state. An
        // out-of-range position hides everything and shows nothing.
        if (firstTabFragment != null) {
            /** 如果Fragment已经存在，则隐藏 */
            transaction.hide(firstTabFragment);
        }
        if (secondTabFragment != null) {
            transaction.hide(secondTabFragment);
        }
        if (thirdTabFragment != null) {
            transaction.hide(thirdTabFragment);
        }
        if (fourthTabFragment != null) {
            transaction.hide(fourthTabFragment);
        }
        if (fifthTabFragment != null) {
            transaction.hide(fifthTabFragment);
        }
        switch (position) {
            case 0:
                if (firstTabFragment != null) {
                    /** 如果不为空，则直接将它显示出来 */
                    transaction.show(firstTabFragment);
                } else {
                    /** 如果Fragment为空，则创建一个并添加到界面上 */
                    firstTabFragment = new FamilyTabFragment();
                    // The tag "0" is the one onCreate looks up after a restore; the other cases
                    // use their own index in the same way.
                    transaction.add(R.id.id_content, firstTabFragment, "0");
                }
                break;
            case 1:
                if (secondTabFragment != null) {
                    transaction.show(secondTabFragment);
                } else {
                    secondTabFragment = new HomeTabFragment();
                    transaction.add(R.id.id_content, secondTabFragment, "1");
                }
                break;
            case 2:
                if (thirdTabFragment != null) {
                    transaction.show(thirdTabFragment);
                } else {
                    thirdTabFragment = new MapFragment();
                    transaction.add(R.id.id_content, thirdTabFragment, "2");
                }
                break;
            case 3:
                if (fourthTabFragment != null) {
                    transaction.show(fourthTabFragment);
                } else {
                    fourthTabFragment = new SosTabFragment();
                    transaction.add(R.id.id_content, fourthTabFragment, "3");
                }
                break;
            case 4:
                if (fifthTabFragment != null) {
                    transaction.show(fifthTabFragment);
                } else {
                    fifthTabFragment = new ItemsTabFragment();
                    transaction.add(R.id.id_content, fifthTabFragment, "4");
                }
                break;
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        transaction.commit();
    }
}
