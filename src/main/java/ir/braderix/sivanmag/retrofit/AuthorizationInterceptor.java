package ir.braderix.sivanmag.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API token to every request. Two interceptors with the same token are equal, so the
 * client is given each token once.
 */
public class AuthorizationInterceptor implements Interceptor {
    private final String authToken;

    public AuthorizationInterceptor(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        Request request = chain.request().newBuilder()
                .header("Authorization", authToken)
                .build();
        return chain.proceed(request);
    }

    @Override
    public boolean equals(Object o) {
        // authToken must not be null: equals and hashCode call it directly. Equality by token is
        // what lets the client hold a given token once.
        return o instanceof AuthorizationInterceptor && authToken.equals(((AuthorizationInterceptor) o).authToken);
    }

    @Override
    public int hashCode() {
        return authToken.hashCode();
    }
}
