/*
 * Category list. Its ListBean items also act as page placeholders for PageAdapter, which only
 * counts them.
 */
package com.obdato.mall.entity;

import java.util.List;

public class ClassifyEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String code;

        /**
         * Lets callers build items by hand as well as through Gson.
         */
        public ListBean(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }
}
