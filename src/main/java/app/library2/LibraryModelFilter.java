/*
 * Predicate used when removing likes: it matches a like whose userId equals the session user id,
 * which is read on each call.
 */
package app.library2;

import au.com.dortelio.domain.model.LibraryModel;

import com.google.android.gms.internal.ads.jb1;

import me.SessionHolder;

import us.c_2;

import vs.k_2;

public final class LibraryModelFilter extends k_2 implements c_2 {

    public static final LibraryModelFilter INSTANCE = new LibraryModelFilter(1);

    @Override
    public final Object invoke(Object obj) {
        LibraryModel like = (LibraryModel) obj;
        jb1.h(like, "like");
        return Boolean.valueOf(jb1.a(like.userId, SessionHolder.prefs.getUserId()));
    }

    public LibraryModelFilter(int i) {
        super(i);
    }
}
