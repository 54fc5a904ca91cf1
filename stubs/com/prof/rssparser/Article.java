// Stand-in for com.prof.rssparser (RSS-Parser 1.x, not served): only the members the app calls.
package com.prof.rssparser;

import java.util.Date;

/**
 * One item of an RSS 2.0 or Atom feed.
 */
public class Article {

    String title;
    Date pubDate;
    String description;
    String content;
    String image;

    public String getTitle() {
        return title;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
