/*
 * Fills RecyclerView rows with quality-member entries. Each row shows the company name, a logo
 * loaded from the server base URI plus the item's file path, and one coloured chip per
 * semicolon-separated tag. The base adapter takes the row layout from setContentView, wraps it in
 * a ViewHolder through onCompatCreateViewHolder, and has showViewHolder fill it for each position.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.content.Context;
import android.graphics.Color;
import android.support.design.internal.FlowLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.QualityMemberData;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;
import com.ellaren.zlmc.view.swipe.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class QualityMembersAdapter extends BaseRecyclerViewAdapter<QualityMemberData> {

    /**
     * Kept so showViewHolder can inflate chip views and read drawables.
     */
    private Context context;

    public QualityMembersAdapter(Context context, List<QualityMemberData> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void showViewHolder(BaseViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // Holders are recycled, so the previous item's chips must be removed before this item's
        // are added, or they would pile up.
        viewHolder.labelview.removeAllViews();

        viewHolder.tvCompanyName.setText(getItemData(position).getVipCustName());
        // Splitting "oak;pine" gives two chips. String.split drops trailing empty parts, so "oak;"
        // gives one chip, while an empty tag gives a single empty chip.
        List<String> itemArray = Arrays.asList(getItemData(position).getTag().split(";"));
        // The image URL is the base URI joined directly to the item's file path, with no separator
        // added.
        ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL).loadImage(HttpUtils.getBaseUri() + getItemData(position).getFilePath(), viewHolder.ivQualityCompany);

        for (int i = 0; i < itemArray.size(); i++) {
            // Each chip is inflated new from item_flow_textview with no parent, then given blue
            // text and the rounded background before it joins the FlowLayout.
            TextView textView = (TextView) View.inflate(context, R.layout.item_flow_textview, null);
            textView.setTextColor(Color.parseColor("#1677ff"));
            textView.setText(itemArray.get(i));
            textView.setBackground(context.getResources().getDrawable(R.drawable.theme_on_light_circle_bg));
            viewHolder.labelview.addView(textView);
        }
    }

    @Override
    public BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    protected int setContentView(int viewType) {
        return R.layout.layout_quality_members_item;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor from the ids in
     * layout_quality_members_item.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_quality_company)
        ImageView ivQualityCompany;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.label)
        FlowLayout labelview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
