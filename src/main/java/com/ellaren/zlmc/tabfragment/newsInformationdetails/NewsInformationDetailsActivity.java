/*
 * Shows one news article. init reads newsId and classId from the intent, creates the presenter and
 * requests the details under the tag "NEWSDETAILS", which onDestroy uses to cancel the request. On
 * success the title, time and read count fill the text views. The HTML body then goes through
 * getImgStr, which prefixes relative image sources with the base URI, before showContent loads it
 * into the WebView.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.bean.NewsDetailsBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsInformationDetailsActivity extends BaseActivity implements NewsDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.wv_content)
    WebView wv_content;
    NewsDetailsContract.Presenter presenter;
    private String newsId;
    private String content;
    private String lastSrc;
    private String classId;

    @Override
    protected int setView() {
        return R.layout.activity_news_details;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected int setTitleName() {
        // A classId of "100100" selects the platform news title; any other value selects the
        // market information one.
        if (classId.equals("100100")){
            return R.string.platform_news;
        }else {
            return R.string.market_information;
        }

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter constructor calls setPresenter on this view, which fills the presenter
        // field, so it must run before the newsDetails call below.
        new NewsDetailsPresent(this);
        setStatusBarLightMode(this,getResources().getColor(R.color.white),false);

        Intent intent = getIntent();
        newsId = intent.getStringExtra("newsId");
        classId = intent.getStringExtra("classId");
        // The same tag string is passed to cancelRequest in onDestroy; the two must match for the
        // cancel to reach this request.
        presenter.newsDetails("NEWSDETAILS",newsId);
    }

    /**
     * Sets up the WebView and loads the rewritten article HTML. It is called only from
     * newsDetailsSuccess, after content has been set.
     */
    private void showContent() {
        WebSettings webSettings = wv_content.getSettings();
        // 使能JavaScript
        webSettings.setJavaScriptEnabled(true);
        // js执行window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //文字大小百分比
        webSettings.setTextZoom(250);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //网页缓存模式：不加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启本地Dom存储
        webSettings.setDomStorageEnabled(true);
        //是否开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置是否启用或禁用WebView中的内容访问权限
        webSettings.setAllowContentAccess(false);
        //设置是否启用或禁用WebView访问文件
        webSettings.setAllowFileAccess(false);
        // Loaded as it is, so a % or # in the article is not read as a URL escape or fragment.
        wv_content.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }


    @Override
    public void netError() {

    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void newsDetailsSuccess(NewsDetailsBean bean) {
        if (bean!=null&&bean.getData()!=null){
            tv_title.setText(bean.getData().getTitle());
            // substring(0,10) keeps the first ten characters of addDate, so addDate must be at
            // least ten characters long.
            tv_time.setText(bean.getData().getAddDate().substring(0,10));
            tv_click.setText(bean.getData().getReadss()+"次点击");
            content = getImgStr(bean.getData().getContent());
            showContent();
        }

    }

    @Override
    public void newsDetailsFailed(String ret, String msg) {
        // Only the message is shown; ret is not used here.
        ToastUtils.showToast(this,msg,Toast.LENGTH_SHORT);
    }

    // 将图片的相对地址补全为完整地址
    private String getImgStr(String str) {
        Pattern p_image;
        Matcher m_image;
        // Each match runs from a src attribute to the next '>', because "<*" can match no
        // characters; for <img src="/a.jpg" style="w"> the match is src="/a.jpg" style="w">.
        String regEx_img = "<*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile (regEx_img, Pattern.CASE_INSENSITIVE);
        // The matcher scans the text as passed in, so the rewrites assigned to str below do not
        // shift or end this scan.
        m_image = p_image.matcher(str);
        while (m_image.find()) {
            //在这里src内的双引号不要忘掉，否则会把后面的style一起截取下来，最后导致图片显示不出来。因为图片的url中是不包含双引号的
            String regEx_src = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
            Pattern p_src = Pattern.compile(regEx_src);
            Matcher m_src = p_src.matcher(m_image.group());
            while(m_src.find()) {
                String src = m_src.group(1);
                // lastSrc is a field, so it keeps the last handled source across tags and across
                // calls. Meeting that same value again stops scanning the current tag.
                if (lastSrc!=null){
                    if (lastSrc.equals(src)){
                        break;
                    }else {
                        // Any value containing "http" counts as absolute; for it, the replace in
                        // the else branch leaves str as it was and only lastSrc changes.
                        if (!src.contains("http")&&!src.contains("https")){
                            lastSrc = src;
                            // replace rewrites every occurrence of the whole src attribute, not of
                            // the bare path, so a path met again or contained in a longer one is
                            // not prefixed twice. For example, src="/upload/a.jpg" becomes
                            // src="<base URI>/upload/a.jpg".
                            str = str.replace(m_src.group(),m_src.group().replace(src,HttpUtils.getBaseUri()+src));
                        }else {
                            lastSrc = src;
                            str = str.replace(src,src);
                        }
                    }
                }else {
                    if (!src.contains("http")&&!src.contains("https")){
                        lastSrc = src;
                        str = str.replace(m_src.group(),m_src.group().replace(src,HttpUtils.getBaseUri()+src));
                    }else {
                        lastSrc = src;
                        str = str.replace(src,src);
                    }
                }
            }
        }
        // The returned text is the input with each handled relative src attribute rewritten; input
        // with no src attribute comes back unchanged.
        return str;
    }

    @Override
    public void setPresenter(NewsDetailsContract.Presenter presenter) {
        this.presenter=presenter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.cancelRequest("NEWSDETAILS");
    }
}
