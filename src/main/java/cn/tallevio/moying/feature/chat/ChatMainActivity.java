/*
 * Hosts the chat section: a ViewPager of three fragments kept in step with a bottom navigation bar
 * and a data-bound title. Tapping a navigation item moves the pager. A page change, by swipe or by
 * tap, checks the matching item and sets the title from mTitles, so all three share one index. A
 * title-bar menu icon opens a popup with add-friend and group-chat entries, and each ACTION_DOWN's
 * screen position is stored in mPoint.
 */
package cn.tallevio.moying.feature.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.ViewPagerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.custom_view.popup_view.PopMenuMore;
import cn.tallevio.moying.custom_view.popup_view.PopMenuMoreItem;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.databinding.ChatActivityMainBinding;
import cn.tallevio.moying.feature.chat.others.ChatAddFriendActivity;
import cn.tallevio.moying.feature.chat.tab.friend.ChatFriendFragment;
import cn.tallevio.moying.feature.chat.tab.list.ChatListFragment;
import cn.tallevio.moying.feature.chat.tab.me.ChatMeFragment;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.LogUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class ChatMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener ,Presenter {
    private ChatActivityMainBinding mBinding;
    /**
     * Page order here fixes the indices 0 to 2 that the bottom menu orders and mTitles must
     * follow.
     */
    private List<Fragment> mFragmentList=new ArrayList<>();
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Ids given to the two popup entries; the selection callback switches on item.id, not on list
     * position, to pick the action.
     */
    private static final int USER_SEARCH= 0;
    private static final int GROUP_CHAT = 1;
    private PopMenuMore mMenu;
    private ChatRepository mChatRepository= ChatRepository.getInstance();
    /**
     * Titles are indexed by page position in onPageSelected, so there must be one per fragment in
     * mFragmentList.
     */
    private String[] mTitles = new String[]{
            "密聊",
            "密友",
            "我"
    };

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written in dispatchTouchEvent and public
     * so other code can read where the last press began.
     */
    public Point mPoint = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_main);
        // The pager opens on page 0, so the title starts at the first entry; later changes come
        // from onPageSelected.
        mBinding.setTitle(mTitles[0]);
        // Bound as presenter so clicks wired in the layout arrive at onClick.
        mBinding.setPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        //初始化Fragment
        mFragmentList.add(ChatListFragment.newInstance());
        mFragmentList.add(ChatFriendFragment.newInstance());
        mFragmentList.add(ChatMeFragment.newInstance());


        //绑定导航菜单
        mBinding.bottomNavigationChat.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The item's order is used directly as the page index, e.g. order 2 shows the
                // third fragment, so menu orders must match list positions. Returning true shows
                // the item as selected.
                mBinding.vpChat.setCurrentItem(menuItem.getOrder());

                return true;
            }
        });

        //初始化viewPager
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setList(mFragmentList);
        mBinding.vpChat.addOnPageChangeListener(this);
        mBinding.vpChat.setAdapter(mViewPagerAdapter);
        // The popup is built here, during onCreate, so mMenu exists before any click can reach
        // onClick.
        initMenu();
    }



    private void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The same position drives the menu check and the title: swiping to page 1 checks the
        // second menu item and shows mTitles[1].
        mBinding.bottomNavigationChat.getMenu().getItem(position).setChecked(true);
        mBinding.setTitle(mTitles[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Only the title-bar menu icon is handled; the popup drops down anchored under that icon.
        switch (v.getId()) {
            case R.id.iv_chat_menu:
                mMenu.showAsDropDown(mBinding.includeChatMainTitle.ivChatMenu);
                break;
            default:
                break;

        }
    }


    private void initMenu() {
        mMenu = new PopMenuMore(this);

        ArrayList<PopMenuMoreItem> items = new ArrayList<>();
        items.add(new PopMenuMoreItem(USER_SEARCH, R.drawable.chat_menu_add_friend, "添加密友"));
        items.add(new PopMenuMoreItem(GROUP_CHAT, R.drawable.chat_menu_create_chat, "创建群聊"));

        mMenu.addItems(items);

        mMenu.setOnItemSelectedListener(new PopMenuMore.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                switch (item.id) {
                    case USER_SEARCH:
                        startActivity(new Intent(ChatMainActivity.this, ChatAddFriendActivity.class));
                        break;
                    case GROUP_CHAT:
                        RxToast.info("暂不支持群聊");
                        break;
                    default:
                        break;
                }
            }
        });
    }



    private void notification(){
        Notification.Builder builder;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // From Android 8.0 (API 26) a notification must name a channel, so the channel is created
        // first and its id passed to the builder; older versions use the builder without a
        // channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //创建NotificationChannel
            NotificationChannel channel = new NotificationChannel("channelid1", "channelname", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(App.getContext(), "channelid1");
        } else {
            builder = new Notification.Builder(App.getContext());
        }
        LogUtil.d("调试","177");

        //新建Notification消息
        builder.setContentTitle("xxx")
                .setContentText("xxx")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // The fixed id 1 means each post replaces the previous notification from this method
        // instead of stacking.
        manager.notify(1, builder.build());



    }


    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ChatMainActivity.class));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // 记录按下位置
        if(ev.getAction()== MotionEvent.ACTION_DOWN)
        {
            // getRawX and getRawY give screen coordinates, not view-relative ones, cast to int for
            // Point.
            mPoint.x = (int) ev.getRawX();
            mPoint.y = (int)ev.getRawY();
        }
        // The event is passed on unchanged, so recording the point does not alter normal touch
        // handling.
        return super.dispatchTouchEvent(ev);
    }
}
