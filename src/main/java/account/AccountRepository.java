package account;

import android.support.v4.media.session.h_2;

import app.db.account.AccountDao;
import app.download.MediaUploader;
import app.receiver.ApiClient;
import app.receiver.TaggedHolder;
import app.sync2.EventRequests;
import app.sync2.LoginFlow;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import model.DbAccountModel;

/**
 * The account repository: signs users in (by password or PIN) through the service, keeps the
 * signed-in accounts in the local database and reaches the service for the account screens. Each
 * screen builds it with the parts it uses.
 */
public final class AccountRepository {
    public final AccountDao dao;
    public final TaggedHolder holder;
    public final EventRequests eventRequests;
    public final h_2 sessionHolder;
    public final ApiClient apiClient;
    public final MediaUploader uploadRepository;

    public AccountRepository(AccountDao dao, TaggedHolder holder, EventRequests eventRequests) {
        this(dao, holder, eventRequests, null, null, null);
    }

    public AccountRepository(TaggedHolder holder, h_2 sessionHolder, ApiClient apiClient) {
        this(null, holder, null, sessionHolder, apiClient, null);
    }

    public AccountRepository(MediaUploader uploadRepository, ApiClient apiClient) {
        this(null, null, null, null, apiClient, uploadRepository);
    }

    private AccountRepository(AccountDao dao, TaggedHolder holder, EventRequests eventRequests, h_2 sessionHolder,
            ApiClient apiClient, MediaUploader uploadRepository) {
        this.dao = dao;
        this.holder = holder;
        this.eventRequests = eventRequests;
        this.sessionHolder = sessionHolder;
        this.apiClient = apiClient;
        this.uploadRepository = uploadRepository;
    }

    /**
     * Signs in by PIN (isPinLogin, with the PIN in username) or by email and password, then stores
     * the account and loads the centre's configuration; emits Loading, then the user or an error.
     */
    public final Flow login(boolean isPinLogin, String username, String centreCode, String email, String password,
            DbAccountModel account) {
        return FlowKt.flowOn(FlowKt.flow(new LoginFlow(username, password, isPinLogin, this, email, centreCode, account)),
                Dispatchers.getIO());
    }

    /** Kotlin's default-argument form of login: each set mask bit leaves that argument empty. */
    public static Flow login$default(AccountRepository repository, boolean isPinLogin, String username, String centreCode,
            String email, String password, DbAccountModel account, int mask) {
        return repository.login((mask & 1) == 0 && isPinLogin, (mask & 2) != 0 ? null : username,
                (mask & 4) != 0 ? null : centreCode, (mask & 8) != 0 ? null : email, (mask & 16) != 0 ? null : password,
                (mask & 32) != 0 ? null : account);
    }

    /** The PIN sign-in of public mode, with the same default-argument mask as login$default. */
    public static Flow requestAccount(AccountRepository repository, boolean isPinLogin, String username, String centreCode,
            String email, String password, DbAccountModel account, int mask) {
        return login$default(repository, isPinLogin, username, centreCode, email, password, account, mask);
    }
}
