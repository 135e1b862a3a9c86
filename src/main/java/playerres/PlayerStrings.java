package playerres;

/** The media3 player strings (R.string of androidx.media3.ui) under the name the collage screen uses. */
public abstract class PlayerStrings extends androidx.media3.ui.R.string {
}
