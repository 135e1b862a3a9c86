/*
 * Holds an AccountRepository and one object from j0_2.a(0, null, 7), stored in both mutableState
 * and state, so both fields always refer to the same instance.
 */
package au.com.dortelio.ui.login;

import account.AccountRepository;

import app.ui.base.BaseViewModel;

import ht.i0_2;
import ht.j0_2;

public final class LoginViewModel extends BaseViewModel {
    public final AccountRepository repository;
    public final i0_2 mutableState;
    public final i0_2 state;

    public LoginViewModel(AccountRepository accountRepository) {
        this.repository = accountRepository;
        i0_2 events = j0_2.a(0, null, 7);
        this.mutableState = events;
        this.state = events;
    }
}
