/*
 * Butter Knife binding for the home fragment. The constructor first lets the base binding run,
 * then finds each required view by id, casts it to its field's type and stores it on the fragment.
 * Nine of the views also get a debouncing click listener that forwards to target.Onclick, and
 * those views are kept in private fields. unbind undoes this in order: base unbind, then the
 * fragment's view fields, then each listener and its kept view.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.banner.MyBannerView;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> extends BaseFragment_ViewBinding<T> {

    /**
     * Held only so unbind can remove the listeners. tvMmoreView is the sole reference to its view,
     * since the fragment has no field for it.
     */
    private View tvLogonView;
    private View tvMarketInformationView;
    private View tvPlatformNewsView;
    private View ivMoodView;
    private View ivHotWoodView;
    private View tvSupplyInformationView;
    private View tvBuyInformationView;
    private View tvMoreView;
    private View tvMmoreView;

    @UiThread
    public HomePageFragment_ViewBinding(final T target, View source) {
        // Runs before any lookup here, so the base binding's work and its target field are set
        // first.
        super(target, source);

        View view;
        // The description string names both the field and the method, so if the id is absent from
        // the layout, the thrown error says which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_log_on, "field 'tvLogon' and method 'Onclick'");
        // castView checks the same view against TextView, so one lookup serves both the field and
        // the click listener.
        target.tvLogon = Utils.castView(view, R.id.tv_log_on, "field 'tvLogon'", TextView.class);
        tvLogonView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // calls Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.Onclick(v), so Onclick
                // must tell the sources apart by v, for example by its id.
                target.Onclick(v);
            }
        });
        target.iv_logon = Utils.findRequiredViewAsType(source, R.id.iv_logon, "field 'iv_logon'", ImageView.class);
        target.mhome_recommend_recycleview = Utils.findRequiredViewAsType(source, R.id.mhome_recommend_recycleview, "field 'mhome_recommend_recycleview'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBannerView.class);
        // MarqueeView has no import, so it resolves to a class in this same package.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.rlMarketInformation = Utils.findRequiredViewAsType(source, R.id.rl_market_information, "field 'rlMarketInformation'", RelativeLayout.class);
        // The list views are bound as CanPullUpDownRecycleView, so their layout entries must be
        // that type or construction throws.
        target.rvMarketInformation = Utils.findRequiredViewAsType(source, R.id.rv_market_information, "field 'rvMarketInformation'", CanPullUpDownRecycleView.class);
        target.rlPlatformNews = Utils.findRequiredViewAsType(source, R.id.rl_platform_news, "field 'rlPlatformNews'", RelativeLayout.class);
        target.rvPlatformPnews = Utils.findRequiredViewAsType(source, R.id.rv_platform_news, "field 'rvPlatformPnews'", CanPullUpDownRecycleView.class);
        view = Utils.findRequiredView(source, R.id.tv_market_information, "field 'tvMarketInformation' and method 'Onclick'");
        target.tvMarketInformation = Utils.castView(view, R.id.tv_market_information, "field 'tvMarketInformation'", TextView.class);
        tvMarketInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_platform_news, "field 'tvPlatformNews' and method 'Onclick'");
        target.tvPlatformNews = Utils.castView(view, R.id.tv_platform_news, "field 'tvPlatformNews'", TextView.class);
        tvPlatformNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.rvWoodRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_wood_recommendation, "field 'rvWoodRecommendation'", CanPullUpDownRecycleView.class);
        target.rvQualityMembers = Utils.findRequiredViewAsType(source, R.id.rv_quality_members, "field 'rvQualityMembers'", CanPullUpDownRecycleView.class);
        view = Utils.findRequiredView(source, R.id.iv_mood, "field 'ivMood' and method 'Onclick'");
        target.ivMood = Utils.castView(view, R.id.iv_mood, "field 'ivMood'", ImageView.class);
        ivMoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tvWooodName = Utils.findRequiredViewAsType(source, R.id.tv_woood_name, "field 'tvWooodName'", TextView.class);
        target.tvWoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_wood_price, "field 'tvWoodPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_hot_wood, "field 'ivHotWood' and method 'Onclick'");
        target.ivHotWood = Utils.castView(view, R.id.iv_hot_wood, "field 'ivHotWood'", ImageView.class);
        ivHotWoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tvHotWoodName = Utils.findRequiredViewAsType(source, R.id.tv_hot_wood_name, "field 'tvHotWoodName'", TextView.class);
        target.tvHotWoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_wood_price, "field 'tvHotWoodPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_supply_information, "field 'tvSupplyInformation' and method 'Onclick'");
        target.tvSupplyInformation = Utils.castView(view, R.id.tv_supply_information, "field 'tvSupplyInformation'", TextView.class);
        tvSupplyInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tvSupplyInformationPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_information_price, "field 'tvSupplyInformationPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_information, "field 'tvBuyInformation' and method 'Onclick'");
        target.tvBuyInformation = Utils.castView(view, R.id.tv_buy_information, "field 'tvBuyInformation'", TextView.class);
        tvBuyInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tvBuyInformationPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_information_price, "field 'tvBuyInformationPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'Onclick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        // Bound only for its click: the description names no field, and no target field is set
        // from it.
        view = Utils.findRequiredView(source, R.id.tv_mmore, "method 'Onclick'");
        tvMmoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the clearing below does not depend on
        // this.target after the base class has unbound.
        T target = this.target;

        super.unbind();

        // After this point the fragment's view fields are null, so fragment code that runs after
        // unbind must not touch them.
        target.tvLogon = null;
        target.iv_logon = null;
        target.mhome_recommend_recycleview = null;
        target.banner = null;
        target.marqueeView = null;
        target.rlMarketInformation = null;
        target.rvMarketInformation = null;
        target.rlPlatformNews = null;
        target.rvPlatformPnews = null;
        target.tvMarketInformation = null;
        target.tvPlatformNews = null;
        target.rvWoodRecommendation = null;
        target.rvQualityMembers = null;
        target.ivMood = null;
        target.tvWooodName = null;
        target.tvWoodPrice = null;
        target.ivHotWood = null;
        target.tvHotWoodName = null;
        target.tvHotWoodPrice = null;
        target.tvSupplyInformation = null;
        target.tvSupplyInformationPrice = null;
        target.tvBuyInformation = null;
        target.tvBuyInformationPrice = null;
        target.tvMore = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // fragment reachable; the kept view is then dropped.
        tvLogonView.setOnClickListener(null);
        tvLogonView = null;
        tvMarketInformationView.setOnClickListener(null);
        tvMarketInformationView = null;
        tvPlatformNewsView.setOnClickListener(null);
        tvPlatformNewsView = null;
        ivMoodView.setOnClickListener(null);
        ivMoodView = null;
        ivHotWoodView.setOnClickListener(null);
        ivHotWoodView = null;
        tvSupplyInformationView.setOnClickListener(null);
        tvSupplyInformationView = null;
        tvBuyInformationView.setOnClickListener(null);
        tvBuyInformationView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        // unbind is meant to run once, since a second call would find these fields already null.
        tvMmoreView.setOnClickListener(null);
        tvMmoreView = null;

    }
}
