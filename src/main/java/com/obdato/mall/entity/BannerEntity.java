/*
 * Gson model of banner entries: a name, an image, and a link type with a URL. Field names mirror
 * the JSON keys, so renaming one breaks the mapping; missing keys stay null.
 */
package com.obdato.mall.entity;

import java.util.List;

public class BannerEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String banner;
        private String link_type;
        private String link_url;

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
