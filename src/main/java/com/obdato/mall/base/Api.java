/*
 * Server endpoints as paths that HttpHelper joins to HOST by plain string concatenation, plus page
 * paths and a service number for the me tab. HOST and the page paths are non-final statics, and
 * HttpHelper reads HOST on every call. Changing HOST at runtime therefore affects later requests.
 */
package com.obdato.mall.base;

/**
 * Paths of the mall server, relative to HOST.
 */
public class Api {
    /**
     * The mall server's address; the system property mall.server sets it.
     */
    public static String HOST = System.getProperty("mall.server", "http://localhost:8080/");
    /**
     * The customer service number that the me tab dials.
     */
    public static String SERVICE_PHONE = "4008000000";

    /**
     * Paths have no leading slash, so they rely on HOST ending with one; api/index joined to a
     * host ending in / gives a single slash between them.
     */
    public static final String TYPE_LIST = "api/type/list";
    public static final String GOODS_LIST = "api/goods/list";
    public static final String LOGIN = "api/user/login";
    public static final String USER_INFO = "api/user/info";

    /**
     * Endpoints for the home tab's banner, recommended shops, categories, home data and notices.
     */
    public static class Index {
        public static final String BANNER = "api/banner";
        public static final String SHOP_RECOMMEND = "api/shop/recommend";
        public static final String CLASSIFY = "api/category";
        public static final String INDEX_DATA = "api/index";
        public static final String NOTICE_LIST = "api/notice/list";
    }

    /**
     * Coupon endpoints, separate from the goods and user paths.
     */
    public static class Coupon {
        public static final String NEW_COMER = "api/coupon/new_comer";
        public static final String RECEIVE = "api/coupon/receive";
    }

    /**
     * Pages of the mall's site that the me tab opens, relative to HOST.
     */
    public static class Page {
        /**
         * Non-final like HOST, and joined to HOST the same way to form a page address.
         */
        public static String ORDER = "h5/order";
        public static String WAIT_PAY = "h5/order/wait_pay";
        public static String WAIT_SEND = "h5/order/wait_send";
        public static String WAIT_CHECK = "h5/order/wait_check";
        public static String EVALUATE = "h5/order/evaluate";
        public static String SETTING = "h5/setting";
        public static String PROFILE = "h5/profile";
        public static String COUPON = "h5/coupon";
        public static String COLLECTION = "h5/collection";
        public static String FEEDBACK = "h5/feedback";
        public static String AGENT = "h5/agent";
        public static String SERVICE = "h5/service";
        public static String INTEGRAL = "h5/integral";
        public static String CARD = "h5/card";
        public static String WALLET = "h5/wallet";
        public static String TEAM = "h5/team";
        public static String SHARE = "h5/share";
        public static String MY_EVALUATE = "h5/my_evaluate";
        public static String ABOUT = "h5/about";
        public static String KF = "h5/kf";
    }
}
