/*
 * Gson model of goods types. IndexSortAdapter shows each type's image and name and passes its id
 * and name to GoodSortActivity when tapped.
 */
package com.obdato.mall.entity;

import java.util.List;

/**
 * Goods types, shown on the home tab in pages of ten.
 */
public class TypeEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
