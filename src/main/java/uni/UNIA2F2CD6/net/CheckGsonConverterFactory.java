/*
 * Plugs into Retrofit as a converter factory built on the Gson from ApiRetrofit.buildGSON().
 * Responses go through its own converter, which rejects null results. Requests are delegated to
 * the standard GsonConverterFactory built from the same Gson, so both directions share one
 * configuration.
 */
package uni.UNIA2F2CD6.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Gson converter that checks the response: an empty body or one that does not parse fails the
 * call with a JsonSyntaxException (reported as a parse error) instead of delivering null.
 */
public class CheckGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private CheckGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static CheckGsonConverterFactory create() {
        return new CheckGsonConverterFactory(ApiRetrofit.buildGSON());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, when Retrofit asks for it, and not once per
        // response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                Object value = adapter.fromJson(body.charStream());
                // A JSON null reads as null here and is turned into a failure, so callers never
                // receive a null body.
                if (value == null) {
                    throw new JsonSyntaxException("empty response");
                }
                return value;
            } catch (IOException e) {
                // Read errors are rethrown as JsonSyntaxException, an unchecked exception, so they
                // are reported as parse errors like malformed JSON.
                throw new JsonSyntaxException(e);
            } finally {
                // Closing in finally releases the body on success and on every failure path.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies keep the standard Gson serialization.
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
