/*
 * Holds a refresh token and derives a fixed id string from it.
 */
package com.github.ralmelia.spider.merge;

public class AuthToken2 {

    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    // The device id the token was issued for: the name-based UUID of the token.
    public String getDeviceId() {
        // String.valueOf turns a null token into "null", so an unset token still gives one fixed
        // UUID; getBytes uses the platform charset.
        return java.util.UUID.nameUUIDFromBytes(String.valueOf(refreshToken).getBytes()).toString();
    }
}
