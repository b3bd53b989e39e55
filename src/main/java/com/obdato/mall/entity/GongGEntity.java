/*
 * Gson reads the list key, and each item keeps only its title; any other keys are ignored.
 */
package com.obdato.mall.entity;

import java.util.List;

/**
 * A page of notices.
 */
public class GongGEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
