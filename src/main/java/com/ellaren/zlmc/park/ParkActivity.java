/*
 * Shows a web page full screen inside a WebView, with its own back image and no title bar. init
 * opens a loading dialog, sets up the WebView settings and clients, then loads the park page under
 * HttpUtils.getUri(). The dialog is closed from onPageFinished, so it stays up until the first
 * page completes. Tapping park_back finishes the activity.
 */
package com.ellaren.zlmc.park;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.network.HttpUtils;

public class ParkActivity extends BaseActivity {

    @BindView(R.id.park_back)
    ImageView park_back;

    @Override
    protected int setView() {
        return R.layout.activity_park_h5;
    }

    @Override
    protected int setTitleName() {
        return 0;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Opened before loading starts; only the onPageFinished callback below closes it.
        showLoadingDialog(true);
        WebView webView = findViewById(R.id.webView01);
        hideStatusView();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("MainActivity", "progress:::::" + newProgress);

            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("MainActivity", "title:::::" + title);
            }
        };
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        settings.setLoadWithOverviewMode(true);//webView启动一些模式
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        settings.setMediaPlaybackRequiresUserGesture(false);
        //不使用缓存，只从网络获取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        initParkBack();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O the link is loaded into this same WebView by hand and the event
                // is consumed; on O and later, returning false lets the WebView follow the link
                // itself, so navigation stays inside the view either way.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abort the page load on any certificate error
                // instead of proceeding.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs once the page has finished loading and closes the dialog that init opened.
                cancelLoadingDialog();
            }
        });
        // The page address is the server base URI with the fixed park path appended.
        webView.loadUrl(HttpUtils.getUri()+"/park/sy");
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * 返回键
     */
    public void initParkBack(){
        // The listener only closes this activity, which returns to whatever screen launched it.
        park_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
