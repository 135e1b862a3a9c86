/*
 * Captures the generic type List<? extends UserEntity> so Gson can read a JSON array into user
 * entities.
 */
package app.sync2;

import au.com.dortelio.entity.UserEntity;
import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class UserListType extends TypeToken<List<? extends UserEntity>> {
    public UserListType() {
        super();
    }
}
