package com.prof.rssparser;

import java.io.Serializable;

/**
 * Stand-in for RSS-Parser's Article (the library is not served by the registry): one item of an
 * RSS channel as the parser reads it.
 */
public final class Article implements Serializable {
    public String guid;
    public String title;
    public String author;
    public String link;
    public String pubDate;
    public String description;
    public String content;
    public String image;
}
