/*
 * Gson model of the home data reply, made of four sections. Each section is a nested class whose
 * fields mirror the JSON keys. Missing sections stay null and missing numbers stay 0. Prices are
 * kept as strings so GoodCell can show them unchanged after ¥.
 */
package com.obdato.mall.entity;

import java.util.List;

/**
 * The home tab's bound sections: draw, groupon, features and seckill.
 */
public class IndexDataEntity {
    /**
     * Each field name matches its JSON key; a renamed field would silently stay null.
     */
    private DrawInfoBean draw_info;
    private GrouponInfoBean groupon_info;
    private List<FeatureListBean> feature_list;
    private SeckillInfoBean seckill_info;

    public DrawInfoBean getDraw_info() {
        return draw_info;
    }

    public GrouponInfoBean getGroupon_info() {
        return groupon_info;
    }

    public List<FeatureListBean> getFeature_list() {
        return feature_list;
    }

    public SeckillInfoBean getSeckill_info() {
        return seckill_info;
    }

    /**
     * Draw entry: a name, a banner image and a link URL, all plain strings.
     */
    public static class DrawInfoBean {
        private String name;
        private String banner;
        private String link_url;

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public String getLink_url() {
            return link_url;
        }
    }

    /**
     * Groupon section. GrouponAdapter reads its ListBeanX items, showing image, name and price,
     * and opens goods_id when an item is tapped.
     */
    public static class GrouponInfoBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * goods_id is the number passed to GoodDetailActivity.start.
         */
        public static class ListBeanX {
            private int goods_id;
            private String name;
            private String image;
            private String price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * A feature block. IndexAdapter loads banner across the row and fills up to four slots from
     * goods in list order.
     */
    public static class FeatureListBean {
        private int feature_id;
        private String banner;
        private List<GoodsBean> goods;

        public int getFeature_id() {
            return feature_id;
        }

        public String getBanner() {
            return banner;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Same fields as a groupon item; goods_id identifies the good.
         */
        public static class GoodsBean {
            private int goods_id;
            private String name;
            private String image;
            private String price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * Seckill section: config holds the time slots and seckill_list holds the goods listed under a
     * time_id.
     */
    public static class SeckillInfoBean {
        private List<ConfigBean> config;
        private List<SeckillListBean> seckill_list;

        public List<ConfigBean> getConfig() {
            return config;
        }

        public List<SeckillListBean> getSeckill_list() {
            return seckill_list;
        }

        /**
         * A slot: status 1 in progress, 2 about to start, else over; remain_time in seconds.
         */
        public static class ConfigBean {
            private String config;
            private int status;
            /**
             * A plain count of seconds, so 3600 means one hour.
             */
            private int remain_time;

            public String getConfig() {
                return config;
            }

            public int getStatus() {
                return status;
            }

            public int getRemain_time() {
                return remain_time;
            }
        }

        /**
         * A group of goods with its time_id and a seckill wrapper around the goods list.
         */
        public static class SeckillListBean {
            private int time_id;
            private SeckillBean seckill;

            public int getTime_id() {
                return time_id;
            }

            public SeckillBean getSeckill() {
                return seckill;
            }

            public static class SeckillBean {
                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * Sale price and market price are two separate strings; nothing in this code
                 * parses or compares them.
                 */
                public static class ListBean {
                    private int goods_id;
                    private String image;
                    private String sale_price;
                    private String market_price;

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getSale_price() {
                        return sale_price;
                    }

                    public String getMarket_price() {
                        return market_price;
                    }
                }
            }
        }
    }
}
