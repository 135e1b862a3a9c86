/*
 * Immutable value of four strings (title, link, description and date), with equality checked over
 * all four fields in that order, a hash built from the same fields, and a labelled toString.
 */
package model;

import com.google.android.gms.internal.ads.jb1;
import util.JsonUtils;

public final class CalveLixModel {
    public final String title;
    public final String link;
    public final String description;
    public final String date;

    /**
     * Stores each argument as given with no checks, so any field may hold null.
     */
    public CalveLixModel(String title, String link, String description, String date) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalveLixModel)) return false;
        CalveLixModel other = (CalveLixModel) o;
        if (!jb1.a(this.title, other.title)) return false;
        if (!jb1.a(this.link, other.link)) return false;
        if (!jb1.a(this.description, other.description)) return false;
        if (!jb1.a(this.date, other.date)) return false;
        return true;
    }

    /**
     * Objects that are equal have the same string in every field, so they feed identical values
     * through these steps. For example, a title of "a" starts h at 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        // title and date contribute 0 when null. link and description go through hashStep
        // instead.
        int h = (title == null ? 0 : title.hashCode()) * 31;
        h = JsonUtils.hashStep(link, h, 31);
        h = JsonUtils.hashStep(description, h, 31);
        return (date == null ? 0 : date.hashCode()) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalveLixModel(");
        sb.append("title=").append(this.title).append(", ");
        sb.append("link=").append(this.link).append(", ");
        sb.append("description=").append(this.description).append(", ");
        sb.append("date=");
        // The date and the closing parenthesis go to JsonUtils.appendAndBuild, and its result is
        // returned.
        return JsonUtils.appendAndBuild(sb, this.date, ")");
    }
}
