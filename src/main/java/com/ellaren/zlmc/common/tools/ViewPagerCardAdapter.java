/*
 * Pager adapter that shows one image per list entry: each page inflates the card layout and loads
 * its entry with Glide. Each page adds itself to the container and returns itself as the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes the same view.
 */
package com.ellaren.zlmc.common.tools;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ellaren.zlmc.R;

import java.util.ArrayList;

/**
 * description：viewPager画廊效果适配器
 */
public class ViewPagerCardAdapter extends PagerAdapter {
    
    /**
     * Entries are passed to Glide's load as they are, so each must be a type Glide can load; the
     * constructor replaces this empty list with the caller's list, and a null list makes getCount
     * throw.
     */
    ArrayList list = new ArrayList();
    
    private Context mContext;
    
    public ViewPagerCardAdapter(Context context, ArrayList list) {
        mContext = context;
        this.list = list;
    }
    
    @Override
    public int getCount() {
        return list.size();//返回轮播条数
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so layout params on the layout's root element are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_viewcard, null);    //创建在xml中定义的视图
        ImageView imageView = view.findViewById(R.id.card_gally_image);    //获取定义的视图中所包含的控件
        Glide.with(mContext).load(list.get(position)).into(imageView);
        container.addView(view);//记得要添加要不然显示不出来
        //添加点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the page index, counted from 0.
                Toast.makeText(mContext, "点击了" + position, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
    
    //判断View是否为instantiateItem返回的Object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
