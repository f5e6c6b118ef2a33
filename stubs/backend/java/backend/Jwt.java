// Stand-in for the app's backend servers (not the real service): HS256 JSON Web Tokens for the local test server.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs and verifies compact HS256 JWTs with a random per-server secret. */
final class Jwt {
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private final byte[] secret = new byte[32];

    Jwt() {
        new SecureRandom().nextBytes(secret);
    }

    String sign(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        String input = b64(header.toString()) + "." + b64(claims.toString());
        return input + "." + ENC.encodeToString(hmac(input));
    }

    /** The claims of a well-formed token with a valid signature, or null. Expiry is left to the caller. */
    JsonObject verify(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            byte[] given = DEC.decode(parts[2]);
            if (!MessageDigest.isEqual(given, hmac(parts[0] + "." + parts[1]))) return null;
            JsonObject header = JsonParser.parseString(new String(DEC.decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!header.has("alg") || !"HS256".equals(header.get("alg").getAsString())) return null;
            return JsonParser.parseString(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String b64(String s) {
        return ENC.encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] hmac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
