/*
 * Wraps each subclass's layout inside a shared LinearLayout shell that carries a title bar, an
 * empty view and network and server error stubs, and switches among them by child position.
 * onCreateView inflates the shell, inserts the subclass content at index 1 and binds views.
 * initData then places an optional custom title at index 0 and an optional custom error view after
 * the content, and only then calls the subclass's init. The title, content and error methods all
 * compute child indices from whether setCustomTitle and setCustomErrorView return null. Dialogs
 * are forwarded to the host BaseActivity, and the hidden flag is saved and reapplied across
 * recreation.
 */
package com.ellaren.zlmc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.UnitTransform;
import com.ellaren.common.commonlib.utils.dialog.DialogConfirmCallback;
import com.ellaren.common.commonlib.utils.dialog.DialogFragmentCustom;
import com.ellaren.zlmc.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Host captured in onAttach; every dialog helper forwards to it, so a host that is not a
     * BaseActivity fails with ClassCastException at attach time.
     */
    protected BaseActivity mBaseActivity;
    protected Context mBaseContext;
    protected LayoutInflater mBaseLayoutInflater;
    private static final String FRAGMENT_STATE_IS_HIDDEN = "FRAGMENT_STATE_IS_HIDDEN";
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    //第一步获取rootview
    protected LinearLayout mParentView;
    @BindView(R.id.base_fragment_empty_view)
    ViewStub mEmptyView;
    @BindView(R.id.fragment_base_net_error)
    ViewStub mNetErrorView;
    @BindView(R.id.fragment_base_server_error)
    ViewStub mServerErrorView;
    //通用标题
    @BindView(R.id.base_fragment_title_parent)
    View mTitleView;
    @BindView(R.id.base_fragment_title_name)
    TextView mTitleName;
    @BindView(R.id.base_fragment_title_back)
    ImageButton mBack;
    /**
     * Callbacks are kept in fields and read only when a click happens, so a later show call
     * changes which callback an existing listener invokes.
     */
    private BaseActivity.INetErrorCallback mShowErrorCallBack;
    private BaseActivity.IServerErrorCallback mServerErrorCallback;
    /**
     * Not bound by ButterKnife; looked up only after the empty stub is inflated in
     * showDefEmptyView, so they stay null until then.
     */
    ImageView mEmptyIcon;
    TextView mEmptyTv;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach(Context) also assigns the host, so this assignment is limited to API levels
        // below M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBaseActivity = (BaseActivity) activity;
        }
    }

    //在onCreate中恢复状态
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation with no hidden state to restore.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(FRAGMENT_STATE_IS_HIDDEN);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            // commit schedules the transaction rather than running it at once.
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here and reapplied in onCreate so the fragment comes back hidden or shown as it
        // was.
        outState.putBoolean(FRAGMENT_STATE_IS_HIDDEN, isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBaseContext = getContext();
        mBaseLayoutInflater = LayoutInflater.from(mBaseContext);
        // The shell is inflated without attaching so it can be returned as this fragment's root
        // view.
        mParentView = (LinearLayout) mBaseLayoutInflater.inflate(R.layout.base_fragment, container, false);
        // Passing mParentView as parent gives the content LinearLayout params, while attachToRoot
        // false leaves the insertion to the next line.
        View inflate = inflater.inflate(setContentView(), mParentView, false);
        // Index 1 puts the content right after the shell's first child; it stays at 1 without a
        // custom title and moves to 2 when one is inserted at 0.
        mParentView.addView(inflate, 1);
        // Binding runs after the content is added and over the whole shell, so the required ids of
        // the base layout resolve.
        unbinder = ButterKnife.bind(this, mParentView);
        initData(savedInstanceState);
        return mParentView;
    }

    //初始化显示 自定义头
    private void initData(@Nullable Bundle savedInstanceState) {
        // A custom title replaces the default bar, is inserted at index 0 with a 50 dp height, and
        // shifts every later child index up by one.
        if (setCustomTitle() != null) {
            mTitleView.setVisibility(View.GONE);
            View customTitleView = setCustomTitle();
            customTitleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitTransform.dp2px(mBaseContext, 50.0F)));
            mParentView.addView(customTitleView, 0);
            LogUtil.d("tag", mParentView.toString());
        }
        // The custom error view goes directly after the content, at index 2 without a custom title
        // or 3 with one, and starts hidden.
        if (setCustomErrorView() != null) {
            View customErrorView = setCustomErrorView();
            customErrorView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (setCustomTitle() != null) {
                mParentView.addView(customErrorView, 3);
                mParentView.getChildAt(3).setVisibility(View.GONE);
            } else {
                mParentView.addView(customErrorView, 2);
                mParentView.getChildAt(2).setVisibility(View.GONE);
            }
        }
        // Subclass init runs last, once views are bound and the optional title and error views are
        // in place.
        init(savedInstanceState);
    }

    /**
     * Returns the layout resource id of the subclass content.
     */
    protected abstract int setContentView();

    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * Each call to setCustomTitle must give the same null or non-null answer as in initData, since
     * the child index chosen here depends on it.
     */
    protected void hideTitle() {
        if (setCustomTitle() != null) {
            mParentView.getChildAt(0).setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * A titleNameId of 0 keeps the current text; with a custom title the id is ignored and the
     * title is only made visible.
     */
    protected void showTitle(int titleNameId) {
        if (setCustomTitle() != null) {
            mParentView.getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            if (titleNameId != 0) {
                mTitleName.setText(mBaseContext.getResources().getText(titleNameId));
            }
        }
    }

    /**
     * Acts on the default title bar's back button even when a custom title is in use.
     */
    protected void hideBack() {
        mBack.setVisibility(View.GONE);
    }

    protected void showBack() {
        mBack.setVisibility(View.VISIBLE);
    }

    protected void showLoadingDialog(boolean cancelable) {
        mBaseActivity.showLoadingDialog(cancelable);
    }

    protected void cancelLoadingDialog() {
        mBaseActivity.cancelLoadingDialog();
    }

    protected void showConfirmDialog(boolean cancelable, DialogConfirmCallback dialogConfirmCallback,
                                     int leftTextId, int rightTextId, int titleId, int messageId) {
        mBaseActivity.showConfirmDialog(cancelable, dialogConfirmCallback, leftTextId, rightTextId, titleId, messageId);
    }


    protected View showCustomConfirmDialog(boolean cancelable, int layoutId, DialogFragmentCustom.InflateViewCallBack callBackLisnter) {
        return mBaseActivity.showCustomConfirmDialog(cancelable, layoutId, callBackLisnter);
    }

    protected void cancelConfirmDialog() {
        mBaseActivity.cancelConfirmDialog();
    }

    //通用网络错误框
    public void showDefNetErrorView(BaseActivity.INetErrorCallback netErrorCallback) {
        mShowErrorCallBack = netErrorCallback;
        hideContentView();
        // Making a ViewStub visible inflates its layout on first use, so the lookup of the
        // clickable parent must come after this line.
        mNetErrorView.setVisibility(View.VISIBLE);
        LinearLayout view = mParentView.findViewById(R.id.base_activity_network_error_parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowErrorCallBack != null) {
                    mShowErrorCallBack.netErrorCallback();
                }
            }
        });
    }

    //空视图 用父类加载图片 子类去实现方法
    protected void showDefEmptyView() {
        // A 0 from either hook keeps the icon or text the inflated empty layout already has.
        hideContentView();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyIcon = mParentView.findViewById(R.id.empty_common_icon);
        mEmptyTv = mParentView.findViewById(R.id.empty_common_tv);
        if (setEmptyImageView() != 0) {
            mEmptyIcon.setImageResource(setEmptyImageView());
        }
        if (setEmptyTextView() != 0) {
            mEmptyTv.setText(mBaseContext.getString(setEmptyTextView()));
        }
    }

    //默认加载空视图图标 如果需要增加则在子类重写即可
    protected int setEmptyImageView() {
        // Override with a drawable resource id; 0 leaves the icon unchanged.
        return 0;
    }

    //默认加载文字 如果需要增加则在子类重写即可
    protected int setEmptyTextView() {
        return 0;
    }

    //通用服务器错误框
    public void showDefServerErrorView(BaseActivity.IServerErrorCallback serverErrorCallback) {
        mServerErrorCallback = serverErrorCallback;
        hideContentView();
        // As with the network error, the reload view exists only once the stub has inflated, so
        // the lookup follows this line.
        mServerErrorView.setVisibility(View.VISIBLE);
        RelativeLayout reloadView = mParentView.findViewById(R.id.base_activity_load_fail_reload);
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mServerErrorCallback != null) {
                    mServerErrorCallback.serverErrorCallback();
                }
            }
        });
    }

    protected View setCustomTitle() {
        return null;
    }

    //自定义错误视图
    protected View setCustomErrorView() {
        return null;
    }

    //隐藏主视图
    public void hideContentView() {
        // Content sits at index 1, or at 2 when a custom title occupies index 0.
        if (setCustomTitle() == null) {
            mParentView.getChildAt(1).setVisibility(View.GONE);
        } else {
            mParentView.getChildAt(2).setVisibility(View.GONE);
        }
    }

    //隐藏主视图 显示错误视图
    public void showCustomErrorView() {
        hideContentView();
        // With a custom error view it is the child right after the content; otherwise the child
        // two past the content is shown, for example index 3 without a custom title.
        if (setCustomErrorView() != null) {
            if (setCustomTitle() == null) {
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(3).setVisibility(View.VISIBLE);
            }
        } else {
            if (setCustomTitle() == null) {
                mParentView.getChildAt(3).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(4).setVisibility(View.VISIBLE);
            }
        }
    }

    //隐藏错误视图
    public void hideErrorView() {

        // Makes the content visible at its index and hides any custom error view before hiding
        // both error stubs.
        if (setCustomErrorView() != null) {
            if (setCustomTitle() != null) {
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
                mParentView.getChildAt(3).setVisibility(View.GONE);
            } else {
                mParentView.getChildAt(1).setVisibility(View.VISIBLE);
                mParentView.getChildAt(2).setVisibility(View.GONE);
            }
        } else {
            if (setCustomTitle() != null) {
                mParentView.getChildAt(2).setVisibility(View.VISIBLE);
            } else {
                mParentView.getChildAt(1).setVisibility(View.VISIBLE);
            }
        }
        mNetErrorView.setVisibility(View.GONE);
        mServerErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields; a second unbind would throw IllegalStateException from the
        // binding.
        unbinder.unbind();
    }
}
