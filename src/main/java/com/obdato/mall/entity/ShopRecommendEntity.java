/*
 * Gson model of recommended shops; ShopRecommendAdapter shows the logo and name, and id is kept
 * for the caller.
 */
package com.obdato.mall.entity;

import java.util.List;

public class ShopRecommendEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
