/*
 * Tests TaggedHolder.postLogin against a RestServer that start launches once for the whole class
 * and stop shuts down after the last test. start builds a Retrofit ApiService on the server's URL
 * with Gson conversion and wraps it in ContextHolder and TaggedHolder, which both tests share.
 * login runs the suspending call to completion and returns its ApiResult. Both outcomes arrive as
 * SuccessResult, so the tests tell them apart by the UserEntity's result string.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.ApiResult;
import api.ApiService;
import api.SuccessResult;

import app.sync.ContextHolder;

import au.com.dortelio.entity.UserEntity;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.RestServer;

/** The sign-in request that LoginFlow sends through TaggedHolder, against the local REST service. */
public class SignInRequestTest {
    private static RestServer rest;
    private static TaggedHolder holder;

    @BeforeClass
    public static void start() throws IOException {
        rest = RestServer.start();
        ApiService api = new Retrofit.Builder()
                .baseUrl(rest.url())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        holder = new TaggedHolder(new ContextHolder(api));
    }

    @AfterClass
    public static void stop() {
        rest.stop();
    }

    private static ApiResult<?> login(String email, String password) throws InterruptedException {
        // runBlocking hands the lambda a continuation, which lets Java call the suspending
        // postLogin; the result comes back as Object, hence the cast.
        return (ApiResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> holder.postLogin(email, password, "c1", continuation));
    }

    @Test
    public void rightCredentialsReturnTheSignedInUser() throws Exception {
        ApiResult<?> result = login("parent@example.com", "parent-pass");
        assertTrue(result instanceof SuccessResult);
        UserEntity user = (UserEntity) result.data;
        assertEquals("logged_in", user.getResult());
        // c1 is the centre argument login always sends, so this checks the returned user carries
        // it.
        assertEquals("c1", user.getCentreId());
    }

    @Test
    public void wrongPasswordIsAFailedSignIn() throws Exception {
        // The service answers, with a result other than logged_in, which LoginFlow shows as its own message.
        ApiResult<?> result = login("parent@example.com", "wrong");
        assertTrue(result instanceof SuccessResult);
        assertTrue(!"logged_in".equals(((UserEntity) result.data).getResult()));
    }
}
