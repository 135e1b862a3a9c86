/*
 * Fills the visitor sign-in form from the regular-visitor spinner. The spinner's position is
 * shifted by one to index the visitors list, and that visitor's name, phone, company and WWCC
 * number are copied into the four form fields.
 */
package app.selection;

import android.view.View;
import android.widget.AdapterView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import databinding.VisitorSignInBinding;

import java.util.List;

/**
 * The regular-visitor spinner on the visitor sign-in form: picking a visitor (position n is
 * visitor n - 1, after the "--" entry) fills the form with that visitor's details.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final List<UserModel> visitors;
    public final VisitorSignInFragment fragment;

    public SpinnerItemSelectedListener(int kind, List<UserModel> visitors, VisitorSignInFragment fragment) {
        this.kind = kind;
        this.visitors = visitors;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0, the "--" entry, returns early and leaves the form unchanged rather than
        // clearing it. Positions past the list are ignored, so position 3 reads visitors.get(2).
        if (position <= 0 || position > visitors.size()) {
            return;
        }
        UserModel visitor = visitors.get(position - 1);
        // fragment.binding must already hold a VisitorSignInBinding, meaning the fragment's view
        // exists, or the cast fails.
        VisitorSignInBinding binding = (VisitorSignInBinding) fragment.binding;
        // This overwrites any text the user typed.
        binding.edtName.setText(visitor.name);
        binding.edtContact.setText(visitor.phone);
        binding.edtCompany.setText(visitor.company);
        binding.edtWwcNumber.setText(visitor.wwcc);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
