/*
 * Groups the detail data of one product into a Parcelable: several string fields, one nested
 * ProductViewVoBean and a list of AttachViewVoBean. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with matching call pairs. The nested bean uses
 * writeParcelable and readParcelable, the list uses writeTypedList and createTypedArrayList with
 * AttachViewVoBean.CREATOR, and the rest are plain strings. openShopAttachViewVo and
 * productAttrListViewVo are held as String, not as beans.
 */
package com.ellaren.zlmc.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetailDataBean implements Parcelable {

    private String openShopAttachViewVo;
    private String defaultImg;
    private String unit;
    private ProductViewVoBean productViewVo;
    private String showProductType;
    private List<AttachViewVoBean> attachViewVo;
    private String productAttrListViewVo;
    private String shopApply;

    public ProductDetailDataBean() {
    }

    /**
     * readParcelable uses ProductViewVoBean's class loader to resolve the class name stored in the
     * parcel. createTypedArrayList returns null when a null list was written. Both calls must sit
     * at the same position as their write counterparts, or the following strings are misread.
     */
    protected ProductDetailDataBean(Parcel in) {
        openShopAttachViewVo = in.readString();
        defaultImg = in.readString();
        unit = in.readString();
        productViewVo = in.readParcelable(ProductViewVoBean.class.getClassLoader());
        showProductType = in.readString();
        attachViewVo = in.createTypedArrayList(AttachViewVoBean.CREATOR);
        productAttrListViewVo = in.readString();
        shopApply = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openShopAttachViewVo);
        dest.writeString(defaultImg);
        dest.writeString(unit);
        // writeParcelable records the class name before the object's data, and writeTypedList
        // writes the element count followed by each element's own writeToParcel output. A null
        // list is written as -1.
        dest.writeParcelable(productViewVo, flags);
        dest.writeString(showProductType);
        dest.writeTypedList(attachViewVo);
        dest.writeString(productAttrListViewVo);
        dest.writeString(shopApply);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductDetailDataBean> CREATOR = new Creator<ProductDetailDataBean>() {
        @Override
        public ProductDetailDataBean createFromParcel(Parcel in) {
            return new ProductDetailDataBean(in);
        }

        @Override
        public ProductDetailDataBean[] newArray(int size) {
            return new ProductDetailDataBean[size];
        }
    };

    public String getOpenShopAttachViewVo() {
        return openShopAttachViewVo;
    }

    public void setOpenShopAttachViewVo(String openShopAttachViewVo) {
        this.openShopAttachViewVo = openShopAttachViewVo;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ProductViewVoBean getProductViewVo() {
        return productViewVo;
    }

    public void setProductViewVo(ProductViewVoBean productViewVo) {
        this.productViewVo = productViewVo;
    }

    public String getShowProductType() {
        return showProductType;
    }

    public void setShowProductType(String showProductType) {
        this.showProductType = showProductType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this bean.
     */
    public List<AttachViewVoBean> getAttachViewVo() {
        return attachViewVo;
    }

    /**
     * Keeps a reference to the caller's list; it is not copied and may be null, which parcels as a
     * null list.
     */
    public void setAttachViewVo(List<AttachViewVoBean> attachViewVo) {
        this.attachViewVo = attachViewVo;
    }

    public String getProductAttrListViewVo() {
        return productAttrListViewVo;
    }

    public void setProductAttrListViewVo(String productAttrListViewVo) {
        this.productAttrListViewVo = productAttrListViewVo;
    }

    public String getShopApply() {
        return shopApply;
    }

    public void setShopApply(String shopApply) {
        this.shopApply = shopApply;
    }
}
