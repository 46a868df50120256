/*
 * Turns a list of InformationResult records into list rows. The base adapter asks setContentView
 * for the row layout, onCompatCreateViewHolder wraps each inflated row in a ViewHolder whose
 * fields ButterKnife fills, and showViewHolder fills those views for each position. The trade type
 * picks one of two colour schemes, and the price label joins the record's price with a unit name
 * looked up in unitList.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.common.commonlib.utils.DateFormattingUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationResult;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;
import com.ellaren.zlmc.view.swipe.BaseViewHolder;

import java.util.List;

/**
 * Binds InformationResult rows. list supplies the rows, and unitList maps a goods unit code
 * (paramValue) to its display name (paramName) for the price label. If unitList is null, priced rows
 * get no price text here.
 */
public class WholeInformationAdapter extends BaseRecyclerViewAdapter<InformationResult> {
    /**
     * Used in showViewHolder to fetch the drawables and colours for each row.
     */
    private Context context;
    private List<DemandListData> unitList;

    /**
     * list goes to the base adapter, which serves rows through getItemData. unitList is kept as
     * the same reference and read on every bind, so entries added to it later show up on later
     * binds.
     */
    public WholeInformationAdapter(Context context, List<InformationResult> list,List<DemandListData> unitList){
        super(context,list);
        this.context=context;
        this.unitList=unitList;
    }
    @Override
    protected int setContentView(int viewType) {
        return R.layout.layout_whole_information_item;
    }

    @Override
    public BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    protected void showViewHolder(BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only tradeType "1" and "2" are styled and filled. A null or any other type returns
        // without touching the holder's views.
        if(getItemData(position).getTradeType()!=null){
            if(getItemData(position).getTradeType().equals("1")){
                // Type "1" uses the green row drawable, a light green date background and #40C07C
                // text on both the date and the price.
                viewHolder.vview.setBackground(context.getResources().getDrawable(R.drawable.whole_information_item_green));
                viewHolder.mtvWoodName.setText(getItemData(position).getBreedName());
                viewHolder.mtvWoodTime.setBackground(context.getResources().getDrawable(R.color.color_F4FFEE));
                viewHolder.mtvWoodTime.setTextColor(Color.parseColor("#40C07C"));
                // The valid date is a millisecond count held as a string. It is parsed, formatted
                // and cut to its first ten characters, then wrapped in the fixed prefix and
                // suffix.
                viewHolder.mtvWoodTime.setText("货期"+DateFormattingUtils.milliseconds2String(Long.parseLong(getItemData(position).getValidDate())).substring(0,10)+"截止");
                viewHolder.mtvWoodMnumber.setText(getItemData(position).getGoodsNum());
                viewHolder.mtvWoodMspecifications.setText(getItemData(position).getProductStyle());
                // A null price shows the fixed "面议" text instead of an amount, and unitList is not
                // read.
                if(getItemData(position).getGoodsPrice()==null){
                    viewHolder.mtvwoodPrice.setText("面议");
                }else{
                    // Emptied first, so a unit with no match, or a null unitList, shows no price.
                    viewHolder.mtvwoodPrice.setText("");
                    if(unitList!=null){
                        // The loop has no break, so when several entries share the row's unit code
                        // the last one wins. Example: goodsPrice "120", goodsUnit "3" and an entry
                        // with paramValue "3" and paramName "kg" give "¥120/kg".
                        for (int i=0;i<unitList.size();i++){
                            // goodsUnit is the argument of equals, so a null unit code matches no
                            // entry and leaves the price empty.
                            if(unitList.get(i).getParamValue().equals(getItemData(position).getGoodsUnit())){
                                viewHolder.mtvwoodPrice.setText("¥"+getItemData(position).getGoodsPrice()+"/"+unitList.get(i).getParamName());
                            }
                        }
                    }

                }
                viewHolder.mtvwoodPrice.setTextColor(Color.parseColor("#40C07C"));

            }else if(getItemData(position).getTradeType().equals("2")){
                viewHolder.vview.setBackground(context.getResources().getDrawable(R.drawable.whole_information_item_blue));
                viewHolder.mtvWoodName.setText(getItemData(position).getBreedName());
                viewHolder.mtvWoodTime.setBackground(context.getResources().getDrawable(R.color.color_EEF3ff));
                viewHolder.mtvWoodTime.setTextColor(Color.parseColor("#5788FD"));
                viewHolder.mtvWoodTime.setText("货期"+DateFormattingUtils.milliseconds2String(Long.parseLong(getItemData(position).getValidDate())).substring(0,10)+"截止");
                viewHolder.mtvWoodMnumber.setText(getItemData(position).getGoodsNum());
                viewHolder.mtvWoodMspecifications.setText(getItemData(position).getProductStyle());
                if(getItemData(position).getGoodsPrice()==null){
                    viewHolder.mtvwoodPrice.setText("面议");
                }else{
                    viewHolder.mtvwoodPrice.setText("");
                    if(unitList!=null){
                        for (int j=0;j<unitList.size();j++){
                            if(unitList.get(j).getParamValue().equals(getItemData(position).getGoodsUnit())){
                                viewHolder.mtvwoodPrice.setText("¥"+getItemData(position).getGoodsPrice()+"/"+unitList.get(j).getParamName());
                            }
                        }
                    }
                }
                viewHolder.mtvwoodPrice.setTextColor(Color.parseColor("#5788FD"));

            }
        }
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view)
        View vview;
        @BindView(R.id.tv_wood_name)
        TextView mtvWoodName;
        @BindView(R.id.tv_wood_time)
        TextView mtvWoodTime;
        @BindView(R.id.tv_wood_mnumber)
        TextView mtvWoodMnumber;
        @BindView(R.id.tv_wood_mspecifications)
        TextView mtvWoodMspecifications;
        @BindView(R.id.tv_wood_price)
        TextView mtvwoodPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
