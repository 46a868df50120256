package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * Reply of the hot product request; data is one object:
 * {"ret","msg","data":{"productId","classId","filePath","productName","productPrice","productUnit"}}.
 */
public class HotWoodBean {

    private String ret;
    private String msg;
    private HotWoodData data;

    public HotWoodBean() {
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HotWoodData getData() {
        return data;
    }

    public void setData(HotWoodData data) {
        this.data = data;
    }

    /**
     * productPrice is null when the price is negotiable (面议); productUnit is a unit code
     * matched against DemandListData.paramValue.
     */
    public static class HotWoodData {

        private String productId;
        private String classId;
        private String filePath;
        private String productName;
        private String productPrice;
        private String productUnit;

        public HotWoodData() {
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }
    }
}
