/*
 * Same Gson type token as MediaItemListToken: a List of MediaEntity subtypes.
 */
package app.sync2;

import au.com.dortelio.entity.MediaEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaListToken extends TypeToken<List<? extends MediaEntity>> {
}
