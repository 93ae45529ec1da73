package com.melrino.shoppingguide.page.index.nine.bean;

import com.melrino.shoppingguide.page.rank.bean.SnapUpTabBean;

import java.util.List;

/**
 * The 9.9 page: its navigation entries, each a gather list of the goods with its tag, and its tabs.
 */
public class NineIndexBean {
    private List<Navigation> navigation;
    private List<SnapUpTabBean> tabs;

    public List<Navigation> getNavigation() {
        return navigation;
    }

    public List<SnapUpTabBean> getTabs() {
        return tabs;
    }

    public static class Navigation {
        private String title;
        private String tag;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getPic() {
            return pic;
        }
    }
}
