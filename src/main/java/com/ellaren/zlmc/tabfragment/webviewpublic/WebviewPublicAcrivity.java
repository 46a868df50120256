/*
 * Shows one of several fixed web pages in an embedded WebView, chosen by the "flag" string extra
 * of the launching Intent. init reads the flag, opens a loading dialog and calls loadPage.
 * loadPage configures the WebView, installs a client and loads the URL built from
 * HttpUtils.getUri() plus a path for that flag, and the client closes the dialog once a page
 * finishes. setTitleName maps the same flag to a title resource. The toolbar back button and the
 * hardware back key both step back through WebView history, and close the activity only when there
 * is none.
 */
package com.ellaren.zlmc.tabfragment.webviewpublic;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.network.HttpUtils;

public class WebviewPublicAcrivity extends BaseActivity {

    /**
     * Injected by the generated binding from R.id.labour_web; it is null until binding has run and
     * again after unbind.
     */
    @BindView(R.id.labour_web) WebView wv;
    /**
     * Page selector taken from the Intent; it is compared with flag.equals, so it must be non-null
     * wherever it is read.
     */
    String flag;

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected int setTitleName() {
        // These flag values must match the ones in loadPage. Any other value returns 0 as the
        // title.
        if (flag.equals("关于我们")) {
            return R.string.mine_about_us;
        } else if (flag.equals("0")) {
            return R.string.mine_commonproblem;
        } else if (flag.equals("1")) {
            return R.string.mine_commonproblem;
        } else if (flag.equals("2")) {
            return R.string.register_agreement;
        } else if(flag.equals("3")){
            return R.string.privacy;
        }else {
            return 0;
        }
    }

    @Override
    protected int setView() {
        return R.layout.activity_webview_public;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(WebviewPublicAcrivity.this, getResources().getColor(R.color.white), false);
        // The dialog stays up until onPageFinished calls cancelLoadingDialog.
        showLoadingDialog(true);
        // flag must be read before loadPage runs, because the URL is chosen from it.
        flag = getIntent().getStringExtra("flag");
        loadPage();

    }

    private void loadPage() {
        WebSettings settings = wv.getSettings();
        //设置可以支持js
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许script标签打开新的窗口，默认false
        settings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes each visit fetch the page from the network rather than from the
        // WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowContentAccess(true);
        // File访问:默认true（关闭后可能导致不支持某些文件类型文件的打开）
        settings.setAllowFileAccess(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Before Android O, links are loaded into this same WebView and true reports them
                // handled; from O on, returning false lets the WebView load the link itself, so
                // navigation stays inside the activity in both cases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels that load instead of proceeding, so the page is
                // not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs again for every later navigation, not just the first page.
                cancelLoadingDialog();
            }
        });
        // Example: flag "1" loads getUri() + "/help?type=buyer"; a value matching none of the five
        // branches loads no page.
        if (flag.equals("关于我们")) {
            wv.loadUrl(HttpUtils.getUri() + "/about");
        } else if (flag.equals("0")) {
            wv.loadUrl(HttpUtils.getUri() + "/help?type=seller");
        } else if (flag.equals("1")) {
            wv.loadUrl(HttpUtils.getUri() + "/help?type=buyer");
        } else if (flag.equals("2")) {
            wv.loadUrl(HttpUtils.getUri() + "/protocol");
        } else if(flag.equals("3")){
            wv.loadUrl(HttpUtils.getUri() + "/privacy");
        }
    }

    @Override
    public void onBackClick(View v) {
        // Same back logic as onKeyUp, so the toolbar arrow and the hardware key behave alike.
        if (wv.canGoBack())
            wv.goBack();
        else
            finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handling the key on ACTION_UP and returning true consumes it, so the default key
        // handling does not also run while this branch applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            //监听返回键
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
