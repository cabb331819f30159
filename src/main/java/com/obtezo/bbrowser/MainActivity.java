/*
 * Runs the browser's main screen: a set of WebFragment pages, a bottom bar of five buttons, a menu
 * popup and a window-management popup for switching pages. onCreate binds the views, asks for
 * storage and camera permissions, builds both popups and opens a first page, in that order. Pages
 * are added, shown, hidden and removed through fragment transactions on the webfragment container.
 * nowWebFragment tracks the visible page, and each WebBean's isNowPage flag mirrors it. Pages
 * report their title and icon back through receiveWebInFo, matched by tag, and their back and
 * forward state through initNavigation.
 */
package com.obtezo.bbrowser;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.obtezo.bbrowser.adapter.BMenuAdapter;
import com.obtezo.bbrowser.adapter.BWebPageAdapter;
import com.obtezo.bbrowser.adapter.UaSelectAdapter;
import com.obtezo.bbrowser.bean.MenuBean;
import com.obtezo.bbrowser.bean.UaBean;
import com.obtezo.bbrowser.bean.WebBean;
import com.obtezo.bbrowser.ui.base.BaseActivity;
import com.obtezo.bbrowser.ui.base.SimpleFragmentActivity;
import com.obtezo.bbrowser.ui.fragment.HistoryFragment;
import com.obtezo.bbrowser.ui.fragment.SettingFragment;
import com.obtezo.bbrowser.ui.fragment.ThemeFragment;
import com.obtezo.bbrowser.ui.fragment.WebFragment;
import com.obtezo.bbrowser.utils.SPUtil;
import com.obtezo.bbrowser.utils.ThemeUtils;
import com.obtezo.bbrowser.utils.Utils;
import com.obtezo.bbrowser.view.BMenuPopWindow;
import com.obtezo.bbrowser.view.BWindowPopWindow;
import com.obtezo.bbrowser.view.SwipeDismissListView;
import com.obtezo.bbrowser.view.base.BDiaLog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The visible page. Almost every menu, key and bar action acts on it, so it has to be set by
     * initWebPage before any of them can run.
     */
    WebFragment nowWebFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // initView binds the bar views before anything else, because initMenu,
        // initWindowManagement and onUIChange read them.
        initView();
        checkPermissions();
        initMenu();
        // Must run before initWebPage: it creates bWebPageAdapter, and addPage reaches the page
        // list through that adapter.
        initWindowManagement();
        initWebPage();
    }

    /**
     * Shows at most one explanation dialog. It stops at the first permission not yet granted and
     * offers to request the whole array, so nothing is shown when both are already granted.
     */
    private void checkPermissions() {
        final String[] needPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        for (int i = 0; i < needPermissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(this, needPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle("申请权限")
                        .setMessage("为了程序的功能正常运行\n我们需要获取必要权限\n")
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Requests both permissions even if one is already held; the
                                // answer comes back to onRequestPermissionsResult tagged with
                                // requestPermissionsCode.
                                ActivityCompat.requestPermissions(MainActivity.this, needPermissions, requestPermissionsCode);
                            }
                        })
                        .setNegativeButton("下次再说", null)
                        .show();
                break;
            }
        }
    }

    /**
     * Request code that pairs the permission request in checkPermissions with its result callback.
     */
    int requestPermissionsCode = 666;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes. It shows one toast per denied entry, so two
        // denials give two toasts, and an empty result array shows nothing.
        if (requestCode == requestPermissionsCode) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Utils.toast(context, "缺少程序运行时相关权限！");
                    }
                }
            }
        }
    }

    /**
     * Bottom-bar buttons ll1 to ll5 map to back, forward, menu, window management and home in
     * onClick; ll4 is a FrameLayout, unlike the rest.
     */
    private LinearLayout ll1, ll2, ll3;
    private FrameLayout ll4;
    private LinearLayout ll5;
    /**
     * Bottom bar container; it is recoloured by theme and used as the anchor when either popup is
     * shown at the bottom.
     */
    private LinearLayout llmenulay;
    private FrameLayout webfragment;
    private TextView tvpagenumb;
    /**
     * img11 and img22 are the back and forward icons that initNavigation tints; img22 to img55 are
     * also tinted on theme change.
     */
    private ImageView img11, img22, img33, img44, img55;

    BMenuPopWindow bMenuPopupWindow;
    BWindowPopWindow bWindowPopWindow;

    public BWebPageAdapter bWebPageAdapter;
    /**
     * Armed by the first tap on close-all and cleared each time ll4 opens the window popup, so
     * closing all pages always takes two taps within one opening.
     */
    boolean secondaryConfirmation = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // History and bookmark results both carry the chosen address in the url extra and load it
        // in the visible page; cancelled results and other codes are ignored.
        if (requestCode == requestCodeHistory && resultCode == RESULT_OK) {
            nowWebFragment.bWebViewImp.bloadUrl(data.getStringExtra("url"));
        } else if (requestCode == requestCodeBookmark && resultCode == RESULT_OK) {
            nowWebFragment.bWebViewImp.bloadUrl(data.getStringExtra("url"));
        }
    }

    private void initWindowManagement() {
        bWindowPopWindow = new BWindowPopWindow(context);
        // Tapping this popup view simply closes the popup.
        bWindowPopWindow.llllll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowPagePop();
            }
        });
        // Binds each page row with its icon, title and close button.
        bWebPageAdapter = new BWebPageAdapter(webBeanList, context) {
            @Override
            public void bind(final int position, BWebPageAdapter.ViewHolder viewHolder, final WebBean bean) {
                viewHolder.imglogo.setImageBitmap(bean.getBitmap());
                viewHolder.tvtitle.setText(bean.getTitle());
                viewHolder.llcloase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time; removePage calls
                        // notifyDataSetChanged, so rows are bound again with current positions
                        // after each removal.
                        removePage(position);
                    }
                });
                // Only the row of the page flagged isNowPage has its title coloured blue.
                if (bean.isNowPage == true)
                    viewHolder.tvtitle.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
            }
        };
        bWindowPopWindow.listView.setAdapter(bWebPageAdapter);
        bWindowPopWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides every page fragment, then showNowPage shows only the tapped one and moves
                // the isNowPage flag to it.
                for (int i = 0; i < getWebPageList().size(); i++) {
                    getSupportFragmentManager().beginTransaction().hide(getWebPageList().get(i).getWebFragment()).commit();
                }
                nowWebFragment = ((WebBean) bWebPageAdapter.getList().get(position)).getWebFragment();
                showNowPage();
                dismissWindowPagePop();
            }
        });
        bWindowPopWindow.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String url = ((WebBean) bWebPageAdapter.getList().get(position)).getWebFragment().bWebViewImp.bgetUrl();
                // Pages loaded from the app's own resources have no link worth copying, so the
                // long press is consumed without copying anything.
                if (url.startsWith("file:///android_res")) {
                    return true;
                }
                Utils.copyClipboard(context, url);
                Utils.toast(context, "已复制链接");
                Utils.vibrate(context);
                return true;
            }
        });
        bWindowPopWindow.listView.setOnDismissCallback(new SwipeDismissListView.OnDismissCallback() {
            @Override
            public void onDismiss(int position) {
                removePage(position);
            }
        });
        bWindowPopWindow.llcloseall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second tap while armed: closes every page, which leaves one fresh page, then
                // closes the popup.
                if (secondaryConfirmation) {
                    removeAllPage();
                    Utils.vibrate(context);
                    dismissWindowPagePop();
                    return;
                }
                // First tap: the label slides in from 100 px to the right over 200 ms and becomes
                // visible when the animation starts, then the confirmation is armed.
                TranslateAnimation animation = new TranslateAnimation(100, 0, 0, 0);
                bWindowPopWindow.tvcloseall.setAnimation(animation);
                bWindowPopWindow.imgcloseall.setAnimation(animation);
                animation.setDuration(200);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        bWindowPopWindow.tvcloseall.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animation.start();
                secondaryConfirmation = true;
            }
        });
        bWindowPopWindow.lladd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPage();
                dismissWindowPagePop();
            }
        });
        // This button and llhide only close the popup.
        bWindowPopWindow.llwuhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowPagePop();
            }
        });
        bWindowPopWindow.llhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowPagePop();
            }
        });
    }

    /**
     * Restores the theme's status bar colour, which ll4 replaces with a fixed colour while the
     * window popup is open.
     */
    private void dismissWindowPagePop() {
        bWindowPopWindow.dismiss();
        ThemeUtils.setStatusBarColor(this);
    }

    /**
     * Every launch starts with exactly one page, loading Config.homeUrl.
     */
    private void initWebPage() {
        addPage();
    }

    private void initMenu() {
        bMenuPopupWindow = new BMenuPopWindow(context);
        // Each grid item's action is chosen by its title string in the switch below, so a title
        // with no matching case only closes the menu.
        bMenuPopupWindow.gridView.setAdapter(new BMenuAdapter(context) {
            @Override
            public void bind(int position, BMenuAdapter.ViewHolder viewHolder, final MenuBean bean) {
                viewHolder.tvtitle.setText(bean.getTitle());
                viewHolder.img.setImageResource(bean.getLogo());
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the menu first, so every item, including the ones that return
                        // early, leaves the popup dismissed.
                        dismissMenuPop();
                        switch (bean.getTitle()) {
                            case "退出":
                                finish();
                                break;
                            // This branch and the next only show a toast; nothing is stored or
                            // changed here.
                            case "隐身":
                                Utils.toast(context, "已开启隐身模式");
                                break;
                            case "无图":
                                Utils.toast(context, "已开启无图模式");
                                break;
                            case "夜间模式":
                                // Flips the night_thme flag in SPUtil and restyles the current web
                                // view. It then reapplies the activity theme and calls onUIChange
                                // to recolour the bar and rebuild both popups.
                                if (SPUtil.getInstance().getBoolean("night_thme", false)) {
                                    SPUtil.getInstance().putBoolean("night_thme", false);
                                    ThemeUtils.setBrowserDayTheme(nowWebFragment.bWebViewImp);
                                    Utils.toast(context, "已关闭夜间模式");
                                } else {
                                    SPUtil.getInstance().putBoolean("night_thme", true);
                                    ThemeUtils.setBrowserNightTheme(nowWebFragment.bWebViewImp);
                                    Utils.toast(context, "已开启夜间模式");
                                }
                                MainActivity.this.setTheme(ThemeUtils.getTheme());
                                MainActivity.this.onUIChange();
                                break;
                            case "分享":
                                String url = nowWebFragment.bWebViewImp.bgetUrl();
                                // Resource pages cannot be shared; the early return skips the
                                // chooser.
                                if (url.startsWith("file:///android_res")) {
                                    Utils.toast(context, "当前网页不可分享");
                                    return;
                                }
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                                //设置分享列表的标题，并且每次都显示分享列表
                                startActivity(Intent.createChooser(shareIntent, url));
                                break;
                            case "设置":
                                // SimpleFragmentActivity picks the fragment to show from its
                                // static type field, so the field must be set before the activity
                                // starts.
                                SimpleFragmentActivity.type = SettingFragment.class.getSimpleName();
                                SimpleFragmentActivity.startActivity(context);
                                break;
                            case "书签":
                                // Bookmarks open as a page at Config.Bookmark inside the current
                                // tab.
                                nowWebFragment.bWebViewImp.bloadUrl(Config.Bookmark);
                                break;
                            case "添加书签":
                                String url2 = nowWebFragment.bWebViewImp.bgetUrl();
                                // Resource pages are refused before the dialog opens.
                                if (url2.startsWith("file:///android_res")) {
                                    Utils.toast(context, "当前页面不可以添加书签");
                                    return;
                                }
                                BDiaLog bDiaLog = BDiaLog.getInstance(context).setView(R.layout.dialog_add_bookmark_setting).show();
                                EditText ed1 = (EditText) bDiaLog.findViewById(R.id.ed1);
                                EditText ed2 = (EditText) bDiaLog.findViewById(R.id.ed2);
                                Button bt1 = (Button) bDiaLog.findViewById(R.id.bt1);
                                Button bt2 = (Button) bDiaLog.findViewById(R.id.bt2);
                                // Prefills the bookmark dialog with the current page's title and
                                // address.
                                ed1.setText(nowWebFragment.bWebViewImp.bgetTitle());
                                ed2.setText(nowWebFragment.bWebViewImp.bgetUrl());
                                break;
                            case "主题":
                                SimpleFragmentActivity.type = ThemeFragment.class.getSimpleName();
                                SimpleFragmentActivity.startActivity(context);
                                break;
                            case "历史":
                                SimpleFragmentActivity.type = HistoryFragment.class.getSimpleName();
                                // History is started for a result, so a picked entry returns
                                // through onActivityResult under requestCodeHistory.
                                startActivityForResult(new Intent(context, SimpleFragmentActivity.class), requestCodeHistory);
                                break;
                            case "UA设置":
                                // Offers three fixed user-agent strings, each shown by its label
                                // in the list.
                                final BDiaLog bDiaLog1 = BDiaLog.getInstance(context).setView(R.layout.dialog_ua_setting).show();
                                final ListView listView = (ListView) bDiaLog1.findViewById(R.id.lv);
                                final List<UaBean> ualist = new ArrayList<>();
                                ualist.add(new UaBean("PC", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"));
                                ualist.add(new UaBean("Android", "Mozilla/5.0 (Linux; Android 8.1; EML-AL00 Build/HUAWEIEML-AL00; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/53.0.2785.143 Crosswalk/24.53.595.0 XWEB/358 MMWEBSDK/23 Mobile Safari/537.36 MicroMessenger/6.7.2.1340(0x2607023A) NetType/4G Language/zh_CN"));
                                ualist.add(new UaBean("IPhone", "Mozilla/5.0 (iPhone; CPU iPhone OS 12_1_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/12.0 Mobile/15E148 Safari/604.1"));
                                listView.setAdapter(new UaSelectAdapter(context, ualist) {
                                    @Override
                                    public void bind(int position, ViewHolder viewHolder, UaBean uaBean) {
                                        viewHolder.tvtitle.setText(uaBean.getName());
                                    }
                                });
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The choice is saved under ua in SPUtil and applied to
                                        // the current page only. That page is then reloaded so the
                                        // new agent takes effect, and the dialog closes.
                                        Utils.vibrate(context);
                                        Utils.toast(context, "已切换为" + ualist.get(position).getName());
                                        SPUtil.getInstance().putString("ua", ualist.get(position).getUa());
                                        nowWebFragment.bWebViewImp.bsetUa(ualist.get(position).getUa());
                                        nowWebFragment.bWebViewImp.breload();
                                        bDiaLog1.dismiss();
                                    }
                                });
                                break;
                        }
                    }
                });
                // A long press on a menu item names it in a toast and is always consumed.
                viewHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Utils.toast(context, bean.getTitle());
                        Utils.vibrate(context);
                        return true;
                    }
                });
            }
        });
        bMenuPopupWindow.llhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenuPop();
            }
        });
    }

    /**
     * Recolours the bar for the two themes it recognises; under any other theme the colours stay
     * as they are.
     */
    @Override
    public void onUIChange() {
        int theme = ThemeUtils.getTheme();
        boolean night = false;
        ThemeUtils.setStatusBarColor(this);
        // White theme gives a white bar, black icon tints and black page count.
        if (theme == R.style.WhiteAppTheme) {
            //获取颜色
            int whiteUIResource = getResources().getColor(R.color.white);
            int blackUIResource = getResources().getColor(R.color.black);
            int blackUIResource2 = getResources().getColor(R.color.black);
            //适配
            llmenulay.setBackgroundColor(whiteUIResource);
            img22.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img33.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img44.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img55.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            tvpagenumb.setTextColor(0xff000000);
        } else if (theme == R.style.NightTheme) {
            night = true;
            //获取颜色
            int whiteUIResource = getResources().getColor(R.color.white);
            int blackUIResource = getResources().getColor(R.color.D4D4D4);
            int blackUIResource2 = getResources().getColor(R.color.D4D4D4);
            //适配
            llmenulay.setBackgroundColor(getResources().getColor(R.color.black));
            img22.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img33.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img44.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            img55.setImageTintList(ColorStateList.valueOf(blackUIResource2));
            tvpagenumb.setTextColor(0xffD4D4D4);
        }
        // Rebuilds both popups and their adapters so they pick up the new theme, then restyles the
        // visible page with the night flag.
        initMenu();
        initWindowManagement();
        //适配当前页面
        nowWebFragment.onUIChange(night);
    }

    private void dismissMenuPop() {
        bMenuPopupWindow.dismiss();
    }

    //上次按返回键的时间
    long clicktime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back has three levels. First it closes the page's search bar, then it steps back in web
        // history, and only then does it need a second press within 1000 ms to finish. For
        // example, with clicktime at 0 a press gives a huge gap and a toast; a press 600 ms later
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (nowWebFragment.llsearch.getVisibility() == View.VISIBLE) {
                nowWebFragment.llsearch.setVisibility(View.GONE);
                // Returning here skips super.onKeyDown, so the default back handling never sees a
                // press already used.
                return false;
            }
            if (nowWebFragment.bWebViewImp.bcanGoBack()) {
                nowWebFragment.bWebViewImp.bgoBack();
                return false;
            }
            long l = System.currentTimeMillis() - clicktime;
            if (l > 1000) {
                Utils.toast(context, "再按一次返回退出");
                clicktime = System.currentTimeMillis();
                return false;
            }
            finish();
        }
        // Other keys, and the back press that finishes, fall through to default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each bar button sends taps and long presses to this activity's onClick and onLongClick.
     */
    private void initView() {
        img11 = (ImageView) findViewById(R.id.img11);
        img22 = (ImageView) findViewById(R.id.img22);
        img33 = (ImageView) findViewById(R.id.img33);
        img44 = (ImageView) findViewById(R.id.img44);
        img55 = (ImageView) findViewById(R.id.img55);
        tvpagenumb = (TextView) findViewById(R.id.tvpagenumb);
        llmenulay = (LinearLayout) findViewById(R.id.llmenulay);

        webfragment = (FrameLayout) findViewById(R.id.webfragment);

        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll1.setOnClickListener(this);
        ll1.setOnLongClickListener(this);

        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll2.setOnClickListener(this);
        ll2.setOnLongClickListener(this);

        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll3.setOnClickListener(this);
        ll3.setOnLongClickListener(this);

        ll4 = (FrameLayout) findViewById(R.id.ll4);
        ll4.setOnClickListener(this);
        ll4.setOnLongClickListener(this);

        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll5.setOnClickListener(this);
        ll5.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                nowWebFragment.back();
                break;
            case R.id.ll2:
                nowWebFragment.goForward();
                break;
            case R.id.ll3:
                // Menu button toggles the menu popup anchored at the bottom of the bar.
                if (bMenuPopupWindow.isShowing()) {
                    dismissMenuPop();
                } else {
                    bMenuPopupWindow.showAtLocation(llmenulay, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ll4:
                if (bWindowPopWindow.isShowing()) {
                    dismissWindowPagePop();
                    ThemeUtils.setStatusBarColor(this);
                } else {
                    // Opening the window popup hides the close-all label and disarms the
                    // confirmation, so each opening starts close-all at its first step.
                    bWindowPopWindow.tvcloseall.setVisibility(View.GONE);
                    secondaryConfirmation = false;
                    getWindow().setStatusBarColor(0xFF201F24);
                    bWindowPopWindow.showAtLocation(llmenulay, Gravity.BOTTOM, 0, 0);
                }

                break;
            case R.id.ll5:
                nowWebFragment.goHome();
                break;
        }
        Utils.hide(v);
    }

    /**
     * Long-pressing a bar button vibrates and toasts its label; the press is always consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        Utils.vibrate(context);
        switch (view.getId()) {
            case R.id.ll1:
                Utils.toast(context, "返回");
                break;
            case R.id.ll2:
                Utils.toast(context, "前进");
                break;
            case R.id.ll3:
                Utils.toast(context, "选项");
                break;
            case R.id.ll4:
                Utils.toast(context, "窗口管理");
                break;
            case R.id.ll5:
                Utils.toast(context, "主页");
                break;
        }
        return true;
    }

    /**
     * The list given to bWebPageAdapter; page code reads and changes pages through getWebPageList.
     */
    List<WebBean> webBeanList = new ArrayList<>();

    /**
     * Removes fragments from the front of the list until it is empty, then adds a fresh page. The
     * list is never left empty, and the new page becomes current.
     */
    private void removeAllPage() {
        while (getWebPageList().size() > 0) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(getWebPageList().get(0).getWebFragment())
                    .commit();
            getWebPageList().remove(0);
        }
        addPage();
    }

    /**
     * When the removed page is current, a neighbour becomes current first: the previous page if it
     * was last, else the next one. With pages [A,B,C], removing C while it is current makes B
     * current, and removing A while it is current also makes B current. The two conditions cannot
     * both hold.
     */
    private void removePage(int position) {
        //只有一页
        if (getWebPageList().size() == 1) {
            removeAllPage();
            dismissWindowPagePop();
            return;
        }
        //是当前页面 两种情况
        if (nowWebFragment == getWebPageList().get(position).getWebFragment()) {
            //删除最后一页
            if (getWebPageList().size() - 1 == position) {
                nowWebFragment = getWebPageList().get(position - 1).getWebFragment();
                showNowPage();
            }
            //删除非最后一页
            if (position < getWebPageList().size() - 1) {
                nowWebFragment = getWebPageList().get(position + 1).getWebFragment();
                showNowPage();
            }
        }
        // The fragment is removed after the switch, so showNowPage flags the neighbour while the
        // old bean is still listed; the count label updates last.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(getWebPageList().get(position).getWebFragment())
                .commit();
        getWebPageList().remove(position);
        bWebPageAdapter.notifyDataSetChanged();
        showPageSize();
    }

    /**
     * Flags exactly the bean holding nowWebFragment, refreshes the list and shows that fragment.
     * It does not hide other pages, so callers hide them when needed.
     */
    private void showNowPage() {
        for (int i = 0; i < getWebPageList().size(); i++) {
            if (getWebPageList().get(i).getWebFragment() == nowWebFragment) {
                getWebPageList().get(i).isNowPage = true;
            } else {
                getWebPageList().get(i).isNowPage = false;
            }
        }
        bWebPageAdapter.notifyDataSetChanged();
        getSupportFragmentManager().beginTransaction().show(nowWebFragment).commit();
    }

    /**
     * The new page becomes current and is appended. The flags are reset so only it is marked, and
     * its fragment is added to the webfragment container.
     */
    private void addPage() {
        WebBean newPage = createNewPage();
        nowWebFragment = newPage.getWebFragment();
        getWebPageList().add(newPage);
        for (int i = 0; i < getWebPageList().size(); i++) {
            if (getWebPageList().get(i).getWebFragment() == nowWebFragment) {
                getWebPageList().get(i).isNowPage = true;
            } else {
                getWebPageList().get(i).isNowPage = false;
            }
        }
        bWebPageAdapter.notifyDataSetChanged();
        getSupportFragmentManager().beginTransaction().add(R.id.webfragment, nowWebFragment).commit();
        showPageSize();
    }

    /**
     * Shows the page count, or blank text for an empty list.
     */
    private void showPageSize() {
        if (getWebPageList().size() != 0) {
            tvpagenumb.setText(getWebPageList().size() + "");
        } else {
            tvpagenumb.setText("");
        }
    }

    /**
     * Passes the current time in milliseconds as text to newInstance and copies the fragment's tag
     * into the bean. receiveWebInFo later finds pages by that tag. Each bean starts with an empty
     * title and the default icon.
     */
    private WebBean createNewPage() {
        WebFragment webFragment = WebFragment.newInstance(Config.homeUrl, System.currentTimeMillis() + "");
        WebBean webBean = new WebBean();
        webBean.setTitle("");
        webBean.setTag(webFragment.tag);
        webBean.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wangluo));
        webBean.setWebFragment(webFragment);
        return webBean;
    }

    /**
     * 接收Fragment信息
     *
     * @param url
     * @param title
     * @param icon
     * @param tag
     */
    public void receiveWebInFo(String url, String title, Bitmap icon, String tag) {
        System.out.println("xxxxxx" + title + tag);
        // Updates the first page whose fragment tag equals tag. A null title or icon leaves the
        // old value, and an unknown tag changes nothing. Exceptions are printed, not thrown.
        try {
            for (int i = 0; i < getWebPageList().size(); i++) {
                if (getWebPageList().get(i).getWebFragment().tag.equals(tag)) {
                    if (title != null)
                        getWebPageList().get(i).setTitle(title);
                    if (icon != null)
                        getWebPageList().get(i).setBitmap(icon);
                    bWebPageAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage() + "xxxxxx");
        }
    }

    /**
     * The page list is reached through the adapter, so this only works after initWindowManagement
     * has created it.
     */
    public List<WebBean> getWebPageList() {
        return bWebPageAdapter.getList();
    }

    /**
     * 导航栏
     *
     * @param back
     * @param forward
     */
    public void initNavigation(boolean back, boolean forward) {
        // Enabled icons use D4D4D4 under NightTheme and black otherwise, and disabled icons get a
        // fixed pale tint. For example, back true and forward false under NightTheme tint back
        // D4D4D4 and forward pale.
        int enabledColor = ThemeUtils.getTheme() == R.style.NightTheme ? getResources().getColor(R.color.D4D4D4) : 0xff000000;
        if (back) {
            img11.setImageTintList(ColorStateList.valueOf(enabledColor));
        } else {
            img11.setImageTintList(ColorStateList.valueOf(0xffededed));
        }
        if (forward) {
            img22.setImageTintList(ColorStateList.valueOf(enabledColor));
        } else {
            img22.setImageTintList(ColorStateList.valueOf(0xffededed));
        }
    }

    /**
     * Request codes that onActivityResult matches for history and bookmark results.
     */
    int requestCodeHistory = 567;
    int requestCodeBookmark = 568;
}
