package q7;

import androidx.viewbinding.ViewBinding;

/**
 * Minified name of androidx.viewbinding.ViewBinding, as the bound of the decompiled screens'
 * binding type parameters. Binding classes implement it and so are ViewBindings.
 */
public interface a_2 extends ViewBinding {
}
