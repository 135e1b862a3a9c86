package app.setting;

import au.com.dortelio.ui.setting.SettingViewModel;

import com.google.android.gms.internal.ads.kn0;

import app.db.account.AccountDaoImpl;

/**
 * Deletes the stored account whose ID is the given email through the view model's account DAO.
 */
public final class SettingActionCoroutine extends ps.i_2 implements us.e_2 {

    public final SettingViewModel viewModel;
    public final String email;

    public SettingActionCoroutine(SettingViewModel viewModel, String email, ns.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final ns.e_2 create(Object obj, ns.e_2 completion) {
        // create ignores its argument, so every copy targets the same view model and email.
        SettingViewModel viewModel = this.viewModel;
        String email = this.email;
        return new SettingActionCoroutine(viewModel, email, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SettingActionCoroutine coroutine = (SettingActionCoroutine) create((et.c0_2) p1, (ns.e_2) p2);
        js.m_2 unit = js.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        ((AccountDaoImpl) viewModel.accountDao).deleteById(email);
        return js.m_2.a;
    }
}
