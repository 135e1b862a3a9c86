/*
 * Gson type token for reading a JSON array as a List of MediaEntity subtypes.
 */
package app.sync2;

import au.com.dortelio.entity.MediaEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaItemListToken extends TypeToken<List<? extends MediaEntity>> {
}
