/*
 * Builds the server addresses the app talks to. getUri gives the web page root, getBaseUri gives
 * the API root, and getRequestUrl adds the endpoint path for a RequestInterface constant to that
 * API root. getGatewayUrl passes a gateway URL through unchanged unless a local server is set.
 * Every one of them first checks the zlmc.server system property. When that property is set, it
 * overrides netWorkType, so the test/online switch only matters when the property is absent.
 */
package com.ellaren.zlmc.common.network;

import java.net.URI;

/**
 * 后台请求路径类，可以通过修改 netWorkType 切换请求路径
 */
public class HttpUtils {
    
    /**测试地址*/
    public final static String LINXINBAO_TEST = "http://203.0.113.10:8002/market/accountCentral";
    /**正式地址*/
    public final static String LINXINBAO_ONLINE = "https://www.woodmarket.example/market/accountCentral";
    /**
     * The two address sets; getUri and getBaseUri map LINXINBAOTEST to the test constants and
     * LINXINBAOONLINE to the online ones.
     */
    private enum NetWorkType {
        LINXINBAOTEST,
        LINXINBAOONLINE
    }
    
    //网络类型
    private static NetWorkType netWorkType = NetWorkType.LINXINBAOONLINE;
    
    /**
     * webapge路径，方便调试，需要更改为对应的路径
     */
    public final static String WEBPAGE_ONLINE = "https://app.woodmarket.example";
    public final static String WEBPAGE_TEST = "http://testapph5.woodmarket.example";
    
    
    /**
     * 本机服务地址（系统属性 zlmc.server，如 http://127.0.0.1:8002），设置后接口、网页与网关请求都指向它
     */
    private static String getLocalServer() {
        // Read again on every call, so setting the property at runtime affects the next address
        // built; an unset property returns null, which each caller treats as no override.
        return System.getProperty("zlmc.server");
    }

    /**
     * Picks the web page root: the local server value as given, otherwise the page constant
     * matching netWorkType.
     */
    public static String getUri() {
        if (getLocalServer() != null) {
            return getLocalServer();
        }
        String uri;
        switch (netWorkType){
            case LINXINBAOONLINE: //正式
                uri = WEBPAGE_ONLINE;
                break;
            case LINXINBAOTEST: //测试
                uri = WEBPAGE_TEST;
                break;
            // Java cannot treat an enum switch as exhaustive, so this default keeps uri definitely
            // assigned, and it also falls back to the online root.
            default:
                uri = WEBPAGE_ONLINE;
                break;
        }
        return uri;
    }
    
    public static String getBaseUri() {
        // The local server gets the same path the fixed API roots end with, so a property value S
        // yields S followed by /market/accountCentral.
        if (getLocalServer() != null) {
            return getLocalServer() + "/market/accountCentral";
        }
        String baseUri;
        switch (netWorkType){
            case LINXINBAOONLINE: //正式
                baseUri = LINXINBAO_ONLINE;
                break;
            case LINXINBAOTEST: //测试
                baseUri = LINXINBAO_TEST;
                break;
            default:
                baseUri = LINXINBAO_ONLINE;
                break;
        }
        return baseUri;
    }
    
    
    /**
     * 网关地址：设置本机服务地址后，换为它的同一路径
     */
    public static String getGatewayUrl(String url) {
        if (getLocalServer() != null) {
            // Only the path of the given URL survives: scheme, host, port, query and fragment are
            // dropped, so a gateway URL with path /a/b and query ?x=1 becomes the local server
            // followed by /a/b; a malformed url makes URI.create throw IllegalArgumentException,
            // but only on this branch.
            return getLocalServer() + URI.create(url).getPath();
        }
        return url;
    }
    
    /**
     * Maps each RequestInterface constant to its endpoint path and prefixes the current API root,
     * so for LOGIN the result is getBaseUri() followed by /user-info/login; a null argument throws
     * NullPointerException in the switch.
     */
    public static String getRequestUrl(RequestInterface requestInterface){
        // Every constant currently has a case; a constant added to RequestInterface without a
        // matching case leaves this null, and the concatenation below then ends the URL with the
        // text null instead of failing.
        String requestId = null;
        switch (requestInterface){
            //登录
            case LOGIN:
                requestId = "/user-info/login";
                break;
            //轮播图
            case CAROUSELMAP:
                requestId = "/attach/getFrontInformation";
                break;
            //市场信息列表
            case MARKETINFORTIONLIST:
                requestId = "/portal/marketInformation";
                break;
            //平台消息
            case PLATFORMNEWS:
                requestId = "/portal/newsList";
                break;
            //热门木资源
            case HOTWOOD:
                requestId = "/portal/theHostProduct";
                break;
            //最新入库木资源
            case LATESWOOD:
                requestId = "/woodMall/productList";
                break;
            //供采信息
            case INFORMATION:
                requestId = "/supplyAndDemand/allDataList";
                break;
            //质量会员
            case QUALITYMEMBERS:
                requestId = "/vip-member-tag/getVipMember";
                break;
            //供应信息
            case SUPPLYINFORMATION:
                requestId = "/supplyAndDemand/supplyList";
                break;
            //采购信息
            case BUYINFORMATION:
                requestId = "/supplyAndDemand/demandList";
                break;
            //登录页面加密参数
            case LOGINPARAM:
                requestId = "/user-info/loginParam";
                break;
            //公共加密参数
            case PUBLICPARAM:
                requestId = "/user-info/publicParam";
                break;
            //发送短信
            case SENDSMS:
                requestId = "/user-info/sendSms";
                break;
            //忘记密码
            case FORGETPASSWORD:
                requestId = "/user-info/forgetPassword";
                break;
            //注册
            case REGISTER:
                requestId = "/user-info/register";
                break;
            //新闻点击 条跳转列表
            case NEWSLIST:
                requestId = "/news/getNewsList";
                break;
            //新闻点击 条跳转详情
            case NEWSDETAILS:
                requestId = "/newsInformation/getNewsDetail";
                break;
            //登录校验
            case CHECKLOGINACCOUNT:
                requestId = "/user-info/checkLoginAccount";
                break;
            //产品分类列表
            case PRODUCTCLASSIFICATIONLIST:
                requestId = "/woodMall/productClassificationList";
                break;
            //供采信息 详情
            case SUPPLYANDDEMANDDETAIL:
                requestId = "/supplyAndDemand/detail";
                break;
            //木超商城详情
            case WOODMALLDETAIL:
                requestId = "/woodMall/woodMallDetail";
                break;
            //木超商城收藏
            case ADDCOLLECT:
                requestId = "/woodMall/addCollect";
                break;
            //用户信息
            case USERINFODATA:
                requestId = "/user-info/getUserInfoData";
                break;
            //校验登录
            case CHECKLOGION:
                requestId = "/portal/checkLogin";
                break;
            //实名认证
            case SELECTINFOAUTH:
                requestId = "/company/selectInfoAuth";
                break;
            //查询用户是否收藏该产品
            case GETCOLLECTIONID:
                requestId = "/woodMall/getCollectionId";
                break;
            //获取省份信息
            case AREALIST:
                requestId = "/supplyAndDemand/areaList";
                break;
            //单位
            case GETDATAPARAMETER:
                requestId = "/data-parameter/getDataParameterUnit";
                break;
            //根据用户名查联系人
            case FINDUSERNAMECONTACTNAME:
                requestId = "/user-info/findUserNameContactName";
                break;
            //添加实时供应采购
            case SETSPORTSUPPKYBUY:
                requestId = "/spot-supply-buy/setSpotSupplyBuy";
                break;
            //获取收藏
            case GETCOLLEECT:
                requestId = "/book-mark/getCollect";
                break;
            //查询自己发布订单
            case FINDSPOTSUPPLYBUYALL:
                requestId = "/spot-supply-buy/findSpotSupplyBuyAll";
                break;
            //提交装卸车修改
            case LOADINGORUNWITHDRAW:
                requestId = "/spot-supply-buy/loadingOrUnloadingWithdraw";
                break;
            //提交修改密码
            case UPDATEPASSWORD:
                requestId = "/user-info/updatePassword";
                break;
            //删除订单
            case DELETESPOT:
                requestId = "/spot-supply-buy/deleteSpotSupplyBuy";
                break;
            //修改订单
            case UPDATESPOT:
                requestId = "/spot-supply-buy/updateSpotSupplyBuy";
                break;
            
        }
        // The root is looked up per call, so the zlmc.server override and netWorkType apply to
        // every endpoint alike.
        return getBaseUri() + requestId;
    }
    

    /**
     * Keys for getRequestUrl; the switch matches by constant, so declaration order has no effect,
     * but each new constant needs its own case there.
     */
    public enum RequestInterface {
        
        LOGIN,
        //轮播图
        CAROUSELMAP,
        //市场信息列表
        MARKETINFORTIONLIST,
        //平台消息
        PLATFORMNEWS,
        //热门木质资源
        HOTWOOD,
        //最新入库木质资源
        LATESWOOD,
        //供采信息
        INFORMATION,
        //质量会员
        QUALITYMEMBERS,
        //供应信息
        SUPPLYINFORMATION,
        //采购信息
        BUYINFORMATION,
        //登录页面加密参数
        LOGINPARAM,
        //公共加密参数
        PUBLICPARAM,
        //发送短信
        SENDSMS,
        //忘记密码
        FORGETPASSWORD,
        //注册
        REGISTER,
        //新闻点击跳转列表
        NEWSLIST,
        //新闻点击跳转详情
        NEWSDETAILS,
        //登录回显
        CHECKLOGINACCOUNT,
        //产品分类列表
        PRODUCTCLASSIFICATIONLIST,
        //供采信息详情
        SUPPLYANDDEMANDDETAIL,
        //个人中心用户信息
        USERINFODATA,
        //校验个人中心登录
        CHECKLOGION,
        //木资源详情
        WOODMALLDETAIL,
        //添加收藏
        ADDCOLLECT,
        //实名认证 联系人
        SELECTINFOAUTH,
        //点击收藏校验
        GETCOLLECTIONID,
        //获取收藏
        GETCOLLEECT,
        //省份列表
        AREALIST,
        //获取单位
        GETDATAPARAMETER,
        FINDUSERNAMECONTACTNAME,
        //添加实时供应采购
        SETSPORTSUPPKYBUY,
        //我发布的订单
        FINDSPOTSUPPLYBUYALL,
        //装卸车
        LOADINGORUNWITHDRAW,
        //提交修改密码
        UPDATEPASSWORD,
        //删除订单
        DELETESPOT,
        //修改订单
        UPDATESPOT




    }
}
