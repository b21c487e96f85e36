/*
 * Builds a compact HS256-signed JWT whose only claims are the given token and timestamp strings.
 */
package app.util;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import javax.crypto.SecretKey;

public class JwtTokens {

    public static String createSignedToken(String token, String timestamp, String hmacKey) {
        // getBytes uses the platform default charset. Keys.hmacShaKeyFor throws for keys under 256
        // bits, so hmacKey must encode to at least 32 bytes.
        SecretKey key = Keys.hmacShaKeyFor(hmacKey.getBytes());

        return Jwts.builder()
                .claim("token", token)
                .claim("timestamp", timestamp)
                .signWith(SignatureAlgorithm.HS256, key)
                .compact();
    }
}
