package app.setting;

import au.com.dortelio.ui.setting.SettingViewModel;

import app.db.account.AccountDaoImpl;

/**
 * Deletes the stored account whose ID is the given email through the view model's account DAO.
 * Run it off the main thread.
 */
public final class SettingActionCoroutine implements Runnable {

    public final SettingViewModel viewModel;
    public final String email;

    public SettingActionCoroutine(SettingViewModel viewModel, String email, Object completion) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final void run() {
        ((AccountDaoImpl) viewModel.accountDao).deleteById(email);
    }
}
