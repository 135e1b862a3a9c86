/*
 * Puts a TextView hint beneath a SignaturePad in a FrameLayout and keeps the hint in step with the
 * pad's events. Starting or finishing a signature makes the hint invisible, and clearing shows it
 * again. Each event is then passed on to the SignedListener when one is set. The pad is reachable
 * through getSignaturePad and also through binding.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.williamww.silkysignature.views.SignaturePad;

import signature.SignedListener;

/**
 * A signature box: a SignaturePad with a hint under it that hides once the user signs. The hint
 * keeps its space when hidden, so a box sized by its content keeps its size after signing.
 */
public class SignatureView extends FrameLayout {
    private final SignaturePad signaturePad;
    private final TextView hintView;
    /**
     * Null until setSignedListener is called. Each callback checks for null, so events before that
     * only change the hint.
     */
    private SignedListener signedListener;
    /** The pad under the name the clear action (ClickDispatcher 22) reads it by: binding.signaturePad. */
    public Binding binding;

    /**
     * Holds the same SignaturePad object as the signaturePad field, made once in the constructor.
     */
    public static final class Binding {
        public final SignaturePad signaturePad;

        Binding(SignaturePad signaturePad) {
            this.signaturePad = signaturePad;
        }
    }

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        // The hint is added first, and a FrameLayout draws later children on top, so the pad lies
        // above it. Both children fill the frame.
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        signaturePad = new SignaturePad(context);
        addView(signaturePad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new Binding(signaturePad);
        // Registered in the constructor, so the hint follows the pad from the first touch.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                hintView.setVisibility(View.INVISIBLE);
                if (signedListener != null) {
                    signedListener.onStart();
                }
            }

            @Override
            public void onSigned() {
                hintView.setVisibility(View.INVISIBLE);
                if (signedListener != null) {
                    signedListener.onSigned();
                }
            }

            @Override
            public void onClear() {
                // Clear is the only event that shows the hint again.
                hintView.setVisibility(View.VISIBLE);
                if (signedListener != null) {
                    signedListener.onClear();
                }
            }
        });
    }

    public SignaturePad getSignaturePad() {
        return signaturePad;
    }

    /**
     * Asks the pad itself, so the answer reflects its strokes and not the hint's visibility.
     */
    public boolean isEmpty() {
        return signaturePad.isEmpty();
    }

    public void setHint(int resId) {
        hintView.setText(resId);
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
    }

    public void setSignedListener(SignedListener listener) {
        signedListener = listener;
    }
}
