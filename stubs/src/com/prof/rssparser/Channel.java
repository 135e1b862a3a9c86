package com.prof.rssparser;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for RSS-Parser's Channel: the feed's title, link, description and its articles. */
public final class Channel {
    public String title;
    public String link;
    public String description;
    public final List<Article> articles = new ArrayList<>();
}
