/*
 * Wraps one page of wood products: ret and msg at the top, and WoodRecommendionData nesting the
 * page's WoodRecommendionResult entries with the page count. These entries are the items
 * WoodRecommendtionAdapter binds to rows.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

import java.util.List;

/**
 * Reply of the latest / recommended wood list:
 * {"ret","msg","data":{"pageList":[WoodRecommendionResult],"totalPages"}}.
 */
public class WoodRecommendionBean {

    private String ret;
    private String msg;
    /**
     * Null until set; reading a page needs null checks on data and then on pageList.
     */
    private WoodRecommendionData data;

    public WoodRecommendionBean() {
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

    public WoodRecommendionData getData() {
        return data;
    }

    public void setData(WoodRecommendionData data) {
        this.data = data;
    }

    /**
     * One page of products. totalPages is a String that callers pass to Integer.valueOf.
     */
    public static class WoodRecommendionData {

        private List<WoodRecommendionResult> pageList;
        /**
         * Example: "5" gives 5 through Integer.valueOf, while null or "" throws
         * NumberFormatException.
         */
        private String totalPages;

        public WoodRecommendionData() {
        }

        public List<WoodRecommendionResult> getPageList() {
            return pageList;
        }

        public void setPageList(List<WoodRecommendionResult> pageList) {
            this.pageList = pageList;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }
    }
}
