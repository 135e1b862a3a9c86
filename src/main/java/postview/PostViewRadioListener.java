/*
 * Forwards each checked change of a poll radio group, with its bound PostView and the checked id,
 * to the static PostView.onPollRadioChecked.
 */
package postview;

import android.widget.RadioGroup;

import au.com.dortelio.ui.view.postview.PostView;

public final class PostViewRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final PostView postView;

    public PostViewRadioListener(PostView postView, int i) {
        this.type = i;
        this.postView = postView;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.type;
        PostView.onPollRadioChecked(this.postView, radioGroup, i);
    }
}
