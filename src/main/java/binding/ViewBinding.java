package binding;

/**
 * The name some screens give androidx.viewbinding.ViewBinding; binding classes implement it and so
 * are ViewBindings (getRoot).
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
