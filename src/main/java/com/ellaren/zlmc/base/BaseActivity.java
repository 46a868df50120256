/*
 * Abstract activity that wraps each subclass layout in a shared frame: a title bar, the subclass
 * content, and ViewStubs for empty, network-error and server-error states, all under one
 * LinearLayout. onCreate sets the base layout and status-bar handling, then initView inserts the
 * subclass layout at index 1, binds views with ButterKnife, optionally adds a custom title at
 * index 0 and a custom error view after the content, and calls the subclass init hook; initData
 * then sets the title text. A custom title shifts every later child down by one slot, so the show
 * and hide methods work out child indices from setCustomTitle() and setCustomErrorView() on every
 * call. Those hooks must therefore keep the same null or non-null answer for the activity's
 * lifetime. Dialog helpers pass through to the DialogUtil singleton, and the status-bar helpers
 * adjust padding, a status-height view and window flags per API level.
 */
package com.ellaren.zlmc.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.ActivityManager;
import com.ellaren.common.commonlib.utils.UnitTransform;
import com.ellaren.common.commonlib.utils.dialog.DialogConfirmCallback;
import com.ellaren.common.commonlib.utils.dialog.DialogFragmentCustom;
import com.ellaren.common.commonlib.utils.dialog.DialogUtil;
import com.ellaren.zlmc.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * BASEActivity
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Root of base_activity. Every index-based visibility change in this class addresses its
     * children, and on API 19+ it carries a top padding equal to the status-bar height.
     */
    protected LinearLayout mParentView;
    protected Context mBaseContext;
    protected LayoutInflater mBaseLayoutInflater;
    protected FragmentManager mBaseFragmentManger;
    /**
     * Latest callbacks passed to showDefNetErrorView and showDefServerErrorView. The click
     * listeners read these fields when a click happens, so a later call replaces the action.
     */
    private INetErrorCallback mShowErrorCallBack;
    private IServerErrorCallback mServerErrorCallback;
    /**
     * Filled in by showDefaultEmpty only after the empty stub is made visible, because these views
     * exist only once the stub has inflated.
     */
    ImageView mEmptyIcon;
    TextView mEmptyTv;

    @BindView(R.id.base_activity_title_parent)
    public View mTitleView;
    /**
     * The first setVisibility(VISIBLE) on a ViewStub inflates its layout, so the error and empty
     * helpers look up inner views only after making the stub visible.
     */
    @BindView(R.id.activity_base_empty_view)
    ViewStub mEmptyView;
    @BindView(R.id.activity_base_net_error_view)
    ViewStub mNetErrorView;
    @BindView(R.id.activity_base_server_error)
    ViewStub mServerErrorView;
    @BindView(R.id.base_activity_title_name)
    public TextView mTitleName;
    @BindView(R.id.base_activity_title_back)
    public ImageButton mBack;
    @BindView(R.id.base_activity_title_right_one)
    public TextView mTitleRightOne;
    @BindView(R.id.base_activity_title_right_two)
    TextView mTitleRightTwo;
    @BindView(R.id.base_activity_title_right_icon)
    ImageView mTitleRightIcon;

    public static boolean unlock = true;

    /**
     * @return
     */
    public boolean hasNeedLock() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 19 and above gets a translucent status bar, content pushed down by the status-bar
        // height, and a white view of that same height added to the window decor. Below 19 only
        // the layout is set and mStatusView stays null, which is why the status helpers null-check
        // it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {//4.4以上
            //设置Activity根布局，设置Activity全屏
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setContentView(R.layout.base_activity);
            // Must be found before initView, which adds the subclass layout and the optional title
            // and error views into it.
            mParentView = findViewById(R.id.activity_base);
            mParentView.setPadding(0, getStatusBarHeight(), 0, 0);
            mStatusView = new TextView(this);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            mStatusView.setBackgroundColor(getResources().getColor(R.color.white));//设置状态栏背景颜色
            mStatusView.setLayoutParams(params);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(mStatusView);
        } else {
            setContentView(R.layout.base_activity);
            mParentView = findViewById(R.id.activity_base);
        }
        // Runs after the API 19+ setup. On 21+ it clears the translucent flag again and has the
        // window draw the status bar itself in the passed colour, here transparent.
        setSystemStatusBar(getResources().getColor(R.color.transparent));

        // initView calls the subclass init hook before initData sets the title, so text set in
        // init() with setTitleNameString is overwritten whenever setTitleName() is non-zero.
        initView(savedInstanceState);
        initData();
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    private void initView(Bundle savedInstanceState) {
        mBaseFragmentManger = getSupportFragmentManager();
        mBaseContext = this;
        //添加到activitymanager
        ActivityManager.addActivity(this);
        // ActivityManager.addActivity above is matched by finishActivity calls in onBackPressed
        // and onDestroy.
        mBaseLayoutInflater = LayoutInflater.from(this);
        //添加自定义的布局
        View view = mBaseLayoutInflater.inflate(setView(), mParentView, false);
        // Inflated with mParentView as the parent for layout params but not attached, then
        // inserted at index 1 after the default title at index 0. Every index used later in this
        // class is counted from this slot.
        mParentView.addView(view, 1);
        // Binding runs after the content is inserted so that ids in both base_activity and the
        // subclass layout resolve. mTitleView must already be bound when the custom-title branch
        // below hides it.
        ButterKnife.bind(this);
        // A custom title stays in the layout alongside the default one, which is set GONE. It goes
        // in at index 0 with a fixed 50dp height, pushing the default title to 1 and the content
        // from 1 to 2.
        if (setCustomTitle() != null) {
            //隐藏默认标题布局
            mTitleView.setVisibility(View.GONE);
            // The view added is taken from a second call; the first call only served as the null
            // check.
            View customTitle = setCustomTitle();
            customTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UnitTransform.dp2px(mBaseContext, 50.0F)));
            mParentView.addView(customTitle, 0);
        }
        //添加自定义错误界面
        if (setCustomErrorView() != null) {
            // The custom error view goes right after the content and starts GONE: index 3 when a
            // custom title puts the content at 2, otherwise index 2 with the content at 1.
            if (setCustomTitle() != null) {
                mParentView.addView(setCustomErrorView(), 3);
                //隐藏错误界面
                mParentView.getChildAt(3).setVisibility(View.GONE);
            } else {
                mParentView.addView(setCustomErrorView(), 2);
                //隐藏错误界面
                mParentView.getChildAt(2).setVisibility(View.GONE);
            }
        }
        // Title visibility is applied before init(), so a subclass can still change it there.
        if (isShowTitle()) {
            showTitle();
        } else {
            hideTitle();
        }
        init(savedInstanceState);
    }

    private void initData() {
        //view上充填数据
        if (setTitleName() != 0) {
            mTitleName.setText(getResources().getString(setTitleName()));
        }
    }

    /**
     * 隐藏TITLE
     */
    protected void hideTitle() {
        // With a custom title, index 0 holds that custom view. Otherwise the bound default title
        // is toggled.
        if (setCustomTitle() != null) {
            mParentView.getChildAt(0).setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
    }

    protected ImageButton getBackView() {
        return mBack;
    }

    /**
     * 显示TITLE
     */
    protected void showTitle() {
        if (setCustomTitle() != null) {
            mParentView.getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置标题
     *
     * @param baseTitle 标题名
     */
    protected void setTitleNameString(String baseTitle) {
        mTitleName.setText(baseTitle);
    }

    /**
     * 设置标题右侧按钮一
     *
     * @param resources1  button名称
     * @param resources2  button背景
     * @param callback    回调
     */
    protected void showTitleRightOne(int resources1, int resources2, final TitleRightOneCallback callback) {
        // resources1 is resolved unconditionally, so it must be a valid string id. A resources2 of
        // 0 keeps the current background, and a null callback leaves any earlier click listener in
        // place.
        mTitleRightOne.setVisibility(View.VISIBLE);
        mTitleRightOne.setText(mBaseContext.getResources().getText(resources1));
        if (resources2 != 0) {
            mTitleRightOne.setBackgroundDrawable(mBaseContext.getResources().getDrawable(resources2));
        }
        if (callback != null) {
            mTitleRightOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.rightOneCallback();

                }
            });
        }

    }

    /**
     * Same contract as showTitleRightOne, applied to the second right-side text button.
     */
    protected void showTitleRightTwo(int resources1, int resources2, final TitleRightTwoCallback callback) {
        mTitleRightTwo.setVisibility(View.VISIBLE);
        mTitleRightTwo.setText(mBaseContext.getResources().getText(resources1));
        if (resources2 != 0) {
            mTitleRightTwo.setBackgroundDrawable(mBaseContext.getResources().getDrawable(resources2));
        }
        if (callback != null) {
            mTitleRightTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.rightTwoCallback();
                }
            });
        }

    }

    protected void showTitleRightIcon(int resources, final TitleRightIconCallback callback) {
        // The icon is made visible even when resources is 0, in which case it keeps whatever image
        // the layout gives it.
        mTitleRightIcon.setVisibility(View.VISIBLE);
        if (resources != 0) {
            mTitleRightIcon.setImageResource(resources);
        }
        if (callback != null) {
            mTitleRightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.rightIconCallback();

                }
            });
        }
    }

    /**
     * 设置标题右侧按钮一回调接口
     */
    protected interface TitleRightOneCallback {
        void rightOneCallback();
    }

    /**
     * 设置标题右侧按钮二回调接口
     */
    protected interface TitleRightTwoCallback {
        void rightTwoCallback();
    }

    /**
     * 设置标题右侧按钮三回调接口
     */
    protected interface TitleRightIconCallback {
        void rightIconCallback();
    }

    /**
     * view一些操作
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 是否显示标题栏
     *
     * @return
     */
    protected abstract boolean isShowTitle();

    /**
     * 设置自定义标题栏布局
     *
     * @return
     */
    protected View setCustomTitle() {
        return null;
    }

    /**
     * 设置自定义错误界面
     *
     * @return
     */
    public View setCustomErrorView() {
        return null;
    }

    /**
     * 设置标题栏
     *
     * @return
     */
    protected abstract int setTitleName();

    /**
     * 设置布局文件
     *
     * @return
     */
    protected abstract int setView();

    /**
     * 设置空布局ICON
     *
     * @return
     */
    protected int setEmptyImageView() {
        return 0;
    }

    /**
     * 设置空布局文字
     *
     * @return
     */
    protected int setEmptyTextView() {
        return 0;
    }

    /**
     * 显示默认网络错误view
     */
    protected void showDefNetErrorView(INetErrorCallback netErrorCallback) {
        //隐藏界面
        hideContentView();
        // The callback is kept in a field rather than captured, so the listener below always calls
        // the most recent one. A null callback makes clicks do nothing.
        this.mShowErrorCallBack = netErrorCallback;
        //显示错误界面
        mNetErrorView.setVisibility(View.VISIBLE);
        // Looked up only after the stub is made visible, because the first VISIBLE inflates the
        // stub and creates this view. The click listener is replaced on every call.
        LinearLayout networkErrorParent = mParentView.findViewById(R.id.base_activity_network_error_parent);
        networkErrorParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShowErrorCallBack != null) {
                    mShowErrorCallBack.netErrorCallback();
                }
            }
        });
    }

    /**
     * 显示默认服务器错误view
     */
    protected void showDefServerErrorView(IServerErrorCallback serverErrorCallback) {
        //隐藏界面
        hideContentView();
        // Same pattern as the network-error view: store the callback, inflate the stub by showing
        // it, then attach the reload listener.
        this.mServerErrorCallback = serverErrorCallback;
        mServerErrorView.setVisibility(View.VISIBLE);
        RelativeLayout reloadView = findViewById(
                R.id.base_activity_load_fail_reload);
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mServerErrorCallback != null) {
                    mServerErrorCallback.serverErrorCallback();
                }
            }
        });
    }

    /**
     * 显示空布局
     */
    protected void showDefaultEmpty() {
        //隐藏界面
        hideContentView();
        //显示空布局
        mEmptyView.setVisibility(View.VISIBLE);
        // Found after the stub has inflated. A 0 from setEmptyImageView or setEmptyTextView keeps
        // the layout's own icon or text.
        mEmptyIcon = findViewById(R.id.empty_common_icon);
        mEmptyTv = findViewById(R.id.empty_common_tv);
        if (setEmptyImageView() != 0) {
            mEmptyIcon.setImageResource(setEmptyImageView());
        }
        if (setEmptyTextView() != 0) {
            mEmptyTv.setText(mBaseContext.getString(setEmptyTextView()));
        }
    }

    /**
     * 隐藏内容
     */
    private void hideContentView() {
        // The content sits at index 1, or at index 2 when a custom title occupies index 0.
        if (setCustomTitle() == null) {
            //隐藏正常界面
            mParentView.getChildAt(1).setVisibility(View.GONE);
        } else {
            //隐藏正常界面
            mParentView.getChildAt(2).setVisibility(View.GONE);
        }
    }

    /**
     * 显示自定义view
     */

    public void showCustomErrorView() {
        //隐藏正常界面
        hideContentView();
        //显示自定义的错误界面
        if (setCustomErrorView() != null) {
            // A custom error view is the child right after the content: index 2, or 3 with a
            // custom title.
            if (setCustomTitle() == null) {
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(3).setVisibility(View.VISIBLE);
            }
        } else {
            // Without a custom error view, index 3 is shown, or 4 with a custom title, using the
            // same one-slot offset.
            if (setCustomTitle() == null) {
                mParentView.getChildAt(3).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(4).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏错误界面显示正常界面
     */
    public void hideErrorView() {
        //隐藏自定义的错误界面
        if (setCustomErrorView() != null) {
            //隐藏自定义的错误界面
            if (setCustomTitle() != null) {
                // Restores the content and hides the custom error view at the same offsets used
                // when it was inserted.
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
                mParentView.getChildAt(3).setVisibility(View.GONE);
            } else {
                mParentView.getChildAt(1).setVisibility(View.VISIBLE);
                mParentView.getChildAt(2).setVisibility(View.GONE);
            }
            //隐藏默认错误界面
            mNetErrorView.setVisibility(View.GONE);
            mServerErrorView.setVisibility(View.GONE);
        } else {
            if (setCustomTitle() != null) {
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(1).setVisibility(View.VISIBLE);
            }
            // Both default stubs are set GONE. Setting GONE on a stub that was never shown does
            // not inflate it.
            mNetErrorView.setVisibility(View.GONE);
            mServerErrorView.setVisibility(View.GONE);
        }

    }

    /**
     * 确认对话框
     *
     * @param outside            点击dialog外部是否能取消
     * @param callback           回调
     * @param leftText           左按钮文字（取消）
     * @param rightText          右按钮文字（确定）
     * @param title              对话框标题
     * @param message            内容
     */
    public void showConfirmDialog(boolean outside, DialogConfirmCallback callback, int leftText, int rightText, int title, int message) {
        // Passes the arguments unchanged to the DialogUtil singleton, using the framework
        // getFragmentManager() rather than the support manager stored in mBaseFragmentManger.
        DialogUtil.getInstance().showCommonDialog(getFragmentManager(), outside, callback, leftText, rightText, title, message);

    }

    /**
     * 自定义提示对话框
     * @param outside
     * @param layout
     * @param callback
     * @return
     */
    public View showCustomConfirmDialog(boolean outside, int layout, DialogFragmentCustom.InflateViewCallBack callback) {
        // Returns whatever view DialogUtil produces for the layout; the callback is handed on
        // unchanged.
        return DialogUtil.getInstance().showCustomDialog(layout, getFragmentManager(), outside, callback);
    }

    //取消对话框
    public void cancelConfirmDialog() {
        // No activity or fragment manager is passed, so the singleton alone decides which dialog
        // it cancels.
        DialogUtil.getInstance().cancelCommonDialog();
    }

    /**
     * 加载dialog
     *
     * @param outside 点击dialog外部是否能取消
     */
    public void showLoadingDialog(boolean outside) {
        DialogUtil.getInstance().showProgressDialog(getFragmentManager(), outside);
    }

    //取消loading
    public void cancelLoadingDialog() {
        DialogUtil.getInstance().cancelProgressDialog();
    }

    /**
     * 返回
     *
     * @param view
     */
    @OnClick(R.id.base_activity_title_back)
    protected void onBackClick(View view) {
        // Sends the title back button through onBackPressed, so both paths share its
        // ActivityManager call and transition.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // ActivityManager is given this class before the slide transition is set and the default
        // back handling runs.
        ActivityManager.finishActivity(this.getClass());
        overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right);
        super.onBackPressed();
    }

    /**
     * 状态栏设置
     */
    protected TextView mStatusView;

    /**
     * Reads the status_bar_height dimension id from the platform's internal resource class by
     * reflection, then converts it to pixels with this activity's resources. Any failure is
     * printed and yields 0, which leaves the top padding and the status view with no height. Each
     * call repeats the reflection.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Hides the status view and removes the top padding so the content starts at the very top of
     * the window.
     */
    public void hideStatusView() {
        if (mStatusView != null)
            mStatusView.setVisibility(View.GONE);
        if (mParentView != null)
            mParentView.setPadding(0, 0, 0, 0);
    }

    /**
     * Hides the status view but keeps the top padding at status-bar height.
     */
    public void hideStatusViewPadding() {
        if (mStatusView != null)
            mStatusView.setVisibility(View.GONE);
        if (mParentView != null)
            mParentView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Reverses hideStatusView by showing the status view and restoring the status-bar-height
     * padding.
     */
    public void showStatusView() {
        if (mStatusView != null)
            mStatusView.setVisibility(View.VISIBLE);
        if (mParentView != null)
            mParentView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    protected static volatile boolean isActive = false;

    @Override
    protected void onStop() {
        super.onStop();
    }

    public interface INetErrorCallback {
        void netErrorCallback();
    }

    public interface IServerErrorCallback {
        void serverErrorCallback();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the addActivity registration in initView, but passes the class rather than the
        // instance.
        ActivityManager.finishActivity(this.getClass());
    }

    /**
     * 设置状态栏
     * @param color
     */
    private final void setSystemStatusBar(int color) {
        //4.4 alpha bar init
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // API 19 and 20 only: adds the translucent flag and tints the bar with
            // SystemBarTintManager in the given colour.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }

        //5.0 more alpha bar init
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21+: clears the translucent flag set in onCreate, lets the layout extend under
            // the bar, and has the window paint the bar background itself in the given colour.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * 是否进行透明状态栏的样式
     *
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // The bit is set or cleared on the window's attributes, which setAttributes then writes
        // back so the window applies it. Example: flags 0b0001 with a bit of 0b0100 become 0b0101
        // when on, and only that bit is removed when off.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 调用状态栏字体颜色
     * @param activity
     * @param statusColor
     * @param lightStatusBar
     */
    public void setStatusBarLightMode(Activity activity, int statusColor, Boolean lightStatusBar) {
        // Tries the dark-icon switches in order: MIUISetStatusBarLightMode first, then
        // FlymeSetStatusBarLightMode, then the stock path on API 23+. Both helpers are called only
        // with true here. mStatusView is used without a null check, which relies on onCreate's API
        // 19+ branch having created it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(activity, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mStatusView.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mStatusView.setBackgroundColor(getResources().getColor(R.color.white));
                }
                activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                activity.getWindow().setStatusBarColor(statusColor);
            } else {
                if (FlymeSetStatusBarLightMode(activity, true)) {
                    // 设置白底黑字
                    if (MIUISetStatusBarLightMode(activity, true)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mStatusView.setBackgroundColor(getResources().getColor(R.color.white));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mStatusView.setBackgroundColor(getResources().getColor(R.color.white));
                        }
                        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 透明
                        activity.getWindow().setStatusBarColor(statusColor);
                    }

                } else {
                    // 6.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 透明
                        activity.getWindow().setStatusBarColor(statusColor);
                        // Takes the first child of the window's content container, when present,
                        // and lets it take the status-bar inset through fitsSystemWindows and
                        // requestApplyInsets.
                        ViewGroup decorViewGroup = activity.getWindow().findViewById(android.R.id.content);
                        View statusBarView = decorViewGroup.getChildAt(0);
                        if (statusBarView != null) {
                            ViewCompat.setFitsSystemWindows(statusBarView, true);
                            ViewCompat.requestApplyInsets(statusBarView);
                        }
                    }
                }
            }
        }

        // Runs on every API level after the branch above, and lightStatusBar is unboxed, so null
        // throws. true sets only the layout flags; false also adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Either way the call replaces all earlier system UI
        // flags on the decor view.
        if (lightStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * 设置小米手机的状态栏字体和图标的颜色，
     * @param activity  需要设置的activity
     * @param darkmode  是否把状态栏字体及图标颜色设置为深色
     * @return
     */
    boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        // Looks up a LayoutParams class and its dark-mode constant by name, then calls
        // setExtraFlags(value, mask) on the window's runtime class: (flag, flag) sets the bit and
        // (0, flag) clears it. Returns true only when every reflective step succeeds. Where the
        // class does not exist, Class.forName throws and false is returned.
        boolean result = false;
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);//清除黑色字体
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置魅族手机的状态栏字体和图标的颜色，
     * @param activity  需要设置的activity
     * @param dark      是否把状态栏字体及图标颜色设置为深色
     * @return
     */
    boolean FlymeSetStatusBarLightMode(Activity activity, boolean dark) {
        // Reads a private static bit and the per-instance flags field of
        // WindowManager.LayoutParams by reflection, with setAccessible needed for both, and
        // changes only that bit before writing the attributes back. Example: flags 0b0101 with a
        // bit of 0b0010 give 0b0111 when dark and 0b0101 when cleared. If either field is absent,
        // getDeclaredField throws and false is returned.
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
