package ok;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stand-in for Firebase's component registrar processor (f_2 is the minified name
 * MultiDexInstaller implements): turns a registrar into the components to register.
 */
public interface f_2 {
    List<b_2<?>> b(ComponentRegistrar registrar);
}
