/*
 * Gson-mapped goods list. Each item carries its shop id plus the image, name and price that
 * ShopGood1Adapter shows. The price stays a string and is printed as sent after ¥.
 */
package com.obdato.mall.entity;

import java.util.List;

/**
 * Goods of the mixed-batch list.
 */
public class GoodEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * 0 when the key is absent.
         */
        private int shop_id;
        private String name;
        private String image;
        private String price;

        public int getShop_id() {
            return shop_id;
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
