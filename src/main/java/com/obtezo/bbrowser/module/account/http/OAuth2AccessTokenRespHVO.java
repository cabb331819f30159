/*
 * Serializable token response: access token, refresh token and an expiry time held as a Long.
 */
package com.obtezo.bbrowser.module.account.http;

import java.io.Serializable;

public class OAuth2AccessTokenRespHVO implements Serializable {
    public String accessToken;
    public String refreshToken;
    //过期时间
    public Long expiresTime;


}
