/*
 * Wraps one page of supply or want-to-buy results. The outer object carries ret and msg, and
 * InformationData nests the page's entries together with the page count. Both levels are filled
 * through no-argument constructors and setters.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

import java.util.List;

/**
 * Reply of the supply / want-to-buy information list:
 * {"ret","msg","data":{"pageList":[InformationResult],"totalPages"}}.
 */
public class InformationBean {

    private String ret;
    private String msg;
    /**
     * Null until set, so reading the page list needs a null check on data first and then on
     * pageList.
     */
    private InformationData data;

    public InformationBean() {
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

    public InformationData getData() {
        return data;
    }

    public void setData(InformationData data) {
        this.data = data;
    }

    /**
     * One page of results. totalPages is a String that callers pass to Integer.valueOf.
     */
    public static class InformationData {

        private List<InformationResult> pageList;
        /**
         * Integer.valueOf throws NumberFormatException when this is null or not a plain decimal
         * number; for example, "3" gives 3 but "3.0" throws.
         */
        private String totalPages;

        public InformationData() {
        }

        public List<InformationResult> getPageList() {
            return pageList;
        }

        public void setPageList(List<InformationResult> pageList) {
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
